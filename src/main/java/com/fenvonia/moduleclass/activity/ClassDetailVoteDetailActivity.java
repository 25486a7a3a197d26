/*
 * Shows one class vote's details: a swipe-refresh screen loads the vote named by the "voteId"
 * intent extra, fills text rows and an option list, then fetches linked labels and draws a bar
 * chart of votes per option. onCreate binds the views, creates the VoteApi and both adapters,
 * starts the spinner and calls loadVote, and each pull-to-refresh repeats that call. loadVote runs
 * the request on the io scheduler and handles the reply on the main thread. Only a success reply
 * goes on to loadLabels and showVoteChart. Both requests register their Subscription in
 * compositeSubscription, which is held by BaseActivity.
 */
package com.fenvonia.moduleclass.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.ClassDetailVoteDetailPeopleAdapter;
import com.fenvonia.moduleclass.adapter.HomeworkDetailLabelAdapter;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.bean.VoteOptionBaseEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import api.VoteApi;
import rx.Subscriber;
import rx.Subscription;

/**
 * 班级Tab 查看投票详情界面
 */

public class ClassDetailVoteDetailActivity extends BaseActivity {
    @BindView(R.id.tb_class_detail_vote_detail)
    Toolbar tbClassDetailVoteDetail;
    @BindView(R.id.tv_class_detail_vote_detail_name)
    TextView tvClassDetailVoteDetailName;
    @BindView(R.id.tv_class_detail_vote_detail_sender)
    TextView tvClassDetailVoteDetailSender;
    @BindView(R.id.tv_class_detail_vote_detail_create_time)
    TextView tvClassDetailVoteDetailCreateTime;
    @BindView(R.id.tv_class_detail_vote_detail_finish_time)
    TextView tvClassDetailVoteDetailFinishTime;
    @BindView(R.id.tv_class_detail_vote_detail_label)
    TextView tvClassDetailVoteDetailLabel;
    @BindView(R.id.rv_class_detail_vote_detail_label)
    RecyclerView rvClassDetailVoteDetailLabel;
    @BindView(R.id.tv_class_detail_vote_detail_people)
    TextView tvClassDetailVoteDetailPeople;
    @BindView(R.id.rv_class_detail_vote_detail_people)
    RecyclerView rvClassDetailVoteDetailPeople;
    @BindView(R.id.tv_class_detail_vote_detail_result_label)
    TextView tvClassDetailVoteDetailResultLabel;
    @BindView(R.id.tv_class_detail_vote_detail_vote_count)
    TextView tvClassDetailVoteDetailVoteCount;
    @BindView(R.id.tv_class_detail_vote_detail_vote_real_count)
    TextView tvClassDetailVoteDetailVoteRealCount;
    @BindView(R.id.tv_class_detail_vote_detail_vote_no_count)
    TextView tvClassDetailVoteDetailVoteNoCount;
    @BindView(R.id.tv_class_detail_vote_detail_vote_abstain_count)
    TextView tvClassDetailVoteDetailVoteAbstainCount;
    @BindView(R.id.tv_class_detail_vote_detail_my_vote)
    TextView tvClassDetailVoteDetailMyVote;
    @BindView(R.id.bc_class_detail_vote_detail)
    BarChart bcClassDetailVoteDetail;
    @BindView(R.id.rv_class_detail_vote_detail_comment)
    RelativeLayout rvClassDetailVoteDetailComment;
    @BindView(R.id.ll_class_detail_vote_detail_content)
    LinearLayout llClassDetailVoteDetailContent;
    @BindView(R.id.srl_class_detail_vote_detail)
    SwipeRefreshLayout srlClassDetailVoteDetail;

    /**
     * Horizontal list of the vote's options, refilled through setOptions on each successful vote
     * reply.
     */
    private ClassDetailVoteDetailPeopleAdapter peopleAdapter;
    private LinearLayoutManager peopleLayoutManager;

    /**
     * Horizontal list of labels linked to the vote, replaced only when a label reply holds at
     * least one label.
     */
    private HomeworkDetailLabelAdapter labelAdapter;
    private LinearLayoutManager labelLayoutManager;

    /**
     * Built once in onCreate from HttpMethod's shared instance; both loaders send their requests
     * through it.
     */
    private VoteApi voteApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks its views up
        // in the inflated layout.
        setContentView(R.layout.activity_class_detail_vote_detail);
        ButterKnife.bind(this);

        tbClassDetailVoteDetail.setTitle("投票详情");
        setSupportActionBar(tbClassDetailVoteDetail);

        // Read after setSupportActionBar, so the action bar being configured is the toolbar bound
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlClassDetailVoteDetail.setColorSchemeResources(R.color.titleRes);
        // The spinner moves from 0 px to 24 dp down; the dp value is converted to pixels for the
        // current screen density.
        srlClassDetailVoteDetail.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics())
        );
        // The spinner shows before the first load; loadVote's onNext and onError turn it off, and
        // loadLabels never touches it.
        srlClassDetailVoteDetail.setRefreshing(true);

        voteApi = HttpMethod.getInstance(LCApplication.getContext()).create(VoteApi.class);

        // The adapters must exist before loadVote runs, because its success path calls both
        // peopleAdapter and labelAdapter.
        setupRecyclerViews();

        srlClassDetailVoteDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The extra is read each time this runs, so every refresh reloads the same vote the
            // screen was opened with.
            private Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    loadVote(getIntent().getStringExtra("voteId"));
                }
            };

            @Override
            public void onRefresh() {
                // The Handler is created on the thread running onRefresh, so the reload runs in a
                // later turn of that thread's looper rather than inside the refresh callback.
                new Handler().post(runnable);
            }
        });

        // Initial load; refreshes later pass this same id.
        loadVote(getIntent().getStringExtra("voteId"));
    }

    private void setupRecyclerViews() {
        peopleAdapter = new ClassDetailVoteDetailPeopleAdapter();
        peopleLayoutManager = new LinearLayoutManager(this);
        peopleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassDetailVoteDetailPeople.setAdapter(peopleAdapter);
        rvClassDetailVoteDetailPeople.setLayoutManager(peopleLayoutManager);

        labelAdapter = new HomeworkDetailLabelAdapter();
        labelLayoutManager = new LinearLayoutManager(this);
        labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvClassDetailVoteDetailLabel.setAdapter(labelAdapter);
        rvClassDetailVoteDetailLabel.setLayoutManager(labelLayoutManager);
    }

    /**
     * Sends the id in a form entity; subscribeOn(io) keeps the request off the UI thread, and
     * observeOn(mainThread) lets the callbacks touch views.
     */
    private void loadVote(String voteId) {
        SelectSingleVoteFormEntity formEntity = new SelectSingleVoteFormEntity();
        formEntity.setVoteId(voteId);
        Subscription subscription = voteApi.selectSingleVote(formEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectSingleVoteEntity>() {
                    @Override
                    public void onNext(SelectSingleVoteEntity entity) {
                        // The spinner stops on any reply, whatever its result code.
                        srlClassDetailVoteDetail.setRefreshing(false);
                        // "00" fills the screen and "91" calls ReLoginUtil.reLogin; any other code
                        // leaves the views as they were.
                        if ("00".equals(entity.getResultCd())) {
                            tvClassDetailVoteDetailName.setText("投票名：" + entity.getVoteBase().getVoteTitle());
                            // Start and end times arrive as numeric strings; Long.parseLong throws
                            // NumberFormatException if either one is not a decimal long.
                            tvClassDetailVoteDetailCreateTime.setText("开始时间：" + TimeUtil.getShortTime(Long.parseLong(entity.getVoteBase().getVoteStartTime())));
                            tvClassDetailVoteDetailFinishTime.setText("结束时间：" + TimeUtil.getShortTime(Long.parseLong(entity.getVoteBase().getVoteEndTime())));
                            // A switch on a null String throws NullPointerException; "1" and "2"
                            // each have their own text, and every other value shows the third
                            // text.
                            switch (entity.getVoteBase().getVoteType()) {
                                case "1":
                                    tvClassDetailVoteDetailSender.setText("投票类型：单选");
                                    break;
                                case "2":
                                    tvClassDetailVoteDetailSender.setText("投票类型：双选");
                                    break;
                                default:
                                    tvClassDetailVoteDetailSender.setText("投票类型：多选");
                                    break;
                            }
                            // These counts are list sizes, so all four lists must be non-null; for
                            // example, 30 can-vote entries and 28 voters show 30 and 28.
                            tvClassDetailVoteDetailVoteCount.setText("应投人数：" + entity.getCanVoteList().size());
                            tvClassDetailVoteDetailVoteRealCount.setText("实投人数：" + entity.getVoterList().size());
                            tvClassDetailVoteDetailVoteNoCount.setText("未投人数：" + entity.getNoVoterList().size());
                            tvClassDetailVoteDetailVoteAbstainCount.setText("弃权人数：" + entity.getGiveUpVoterList().size());
                            // getMyVote is concatenated as it is, so a null value shows as the
                            // text "null".
                            tvClassDetailVoteDetailMyVote.setText("我的投票：" + entity.getMyVote());

                            peopleAdapter.setOptions(entity.getVoteOptionList());

                            // Labels are fetched only after a successful vote reply; the id is
                            // read again from the intent, and parseInt throws
                            // NumberFormatException unless it is a decimal int.
                            loadLabels(Integer.parseInt(getIntent().getStringExtra("voteId")));

                            // The adapter and the chart get the same list, so option i in the list
                            // is bar i on the chart.
                            showVoteChart(entity.getVoteOptionList());
                        } else if ("91".equals(entity.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlClassDetailVoteDetail.setRefreshing(false);
                        // The failure is shown as a snackbar anchored on the people list.
                        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Takes the id as an int and sends it back as a string in the object id, with the object type
     * fixed as "5".
     */
    private void loadLabels(int voteId) {
        SearchInfoLinkLabelFormEntity formEntity = new SearchInfoLinkLabelFormEntity();
        formEntity.setObjectType("5");
        formEntity.setObjectId("" + voteId);
        Subscription subscription = voteApi.searchInfoLinkLabel(formEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchInfoLinkLabelEntity>() {
                    @Override
                    public void onNext(SearchInfoLinkLabelEntity entity) {
                        // Labels update only for "00" with a non-empty list; on "00" an empty or
                        // null list keeps whatever labels are already shown.
                        if ("00".equals(entity.getResultCd())
                                && entity.getLinkLabelList() != null
                                && !entity.getLinkLabelList().isEmpty()) {
                            labelAdapter.setLabels(entity.getLinkLabelList());
                        } else if ("91".equals(entity.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures leave the spinner alone, because loadVote has already
                        // stopped it.
                        ThrowableUtil.showSnackBar(e, rvClassDetailVoteDetailPeople);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Plots one bar per option, at x = list index with height = vote count, and labels the x axis
     * with the option numbers.
     */
    private void showVoteChart(List<VoteOptionBaseEntity> options) {
        final List<String> optionNos = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();

        // optionNos is final because the axis formatter below captures it; it maps a bar index to
        // its option number.
        for (int i = 0; i < options.size(); i++) {
            optionNos.add(options.get(i).getOptionNo());
        }

        int height = 0;
        // height tracks the largest count; for example, counts 3, 5 and 2 give entries (0,3),
        // (1,5), (2,2) and a height of 5.
        for (int i = 0; i < options.size(); i++) {
            barEntries.add(new BarEntry(i, options.get(i).getOptionVoteCount()));
            if (options.get(i).getOptionVoteCount() > height) {
                height = options.get(i).getOptionVoteCount();
            }
        }
        XAxis xAxis = bcClassDetailVoteDetail.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds the axis position to the nearest list index, so with option numbers A, B,
                // C the position 1.0 gives B; a position outside 0..size-1 throws
                // IndexOutOfBoundsException.
                return optionNos.get(Math.round(value));
            }
        });
        // Requests one x-axis label per option.
        xAxis.setLabelCount(optionNos.size());

        BarDataSet barDataSet = new BarDataSet(barEntries, "选项");
        BarData barData = new BarData(barDataSet);
        // Bars take their colours from ColorTemplate.COLORFUL_COLORS in bar order.
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        bcClassDetailVoteDetail.setData(barData);

        // With touch and scaling off, the chart cannot be dragged or zoomed.
        bcClassDetailVoteDetail.setTouchEnabled(false);
        bcClassDetailVoteDetail.setScaleEnabled(false);

        YAxis yAxis = bcClassDetailVoteDetail.getAxisLeft();
        yAxis.setAxisLineColor(getResources().getColor(R.color.titleRes));
        yAxis.setAxisLineWidth(5);
        yAxis.setDrawZeroLine(true);
        // The y axis starts at zero and draws its top label, with no grid lines.
        yAxis.setStartAtZero(true);
        yAxis.setDrawTopYLabelEntry(true);
        yAxis.setDrawGridLines(false);
        // The axis top is ten times the highest count, e.g. 5 votes gives 50; with a height of 0
        // the chart picks the top itself.
        if (height > 0) {
            yAxis.setAxisMaximum(height * 10);
        } else {
            yAxis.resetAxisMaximum();
        }
        // Lifts any limit on how wide the left axis may grow.
        yAxis.setMaxWidth(Float.POSITIVE_INFINITY);
        YAxis yAxis2 = bcClassDetailVoteDetail.getAxisRight();
        // Only the left y axis is drawn.
        yAxis2.setEnabled(false);

        // The bars grow upward over 2000 ms each time the chart is filled.
        bcClassDetailVoteDetail.animateY(2000);
    }

}
