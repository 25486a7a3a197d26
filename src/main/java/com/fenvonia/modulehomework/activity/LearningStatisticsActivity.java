/*
 * Shows the user's learning statistics for the year: avatar, yearly total, a seven-column month
 * grid, the chosen month's star count and progress, and that month's task. onStart requests the
 * member's task list each time the screen becomes visible. A success reply fills monthMarks and
 * taskList and selects the current calendar month. The month grid's click handler reads those same
 * fields to switch the shown month. The rule-description text opens a dialog, and tapping a task
 * opens ClassHourActivity.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulehomework.adapter.MonthAdapter;
import com.fenvonia.modulehomework.adapter.MonthStudyAdapter;
import com.fenvonia.modulehomework.adapter.StudyTaskAdapter;
import com.fenvonia.modulehomework.bean.ListMemberLearningTaskBean;
import com.fenvonia.modulehomework.dialog.RuleDescriptionDialog;
import com.fenvonia.modulehomework.entity.ListMemberLearningTaskEntity;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import homework.api.HomeworkApi;

import decoration.GridDividerDecoration;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningStatisticsActivity extends BaseActivity {
    private HomeworkApi apiService;
    private MonthAdapter monthAdapter;
    @BindView(ViewIds.civHead)
    CircleImageView civHead;
    private GridLayoutManager monthLayoutManager;
    private MonthStudyAdapter monthStudyAdapter;
    private LinearLayoutManager monthStudyLayoutManager;
    private StudyTaskAdapter studyTaskAdapter;
    private LinearLayoutManager studyTaskLayoutManager;
    @BindView(ViewIds.llStudy)
    LinearLayout llStudy;
    private RuleDescriptionDialog ruleDescriptionDialog;
    /**
     * The list given to studyTaskAdapter. It holds at most one entry: the task for the shown
     * month.
     */
    private List<ListMemberLearningTaskBean.MemberLearningTaskVoListBean> selectedTaskList;
    /**
     * Tasks in reply order. Index month - 1 is treated as that month's task.
     */
    private List<ListMemberLearningTaskBean.MemberLearningTaskVoListBean> taskList;
    /**
     * After a success reply it holds exactly 12 star counts, with index month - 1.
     */
    private List<Integer> monthMarks;
    /**
     * The 1-based month from the device calendar, from 1 to 12.
     */
    private int currentMonth;
    @BindView(ViewIds.rlMonthlyStatistics)
    RelativeLayout rlMonthlyStatistics;
    @BindView(ViewIds.rvMonth)
    RecyclerView rvMonth;
    @BindView(ViewIds.rvMonthlyStatistics)
    RecyclerView rvMonthlyStatistics;
    @BindView(ViewIds.rvStudyTask)
    RecyclerView rvStudyTask;
    @BindView(ViewIds.tbTitle)
    Toolbar tbTitle;
    @BindView(ViewIds.tvCompletedNumber)
    TextView tvCompletedNumber;
    @BindView(ViewIds.tvMonthStar)
    TextView tvMonthStar;
    @BindView(ViewIds.tvNowMonth)
    TextView tvNowMonth;
    @BindView(ViewIds.tvRuleDescription)
    TextView tvRuleDescription;

    private ListMemberLearningTaskEntity buildEntity() {
        ListMemberLearningTaskEntity entity = new ListMemberLearningTaskEntity();
        entity.setYear("");
        return entity;
    }

    /**
     * The request runs on an IO thread and the reply is handled on the main thread. The
     * subscription joins the activity's compositeSubscription. Only "00" updates the screen, "91"
     * starts a re-login, and a failed request leaves the screen as it was.
     */
    private void loadLearningTasks(ListMemberLearningTaskEntity entity) {
        Subscription subscription = apiService.listMemberLearningTaskV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberLearningTaskBean>() {
                    @Override
                    public void onNext(ListMemberLearningTaskBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The yearly total from getYearMark, shown after a fixed label.
                            tvCompletedNumber.setText("\u5e74\u5ea6\u83b7\u5f97\u5b66\u65f6\uff1a"
                                    + bean.getYearMark());
                            Calendar calendar = Calendar.getInstance();
                            // Calendar.MONTH counts from 0, so January becomes 1.
                            currentMonth = calendar.get(Calendar.MONTH) + 1;
                            monthMarks = new ArrayList<>();
                            selectedTaskList = new ArrayList<>();
                            taskList = new ArrayList<>();
                            taskList = bean.getMemberLearningTaskVoList();
                            // 每月获得的星数，缺少的月份记为 0
                            for (int i = 0; i < 12; i++) {
                                // For example, a reply with 5 entries gives parsed marks for
                                // months 1–5 and 0 for months 6–12. Integer.parseInt requires each
                                // mark to be a decimal integer string.
                                if (i < bean.getMemberLearningTaskVoList().size()) {
                                    monthMarks.add(Integer.valueOf(Integer.parseInt(bean.getMemberLearningTaskVoList()
                                            .get(i).getMark())));
                                } else {
                                    monthMarks.add(Integer.valueOf(0));
                                }
                            }
                            // monthMarks always has 12 entries here, so currentMonth - 1 (0 to 11)
                            // is always in range.
                            monthStudyAdapter.setProgress(monthMarks.get(currentMonth - 1));
                            // selectedTaskList holds at most one task, the one for the shown
                            // month. The click handler replaces it.
                            if (currentMonth <= taskList.size()) {
                                selectedTaskList.add(taskList.get(currentMonth - 1));
                            }
                            studyTaskAdapter.setData(selectedTaskList, currentMonth);
                            // The star count is wrapped in a font tag coloured with highlightText
                            // and placed between two fixed text pieces.
                            tvMonthStar.setText(Html.fromHtml("\u5df2\u83b7\u5f97<font color='"
                                    + getResources().getColor(ColorIds.highlightText) + "'> "
                                    + String.valueOf(monthMarks.get(currentMonth - 1)) + "</font> \u9897"));
                            // The current month is passed as both the latest selectable month and
                            // the selected month.
                            monthAdapter.setMonthState(currentMonth, currentMonth);
                        } else if ("91".equals(bean.getResultCd())) {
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.learningStatistics);
        ButterKnife.bind(this);
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarColor(ColorIds.statusBar).statusBarDarkFont(true).fitsSystemWindows(true).init();
        apiService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkApi.class);
        String userImage = PreferencesUtils.getString(LCApplication.getInstance(), "USERIMG");
        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableIds.defaultHead).centerCrop();
        // The appended query asks the image host for a 240-pixel-wide resize. The placeholder
        // shows until the image loads.
        Glide.with(LCApplication.getInstance()).load(userImage + "?x-oss-process=image/resize,w_240").apply(options).into(civHead);
        monthAdapter = new MonthAdapter(this);
        // Seven columns per row in the month grid.
        monthLayoutManager = new GridLayoutManager(this, 7);
        rvMonth.addItemDecoration(new GridDividerDecoration(this));
        rvMonth.setAdapter(monthAdapter);
        rvMonth.setLayoutManager(monthLayoutManager);
        monthStudyAdapter = new MonthStudyAdapter(this);
        (monthStudyLayoutManager = new LinearLayoutManager(this)).setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonthlyStatistics.setAdapter(monthStudyAdapter);
        rvMonthlyStatistics.setLayoutManager(monthStudyLayoutManager);
        studyTaskAdapter = new StudyTaskAdapter<>(this);
        studyTaskLayoutManager = new LinearLayoutManager(this);
        rvStudyTask.setAdapter(studyTaskAdapter);
        rvStudyTask.setLayoutManager(studyTaskLayoutManager);
        monthAdapter.setListener(new MonthAdapter.OnMonthClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                MonthAdapter.MonthViewHolder holder = (MonthAdapter.MonthViewHolder) viewHolder;
                // 只能选择当前月及之前的月份
                if (holder.month <= currentMonth) {
                    if (holder.month < currentMonth) {
                        monthAdapter.setMonthState(currentMonth, holder.month);
                    } else {
                        monthAdapter.setMonthState(currentMonth, holder.month);
                    }
                    tvMonthStar.setText(Html.fromHtml("\u5df2\u83b7\u5f97<font color='"
                            + getResources().getColor(ColorIds.highlightText) + "'> "
                            + String.valueOf(monthMarks.get(holder.month - 1))
                            + "</font> \u9897"));
                    // Progress and star text both come from monthMarks, which the reply filled.
                    monthStudyAdapter.setProgress(monthMarks.get(holder.month - 1));
                    // Replaces the single shown task rather than adding another, keeping the list
                    // at one entry, or none for a month the reply does not cover.
                    selectedTaskList.clear();
                    if (holder.month <= taskList.size()) {
                        selectedTaskList.add(taskList.get(holder.month - 1));
                    }
                    // The month is passed along with the list, so the adapter knows which month
                    // the single task belongs to.
                    studyTaskAdapter.setData(selectedTaskList, holder.month);
                }
            }
        });
        studyTaskAdapter.setOnItemClickListener(new StudyTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // NoDoubleClickUtils drops rapid repeat taps, so only one ClassHourActivity is
                // started.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(LearningStatisticsActivity.this, ClassHourActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The data reloads on every start, so coming back from ClassHourActivity shows fresh figures.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadLearningTasks(buildEntity());
    }

    /**
     * A new dialog is built on each click. Its close button dismisses that instance.
     */
    @OnClick(ViewIds.tvRuleDescription)
    public void onViewClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            (ruleDescriptionDialog = new RuleDescriptionDialog(this)).setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ruleDescriptionDialog.dismiss();
                }
            });
            ruleDescriptionDialog.show();
        }
    }
}
