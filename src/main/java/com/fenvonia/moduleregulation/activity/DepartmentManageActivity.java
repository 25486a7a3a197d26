/*
 * Shows one unit's details and its learning statistics for a chosen year, and opens member and
 * change lists from the statistic rows. The unit id comes from stored preferences, not the intent,
 * while the year comes from the "statsYear" extra or the default. onCreate fills a three-year
 * spinner, whose selection listener sets statsYear and the heading and reloads the statistics.
 * Unit details are fetched once. loadStats also sets unfinishedCount, which decides whether two of
 * the row taps do anything.
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import regulation.api.RegulationApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

import res.LayoutIds;
import res.ColorRes;

public class DepartmentManageActivity extends BaseActivity {
    private RegulationApi apiService;
    /**
     * Read from preferences under "UNITID" in onCreate; sent in both requests and passed on to
     * child screens as the "id" extra.
     */
    private String unitId;
    /**
     * Year string sent with stats requests and passed to child screens; only "2018", "2019" and
     * "2020" map to spinner positions.
     */
    private String statsYear = "2020";
    @BindView(R2.id.tb_department_manage)
    Toolbar tbDepartmentManage;
    @BindView(R2.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R2.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R2.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.llAddText)
    LinearLayout llAddText;
    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R2.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R2.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R2.id.tv_change_record)
    TextView tvChangeRecord;
    @BindView(R2.id.rl_change_record)
    RelativeLayout rlChangeRecord;
    @BindView(R2.id.tv_count_unfinished)
    TextView tvCountUnfinished;
    @BindView(R2.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R2.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R2.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R2.id.tv_learning_times)
    TextView tvLearningTimes;
    /**
     * Set only by loadStats; while it is "0", including before stats arrive or after a failed
     * request, the unfinished and change record rows do nothing.
     */
    private String unfinishedCount="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_department_manage);
        ButterKnife.bind(this);
        tbDepartmentManage.setTitle("单位详细");
        setSupportActionBar(tbDepartmentManage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra keeps the default year.
        if (getIntent().getStringExtra("statsYear")!=null){
            statsYear=getIntent().getStringExtra("statsYear");
        }
        unitId= PreferencesUtils.getString(LCApplication.getContext(),"UNITID");
        // The offset is given in dp and converted, since the spinner setter takes pixels.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        List<String> data=new ArrayList<>();
        data.add("2018年");
        data.add("2019年");
        data.add("2020年");
        ArrayAdapter dataAdapter= new ArrayAdapter<>(this, LayoutIds.item_spinner, data);
        dataAdapter.setDropDownViewResource(LayoutIds.tab_text_layout);
        acsYear.setAdapter(dataAdapter);
        // Cases must follow the order of the data list above; any other year leaves the spinner at
        // its initial position 0.
        switch (statsYear){
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
            case "2020":
                acsYear.setSelection(2);
                break;
            default:
                break;
        }
        // onCreate makes no direct loadStats call; the first stats load comes from this listener
        // when the spinner reports its initial selection after layout, by which time apiService
        // below is set.
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each position sets statsYear and the heading text, then reloads, e.g. position 1
                // requests "2019"; positions outside 0 to 2 do nothing.
                switch (position){
                    case 0:
                        statsYear="2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                    case 1:
                        statsYear="2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                    case 2:
                        statsYear="2020";
                        tvStatsYear.setText("2020年度学习统计");
                        loadStats(buildStatsEntity());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        apiService= HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);
        loadUnitInfo(buildUnitEntity());
    }

    private void loadStats(StatsTeachingByIdEntity entity) {
        Subscription subscription= apiService.statsTeachingById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request says so and clears the previous year's figures.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取学习统计数据失败");
                        tvCertMember.setText("学员人数:0人");
                        tvCountLearning.setText("人均学习课时:0个");
                        tvLearningTimes.setText("人均学习时长:0小时");
                        tvCountUnfinished.setText("未完成学习人数:0人");
                        unfinishedCount="0";
                        tvTotalMember.setText("单位总人数:0人");
                    }

                    @Override
                    public void onNext(StatsTeachingByIdBean bean) {
                        if ("00".equals(bean.getResultCd())){
                            // A null certMember or the literal string "null" is shown as zero.
                            if (bean.getCertMember()==null|| "null".equals(bean.getCertMember())){
                                tvCertMember.setText("学员人数:0人");
                            }else {
                                tvCertMember.setText("学员人数:"+bean.getCertMember()+"人");
                            }
                            tvCountLearning.setText("人均学习课时:"+bean.getCountLearning()+"个");
                            tvLearningTimes.setText("人均学习时长:"+bean.getLearningTimesForQP()+"小时");
                            // When countTeaching is "0", zero unfinished learners are shown and
                            // the two gated row taps stay disabled.
                            if ("0".equals(bean.getCountTeaching())){
                                tvCountUnfinished.setText("未完成学习人数:0人");
                                unfinishedCount="0";
                            }else {
                                // The same null handling feeds the subtraction below, so a missing
                                // certMember counts as 0.
                                int certMember=(bean.getCertMember()==null|| "null".equals(bean.getCertMember()))?0:Integer.valueOf(bean.getCertMember());
                                // The shown figure is certMember minus countFinished, while the
                                // stored count is totalMember minus countFinished; e.g. certMember
                                // "12", totalMember "15" and countFinished "9" show 3 and store
                                // "6". Non-numeric values make Integer.valueOf throw
                                // NumberFormatException.
                                tvCountUnfinished.setText("未完成学习人数:"+(certMember-Integer.valueOf(bean.getCountFinished()))+"人");
                                unfinishedCount=Integer.valueOf(bean.getTotalMember())-Integer.valueOf(bean.getCountFinished())+"";
                            }
                            tvTotalMember.setText("单位总人数:"+bean.getTotalMember()+"人");
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private StatsTeachingByIdEntity buildStatsEntity() {
        // Built fresh for each load from the current unitId and statsYear.
        StatsTeachingByIdEntity entity=new StatsTeachingByIdEntity();
        entity.setId(unitId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    private GetUnitByIdEntity buildUnitEntity() {
        GetUnitByIdEntity entity=new GetUnitByIdEntity();
        entity.setId(unitId);
        return entity;
    }

    private void loadUnitInfo(GetUnitByIdEntity entity) {
        Subscription subscription =apiService.getUnitById(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetUnitByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("获取单位信息失败");
                    }

                    @Override
                    public void onNext(GetUnitByIdBean bean) {
                        if ("00".equals(bean.getResultCd())){
                            // Each field is written only when non-null, so a missing value keeps
                            // the layout's text; the address must also be non-empty before it is
                            // made visible.
                            if (bean.getUnitVo()!=null){
                                if (bean.getUnitVo().getUnitName()!=null){
                                    tvUnitName.setText(bean.getUnitVo().getUnitName());
                                }
                                if (bean.getUnitVo().getLicenseNumber()!=null){
                                    tvLicenseNumber.setText(bean.getUnitVo().getLicenseNumber());
                                }
                                if (bean.getUnitVo().getUnitType()!=null){
                                    tvUnitType.setText(bean.getUnitVo().getUnitType());
                                }
                                if (bean.getUnitVo().getAddress()!=null&&!bean.getUnitVo().getAddress().isEmpty()){
                                    tvAddress.setVisibility(View.VISIBLE);
                                    tvAddress.setText(bean.getUnitVo().getAddress());
                                }
                            }
                            //每个企业管理员单独添加一行文字
                            if (bean.getMemberVoList()!=null&&!bean.getMemberVoList().isEmpty()){
                                // One row is appended per admin; loadUnitInfo runs once from
                                // onCreate, so rows are not duplicated, but a second call would
                                // add them again.
                                for (GetUnitByIdBean.MemberVoListBean data:bean.getMemberVoList()){
                                    TextView tv=new TextView(DepartmentManageActivity.this);
                                    tv.setText("企业管理员："+data.getName()+"   "+data.getPhone());
                                    // Padding is in pixels and the text size in sp, the units
                                    // these setters take.
                                    tv.setPadding(0,25,0,0);
                                    tv.setTextSize(12);
                                    tv.setTextColor(getResources().getColor(ColorRes.admin_text_color));
                                    llAddText.addView(tv);
                                }
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.rl_total)
    public void onRlTotalClicked() {
        // The total row always opens its list, passing the unit id and the currently selected
        // year.
        Intent intent=new Intent(DepartmentManageActivity.this,TotalMemberListActivity.class);
        intent.putExtra("id",unitId);
        intent.putExtra("statsYear",statsYear);
        startActivity(intent);
    }

    @OnClick(R2.id.rl_unfinished)
    public void onRlUnfinished() {
        // Opens the unfinished list only when the last stats load stored a non-zero count; the
        // selected year goes along with the unit id.
        if (!"0".equals(unfinishedCount)){
            Intent intent=new Intent(DepartmentManageActivity.this,UnfinishedMemberListActivity.class);
            intent.putExtra("from","unfinished");
            intent.putExtra("id",unitId);
            intent.putExtra("statsYear",statsYear);
            startActivity(intent);
        }
    }

    @OnClick(R2.id.rl_change_record)
    public void onRlChangeRecord() {
        // Gated by the same unfinishedCount as the unfinished row, and passes only the unit id,
        // with no year.
        if (!"0".equals(unfinishedCount)){
            Intent intent=new Intent(DepartmentManageActivity.this,UnitDynamicActivity.class);
            intent.putExtra("id",unitId);
            startActivity(intent);
        }
    }
}
