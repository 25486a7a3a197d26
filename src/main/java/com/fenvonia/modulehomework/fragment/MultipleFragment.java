/*
 * Shows one multiple-choice homework question on a paged screen and reports the options the
 * student picks. onCreateView reads the page index and total from the arguments and the homework
 * identifiers from the host activity's intent, then requests the question detail through
 * HomeworkApi or reuses a cached response, and showDetail fills the views and adapters. Option
 * taps build up the option string; the answer menu item posts an AnswerEvent and leaving the page
 * posts a JudgeAnswerEvent, both through SharedHolder. The host activity must be a BaseActivity,
 * whose compositeSubscription holds the request.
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

import app.shared.SharedHolder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter;
import com.fenvonia.modulehomework.adapter.MultipleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;

import homework.api.HomeworkApi;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;
import rx.Subscriber;

import res.LayoutIds;
import res.ViewIds;

import rx.schedulers.Schedulers;

import event.AnswerEvent;
import event.JudgeAnswerEvent;
import event.RefreshEvent;

public class MultipleFragment extends Fragment {

    @BindView(ViewIds.llMultipleAnalysisArea)
    LinearLayout llMultipleAnalysisArea;

    @BindView(ViewIds.llMultipleRightAnswer)
    LinearLayout llMultipleRightAnswer;
    private MultipleImgAdapter mAdapter;
    private MultipleOptionAdapter mUnCompleteAdapter;
    /**
     * Concatenated texts of the currently chosen options, in tap order; seeded from the saved
     * result in showDetail and edited by the option listener. Empty means nothing is chosen.
     */
    private String option;

    @BindView(ViewIds.rlMultipleHead)
    RelativeLayout rlMultipleHead;

    @BindView(ViewIds.rvMultipleImg)
    RecyclerView rvMultipleImg;

    @BindView(ViewIds.rvMultipleOption)
    RecyclerView rvMultipleOption;
    /**
     * Option string last posted from the answer menu item; compared with option so an unchanged
     * answer is posted without an entity.
     */
    private String sOption;

    @BindView(ViewIds.tvMultipleAnalysis)
    TextView tvMultipleAnalysis;

    @BindView(ViewIds.tvMultipleCount)
    TextView tvMultipleCount;

    @BindView(ViewIds.tvMultipleName)
    TextView tvMultipleName;

    @BindView(ViewIds.tvMultipleRightAnswer)
    TextView tvMultipleRightAnswer;

    @BindView(ViewIds.tvMultipleType)
    TextView tvMultipleType;

    @BindView(ViewIds.tvMultipleYourAnswer)
    TextView tvMultipleYourAnswer;

    @BindView(ViewIds.tvMultipleYourAnswerTitle)
    TextView tvMultipleYourAnswerTitle;
    private LinearLayoutManager mImgLinearLayoutManager = null;
    private LinearLayoutManager mOptionLinearLayoutManager = null;
    /**
     * Zero-based question index from the arguments; shown as currentPage + 1 and sent as the item
     * number.
     */
    private int currentPage = 0;
    private int sizeAllQuestion = 0;
    private String homeworkId = null;
    private String homeworkClassId = null;
    private String classId = null;
    private String homeworkResultId = null;
    private String studentRoleId = null;
    private HomeworkApi apiService = null;
    /**
     * Cached detail response: when non-null, onCreateView redraws from it without a request.
     * Nulled after each posted answer so the next view creation fetches again.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemPoolDetailByHomeworkIdBean = null;
    private Subscription detailSubscription = null;
    /**
     * Taken from the loaded detail; until a response arrives it is null, and answer entities carry
     * a null item id.
     */
    private String itemId = null;
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> poolAnswerListBeans = new ArrayList();
    /**
     * Raw status extra from the intent; only "0", "1" and "2" enable option taps and the auto-post
     * on leaving the page.
     */
    private String statusForAnswer = null;
    /**
     * Finish-time extra, parsed as a long and compared with TimeUtil.getCurrentTimeInLong to
     * choose between answering and review mode.
     */
    private String finishTime = null;
    /**
     * Set by any option tap and cleared once setUserVisibleHint posts, so leaving a page without
     * new taps posts nothing.
     */
    private boolean isDoAction = false;

    /**
     * Runs the request on the io scheduler and delivers on the main thread, so onNext can touch
     * views directly. Errors appear as a snackbar anchored on the option list. onNext acts only on
     * result code "00", which caches and shows the detail, and "91", which calls
     * ReLoginUtil.reLogin; other codes are ignored.
     */
    private void getDetail(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription subscription = this.apiService.selectItemPoolDetailByHomeworkId(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ThrowableUtil.showSnackBar(e, MultipleFragment.this.rvMultipleOption);
            }

            @Override
            public void onNext(SelectItemPoolDetailByHomeworkIdBean response) {
                if ("00".equals(response.getResultCd())) {
                    MultipleFragment.this.itemPoolDetailByHomeworkIdBean = response;
                    MultipleFragment.this.showDetail(MultipleFragment.this.itemPoolDetailByHomeworkIdBean);
                } else if ("91".equals(response.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        // Kept so onDestroyView can take this request back out of the activity's composite
        // subscription.
        this.detailSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The item number is currentPage as a decimal string, e.g. page 2 is sent as "2".
     */
    private SelectItemPoolDetailByHomeworkIdEntity getRequest() {
        SelectItemPoolDetailByHomeworkIdEntity request = new SelectItemPoolDetailByHomeworkIdEntity();
        request.setItemNo("" + this.currentPage);
        request.setHomeworkId(this.homeworkId);
        request.setHomeworkClassId(this.homeworkClassId);
        request.setMemberRoleId(this.studentRoleId);
        return request;
    }

    /**
     * Fills the header, e.g. currentPage 2 with sizeAllQuestion 5 reads "3/5", then resets option
     * from the saved result and stores the option list and item id that the tap listener and
     * answer entities need.
     */
    private void showDetail(SelectItemPoolDetailByHomeworkIdBean itemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetailBean = itemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        this.tvMultipleType.setText(itemPoolDetailBean.getItemTypeName());
        this.tvMultipleCount.setText((this.currentPage + 1) + "/" + this.sizeAllQuestion);
        this.tvMultipleName.setText(itemPoolDetailBean.getItemContent());
        // Review mode applies once the current time is past finishTime: your answer, right answer
        // and analysis are filled when present, and the right-answer row is hidden when there is
        // none. Before that the whole analysis area is hidden.
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(this.finishTime)) {
            this.tvMultipleYourAnswerTitle.setVisibility(View.VISIBLE);
            this.tvMultipleYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetailBean.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetailBean.getHomeworkItemResult().getOptionNo())) {
                this.tvMultipleYourAnswer.setText(itemPoolDetailBean.getHomeworkItemResult().getOptionNo());
            }
            if (itemPoolDetailBean.getItemAnswer() != null && !itemPoolDetailBean.getItemAnswer().isEmpty()) {
                this.tvMultipleRightAnswer.setText(itemPoolDetailBean.getItemAnswer());
            } else {
                this.llMultipleRightAnswer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemPoolDetailBean.getItemAnalysis())) {
                this.tvMultipleAnalysis.setText(itemPoolDetailBean.getItemAnalysis());
            }
        } else {
            this.llMultipleAnalysisArea.setVisibility(View.GONE);
        }
        this.mAdapter.setData(itemPoolDetailBean.getPoolImageList());
        // Here the option adapter gets the saved result and a null selection; after a tap the
        // listener passes a null result and the current option string instead.
        this.mUnCompleteAdapter.setData(itemPoolDetailBean.getPoolAnswerList(), itemPoolDetailBean.getHomeworkItemResult(), null);
        // Because option is reset from the server result, a refetched page starts from the saved
        // answer and drops taps that were never posted.
        if (itemPoolDetailBean.getHomeworkItemResult() == null) {
            this.option = "";
        } else {
            String savedOption = itemPoolDetailBean.getHomeworkItemResult().getOptionNo();
            this.option = savedOption == null ? "" : savedOption;
        }
        this.poolAnswerListBeans = itemPoolDetailBean.getPoolAnswerList();
        this.itemId = itemPoolDetailBean.getItemId();
    }

    /**
     * Builds the submit entity from the intent identifiers and the loaded item id; only the option
     * string carries the answer, while content and image are set to null.
     */
    private AnswerHomeworkItemV2Entity getAnswerHomeworkItemInfo(String sOption) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(this.itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(this.homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(this.homeworkId);
        answerHomeworkItemV2Entity.setClassId(this.classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(this.homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(sOption);
        answerHomeworkItemV2Entity.setAnswerContent(null);
        answerHomeworkItemV2Entity.setAnswerImage(null);
        return answerHomeworkItemV2Entity;
    }

    /**
     * Views are bound first and the identifiers read before getDetail or showDetail, since the
     * request and the header use them. Missing arguments leave page and total at 0.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragmentMultiple, container, false);
        ButterKnife.bind(this, rootView);
        this.apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.currentPage = arguments.getInt("currentPage");
            this.sizeAllQuestion = arguments.getInt("sizeAllQuestion");
        }
        this.homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        this.homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        this.classId = getActivity().getIntent().getStringExtra("classId");
        this.homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        this.studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        this.statusForAnswer = getActivity().getIntent().getStringExtra("status");
        this.finishTime = getActivity().getIntent().getStringExtra("finishTime");
        this.rvMultipleOption.setNestedScrollingEnabled(false);
        this.mAdapter = new MultipleImgAdapter<>(getActivity());
        this.mImgLinearLayoutManager = new LinearLayoutManager(getActivity());
        this.mImgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.rvMultipleImg.setAdapter(this.mAdapter);
        this.rvMultipleImg.setLayoutManager(this.mImgLinearLayoutManager);
        this.mUnCompleteAdapter = new MultipleOptionAdapter(getActivity());
        this.mOptionLinearLayoutManager = new LinearLayoutManager(getActivity());
        this.rvMultipleOption.setAdapter(this.mUnCompleteAdapter);
        this.rvMultipleOption.setLayoutManager(this.mOptionLinearLayoutManager);
        // A cached response from an earlier view of this page is shown directly; otherwise the
        // detail is requested.
        if (this.itemPoolDetailByHomeworkIdBean == null) {
            getDetail(getRequest());
        } else {
            showDetail(this.itemPoolDetailByHomeworkIdBean);
        }
        // Tapping an image opens a PhotoViewDialog on that holder's image view; other holder types
        // are ignored and long taps do nothing.
        this.rvMultipleImg.addOnItemTouchListener(new ItemClickListener(this.rvMultipleImg) {
            @Override // listener.ItemClickListener
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MultipleImgAdapter.MultipleImgViewHolder) {
                    MultipleImgAdapter.MultipleImgViewHolder holder = (MultipleImgAdapter.MultipleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(MultipleFragment.this.getActivity());
                    dialog.setImageView(holder.ivMultipleImg);
                    dialog.showPhoto();
                    dialog.show();
                }
            }

            @Override // listener.ItemClickListener
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // The option listener is attached only while the status is "0", "1" or "2" and the finish
        // time has not passed; otherwise taps never change option.
        if (("0".equals(this.statusForAnswer) || "1".equals(this.statusForAnswer) || "2".equals(this.statusForAnswer))
                && TimeUtil.getCurrentTimeInLong() < Long.parseLong(this.finishTime)) {
            this.mUnCompleteAdapter.setOnOptionClickListener(new MultipleOptionAdapter.OnOptionClickListener() {
                @Override // com.fenvonia.modulehomework.adapter.MultipleOptionAdapter.OnOptionClickListener
                public void onOptionClick(RecyclerView.ViewHolder vh) {
                    MultipleFragment.this.isDoAction = true;
                    MultipleOptionAdapter.MultipleOptionViewHolder holder = (MultipleOptionAdapter.MultipleOptionViewHolder) vh;
                    // Toggles by option text: a selected option's text is removed from option, an
                    // unselected one is appended. Example: with option "AC", tapping the selected
                    // "A" gives "C", then tapping the unselected "B" gives "CB".
                    if (holder.tvMultipleOption.isSelected()) {
                        MultipleFragment.this.option = MultipleFragment.this.option.replace(holder.tvMultipleOption.getText().toString(), "");
                    } else {
                        MultipleFragment.this.option = MultipleFragment.this.option + holder.tvMultipleOption.getText().toString();
                    }
                    // Rebinds the adapter with the new option string so each row's selected state
                    // follows it.
                    MultipleFragment.this.mUnCompleteAdapter.setData(MultipleFragment.this.poolAnswerListBeans, null, MultipleFragment.this.option);
                }
            });
        }
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Removing the request from the activity's CompositeSubscription also unsubscribes it in
     * RxJava 1, so a late response no longer reaches showDetail for this view.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        if (this.detailSubscription != null) {
            ((BaseActivity) getActivity()).compositeSubscription.remove(this.detailSubscription);
        }
    }

    /**
     * Refresh posts a RefreshEvent and consumes the item. For the answer item, an empty option
     * only shows a short toast. Otherwise the AnswerEvent always carries the position but carries
     * an entity only when option differs from the last posted sOption. The call then falls through
     * to super.
     */
    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menu_refresh) {
            SharedHolder.getInstance().post(new RefreshEvent());
            return true;
        }
        if (item.getItemId() == ViewIds.menu_answer) {
            if (TextUtils.isEmpty(this.option)) {
                ToastUtil.showShortToast("请先选择答案");
            } else {
                AnswerEvent answerEvent = new AnswerEvent();
                if (this.sOption == null || !this.sOption.equals(this.option)) {
                    answerEvent.setAnswerEntity(getAnswerHomeworkItemInfo(StringUtil.sortString(this.option)));
                }
                answerEvent.setPosition(this.currentPage);
                SharedHolder.getInstance().post(answerEvent);
                this.sOption = this.option;
                // Clearing the cache makes the next onCreateView fetch the detail again.
                this.itemPoolDetailByHomeworkIdBean = null;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // When the page is left, post the changed answer if it differs from the saved one
    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts only when every condition holds: the page is being hidden, the status is editable,
        // the finish time has not passed, there was a tap since the last post, and option is
        // non-empty.
        if (!isVisibleToUser && ("0".equals(this.statusForAnswer) || "1".equals(this.statusForAnswer) || "2".equals(this.statusForAnswer))
                && TimeUtil.getCurrentTimeInLong() < Long.parseLong(this.finishTime) && this.isDoAction && !TextUtils.isEmpty(this.option)) {
            if (this.sOption == null || !this.sOption.equals(this.option)) {
                // Also skips when option equals the server's saved optionNo, e.g. saved "AB" and
                // option "AB" after unticking and ticking again.
                if (this.itemPoolDetailByHomeworkIdBean == null || this.itemPoolDetailByHomeworkIdBean.getItemPoolDetail() == null || this.itemPoolDetailByHomeworkIdBean.getItemPoolDetail().getHomeworkItemResult() == null || this.itemPoolDetailByHomeworkIdBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo() == null || !this.option.equals(this.itemPoolDetailByHomeworkIdBean.getItemPoolDetail().getHomeworkItemResult().getOptionNo())) {
                    // Cleared before posting so hiding the page again without new taps does not
                    // resend.
                    this.isDoAction = false;
                    String optionNo = StringUtil.sortString(this.option);
                    JudgeAnswerEvent judgeAnswerEvent = new JudgeAnswerEvent();
                    judgeAnswerEvent.setEntity(getAnswerHomeworkItemInfo(optionNo));
                    judgeAnswerEvent.setType("multi");
                    judgeAnswerEvent.setPosition(this.currentPage);
                    SharedHolder.getInstance().post(judgeAnswerEvent);
                    this.itemPoolDetailByHomeworkIdBean = null;
                }
            }
        }
    }
}
