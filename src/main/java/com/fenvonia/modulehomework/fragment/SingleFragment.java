/*
 * Shows one single-choice homework question in a paged host activity and lets the student pick an
 * option while the deadline is ahead. onCreateView binds the views, reads the page index and
 * question count from the fragment arguments and the homework identifiers from the activity
 * intent. It then either requests the question detail over the network or redraws a cached copy.
 * showItemDetail fills the header, image list and option list, and fills the answer and analysis
 * area once the deadline has passed. Option clicks and menu actions post events on SharedHolder
 * and clear the cached detail, so the next view creation fetches it again.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.SingleImgAdapter;
import com.fenvonia.modulehomework.adapter.SingleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import app.shared.SharedHolder;

import homework.api.HomeworkApi;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import rx.Subscription;
import rx.Subscriber;

import res.LayoutIds;
import res.ViewIds;

import event.AnswerEvent;
import event.JudgeAnswerEvent;
import event.RefreshEvent;

public class SingleFragment extends Fragment {

    @BindView(ViewIds.tv_single_type)
    TextView tvSingleType;
    @BindView(ViewIds.tv_single_count)
    TextView tvSingleCount;
    @BindView(ViewIds.rl_single_head)
    RelativeLayout rlSingleHead;
    @BindView(ViewIds.tv_single_name)
    TextView tvSingleName;
    @BindView(ViewIds.rv_single_img)
    RecyclerView rvSingleImg;
    @BindView(ViewIds.rv_single_option)
    RecyclerView rvSingleOption;
    @BindView(ViewIds.tv_single_right_answer)
    TextView tvSingleRightAnswer;
    @BindView(ViewIds.tv_single_analysis)
    TextView tvSingleAnalysis;
    @BindView(ViewIds.tv_single_your_answer)
    TextView tvSingleYourAnswer;
    @BindView(ViewIds.tv_single_your_answer_title)
    TextView tvSingleYourAnswerTitle;
    @BindView(ViewIds.ll_single_analysis_area)
    LinearLayout llSingleAnalysisArea;
    @BindView(ViewIds.ll_single_right_answer)
    LinearLayout llSingleRightAnswer;

    /**
     * Homework identifiers copied from the activity intent in onCreateView; they feed the request
     * from buildItemPoolRequest and the entity from buildAnswerEntity.
     */
    private String homeworkId;
    private String homeworkClassId;
    private String homeworkResultId;
    private String classId;
    private String memberRoleId;
    /**
     * status is compared against "0", "1" and "2" to allow answering; finishTime is parsed with
     * Long.parseLong and compared with TimeUtil.getCurrentTimeInLong, so it must hold a number in
     * the same unit.
     */
    private String status;
    private String finishTime;

    /**
     * Set from the loaded detail in showItemDetail and copied into each answer entity built by
     * buildAnswerEntity.
     */
    private String itemId;
    /**
     * Zero-based position of this question and the total count, both read from the arguments; the
     * header shows itemIndex + 1, so index 0 of 10 reads "1/10".
     */
    private int totalCount;
    private int itemIndex;
    private SingleImgAdapter imgAdapter;
    private SingleOptionAdapter optionAdapter;

    private LinearLayoutManager imgLayoutManager;
    private LinearLayoutManager optionLayoutManager;

    private HomeworkApi api;

    /**
     * Kept so onDestroyView can cancel the request and remove it from the activity's composite
     * subscription.
     */
    private Subscription itemPoolSubscription;

    /**
     * Cached detail from the last successful load; when it is non-null at view creation it is
     * redrawn without a request, and answering or the answer menu sets it back to null.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemPoolDetailBean;

    /**
     * Options of the loaded question, reused by the click handler to redraw the list with the
     * picked option.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean>
            poolAnswerList = new ArrayList<>();

    /**
     * Requests the detail on the io scheduler and delivers the result on the Android main thread,
     * so the view updates in onNext run on the UI thread.
     */
    private void loadItemPool(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription s = api.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show a snackbar anchored on the option list; nothing is
                        // retried.
                        ThrowableUtil.showSnackBar(e, rvSingleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        // Result code "00" caches and displays the detail, "91" triggers a
                        // re-login, and any other code is ignored without feedback.
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            itemPoolDetailBean = selectItemPoolDetailByHomeworkIdBean;
                            showItemDetail(itemPoolDetailBean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        // The subscription also goes into the host's composite subscription, so the host must be a
        // BaseActivity or the cast fails.
        itemPoolSubscription = s;
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Fills the views from a loaded detail; it must run after onCreateView has bound the views and
     * created both adapters.
     */
    private void showItemDetail(SelectItemPoolDetailByHomeworkIdBean itemPoolDetailBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean item =
                itemPoolDetailBean.getItemPoolDetail();

        tvSingleType.setText(item.getItemTypeName());
        tvSingleCount.setText((itemIndex + 1) + "/" + totalCount);
        tvSingleName.setText(item.getItemContent());

        long currentTime = TimeUtil.getCurrentTimeInLong();
        // finishTime must be a numeric string, since Long.parseLong throws on null or other text.
        long finishLong = Long.parseLong(finishTime);

        // Past the deadline the student's choice, the right answer and the analysis are filled in;
        // an empty right answer hides its row, while an empty own answer or analysis leaves the
        // text view as it was. Before the deadline the whole area is hidden.
        if (currentTime > finishLong) {
            // 已经过了答题时间：显示作答解析区
            tvSingleYourAnswer.setVisibility(View.VISIBLE);
            tvSingleYourAnswerTitle.setVisibility(View.VISIBLE);

            // 你做了什么
            if (item.getHomeworkItemResult() != null
                    && !TextUtils.isEmpty(item.getHomeworkItemResult().getOptionNo())) {
                tvSingleYourAnswer.setText(item.getHomeworkItemResult().getOptionNo());
            }

            // 正确答案
            if (item.getItemAnswer() != null && !item.getItemAnswer().isEmpty()) {
                tvSingleRightAnswer.setText(item.getItemAnswer());
            } else {
                llSingleRightAnswer.setVisibility(View.GONE);
            }

            // 题目解析
            if (!TextUtils.isEmpty(item.getItemAnalysis())) {
                tvSingleAnalysis.setText(item.getItemAnalysis());
            }
        } else {
            llSingleAnalysisArea.setVisibility(View.GONE);
        }

        // Both lists are refreshed on every call; the option adapter gets the saved result and no
        // newly picked option.
        imgAdapter.setList(item.getPoolImageList());
        optionAdapter.setOptionData(item.getPoolAnswerList(), item.getHomeworkItemResult(), null);

        // Saved for the click handler and for the answer entity.
        poolAnswerList = item.getPoolAnswerList();
        itemId = item.getItemId();
    }

    /**
     * Builds the detail request; the item number is the zero-based itemIndex as text, so the first
     * page asks for "0", and memberRoleId comes from the studentRoleId intent extra.
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildItemPoolRequest() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo(String.valueOf(itemIndex));
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(LayoutIds.fragment_single, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);

        api = HttpMethod.getInstance(LCApplication.getContext())
                .create(HomeworkApi.class);

        // 从外部拿参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments leave both values at 0, which makes the header read "1/0".
            itemIndex = bundle.getInt("currentPage");   // 第几道题（从0开始）
            totalCount = bundle.getInt("sizeAllQuestion");
        }

        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        memberRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");

        // The option list is kept out of nested scrolling with any enclosing scrolling parent.
        rvSingleOption.setNestedScrollingEnabled(false);

        // 初始化图片列表
        imgAdapter = new SingleImgAdapter<>(getActivity());
        imgLayoutManager = new LinearLayoutManager(getActivity());
        // Images sit in a horizontal row; options use the default vertical layout.
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSingleImg.setAdapter(imgAdapter);
        rvSingleImg.setLayoutManager(imgLayoutManager);

        // 初始化选项列表
        optionAdapter = new SingleOptionAdapter(getActivity());
        optionLayoutManager = new LinearLayoutManager(getActivity());
        rvSingleOption.setAdapter(optionAdapter);
        rvSingleOption.setLayoutManager(optionLayoutManager);

        // A cached detail survives when only the view is recreated, so it is redrawn without a new
        // request.
        if (itemPoolDetailBean == null) {
            loadItemPool(buildItemPoolRequest());
        } else {
            showItemDetail(itemPoolDetailBean);
        }

        // 图片点击放大
        rvSingleImg.addOnItemTouchListener(new ItemClickListener(rvSingleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only image view holders open the zoom dialog, which is handed that holder's
                // image view.
                if (vh instanceof SingleImgAdapter.SingleImgViewHolder) {
                    SingleImgAdapter.SingleImgViewHolder holder =
                            (SingleImgAdapter.SingleImgViewHolder) vh;

                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(holder.ivSingleImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        // 作答逻辑
        if (("0".equals(status) || "1".equals(status) || "2".equals(status))
                && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {

            // The listener is attached only when status is "0", "1" or "2" and the deadline is
            // still ahead, checked once at view creation; otherwise the adapter has no listener
            // and options cannot be picked.
            optionAdapter.setOnOptionClickListener(new SingleOptionAdapter.OptionClickListener() {
                @Override
                public void onOptionClick(RecyclerView.ViewHolder viewHolder) {
                    // The holder is cast without a type check, so the option adapter must only
                    // deliver SingleSelectOptionViewHolder instances here.
                    SingleOptionAdapter.SingleSelectOptionViewHolder holder =
                            (SingleOptionAdapter.SingleSelectOptionViewHolder) viewHolder;

                    // 本地 UI 立即更新
                    optionAdapter.setOptionData(poolAnswerList, null, holder.tvSingleOption.getText().toString());

                    // 发送作答事件
                    JudgeAnswerEvent event = new JudgeAnswerEvent();
                    // The answer carries the holder's optionNo, while the redraw above marks the
                    // choice by the option's displayed text.
                    event.setEntity(buildAnswerEntity(holder.optionNo));
                    event.setType("single");
                    // The position tells receivers which page was answered.
                    event.setPosition(itemIndex);
                    SharedHolder.getInstance().post(event);

                    // 重置本地缓存
                    itemPoolDetailBean = null;
                }
            });
        }

        // Lets this fragment receive onOptionsItemSelected for the menu items handled below.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Every answer built here is a pure choice: answer content and answer image are null.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String optionNo) {
        AnswerHomeworkItemV2Entity targetItem = new AnswerHomeworkItemV2Entity();
        targetItem.setItemId(itemId);
        targetItem.setHomeworkClassId(homeworkClassId);
        targetItem.setHomeworkId(homeworkId);
        targetItem.setClassId(classId);
        targetItem.setHomeworkResultId(homeworkResultId);

        targetItem.setOptionNo(optionNo);
        targetItem.setAnswerContent(null);
        targetItem.setAnswerImage(null);
        return targetItem;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView: the request is cancelled and removed so a late result
        // cannot touch views being destroyed, and the field is cleared so a second call does
        // nothing.
        if (itemPoolSubscription != null) {
            itemPoolSubscription.unsubscribe();
            ((BaseActivity) getActivity()).compositeSubscription.remove(itemPoolSubscription);
            itemPoolSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh only posts a RefreshEvent and consumes the click; the cached detail is kept.
        if (item.getItemId() == ViewIds.menu_refresh) {
            SharedHolder.getInstance().post(new RefreshEvent());
            return true;
        } else if (item.getItemId() == ViewIds.menu_answer) {
            AnswerEvent answerEvent = new AnswerEvent();
            answerEvent.setPosition(this.itemIndex);
            SharedHolder.getInstance().post(answerEvent);
            itemPoolDetailBean = null;
        }

        return super.onOptionsItemSelected(item);
    }
}
