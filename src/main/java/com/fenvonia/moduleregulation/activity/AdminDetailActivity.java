/*
 * Shows one unit's detail screen: a header image, the unit name and the manager, all taken from
 * intent extras, plus one year's learning statistics fetched from the server. A two-entry year
 * spinner drives the statistics. Each selection sets statsYear, builds a request entity from
 * adminId and that year, and calls loadStats. loadStats fills the text views and stores the
 * unfinished and total counts. Those stored counts decide whether the two count rows open
 * AdminMembersActivity, which receives "from" as "unfinished" or "total" plus the same unit
 * extras. A menu item opens AdminActivity.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import regulation.api.RegulationApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.StatsAdminTeachingByIdEntity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import res.DrawableRes;
import res.IdRes;
import res.LayoutIds;
import res.ResMenu;

import rx.Subscription;
import rx.Subscriber;

/**
 * 单位详情
 */
public class AdminDetailActivity extends BaseActivity {

    @BindView(IdRes.TB_DEPARTMENT_DETAIL)
    Toolbar tbDepartmentDetail;
    @BindView(IdRes.IV_ADMIN_ICON)
    ImageView ivAdminIcon;
    @BindView(IdRes.TV_ADMIN)
    TextView tvAdmin;
    @BindView(IdRes.TV_MANAGER)
    TextView tvManager;
    @BindView(IdRes.LL_ADMIN)
    LinearLayout llAdmin;
    @BindView(IdRes.TV_STATS_YEAR)
    TextView tvStatsYear;
    @BindView(IdRes.ACS_YEAR)
    AppCompatSpinner acsYear;
    @BindView(IdRes.TV_CERT_MEMBER)
    TextView tvCertMember;
    @BindView(IdRes.TV_COUNT_LEARNING)
    TextView tvCountLearning;
    @BindView(IdRes.TV_LEARNING_TIMES)
    TextView tvLearningTimes;
    @BindView(IdRes.TV_COUNT_UNFINISHED)
    TextView tvCountUnfinished;
    @BindView(IdRes.RL_UNFINISHED)
    RelativeLayout rlUnfinished;
    @BindView(IdRes.TV_TOTAL_MEMBER)
    TextView tvTotalMember;
    @BindView(IdRes.RL_TOTAL)
    RelativeLayout rlTotal;

    /**
     * Defaults to "2019" unless the intent supplies a year. Only "2018" and "2019" map to a
     * spinner position.
     */
    private String statsYear = "2019";
    private String adminId;
    private String imageId;
    private String manager;
    private String unitName;
    /**
     * Read from the intent and only forwarded to AdminMembersActivity; the statistics request sets
     * its own value.
     */
    private String classAdminId;
    /**
     * Both counts start at "0", so the two rows ignore taps until a statistics reply stores a
     * count other than "0".
     */
    private String unfinishedCount = "0";
    private String totalMemberCount = "0";

    private RegulationApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_ADMIN_DETAIL);
        ButterKnife.bind(this);

        tbDepartmentDetail.setTitle("单位详细");
        setSupportActionBar(tbDepartmentDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The null check keeps the default when the extra is absent, which happens when
        // AdminActivity starts this screen.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        adminId = getIntent().getStringExtra("adminId");
        imageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        unitName = getIntent().getStringExtra("name");
        classAdminId = getIntent().getStringExtra("classAdminId");

        // The drop-down opens 30 dp, converted to pixels, below the spinner's anchor.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));

        // List order fixes the positions: 0 is 2018 and 1 is 2019. Both the preselection switch
        // and the selection listener depend on this order.
        List<String> dates = new ArrayList<>();
        dates.add("2018年");
        dates.add("2019年");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, LayoutIds.SPINNER_ITEM, dates);
        adapter.setDropDownViewResource(LayoutIds.SPINNER_DROPDOWN_ITEM);

        acsYear.setAdapter(adapter);

        // Any other statsYear value matches no case and leaves the spinner where setAdapter put
        // it.
        switch (statsYear) {
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
        }

        // Selecting a year (also the initial selection) loads that year's statistics
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // statsYear is assigned before buildStatsEntity in each case because the entity
                // reads that field when it is built.
                switch (i) {
                    case 0:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                    case 1:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // loadStats reads api, so no selection callback may reach loadStats before this
        // assignment.
        api = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);

        RequestOptions options = new RequestOptions();
        options.placeholder(DrawableRes.PLACEHOLDER).centerCrop();

        // Loads imageId with a width-640 resize query appended. The placeholder shows until the
        // image arrives, and the result is center-cropped.
        Glide.with(this)
                .load(imageId + "?x-oss-process=image/resize,w_640")
                .apply(options)
                .into(ivAdminIcon);


        tvAdmin.setText(unitName);
        tvManager.setText(manager);

        rlUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing while the stored count is "0"; otherwise it opens the member
                // list in its "unfinished" mode for the current year.
                if ("0".equals(unfinishedCount)) {

                } else {
                    Intent intent = new Intent(AdminDetailActivity.this, AdminMembersActivity.class);
                    intent.putExtra("from", "unfinished");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    intent.putExtra("classAdminId", classAdminId);
                    startActivity(intent);
                }
            }
        });

        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the unfinished row, using the total count and the "total" mode.
                if ("0".equals(totalMemberCount)) {

                } else {
                    Intent intent = new Intent(AdminDetailActivity.this, AdminMembersActivity.class);
                    intent.putExtra("from", "total");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    intent.putExtra("classAdminId", classAdminId);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Reads adminId and statsYear at call time, so it must be called after statsYear changes.
     * classAdminId is set to a fixed value.
     */
    private StatsAdminTeachingByIdEntity buildStatsEntity() {
        StatsAdminTeachingByIdEntity statsAdminTeachingByIdEntity = new StatsAdminTeachingByIdEntity();
        statsAdminTeachingByIdEntity.setClassAdminId("651");
        statsAdminTeachingByIdEntity.setId(adminId);
        statsAdminTeachingByIdEntity.setStatsYear(statsYear);
        return statsAdminTeachingByIdEntity;
    }

    /**
     * Each call sends a new request, delivered on the main thread. Code "00" updates the
     * statistics views and the stored counts. Code "91" calls ReLoginUtil.reLogin(). Any other
     * code changes nothing, and an error shows a toast.
     */
    private void loadStats(StatsAdminTeachingByIdEntity statsAdminTeachingByIdEntity) {
        Subscription subscription = api
                .statsAdminTeachingById(statsAdminTeachingByIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        Toast.makeText(AdminDetailActivity.this, "获取学习统计失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(StatsTeachingByIdBean statsTeachingByIdBean) {
                        if ("00".equals(statsTeachingByIdBean.getResultCd())) {

                            // certMember can arrive as null or as the literal text "null"; both
                            // are shown as 0 people.
                            if (statsTeachingByIdBean.getCertMember() == null || "null".equals(statsTeachingByIdBean.getCertMember())) {
                                tvCertMember.setText("学员人数:" + 0 + "人");
                            } else {
                                tvCertMember.setText("学员人数:" + statsTeachingByIdBean.getCertMember() + "人");
                            }

                            tvCountLearning.setText("人均学习课时:" + statsTeachingByIdBean.getCountLearning() + "个");
                            // The learning-time string is parsed as a long and formatted by
                            // TimeUtil.minute2FitTimeSpan.
                            tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(statsTeachingByIdBean.getLearningTimesForQP())));

                            // When countTeaching is "0", the unfinished count is forced to 0.
                            // Otherwise it is totalMember minus countFinished: for example "30"
                            // and "18" give 12. That value is stored as "12", which makes the
                            // unfinished row respond to taps.
                            if ("0".equals(statsTeachingByIdBean.getCountTeaching())) {
                                tvCountUnfinished.setText("未完成学习人数:" + "0人");
                                unfinishedCount = "0";
                            } else {
                                tvCountUnfinished.setText("未完成学习人数:" +
                                        (Integer.valueOf(statsTeachingByIdBean.getTotalMember())
                                                - Integer.valueOf(statsTeachingByIdBean.getCountFinished())) +
                                        "人");
                                unfinishedCount =
                                        String.valueOf((Integer.valueOf(statsTeachingByIdBean.getTotalMember())
                                                - Integer.valueOf(statsTeachingByIdBean.getCountFinished())));
                            }

                            tvTotalMember.setText("人员统计:" + statsTeachingByIdBean.getTotalMember() + "人");
                            // Stored as the raw server string, because the total row's click
                            // handler compares it to "0".
                            totalMemberCount = statsTeachingByIdBean.getTotalMember();
                        } else if ("91".equals(statsTeachingByIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the item checked in onOptionsItemSelected.
        getMenuInflater().inflate(ResMenu.MENU_ADMIN_DETAIL, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // That item opens the unit list. Every item still goes on to the superclass, and its
        // result is returned.
        if (item.getItemId() == IdRes.MENU_ITEM_ADMIN) {
            startActivity(new Intent(this, AdminActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }


}
