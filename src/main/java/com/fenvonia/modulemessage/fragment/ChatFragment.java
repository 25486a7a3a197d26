/*
 * Shows the user's recent dialogs in pages of 20, fetched through AnnouncementApi.listRecentDialog
 * on the io scheduler and delivered on the main thread. Page 1 is requested when the view is first
 * built, on swipe-to-refresh and on each ChatListEvent, and that request replaces the list.
 * Scrolling to the end requests the next page, which is appended to the list. The loading flag and
 * the pageNumber string are shared by the scroll listener and the response callbacks, and together
 * they make sure only one page request runs at a time. Tapping a message row opens
 * "/chat/ChatActivity" with that row's member name, receiver id and dialog id.
 */
package com.fenvonia.modulemessage.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulemessage.adapter.ChatAdapter;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;

import events.ChatListEvent;
import event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import listener.ItemClickListener;

import api.AnnouncementApi;

import modulemessage.R;
import modulemessage.R2;

import router.ArouterHelper;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import app.shared.SharedHolder;

/**
 * Recent-dialog list with pull-to-refresh and paging of 20 items. It reloads page 1 whenever a
 * ChatListEvent arrives.
 */
public class ChatFragment extends Fragment {
    @BindView(R2.id.ll_fragment_chat_no_data)
    LinearLayout llFragmentChatNoData;
    @BindView(R2.id.rv_fragment_chat)
    RecyclerView rvFragmentChat;
    @BindView(R2.id.srl_fragment_chat)
    SwipeRefreshLayout srlFragmentChat;

    /**
     * Built in onCreateView before the first request. loadDialogs depends on it being set.
     */
    private AnnouncementApi dialogService;
    private ChatAdapter chatAdapter;
    /**
     * Holds the latest "00" first-page response. It survives view recreation, so a rebuilt view
     * can show it again without a request.
     */
    private ListRecentDialogBean lastResponse;
    /**
     * True from the start of a request until its response or error. The scroll listener also sets
     * it before posting its load, so further scrolls cannot queue a second page.
     */
    private boolean loading;
    /**
     * The page number last requested, kept as a string and parsed with Integer.valueOf whenever it
     * changes.
     */
    private String pageNumber = "1";
    private LinearLayoutManager linearLayoutManager;

    /**
     * isNext chooses whether the result is appended or replaces the list, and it also decides how
     * an error is handled. The adapter footer is shown while the request is running.
     */
    private void loadDialogs(final boolean isNext, ListRecentDialogEntity entity) {
        loading = true;
        chatAdapter.setShowFoot(true);
        Subscription subs = dialogService.listRecentDialog(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListRecentDialogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed first page shows the empty view. A failed next page keeps
                        // the listed items and is asked for again on the next scroll.
                        loading = false;
                        srlFragmentChat.setRefreshing(loading);
                        if (isNext) {
                            pageNumber = String.valueOf(Integer.valueOf(pageNumber) - 1);
                        } else {
                            llFragmentChatNoData.setVisibility(View.VISIBLE);
                        }
                        chatAdapter.setShowFoot(loading);
                        ThrowableUtil.showSnackBar(throwable, rvFragmentChat);
                    }

                    @Override
                    public void onNext(ListRecentDialogBean response) {
                        loading = false;
                        srlFragmentChat.setRefreshing(loading);
                        chatAdapter.setShowFoot(loading);
                        // Only the "00" result changes the list. "91" calls ReLoginUtil.reLogin().
                        // Any other code only stops the spinner and footer, and the list stays as
                        // it was.
                        if ("00".equals(response.getResultCd())) {
                            if (!isNext) {
                                // Only first-page responses are cached, so a rebuilt view shows
                                // page 1 and resets pageNumber to match.
                                lastResponse = response;
                            }
                            showDialogs(isNext, response);
                        } else if ("91".equals(response.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subs);
    }

    /**
     * Resets pageNumber to "1" as a side effect, so every refresh path restarts paging from the
     * beginning.
     */
    private ListRecentDialogEntity buildFirstPageEntity() {
        pageNumber = "1";
        ListRecentDialogEntity entity = new ListRecentDialogEntity();
        entity.setCurPageNo(pageNumber);
        entity.setPageSize("20");
        return entity;
    }

    /**
     * For example, "3" becomes "4" and page 4 is requested. If that request fails, onError sets
     * pageNumber back to "3", and the next scroll asks for page 4 again.
     */
    private void loadNextPage() {
        int currPage = Integer.valueOf(pageNumber);
        currPage++;
        pageNumber = String.valueOf(currPage);
        ListRecentDialogEntity entity = new ListRecentDialogEntity();
        entity.setCurPageNo(pageNumber);
        entity.setPageSize("20");
        loadDialogs(true, entity);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(srlFragmentChat, "没有更多数据了", R.color.colorPrimary);
    }


    /**
     * Hides the empty view first, then shows it again only for a null or empty refresh result.
     */
    private void showDialogs(boolean isNext, ListRecentDialogBean response) {
        llFragmentChatNoData.setVisibility(View.GONE);
        if (response.getDialogVoList() == null) {
            if (isNext) {
                showNoMoreData();
            } else {
                // Empties the adapter, so a null refresh result does not leave an earlier page on
                // screen.
                chatAdapter.setItems(new ArrayList());
                //没有会话列表时候，显示空view
                llFragmentChatNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (isNext) {//分页是true
                chatAdapter.appendItems(response.getDialogVoList());
                if (response.getDialogVoList().isEmpty()) {
                    showNoMoreData();
                }
            } else {//刷新加载是false
                chatAdapter.setItems(response.getDialogVoList());
                if (response.getDialogVoList().isEmpty()) {
                    llFragmentChatNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Called through SharedHolder while this fragment is registered, which is from onCreateView
     * until onDestroyView. It reloads page 1 without first turning on the refresh spinner.
     */
    @Subscribe
    public void chatRead(ChatListEvent event) {
        loadDialogs(false, buildFirstPageEntity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, v);
        srlFragmentChat.setColorSchemeResources(R.color.colorPrimary);
        // The end offset of 24 dp is converted to pixels for the current screen density.
        srlFragmentChat.setProgressViewOffset(  false,// scale 动画始末尺寸是否收缩
                0,// start 动画起始位置
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                                .getDisplayMetrics()));// end 动画结束位置
        chatAdapter = new ChatAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFragmentChat.setAdapter(chatAdapter);
        rvFragmentChat.setLayoutManager(linearLayoutManager);
        dialogService = HttpMethod.getInstance(LCApplication.getContext()).create(AnnouncementApi.class);
        // lastResponse is null only until the first "00" page 1 arrives. After that, a rebuilt
        // view shows the cached page without sending a request.
        if (lastResponse == null) {//默认第一次加载
            srlFragmentChat.setRefreshing(true);
            loadDialogs(false, buildFirstPageEntity());
        } else {//非第一次加载，使用缓存的数据
            chatAdapter.setShowFoot(false);
            pageNumber = "1";
            showDialogs(false, lastResponse);
        }

        srlFragmentChat.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //发送刷新事件，并重新加载第一页
                        SharedHolder.getInstance().post(new RefreshEvent());
                        srlFragmentChat.setRefreshing(true);
                        loadDialogs(false, buildFirstPageEntity());
                    }
                });
            }
        });

        rvFragmentChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 下拉到底部时，上拉加载更多
                if (dy > 0 && !loading && (linearLayoutManager.getChildCount()
                        + linearLayoutManager.findFirstVisibleItemPosition()) >= linearLayoutManager.getItemCount()) {
                    loading = true;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // With no network connection, loading is cleared again so a later
                            // scroll can retry.
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                                loading = false;
                            }
                        }
                    });
                }
            }
        });
        // 进入会话界面
        rvFragmentChat.addOnItemTouchListener(new ItemClickListener(rvFragmentChat) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }

            // 点击进入会话界面
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only MessageViewHolder rows navigate. Taps on other view holder types are
                // ignored.
                if (vh instanceof ChatAdapter.MessageViewHolder) {
                    ChatAdapter.MessageViewHolder holder = (ChatAdapter.MessageViewHolder) vh;
                    ArouterHelper.getInstance().build("/chat/ChatActivity")
                            .withString("memberName", holder.memberName)
                            .withString("receiverMemberId", holder.receiverMemberId)
                            .withString("dialogId", holder.dialogId)
                            .navigation();
                }
            }
        });
        // Registers after the views and adapter exist, because the event handler uses them.
        // onDestroyView unregisters it.
        SharedHolder.getInstance().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
    }
}
