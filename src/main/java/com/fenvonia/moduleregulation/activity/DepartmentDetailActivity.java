/*
 * Shows one unit's details and its yearly learning statistics, and lets the user toggle attention
 * on the unit and open its member lists. onCreate reads the unit id and an optional year from the
 * launching Intent, wires the year spinner, builds the RegulationApi client and requests the unit
 * details; statistics are requested whenever the spinner reports a selection. Each request runs on
 * the io scheduler, delivers its result on the main thread, and is added to the inherited
 * compositeSubscription. Responses write shared fields (licenseNumber, unfinishedCount,
 * totalMemberCount, attentionFlag) that the click handlers read later to pick a target screen or a
 * label, and result code "91" calls ReLoginUtil.reLogin().
 */
package com.fenvonia.moduleregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleregulation.R;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import java.util.ArrayList;
import java.util.List;

import regulation.api.RegulationApi;

import rx.Subscription;
import rx.Subscriber;

public class DepartmentDetailActivity extends BaseActivity {

    @BindView(R.id.tb_department_detail)
    Toolbar tbDepartmentDetail;
    @BindView(R.id.tv_stats_year)
    TextView tvStatsYear;
    @BindView(R.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R.id.tv_cert_member)
    TextView tvCertMember;
    @BindView(R.id.tv_learning_times)
    TextView tvLearningTimes;
    @BindView(R.id.tv_count_learning)
    TextView tvCountLearning;
    @BindView(R.id.tv_count_unfinished)
    TextView tvCountUnfinished;
    @BindView(R.id.rl_unfinished)
    RelativeLayout rlUnfinished;
    @BindView(R.id.tv_total_member)
    TextView tvTotalMember;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.tv_license_number)
    TextView tvLicenseNumber;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.rl_unit_dynamic)
    RelativeLayout rlUnitDynamic;
    @BindView(R.id.ll_add_text)
    LinearLayout llAddText;

    private RegulationApi apiService;
    /**
     * Year sent with statistics requests; starts at "2019", is replaced by the "statsYear" extra
     * when present, and is overwritten again by every spinner selection.
     */
    private String statsYear = "2019";
    /**
     * Unit id from the "id" extra, sent in every request and passed to every screen this activity
     * opens; null if the extra is absent.
     */
    private String unitId;
    /**
     * Unfinished count kept as a string; "0" makes the unfinished row ignore clicks, and a
     * statistics error resets it to "0".
     */
    private String unfinishedCount = "0";
    /**
     * Total member count kept as a string; "0" makes the total row ignore clicks, and a statistics
     * error resets it to "0".
     */
    private String totalMemberCount = "0";
    /**
     * Set only when the unit detail response carries a non-null license number, so any click
     * before that response arrives takes the non-special branch.
     */
    private String licenseNumber;

    //拟关注单位标记
    private String attentionFlag = "0";

    /**
     * Compared with licenseNumber by exact equals; a match sends both member-row clicks to
     * SpecialDepartmentMembersActivity together with the count.
     */
    private static final String[] specialUnitIds = new String[]{"JD23101140001", "JD23101140002", "JD23101140003", "JD23101140004",
            "JD23101140005", "JD23101140006", "JD23101140007", "JD23101140008", "JD23101140009", "JD23101140010"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_detail);
        ButterKnife.bind(this);

        tbDepartmentDetail.setTitle("单位详细");

        setSupportActionBar(tbDepartmentDetail);
        // getSupportActionBar() is non-null here because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getStringExtra("statsYear") != null) {
            statsYear = getIntent().getStringExtra("statsYear");
        }

        //从前面页面获取单位ID
        unitId = getIntent().getStringExtra("id");

        //spinner下拉内容设置
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(30));
        // Position 0 is 2018 and position 1 is 2019; both the switch below and onItemSelected
        // depend on this order.
        List<String> strings = new ArrayList<>();
        strings.add("2018年");
        strings.add("2019年");
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, strings);
        yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        acsYear.setAdapter(yearAdapter);

        //请求当前年度数据
        switch (statsYear) {
            // A year other than "2018" or "2019" matches no case, so the spinner keeps its default
            // position 0 and the first selection callback resets statsYear to "2018"; an extra of
            // "2020", for example, ends up showing 2018.
            case "2018":
                acsYear.setSelection(0);
                break;
            case "2019":
                acsYear.setSelection(1);
                break;
        }

        //spinner选择年度统计数据
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each branch sets statsYear before createStatsTeachingByIdEntity reads it, so the
                // request carries the newly chosen year. loadStatsTeaching has no other caller, so
                // the statistics shown on first open come from the callback for the spinner's
                // initial selection.
                switch (i) {
                    case 0:
                        statsYear = "2018";
                        tvStatsYear.setText("2018年度学习统计");
                        loadStatsTeaching(createStatsTeachingByIdEntity());
                        break;
                    case 1:
                        statsYear = "2019";
                        tvStatsYear.setText("2019年度学习统计");
                        loadStatsTeaching(createStatsTeachingByIdEntity());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Assigned after the listener is set; the spinner reports its selection only after
        // onCreate returns and layout runs, so the first statistics request already sees this
        // client.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RegulationApi.class);

        // The only trigger for unit details, run once per onCreate, so the member rows that
        // loadUnitDetail appends are not added twice.
        loadUnit();

        /**
         * 未完成学习跳转至未完成人员界面
         */
        rlUnfinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count string comes from the last statistics response, so it matches the
                // currently selected year; "0" opens nothing.
                if (!"0".equals(unfinishedCount)) {
                    // Linear scan over specialUnitIds that stops at the first exact match.
                    boolean isSpecialId = false;
                    if (licenseNumber != null) {
                        for (String id : specialUnitIds) {
                            if (id.equals(licenseNumber)) {
                                isSpecialId = true;
                                break;
                            }
                        }
                    }

                    //判断是否属于特殊单位
                    if (licenseNumber != null && isSpecialId) {
                        // Only this special screen receives the count; the other branch passes
                        // just "from", id and year.
                        Intent intent = new Intent(DepartmentDetailActivity.this, SpecialDepartmentMembersActivity.class);
                        intent.putExtra("from", "unfinished");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        intent.putExtra("count", unfinishedCount);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DepartmentDetailActivity.this, UnitPersonnelRemovedActivity.class);
                        intent.putExtra("from", "unfinished");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        startActivity(intent);
                    }
                }
            }
        });

        /**
         * 共计人数跳转
         */
        rlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same special-unit routing as the unfinished row, but the non-special target is
                // DepartmentMembersActivity and "from" is "total".
                if (!"0".equals(totalMemberCount)) {
                    boolean isSpecialId = false;
                    if (licenseNumber != null) {
                        for (String id : specialUnitIds) {
                            if (id.equals(licenseNumber)) {
                                isSpecialId = true;
                                break;
                            }
                        }
                    }

                    if (licenseNumber != null && isSpecialId) {
                        Intent intent = new Intent(DepartmentDetailActivity.this, SpecialDepartmentMembersActivity.class);
                        intent.putExtra("from", "total");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        intent.putExtra("count", totalMemberCount);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DepartmentDetailActivity.this, DepartmentMembersActivity.class);
                        intent.putExtra("from", "total");
                        intent.putExtra("id", unitId);
                        intent.putExtra("statsYear", statsYear);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_upload_homework, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // depar_home opens RegulationActivity; every item, this one included, is then passed on to
        // the superclass handler.
        if (item.getItemId() == R.id.depar_home) {
            startActivity(new Intent(DepartmentDetailActivity.this, RegulationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取单位信息
     */
    private void loadUnitDetail(GetUnitByIdEntity getUnitByIdEntity) {
        Subscription subscription = apiService.getUnitById(getUnitByIdEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetUnitByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; labels, licenseNumber and
                        // attentionFlag keep their previous values.
                        ToastUtil.showShortToast("获取单位信息失败");
                    }

                    @Override
                    public void onNext(GetUnitByIdBean getUnitByIdBean) {
                        // Only "00" fills the views and "91" triggers re-login; any other code
                        // leaves the screen unchanged without a message.
                        if ("00".equals(getUnitByIdBean.getResultCd())) {

                            if (getUnitByIdBean.getUnitVo() != null) {
                                // Only an exact "1" counts as attended; null or any other value
                                // shows "关注" and sets attentionFlag to "0".
                                if (getUnitByIdBean.getUnitVo().getAttention() != null && "1".equals(getUnitByIdBean.getUnitVo().getAttention())) {
                                    tvAttention.setText("取消关注");
                                    attentionFlag = "1";
                                } else {
                                    tvAttention.setText("关注");
                                    attentionFlag = "0";
                                }

                                if (getUnitByIdBean.getUnitVo().getUnitName() != null) {
                                    tvUnitName.setText(getUnitByIdBean.getUnitVo().getUnitName());
                                }

                                if (getUnitByIdBean.getUnitVo().getLicenseNumber() != null) {
                                    tvLicenseNumber.setText(getUnitByIdBean.getUnitVo().getLicenseNumber());
                                    // Stored for the special-unit check in both member-row click
                                    // handlers.
                                    licenseNumber = getUnitByIdBean.getUnitVo().getLicenseNumber();
                                }

                                if (getUnitByIdBean.getUnitVo().getUnitType() != null) {
                                    tvUnitType.setText(getUnitByIdBean.getUnitVo().getUnitType());
                                }

                                // Address and department are made visible only when non-empty;
                                // otherwise their visibility stays as the layout defines it.
                                if (getUnitByIdBean.getUnitVo().getAddress() != null && !getUnitByIdBean.getUnitVo().getAddress().isEmpty()) {
                                    tvAddress.setVisibility(View.VISIBLE);
                                    tvAddress.setText(getUnitByIdBean.getUnitVo().getAddress());
                                }

                                if (getUnitByIdBean.getUnitVo().getDepartment() != null && !getUnitByIdBean.getUnitVo().getDepartment().isEmpty()) {
                                    tvDepartment.setVisibility(View.VISIBLE);
                                    tvDepartment.setText("监管单位:" + getUnitByIdBean.getUnitVo().getDepartment());
                                }
                            }

                            if (getUnitByIdBean.getMemberVoList() != null && !getUnitByIdBean.getMemberVoList().isEmpty()) {
                                // Appends one TextView per member to llAddText with 25 px top
                                // padding and 12 sp text; the container is never cleared first.
                                for (GetUnitByIdBean.MemberVoListBean memberVo : getUnitByIdBean.getMemberVoList()) {
                                    TextView tv = new TextView(DepartmentDetailActivity.this);
                                    tv.setText("企业管理员：" + memberVo.getName() + "   " + memberVo.getPhone());
                                    tv.setPadding(0, 25, 0, 0);
                                    tv.setTextSize(12);
                                    tv.setTextColor(getResources().getColor(R.color.c_333333));
                                    llAddText.addView(tv);
                                }
                            }
                        } else if ("91".equals(getUnitByIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The request carries only the unit id.
     */
    private GetUnitByIdEntity createGetUnitByIdEntity() {
        GetUnitByIdEntity entity = new GetUnitByIdEntity();
        entity.setId(unitId);
        return entity;
    }

    private void loadUnit() {
        loadUnitDetail(createGetUnitByIdEntity());
    }

    /**
     * 获取学习统计数据
     */
    private void loadStatsTeaching(StatsTeachingByIdEntity statsTeachingByIdEntity) {
        Subscription subscription = apiService.statsTeachingById(statsTeachingByIdEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<StatsTeachingByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure every figure is reset to zero and both counts to "0", which
                        // also turns off both member-row clicks.
                        ToastUtil.showShortToast("获取学习统计数据失败");
                        tvCertMember.setText("学员人数:0人");
                        tvCountLearning.setText("人均学习课时:0个");
                        tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(0));
                        tvCountUnfinished.setText("未完成学习人数:0人");
                        unfinishedCount = "0";
                        tvTotalMember.setText("人员统计:0人");
                        totalMemberCount = "0";
                    }

                    @Override
                    public void onNext(StatsTeachingByIdBean statsTeachingByIdBean) {
                        if ("00".equals(statsTeachingByIdBean.getResultCd())) {

                            // The literal string "null" is treated like a missing value and shown
                            // as 0.
                            if (statsTeachingByIdBean.getCertMember() != null && !"null".equals(statsTeachingByIdBean.getCertMember())) {
                                tvCertMember.setText("学员人数:" + statsTeachingByIdBean.getCertMember() + "人");
                            } else {
                                tvCertMember.setText("学员人数:0人");
                            }
                            tvCountLearning.setText("人均学习课时:" + statsTeachingByIdBean.getCountLearning() + "个");
                            // learningTimes is parsed as a long and doubled before it is formatted
                            // as minutes; for example "45" becomes 90 passed to
                            // minute2FitTimeSpan.
                            tvLearningTimes.setText("人均学习时长:" + TimeUtil.minute2FitTimeSpan(Long.parseLong(statsTeachingByIdBean.getLearningTimes()) * 2));

                            // When countTeaching is "0" the unfinished count is forced to 0;
                            // otherwise it is totalMember minus countFinished, e.g. 12 − 9 = 3,
                            // stored as "3" for the click gate.
                            if ("0".equals(statsTeachingByIdBean.getCountTeaching())) {
                                tvCountUnfinished.setText("未完成学习人数:0人");
                                unfinishedCount = "0";
                            } else {
                                tvCountUnfinished.setText("未完成学习人数:" + (Integer.valueOf(statsTeachingByIdBean.getTotalMember()) - Integer.valueOf(statsTeachingByIdBean.getCountFinished())) + "人");
                                unfinishedCount = String.valueOf((Integer.valueOf(statsTeachingByIdBean.getTotalMember()) - Integer.valueOf(statsTeachingByIdBean.getCountFinished())));
                            }

                            tvTotalMember.setText("人员统计:" + statsTeachingByIdBean.getTotalMember() + "人");
                            // Kept as the raw string from the response; a value of "0" turns off
                            // the total row click.
                            totalMemberCount = statsTeachingByIdBean.getTotalMember();

                        } else if ("91".equals(statsTeachingByIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reads unitId and statsYear at call time, so it must run after statsYear has been updated.
     */
    private StatsTeachingByIdEntity createStatsTeachingByIdEntity() {
        StatsTeachingByIdEntity entity = new StatsTeachingByIdEntity();
        entity.setId(unitId);
        entity.setStatsYear(statsYear);
        return entity;
    }

    /**
     * 拟关注单位、取消关注
     */
    @OnClick(R.id.tv_attention)
    public void onTvAttentionClicked() {
        // The request carries only the unit id, so the direction of the change is not sent; the
        // label is flipped locally from attentionFlag once the response arrives.
        Subscription subscription = apiService.updateAttentionUnit(createUpdateAttentionUnitEntity())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the label and attentionFlag stay unchanged.
                        ToastUtil.showShortToast("操作失败");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // The new state comes from the previous local flag, not from the
                            // response; e.g. flag "0" plus "00" becomes "1" and the label "取消关注".
                            switch (attentionFlag) {
                                case "0":
                                    ToastUtil.showShortToast("关注成功");
                                    attentionFlag = "1";
                                    tvAttention.setText("取消关注");
                                    break;
                                case "1":
                                    ToastUtil.showShortToast("取消关注成功");
                                    attentionFlag = "0";
                                    tvAttention.setText("关注");
                                    break;
                            }
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 拟关注
     */
    private UpdateAttentionUnitEntity createUpdateAttentionUnitEntity() {
        UpdateAttentionUnitEntity entity = new UpdateAttentionUnitEntity();
        entity.setId(unitId);
        return entity;
    }

    @OnClick(R.id.rl_unit_dynamic)
    public void onRlUnitDynamicClicked() {
        // Only the unit id is passed; the selected year is not.
        Intent intent = new Intent(this, UnitDynamicActivity.class);
        intent.putExtra("id", unitId);
        startActivity(intent);
    }
}
