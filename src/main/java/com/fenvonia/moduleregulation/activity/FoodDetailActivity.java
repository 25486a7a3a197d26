/*
 * Shows a unit's image, name and manager taken from intent extras. It lets the user pick a
 * statistics year, 2018 or 2019, from a spinner and loads learning statistics for that year from
 * RegulationApi. Each spinner selection sets statsYear, rewrites the heading and sends a request
 * built by buildStatsRequest. loadStats then fills the statistics text views on the main thread
 * and updates unfinishedCount and totalMemberCount. Those two counts gate the two row click
 * handlers, which open FoodMembersActivity with the unit's details and the current year. No
 * request is sent from onCreate directly. The first load depends on the spinner reporting its
 * initial selection after layout, when apiService already exists.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.StatsAdminTeachingByIdEntity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.bumptech.glide.request.RequestOptions;

import regulation.api.RegulationApi;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

import res.DrawableRes;
import res.LayoutIds;

public class FoodDetailActivity extends BaseActivity {
    @BindView(R2.id.tb_department_detail)
    Toolbar tbDepartmentDetail;
    @BindView(R2.id.iv_admin_icon)
    ImageView ivAdminIcon;
    @BindView(R2.id.tv_admin)
    TextView tvAdmin;
    @BindView(R2.id.tv_manager)
    TextView tvManager;
    @BindView(R2.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R2.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R2.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R2.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R2.id.tv_count_unfinished)
    TextView tvCountUnfinished;
    @BindView(R2.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R2.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R2.id.rl_total)
    RelativeLayout rlTotal;
    /**
     * Created near the end of onCreate. loadStats dereferences it, so a selection callback must
     * not run before it is assigned.
     */
    private RegulationApi apiService;
    private String adminId;
    /**
     * Defaults to "2019" and can be replaced by the "statsYear" extra. Every selection then
     * overwrites it, and both the request and the member-list intents read it.
     */
    private String statsYear = "2019";
    private String manager;
    private String unitName;
    private String imageId;
    /**
     * Held as the string shown in the view, not a number. It stays "0" until the first successful
     * response, so the unfinished row ignores clicks before then.
     */
    private String unfinishedCount = "0";
    /**
     * Copied raw from the response's totalMember. Only the exact string "0" disables the total
     * row.
     */
    private String totalMemberCount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_food_detail);
        ButterKnife.bind(this);
        tbDepartmentDetail.setTitle("食安管理");
        setSupportActionBar(tbDepartmentDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra is optional. Without it, the default "2019" is kept.
        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }
        adminId = getIntent().getStringExtra("adminId");
        imageId = getIntent().getStringExtra("imageId");
        manager = getIntent().getStringExtra("manager");
        unitName = getIntent().getStringExtra("name");
        // Shifts the dropdown 30 dp, converted to pixels, below the spinner's top edge.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        //建立数据源
        List<String> list = new ArrayList<>();
        // List order fixes the spinner positions: 0 is 2018 and 1 is 2019. Both switches below
        // rely on this order.
        list.add("2018年");
        list.add("2019年");
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, LayoutIds.support_simple_spinner_dropdown_item, list);
        yearAdapter.setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item);
        acsYear.setAdapter(yearAdapter);
        // Converts the year string to a position, so "2018" selects 0. Any other value leaves the
        // spinner on its first item. The first selection callback then resets statsYear to "2018".
        switch (statsYear) {
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
        }
        // Every selection reported here starts a new request, including the one reported after the
        // first layout. Earlier requests are not cancelled, so responses may arrive in any order.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStats(buildStatsRequest());
                        break;
                    case 1:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStats(buildStatsRequest());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Builds the Retrofit-style service from the shared HttpMethod instance, using the
        // application context.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(DrawableRes.img_slf537).centerCrop();
        // Appends a resize query string to the image URL asking for a 640-pixel width. The
        // placeholder shows until the image loads and stays if loading fails.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_640").apply(requestOptions).into(ivAdminIcon);
        tvAdmin.setText(unitName);
        tvManager.setText(manager);
        // Opens the member list filtered as "unfinished" and passes the unit's details and the
        // current year. A count of "0" means there is no one to list, so the click does nothing.
        rlUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"0".equals(unfinishedCount)) {
                    Intent intent = new Intent(FoodDetailActivity.this, FoodMembersActivity.class);
                    intent.putExtra("from", "unfinished");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    startActivity(intent);
                }
            }
        });
        // Same as the unfinished row, but passes from="total". This row is gated by the total
        // member count.
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"0".equals(totalMemberCount)) {
                    Intent intent = new Intent(FoodDetailActivity.this, FoodMembersActivity.class);
                    intent.putExtra("from", "total");
                    intent.putExtra("id", adminId);
                    intent.putExtra("statsYear", statsYear);
                    intent.putExtra("unitName", unitName);
                    intent.putExtra("imageId", imageId);
                    intent.putExtra("manager", manager);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The request runs on the IO scheduler and results are delivered on the main thread, which
     * lets onNext touch views directly. The subscription goes into the compositeSubscription that
     * BaseActivity holds.
     */
    private void loadStats(StatsAdminTeachingByIdEntity statsAdminEntity) {
        Subscription subscription = apiService.statsAdminTeachingById(statsAdminEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast and keeps the previous figures. The user
                        // has to reselect a year to retry.
                        Toast.makeText(FoodDetailActivity.this, "统计数据加载失败,请重新选择年度", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(StatsTeachingByIdBean statsAdminBean) {
                        // "00" means success and "91" triggers a re-login. Any other result code
                        // leaves every view and count unchanged.
                        if ("00".equals(statsAdminBean.getResultCd())) {
                            // The server may send the literal text "null", so it is treated the
                            // same as a missing value and shown as 0.
                            if (statsAdminBean.getCertMember() != null && !"null".equals(statsAdminBean.getCertMember())) {
                                tvCertMember.setText("学员人数:" + statsAdminBean.getCertMember() + "人");
                            } else {
                                tvCertMember.setText("学员人数:0人");

                            }
                            tvCountLearning.setText("人均学习课时:" + statsAdminBean.getCountLearning() + "课时");
                            // learningTimesForQP must be a numeric string of minutes. It is parsed
                            // as a long and formatted by TimeUtil.minute2FitTimeSpan.
                            tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(statsAdminBean.getLearningTimesForQP())));

                            // When countTeaching is "0", the unfinished count is forced to 0.
                            // Otherwise it is totalMember minus countFinished. For example, "25"
                            // and "18" give 7, which is stored as "7".
                            if ("0".equals(statsAdminBean.getCountTeaching())) {
                                tvCountUnfinished.setText("未完成学习人数:0人");
                                unfinishedCount = "0";
                            } else {
                                int count = Integer.valueOf(statsAdminBean.getTotalMember()) - Integer.valueOf(statsAdminBean.getCountFinished());
                                tvCountUnfinished.setText("未完成学习人数:" + count + "人");
                                unfinishedCount = count + "";
                            }
                            tvTotalMember.setText("人员统计:" + statsAdminBean.getTotalMember() + "人");
                            // Stored after the text is set, so the total row's gate always matches
                            // what is displayed.
                            totalMemberCount = statsAdminBean.getTotalMember();
                        } else if ("91".equals(statsAdminBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Called at each selection, so the request carries statsYear as it stands at that moment,
     * along with the adminId extra and a fixed class admin id.
     */
    private StatsAdminTeachingByIdEntity buildStatsRequest() {
        StatsAdminTeachingByIdEntity statsAdminEntity = new StatsAdminTeachingByIdEntity();
        statsAdminEntity.setClassAdminId("460");
        statsAdminEntity.setId(adminId);
        statsAdminEntity.setStatsYear(statsYear);
        return statsAdminEntity;
    }
}
