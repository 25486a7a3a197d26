/*
 * Shows one chat conversation with another member. It loads paged messages through ChatApi, sends
 * new messages, and reads or changes whether that member is blocked. onCreate reads the receiver
 * ids from the intent, binds the views, then starts the shield-state query and the first-page
 * load. A scroll listener reloads page one at the bottom of the list and fetches older pages at
 * the top. The fields curPageNo, loading and shieldState are shared by these callbacks, which run
 * on the main thread through observeOn. Result code "00" means success and "91" sends the user to
 * log in again.
 */
package com.fenvonia.modulechat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulechat.adapter.ChatAdapter;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import events.ChatListEvent;
import event.RefreshEvent;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import res.Ids;
import res.Layouts;
import res.Menus;
import res.SnackBarType;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import app.shared.SharedHolder;

public class ChatActivity extends BaseActivity {
    //成员姓名(标题栏显示)
    private String memberName;
    //接收人id
    private String receiverMemberId;
    //接收人角色id
    private String receiverMemberRoleId;
    //对话id
    private String dialogId;
    //屏蔽状态(0:不显示屏蔽,1:屏蔽,2:拒绝接收)
    private String shieldState = "0";
    /**
     * Created in onCreate before any request is made; every network call in this class goes
     * through it.
     */
    private ChatApi chatApi;
    private LinearLayoutManager layoutManager;
    private ChatAdapter adapter;
    /**
     * Page number kept as a string because the request entities take strings.
     * buildFirstPageRequest resets it to "1", loadNextPage adds one, and a failed older-page load
     * takes one back.
     */
    private String curPageNo = "1";
    /**
     * True while a message request is in flight; the scroll listener checks it so that a later
     * scroll stop does not start a second load.
     */
    private boolean loading = false;
    @BindView(Ids.tbChat)
    Toolbar tbChat;
    @BindView(Ids.etChat)
    EditText etChat;
    @BindView(Ids.tvSend)
    TextView tvSend;
    @BindView(Ids.llChat)
    LinearLayout llChat;
    @BindView(Ids.tvShieldMessage)
    TextView tvShieldMessage;
    @BindView(Ids.rvChat)
    RecyclerView rvChat;
    @BindView(Ids.llShieldMessage)
    LinearLayout llShieldMessage;

    /**
     * Checks the input, then posts it with whichever receiver ids and dialog id are known. On
     * success it clears the box, hides the keyboard and reloads page one so the new message
     * appears.
     */
    @OnClick(Ids.tvSend)
    public void onTvSend() {
        // Text made only of whitespace counts as empty, because the check trims first.
        if (etChat.getText().toString().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入发送内容");
        } else {
            // The 200 limit counts the untrimmed text, so leading and trailing spaces count toward
            // it, while the content actually sent below is trimmed.
            if(etChat.getText().toString().length()>200){
                ToastUtil.showShortToast("最多输入200字");
            }else {
                AddDialogReceiverEntity addDialogReceiverEntity = new AddDialogReceiverEntity();
                // Null ids are left unset on the entity instead of being written as null; the same
                // pattern is used in every request builder here.
                if(receiverMemberId!=null){
                    addDialogReceiverEntity.setReceiverMemberId(receiverMemberId);
                }
                if(receiverMemberRoleId!=null){
                    addDialogReceiverEntity.setReceiverMemberRoleId(receiverMemberRoleId);
                }
                if(dialogId!=null){
                    addDialogReceiverEntity.setDialogId(dialogId);
                }
                addDialogReceiverEntity.setContent(etChat.getText().toString().trim());
                // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread)
                // brings the result back so onNext can touch the views.
                Subscription subscription = chatApi.addDialogReceiver(addDialogReceiverEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<ResultBean>() {
                            @Override
                            public void onNext(ResultBean resultBean) {
                                // Only "00" clears the input, so on any failure the typed text
                                // stays in the box for another try.
                                if("00".equals(resultBean.getResultCd())){
                                    etChat.setText("");
                                    //隐藏键盘
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
                                    //重新加载首页数据（刷新）
                                    loadMessages(false,buildFirstPageRequest());
                                }else if("91".equals(resultBean.getResultCd())){
                                    ReLoginUtil.reLogin();
                                }else{
                                    // Any other result code shows the server's own message.
                                    ToastUtil.showShortToast(resultBean.getResultMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport or parse failures end here instead of in onNext, so
                                // only a generic toast is shown and the text is kept.
                                ToastUtil.showShortToast("发送失败");
                            }
                        });
                // Collected in the inherited compositeSubscription, like every other request made
                // in this class.
                compositeSubscription.add(subscription);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set. dialogId stays null when it is absent, and
        // the other ids may also be null; each request builder checks for this.
        memberName = getIntent().getStringExtra("memberName");
        receiverMemberId = getIntent().getStringExtra("receiverMemberId");
        receiverMemberRoleId = getIntent().getStringExtra("receiverMemberRoleId");
        if(getIntent().getStringExtra("dialogId")!=null){
            dialogId = getIntent().getStringExtra("dialogId");
        }
        setContentView(Layouts.activityChat);
        // Must run before tbChat or any other bound view is used.
        ButterKnife.bind(this);
        // The title comes from the memberName extra and is set before the toolbar becomes the
        // action bar.
        tbChat.setTitle(memberName);
        setSupportActionBar(tbChat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(this);
        adapter = new ChatAdapter(this);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(adapter);
        // Created before the two loads below, which both use it. The adapter must also exist by
        // this point, because loadMessages toggles its load-more indicator.
        chatApi = HttpMethod.getInstance(this).create(ChatApi.class);
        //获取屏蔽状态
        loadShieldState();
        //加载第一页数据
        loadMessages(false, buildFirstPageRequest());
        // Acts only when scrolling stops. If the list cannot scroll further down, it reloads page
        // one, which resets curPageNo; if it cannot scroll further up, it asks for the next, older
        // page. For a list too short to scroll, the bottom check is tested first, so page one is
        // reloaded.
        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // 滚动到底部
                        if (!loading) {
                            loading = true;
                            loadMessages(false, buildFirstPageRequest());
                        }

                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!recyclerView.canScrollVertically(-1)) {
                            // 滚动到顶部
                            if (!loading) {
                                loading = true;
                                // Reaching the top asks for older messages; the loading flag keeps
                                // a second scroll stop from requesting another page before this
                                // one returns.
                                loadNextPage();
                            }

                        }
                    }

                }
            }

        });
    }

    /**
     * Asks the server whether this conversation is blocked and sets shieldState, the notice bar
     * and the input bar to match. It is called again after the user blocks or unblocks. Errors are
     * ignored, so the previous state stays.
     */
    private void loadShieldState(){
        DialogShieldEntity dialogShieldEntity = new DialogShieldEntity();
        if(receiverMemberId!=null){
            dialogShieldEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            dialogShieldEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        Subscription subscription = chatApi.dialogShield(dialogShieldEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if("00".equals(resultBean.getResultCd())){
                            // These defaults are set first and then overwritten by whichever
                            // branch below applies.
                            llShieldMessage.setVisibility(View.GONE);
                            shieldState = "0";
                            llChat.setVisibility(View.VISIBLE);
                            // An empty message means no block: state "0" and the input shown. A
                            // non-empty message is shown in the notice bar and hides the input.
                            // The exact refusal text gives state "2", and any other text gives
                            // "1".
                            if(!resultBean.getResultMsg().isEmpty()){
                                llShieldMessage.setVisibility(View.VISIBLE);
                                tvShieldMessage.setText(resultBean.getResultMsg());
                                if("该用户拒绝接收您的信息！".equals(resultBean.getResultMsg())){
                                    shieldState = "2";
                                    llChat.setVisibility(View.GONE);
                                }else{
                                    shieldState = "1";
                                    llChat.setVisibility(View.GONE);
                                }
                            }else{
                                llShieldMessage.setVisibility(View.GONE);
                                shieldState = "0";
                                llChat.setVisibility(View.VISIBLE);
                            }
                        }else if("91".equals(resultBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }else{
                            // Any other result code falls back to the unblocked layout so the user
                            // can still type.
                            llShieldMessage.setVisibility(View.GONE);
                            shieldState = "0";
                            llChat.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * As a side effect, resets curPageNo to "1", so the next loadNextPage asks for page 2. The
     * page size is fixed at 8.
     */
    private ListDialogReceiverByDialogIdEntity buildFirstPageRequest() {
        curPageNo = "1";
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(curPageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if(receiverMemberId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if(dialogId!=null){
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        return listDialogReceiverByDialogIdEntity;
    }

    /**
     * Runs one page request. When isReverse is false, the page replaces the adapter data (used for
     * page one); when true, it is added above the current items (used for older pages). The
     * loading flag and the adapter's load-more view are switched on now and off when a result or
     * error arrives.
     */
    private void loadMessages(final boolean isReverse, ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity) {
        loading = true;
        adapter.setLoadMoreVisible(loading);
        Subscription subscription = chatApi.listDialogReceiverByDialogId(listDialogReceiverByDialogIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListDialogReceiverByDialogIdBean>() {
                    @Override
                    public void onNext(ListDialogReceiverByDialogIdBean listDialogReceiverByDialogIdBean) {
                        loading = false;
                        adapter.setLoadMoreVisible(loading);
                        if ("00".equals(listDialogReceiverByDialogIdBean.getResultCd())) {
                            // Both events are posted on every successful load, including
                            // older-page loads.
                            SharedHolder.getInstance().post(new RefreshEvent());
                            SharedHolder.getInstance().post(new ChatListEvent());
                            if (listDialogReceiverByDialogIdBean.getDialogReceiverVoList()!=null){
                                if(isReverse){
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> dialogReceiverVoList = listDialogReceiverByDialogIdBean.getDialogReceiverVoList();
                                    // Collections.reverse flips the returned list in place, so the
                                    // adapter receives the items in the opposite order to the
                                    // server's.
                                    Collections.reverse(dialogReceiverVoList);
                                    adapter.addItemsToTop(dialogReceiverVoList);
                                    // An empty page means there are no older messages: curPageNo
                                    // stays at the page that came back empty, and a notice is
                                    // shown.
                                    if(dialogReceiverVoList.isEmpty()){
                                        showNoMoreRecords();
                                    }else{
                                        // Moves the view past the items just added, so it does not
                                        // jump to the top: with 8 items added the target position
                                        // is 8 + 1 = 9.
                                        layoutManager.scrollToPositionWithOffset(dialogReceiverVoList.size()+1, 0);
                                    }
                                }else{
                                    String memberId = listDialogReceiverByDialogIdBean.getMemberId();
                                    List<ListDialogReceiverByDialogIdBean.DialogReceiverVoListBean> dialogReceiverVoList = listDialogReceiverByDialogIdBean.getDialogReceiverVoList();
                                    Collections.reverse(dialogReceiverVoList);
                                    // The memberId from the response is passed to the adapter
                                    // together with the full replacement list.
                                    adapter.setData(memberId,dialogReceiverVoList);
                                    // Scrolls to the position equal to the list length, for
                                    // example 8 for a full first page, which is the newest end.
                                    layoutManager.scrollToPositionWithOffset(dialogReceiverVoList.size(), 0);
                                }
                            }
                        }else if("91".equals(listDialogReceiverByDialogIdBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        adapter.setLoadMoreVisible(loading);
                        // Only an older-page load undoes its page increment, so a retry asks for
                        // the same page again. For example, if curPageNo was "2", loadNextPage
                        // makes it "3", and a failure sets it back to "2".
                        if (isReverse) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds the same request as buildFirstPageRequest, but for the next page number, and then
     * adds the result above the current items.
     */
    private void loadNextPage() {
        // Increments before building the request, so from page 1 the request is for page 2.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        ListDialogReceiverByDialogIdEntity listDialogReceiverByDialogIdEntity = new ListDialogReceiverByDialogIdEntity();
        listDialogReceiverByDialogIdEntity.setCurPageNo(curPageNo);
        listDialogReceiverByDialogIdEntity.setPageSize("8");
        if(receiverMemberId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberId(receiverMemberId);
        }
        if(receiverMemberRoleId!=null){
            listDialogReceiverByDialogIdEntity.setReceiverMemberRoleId(receiverMemberRoleId);
        }
        if(dialogId!=null){
            listDialogReceiverByDialogIdEntity.setDialogId(dialogId);
        }
        loadMessages(true,listDialogReceiverByDialogIdEntity);
    }

    private void showNoMoreRecords() {
        // Anchored to the toolbar view. Shown when an older-page load returns no items.
        SnackBarUtil.show(tbChat, "没有更多记录了", SnackBarType.NORMAL);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the shield item handled below.
        getMenuInflater().inflate(Menus.chat, menu);
        return true;
    }

    /**
     * Only the shield item is handled. Each case builds its own bottom sheet from the same
     * dialogShield layout; every other item goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==Ids.shield){
            switch (shieldState){
                // Not blocked: the sheet's action blocks this member and, on success, reads the
                // shield state again so the bars and the next menu choice match.
                case "0":
                    final BottomSheetDialog dialog = new BottomSheetDialog(this);//创建dialog
                    View root = View.inflate(this, Layouts.dialogShield, null);
                    TextView tvShield = (TextView) root.findViewById(Ids.tvShield);
                    TextView tvCancel = (TextView) root.findViewById(Ids.tvCancel);
                    dialog.setContentView(root);//将布局设置给dialog
                    tvShield.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UpdateBbsShieldMemberEntity updateBbsShieldMemberEntity = new UpdateBbsShieldMemberEntity();
                            if(receiverMemberId!=null){
                                updateBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if(receiverMemberRoleId!=null){
                                updateBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            Subscription subscription = chatApi.updateBbsShieldMember(updateBbsShieldMemberEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new rx.Subscriber<ResultBean>() {
                                        @Override
                                        public void onNext(ResultBean resultBean) {
                                            if("00".equals(resultBean.getResultCd())){
                                                loadShieldState();
                                            }else if("91".equals(resultBean.getResultCd())){
                                                ReLoginUtil.reLogin();
                                            }
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                            compositeSubscription.add(subscription);
                            // The sheet closes right after the request starts and does not wait
                            // for its result; failures are silent.
                            dialog.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();//显示dialog
                    break;
                // Blocked by this user: the same layout with the label changed to unblock. It
                // calls removeBbsShieldMember and then reads the state again.
                case "1":
                    final BottomSheetDialog dialog1 = new BottomSheetDialog(this);//创建dialog
                    View root1 = View.inflate(this, Layouts.dialogShield, null);
                    TextView tvShield1 = (TextView) root1.findViewById(Ids.tvShield);
                    TextView tvCancel1 = (TextView) root1.findViewById(Ids.tvCancel);
                    dialog1.setContentView(root1);//将布局设置给dialog
                    tvShield1.setText("取消屏蔽");
                    tvShield1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RemoveBbsShieldMemberEntity removeBbsShieldMemberEntity = new RemoveBbsShieldMemberEntity();
                            if(receiverMemberId!=null){
                                removeBbsShieldMemberEntity.setMemberIds(receiverMemberId);
                            }
                            if(receiverMemberRoleId!=null){
                                removeBbsShieldMemberEntity.setMemberRoleId(receiverMemberRoleId);
                            }
                            Subscription subscription = chatApi.removeBbsShieldMember(removeBbsShieldMemberEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new rx.Subscriber<ResultBean>() {
                                        @Override
                                        public void onNext(ResultBean resultBean) {
                                            if("00".equals(resultBean.getResultCd())){
                                                loadShieldState();
                                            }else if("91".equals(resultBean.getResultCd())){
                                                ReLoginUtil.reLogin();
                                            }
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                            compositeSubscription.add(subscription);
                            dialog1.dismiss();
                        }
                    });
                    tvCancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();//显示dialog
                    break;
                // Refused by the other member: the sheet only shows a notice, and both buttons
                // just close it; nothing is sent.
                case "2":
                    final BottomSheetDialog dialog2 = new BottomSheetDialog(this);//创建dialog
                    View root2 = View.inflate(this, Layouts.dialogShield, null);
                    TextView tvShield2 = (TextView) root2.findViewById(Ids.tvShield);
                    TextView tvCancel2 = (TextView) root2.findViewById(Ids.tvCancel);
                    dialog2.setContentView(root2);//将布局设置给dialog
                    tvShield2.setText("该用户已屏蔽您！");
                    tvShield2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog2.dismiss();
                        }
                    });
                    tvCancel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();//显示dialog
                    break;
            }
        }
        // Returns the superclass result for every item, including after the shield item is
        // handled.
        return super.onOptionsItemSelected(item);
    }
}
