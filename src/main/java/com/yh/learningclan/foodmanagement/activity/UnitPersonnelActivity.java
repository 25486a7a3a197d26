/*
 * Shows the detail page for one member of a unit and lets the viewer grant that member a training
 * privilege or remove them from the unit. onCreate fills the header from Intent extras, then
 * starts three background requests: annual study stats, the unit's unassigned privilege count and
 * courses with unfinished lessons. Each request is built from the shared fields unitId,
 * memberRoleId and statsYear. A successful stats reply sets percentage and then starts the
 * unit-average request, so the comparison text always uses the fresh figure. Picking another year
 * in the picker changes statsYear and repeats the stats and privilege-count requests; a successful
 * grant or removal posts an event on SharedHolder and closes the page.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FoodManagementApi;
import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitPeopleSituationBean;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdBean;
import com.yh.learningclan.foodmanagement.dialog.AuthorityDialog;
import com.yh.learningclan.foodmanagement.dialog.HelpDialog;
import com.yh.learningclan.foodmanagement.dialog.RelieveWarningDialog;
import com.yh.learningclan.foodmanagement.entity.DeleteMemberCertManageEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.GetUnitPeopleSituationEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import event.PersonnelChangeEvent;
import event.PersonnelRefreshEvent;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.request.RequestOptions;
import rx.Subscriber;
import rx.Subscription;
import com.bumptech.glide.Glide;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every Rx request below runs on the io scheduler, delivers on the main thread, and is added to
 * the inherited compositeSubscription.
 */
public class UnitPersonnelActivity extends BaseActivity {

    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R2.id.iv_people_administrator)
    ImageView ivPeopleAdministrator;
    @BindView(R2.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R2.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R2.id.tv_people_type)
    TextView tvPeopleType;
    @BindView(R2.id.tv_dissociated)
    TextView tvDissociated;
    @BindView(R2.id.tv_affiliated_unit)
    TextView tvAffiliatedUnit;
    @BindView(R2.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_add_permissions)
    TextView tvAddPermissions;
    @BindView(R2.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R2.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R2.id.tv_average_value)
    TextView tvAverageValue;
    @BindView(R2.id.tv_class_hours)
    TextView tvClassHours;
    @BindView(R2.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;
    @BindView(R2.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    @BindView(R2.id.ll_recommend)
    LinearLayout llRecommend;


    /**
     * Retrofit-style service created from HttpMethod in onCreate; each load and action method
     * calls through it.
     */
    private FoodManagementApi apiService;


    private String unitId;
    /**
     * Identifies the member in the stats, course-list, grant and removal requests.
     */
    private String memberRoleId;
    private String unitName;
    private String imageId;
    private String personName;
    private String personPhone;
    private String personType;
    /**
     * When true, the administrator badge next to the head image is shown.
     */
    private Boolean isRoleType;
    /**
     * When false, the permissions row with the grant button is made visible; otherwise it keeps
     * its layout default.
     */
    private Boolean hasAuthority;
    /**
     * Sent as the second argument of addMemberCertPrivilege when a grant is confirmed.
     */
    private String businessLicense;
    // 年份格式化
    private SimpleDateFormat yearFormat;
    // 当前时间
    private Date currentDate;
    //选择时间
    private String statsYear;
    /**
     * Built in initYearPicker; it must exist before tv_year can be tapped.
     */
    private TimePickerView yearPicker;


    private TeachingGatherVoListAdapter teachingGatherAdapter;
    private LinearLayoutManager layoutManager;
    //推荐的完成课时
    private final List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();
    //推荐课程的课时
    private int recommendedCount = 0;

    //答题百分比
    private int percentage;
    //企业平均值
    private int averagePercentage;
    //学时完成百分比
    private String yearMarkPercentage;

    private AuthorityDialog authorityDialog;
    //公费权限
    private Integer remainingPrivilege;
    //当前年份
    private String currentYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_personnel);
        ButterKnife.bind(this);
        tlTitle.setTitle("详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        Intent intent = getIntent();
        unitId = intent.getStringExtra("unitId");
        memberRoleId = intent.getStringExtra("memberRoleId");
        unitName = intent.getStringExtra("unitName");
        imageId = intent.getStringExtra("imageId");
        personName = intent.getStringExtra("name");
        personPhone = intent.getStringExtra("phone");
        businessLicense = intent.getStringExtra("businessLicense");
        personType = intent.getStringExtra("personType");
        isRoleType = intent.getBooleanExtra("isRoleType", false);
        hasAuthority = intent.getBooleanExtra("hasAuthority", false);
        // Uses the default locale; only the four-digit year of the current date is kept.
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        // statsYear starts as the current year, so the first stats and course requests cover this
        // year.
        statsYear = yearFormat.format(currentDate);
        tvYear.setText(statsYear + "年");
        //头像加载
        RequestOptions imageRequestOptions = new RequestOptions();
        imageRequestOptions.placeholder(R.drawable.default_head).centerCrop();
        // A resize parameter for a 280-pixel width is appended to the image URL; the default head
        // drawable shows while loading or on failure.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(imageRequestOptions).into(civUnitPersonnelHead);
        //设置姓名、手机号、身份类型
        tvPeopleName.setText(personName);
        tvPeoplePhone.setText(personPhone);
        // Type codes 0, 1, 2 and 4 map to categories A to D; any other value leaves the layout's
        // default text in place.
        if ("0".equals(personType)) {
            tvPeopleType.setText("A类：食品安全管理员");
        } else if ("1".equals(personType)) {
            tvPeopleType.setText("B类：负责人/业主/店长");
        } else if ("2".equals(personType)) {
            tvPeopleType.setText("C类：关键环节操作人员及其他相关从业人员");
        } else if ("4".equals(personType)) {
            tvPeopleType.setText("D类：网络运输");
        }
        if (isRoleType) {
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        } else {
            ivPeopleAdministrator.setVisibility(View.GONE);
        }
        tvAffiliatedUnit.setText("所属单位：" + unitName);
        if (!hasAuthority) {
            rlPermissions.setVisibility(View.VISIBLE);
        }
        teachingGatherAdapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(teachingGatherAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);
        // The three requests run at the same time; the unit-average request is not started here
        // but only after stats succeed.
        loadStatsMemberTeaching(createStatsEntity());
        loadTeachingGatherList(createTeachingGatherEntity());
        loadPeopleSituation(createPeopleSituationEntity());
        initYearPicker();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            HelpDialog helpDialog = new HelpDialog(this);
            helpDialog.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helpDialog.dismiss();
                }
            });
            helpDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 权限授予
     *
     * @param id  人员Id
     * @param bId 营业执照
     */
    private void grantPermission(String id, String bId) {
        // A result code of "00" means success and "91" sends the user to log in again; any other
        // code shows the server message. Errors only show a network toast.
        Subscription subscription = apiService.addMemberCertPrivilege(id, bId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("权限授予失败，请检查网络后重试");
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("权限授予成功");
                    // The refresh event tells other listeners about the grant before this page
                    // closes.
                    SharedHolder.getInstance().post(new PersonnelRefreshEvent());
                    finish();
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    ToastUtil.showShortToast(resultBean.getResultMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 学员解除单位关系
     */
    private void relieveMember(DeleteMemberCertManageEntity deleteMemberCertManageEntity) {
        // Uses the same result-code handling as grantPermission, but success posts
        // PersonnelChangeEvent instead.
        Subscription subscription = apiService.deleteMemberCertManage(deleteMemberCertManageEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast("移出失败，请检查网络后重试");
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if ("00".equals(resultBean.getResultCd())) {
                    ToastUtil.showShortToast("学员【" + personName + "】已被解除权限");
                    SharedHolder.getInstance().post(new PersonnelChangeEvent());
                    finish();
                } else if ("91".equals(resultBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    ToastUtil.showShortToast(resultBean.getResultMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Asks for the unit's average for the selected statsYear.
     */
    private GetMsaUnitMemberPrivilegeEntity createPrivilegeEntity() {
        GetMsaUnitMemberPrivilegeEntity getMsaUnitMemberPrivilegeEntity = new GetMsaUnitMemberPrivilegeEntity();
        getMsaUnitMemberPrivilegeEntity.setUnitId(unitId);
        getMsaUnitMemberPrivilegeEntity.setYear(statsYear);
        return getMsaUnitMemberPrivilegeEntity;
    }

    private DeleteMemberCertManageEntity createDeleteMemberEntity() {
        DeleteMemberCertManageEntity deleteMemberCertManageEntity = new DeleteMemberCertManageEntity();
        deleteMemberCertManageEntity.setMemberRoleId(memberRoleId);
        return deleteMemberCertManageEntity;
    }

    private ListGatherAndTeachingRefEntity createTeachingGatherEntity() {
        ListGatherAndTeachingRefEntity listGatherAndTeachingRefEntity = new ListGatherAndTeachingRefEntity();
        listGatherAndTeachingRefEntity.setId(unitId);
        listGatherAndTeachingRefEntity.setStatsYear(statsYear);
        listGatherAndTeachingRefEntity.setMemberRoleId(memberRoleId);
        return listGatherAndTeachingRefEntity;
    }

    //查询权限区接口
    private void loadPrivilege(GetMsaUnitMemberPrivilegeEntity getMsaUnitMemberPrivilegeEntity) {
        // Network errors are ignored, so tv_average_value keeps whatever text it had.
        Subscription subscription = apiService.getMsaUnitMemberPrivilege(getMsaUnitMemberPrivilegeEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<GetMsaUnitMemberPrivilegeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetMsaUnitMemberPrivilegeBean getMsaUnitMemberPrivilegeBean) {
                if ("00".equals(getMsaUnitMemberPrivilegeBean.getResultCd())) {
                    // The average arrives as a string and is parsed as an int; it is compared
                    // against percentage, which the stats reply has already set.
                    averagePercentage = Integer.parseInt(getMsaUnitMemberPrivilegeBean.getMsaAdminVo().getCorrectPercentage());
                    // The three branches cover every ordering, so one of the higher, equal or
                    // lower texts is always written.
                    if (percentage > averagePercentage) {
                        tvAverageValue.setText("该表现高于企业平均值（平均：" + averagePercentage + "%）");
                    } else if (percentage == averagePercentage) {
                        tvAverageValue.setText("该表现等于企业平均值（平均：" + averagePercentage + "%）");
                    } else if (percentage < averagePercentage) {
                        tvAverageValue.setText("该表现低于企业平均值（平均：" + averagePercentage + "%）");
                    }
                } else if ("91".equals(getMsaUnitMemberPrivilegeBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    private StatsMemberTeachingByIdEntity createStatsEntity() {
        StatsMemberTeachingByIdEntity statsMemberTeachingByIdEntity = new StatsMemberTeachingByIdEntity();
        statsMemberTeachingByIdEntity.setMemberRoleId(memberRoleId);
        statsMemberTeachingByIdEntity.setStatsYear(statsYear);
        return statsMemberTeachingByIdEntity;
    }


    //查询学员年度在线教学概况接口
    private void loadStatsMemberTeaching(StatsMemberTeachingByIdEntity statsEntity) {
        // On error every gauge is reset to zero and the average text is cleared, so stale figures
        // from another year are not left on screen.
        Subscription subscription = apiService.statsMemberTeachingById(statsEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<StatsMemberTeachingByIdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                avPractitionersAnswer.setProgress(0);
                avPractitionersTime.setFinishTeaching(0);
                avPractitionersTime.setProgress(0);
                tvClassHours.setText("获得学时");
                tvAverageValue.setText("");
            }

            @Override
            public void onNext(StatsMemberTeachingByIdBean statsMemberTeachingByIdBean) {
                if ("91".equals(statsMemberTeachingByIdBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                    return;
                } else if (!"00".equals(statsMemberTeachingByIdBean.getResultCd())) {
                    onError(null);
                    return;
                }
                //答题百分比和学时
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                percentage = Integer.parseInt(statsMemberTeachingByIdBean.getPercentage());
                avPractitionersAnswer.setRoundProgressColor(UnitPersonnelActivity.this.getResources().getColor(R.color.red_text2));
                avPractitionersAnswer.setProgress(percentage);
                // Sixty stars is the annual target. Above it, the gauge is capped at 100% and 60
                // finished; a value of exactly 60 goes to the else branch and gives "100.00".
                if (Integer.parseInt(statsMemberTeachingByIdBean.getYearMark()) > 60) {
                    yearMarkPercentage = "100";
                    avPractitionersTime.setFinishTeaching(60);
                } else {
                    // Example: yearMark 50 gives 50 / 60 * 100 = 83.333…, formatted as "83.33".
                    yearMarkPercentage = df.format((float) Integer.parseInt(statsMemberTeachingByIdBean.getYearMark()) / 60 * 100);
                    avPractitionersTime.setFinishTeaching(Integer.parseInt(statsMemberTeachingByIdBean.getYearMark()));
                }
                avPractitionersTime.setRoundProgressColor(UnitPersonnelActivity.this.getResources().getColor(R.color.blue_text));
                // The int cast drops the fraction, so "83.33" draws as 83.
                avPractitionersTime.setProgress((int) Float.parseFloat(yearMarkPercentage));
                avPractitionersTime.setText(false);
                avPractitionersTime.setCountTeaching(60);

                tvClassHours.setText("获得学时（" + statsMemberTeachingByIdBean.getYearMark() + "星）");
                // Started only after percentage has been set above, so the comparison in
                // loadPrivilege uses this reply's value.
                loadPrivilege(createPrivilegeEntity());
            }
        });
        compositeSubscription.add(subscription);
    }

    private void loadPeopleSituation(GetUnitPeopleSituationEntity entity) {
        Subscription subscription = apiService.getUnitPeopleSituation(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<GetUnitPeopleSituationBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetUnitPeopleSituationBean getUnitPeopleSituationBean) {
                if ("00".equals(getUnitPeopleSituationBean.getResultCd())) {
                    GetUnitPeopleSituationBean.PeopleSituationVoDTO peopleSituationVo = getUnitPeopleSituationBean.getPeopleSituationVo();
                    // Remaining equals assigned minus used; for example, 10 assigned and 7 used
                    // leave 3. The field stays null until the first successful reply.
                    remainingPrivilege = peopleSituationVo.getAssignedPrivilege() - peopleSituationVo.getUsedPrivilege();
                } else if ("91".equals(getUnitPeopleSituationBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private GetUnitPeopleSituationEntity createPeopleSituationEntity() {
        GetUnitPeopleSituationEntity entity = new GetUnitPeopleSituationEntity();
        entity.setUnitId(unitId);
        return entity;
    }

    private void initYearPicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so the earliest selectable date is 1 February 2018; the
        // latest is now.
        startDate.set(2018, 1, 1);
        Calendar currentDate = Calendar.getInstance();
        currentYear = currentDate.get(Calendar.YEAR) + "";
        yearPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
                // Only the year of the picked date is kept, and it becomes the shared statsYear
                // for later requests.
                statsYear = dateFormat.format(new Date(date.getTime()));
                tvYear.setText(statsYear + "年");
                // A year change repeats the stats request and the privilege-count request; the
                // course list is not reloaded.
                loadStatsMemberTeaching(createStatsEntity());
                loadPeopleSituation(createPeopleSituationEntity());
                // The recommendation block is shown only when the picked year is the current
                // calendar year.
                if (statsYear.equals(currentYear)) {
                    llRecommend.setVisibility(View.VISIBLE);
                } else {
                    llRecommend.setVisibility(View.GONE);
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消").setSubmitText("确认").setDate(currentDate).setRangDate(startDate, currentDate).setOutSideCancelable(false).build();
    }

    private void loadTeachingGatherList(ListGatherAndTeachingRefEntity listGatherAndTeachingRefEntity) {
        Subscription subscription = apiService.listGatherAndTeachingRef(listGatherAndTeachingRefEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListGatherAndTeachingRefBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ListGatherAndTeachingRefBean listGatherAndTeachingRefBean) {
                if ("00".equals(listGatherAndTeachingRefBean.getResultCd())) {
                    // A null or empty list clears the adapter and hides the counter.
                    if (listGatherAndTeachingRefBean.getTeachingGatherVoList() == null || listGatherAndTeachingRefBean.getTeachingGatherVoList().isEmpty()) {
                        teachingGatherList.clear();
                        teachingGatherAdapter.setItems(teachingGatherList);
                        tvTeachingGatherCount.setVisibility(View.GONE);
                        return;
                    }
                    // The counter and list are reset before every non-empty reply so that figures
                    // are not added on top of the last load.
                    recommendedCount = 0;
                    teachingGatherList.clear();
                    //统计countLearning为空或为0的课程
                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherVoListBean : listGatherAndTeachingRefBean.getTeachingGatherVoList()) {
                        for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean : teachingGatherVoListBean.getTeachingVoList()) {
                            // A lesson counts as unfinished when countLearning is null or "0".
                            if (teachingVoListBean.getCountLearning() == null || "0".equals(teachingVoListBean.getCountLearning())) {
                                // A course is added once even if several of its lessons are
                                // unfinished, while recommendedCount adds one for every such
                                // lesson. Example: course A has two unfinished lessons and course
                                // B has none; the list holds only A and the count is 2.
                                if (!teachingGatherList.contains(teachingGatherVoListBean)) {
                                    teachingGatherList.add(teachingGatherVoListBean);
                                }
                                recommendedCount++;
                            }
                        }
                    }
                    teachingGatherAdapter.setItems(teachingGatherList);
                    // When every lesson has been learned, the list is empty and the counter is
                    // hidden.
                    if (recommendedCount == 0) {
                        tvTeachingGatherCount.setVisibility(View.GONE);
                    } else {
                        tvTeachingGatherCount.setVisibility(View.VISIBLE);
                        tvTeachingGatherCount.setText("推荐完成课时：" + recommendedCount + "课时");
                    }

                } else if ("91".equals(listGatherAndTeachingRefBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_add_permissions)
    public void onTvAddPermissionsClicked() {
        // Rapid repeat taps are dropped so that only one dialog is built.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        authorityDialog = new AuthorityDialog(this);
        authorityDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorityDialog.dismiss();
            }
        });
        authorityDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grant request uses memberRoleId as the member id together with
                // businessLicense; the dialog closes right away, without waiting for the reply.
                grantPermission(memberRoleId, businessLicense);
                authorityDialog.dismiss();
            }
        });
        authorityDialog.setKnowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorityDialog.dismiss();
            }
        });

        // A null value (the count has not loaded yet or its request failed) or a value of zero or
        // less gets the no-privilege message with only an acknowledge button.
        if (remainingPrivilege != null && remainingPrivilege > 0) {
            authorityDialog.setContent("企业现有未使用的公费权限" + remainingPrivilege + "个，确认授予食安培训课程的学习权限？");
        } else {
            authorityDialog.setContent("您的企业暂无可使用的权限，如需获取权限，请联系所属监管所的执法人员！");
            authorityDialog.showKnowOnly();
        }
        authorityDialog.show();

    }

    @OnClick(R2.id.tv_dissociated)
    public void onTvDissociatedClicked() {
        final RelieveWarningDialog relieveDialog = new RelieveWarningDialog(this);
        relieveDialog.setLicenseText("您正在把【" + personName + "】移出【" + unitName + "】，同时该学员会退出相关班级，食安培训课程将无法继续学习，请确认是否移出。");
        relieveDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveDialog.dismiss();
            }
        });
        relieveDialog.setLinkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relieveDialog.dismiss();
                // The dialog is dismissed first, then the removal request is sent; its reply
                // decides whether the page closes.
                relieveMember(createDeleteMemberEntity());
            }
        });
        relieveDialog.show();
    }


    @OnClick(R2.id.tv_year)
    public void onTvYearClicked() {
        // The picker opens on the current date, not on the last year selected.
        yearPicker.show();
    }

}
