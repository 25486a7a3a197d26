/*
 * Shows one unit's yearly learning statistics: on view creation it reads adminId and unitId from
 * the arguments, starts two server requests and fills the views as results arrive on the main
 * thread. The people request fills the headcount labels. The privilege request computes the unit's
 * coverage, correct rate and hours, redraws the ring for the selected tab, then chains the
 * member-learning request that supplies the comparison averages. Tab clicks switch the ring
 * between the three measures and rewrite the comparison text from the stored fields, and picking a
 * year reruns the privilege chain. The host activity must be a BaseActivity, whose subscription
 * set holds every request.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitPeopleSituationBean;
import com.yh.learningclan.foodmanagement.dialog.AuthorityDialog;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.GetUnitPeopleSituationEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.FoodManagementApi;
import app.shared.SharedHolder;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import rx.Subscription;
import rx.Subscriber;

public class UnitBasicFragment extends Fragment {

    @BindView(IdRes.tv_year)
    TextView tvYear;
    @BindView(IdRes.tv_completion)
    TextView tvCompletion;
    @BindView(IdRes.tv_correct)
    TextView tvCorrect;
    @BindView(IdRes.tv_learning_time)
    TextView tvLearningTime;
    @BindView(IdRes.clv_learning)
    CourseLearningView clvLearning;
    @BindView(IdRes.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(IdRes.tv_average_value)
    TextView tvAverageValue;
    @BindView(IdRes.bc_permissions)
    BarChart bcPermissions;
    @BindView(IdRes.tv_application)
    TextView tvApplication;
    @BindView(IdRes.tv_total_people)
    TextView tvTotalPeople;
    @BindView(IdRes.tv_public_total_people)
    TextView tvPublicTotalPeople;
    @BindView(IdRes.tv_pay)
    TextView tvPay;
    @BindView(IdRes.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(IdRes.tv_no_permission)
    TextView tvNoPermission;
    private TimePickerView yearPicker;
    private String adminId;
    private String unitId;
    /**
     * Set in onCreateView and released in onDestroyView; each bind must be unbound exactly once.
     */
    Unbinder unbinder;
    private FoodManagementApi api;
    private SimpleDateFormat yearFormat;
    private Date currentDate;
    private String year;
    private String usedPrivilege;
    private String paidMember;
    private String noPrivilegeCount;
    private int completionPercent;
    /**
     * Unit coverage as a two-decimal fraction string such as "0.74"; it starts at "0" so the ring
     * and the comparison can parse it before any response arrives.
     */
    private String completionRate = "0";
    /**
     * Integer percentage taken as-is from the privilege response.
     */
    private int correctRate;
    /**
     * Hours string: the finished-teaching total per member divided by 60, kept at "0" when the
     * whole-number value per member is below 1.
     */
    private String averageLearningHours = "0";
    /**
     * Comparison coverage from the first member-learning record, in the same format as
     * completionRate.
     */
    private String averageCompletionRate = "0";
    private int averageCorrectRate;
    /**
     * Whole stars per member for this unit, from integer division; also shown in the learning-time
     * ring label.
     */
    private int averageStars;
    private int averageLearningTime;
    private AuthorityDialog authorityDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must happen before any view field is touched below, since ButterKnife fills
        // tvYear and the other fields here.
        View rootView = inflater.inflate(LayoutRes.fragment_unit_basic, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // Arguments must have been set by the creator; without them getArguments() is null and
        // this line throws NullPointerException.
        adminId = getArguments().getString("adminId");
        unitId = getArguments().getString("unitId");
        // The four-digit year string is sent with the privilege and member-learning requests and
        // shown with the 年 suffix.
        yearFormat = new SimpleDateFormat("yyyy");
        currentDate = new Date();
        year = yearFormat.format(currentDate);
        tvYear.setText(year + "年");
        bcPermissions.setNoDataText("暂无数据");

        // Completion is the starting tab, so the first privilege response redraws the completion
        // ring.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
        // These two requests run in parallel; member-learning is not started here because it
        // follows a successful privilege response.
        loadPeopleSituation(buildPeopleSituationEntity());
        loadPrivilege(buildPrivilegeEntity());
        initYearPicker();
        SharedHolder.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SharedHolder.getInstance().unregister(this);
        unbinder.unbind();
    }

    /**
     * Shows an information-only dialog; the double-click guard stops a quick repeat tap from
     * stacking a second dialog.
     */
    @OnClick(IdRes.tv_application)
    public void onTvApplicationClicked() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        authorityDialog = new AuthorityDialog(getActivity());
        authorityDialog.setContent("请联系企业对应监管所的管理人员获取权限！");
        authorityDialog.showKnowOnly();
        authorityDialog.setKnowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorityDialog.dismiss();
            }
        });
        authorityDialog.show();

    }

    /**
     * Each tab handler redraws the ring and then the comparison text from fields that are already
     * filled, so before the responses arrive it shows the starting zero values.
     */
    @OnClick(IdRes.tv_completion)
    public void onTvCompletionClicked() {
        showCompletion();
        showCompletionAverage();
    }

    @OnClick(IdRes.tv_correct)
    public void onTvCorrectClicked() {
        showCorrect();
        showCorrectAverage();
    }

    @OnClick(IdRes.tv_learning_time)
    public void onTvLearningTimeClicked() {
        showLearningTime();
        showLearningTimeAverage();
    }

    /**
     * Ring angle is hours × 360, so "0.04" gives 14.4 degrees. The whole stars per member go to
     * setFinishTeaching, and text redraw is switched off, unlike on the other two tabs.
     */
    private void showLearningTime() {
        resetTabs();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
        tvRoundMeaning.setText("人均获得学时（" + averageStars + "星）");
        clvLearning.setColor(getResources().getColor(ColorRes.learning_time_ring));
        clvLearning.setValue(Float.parseFloat(averageLearningHours) * 360);
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(averageStars);
    }

    /**
     * Percent maps linearly to degrees: 85 gives 85 / 100 × 360 = 306.
     */
    private void showCorrect() {
        resetTabs();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(ColorRes.correct_ring));
        clvLearning.setValue((float) correctRate / 100 * 360);
        clvLearning.setNumbers(correctRate);
        clvLearning.setRedrawText(true);
    }

    /**
     * A coverage string of "0.74" gives a 266.4-degree ring and the centre number 74.
     */
    private void showCompletion() {
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.tab_text_selected));
        tvRoundMeaning.setText("学习覆盖率");
        clvLearning.setColor(getResources().getColor(ColorRes.completion_ring));
        clvLearning.setValue(Float.parseFloat(completionRate) * 360);
        clvLearning.setNumbers((int) (Float.parseFloat(completionRate) * 100));
        clvLearning.setRedrawText(true);

    }

    /**
     * Clears selection and colour on all three tabs, so exactly one is selected after each show
     * method; the response callbacks rely on this to pick the tab to refresh.
     */
    private void resetTabs() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
        tvCorrect.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
        tvLearningTime.setTextColor(getResources().getColor(ColorRes.tab_text_normal));
    }


    /**
     * Compares the two fraction strings as floats and prints the average as a truncated percent,
     * so "0.74" shows 74%.
     */
    private void showCompletionAverage() {
        if (Float.parseFloat(completionRate) > Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现高于监管所平均值（平均：" + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) == Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现等于监管所平均值（平均：" + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
        } else if (Float.parseFloat(completionRate) < Float.parseFloat(averageCompletionRate)) {
            tvAverageValue.setText("该表现低于监管所平均值（平均：" + (int) (Float.parseFloat(averageCompletionRate) * 100) + "%）");
        }
    }

    private void showCorrectAverage() {
        if (correctRate > averageCorrectRate) {
            tvAverageValue.setText("该表现高于监管所平均值（平均：" + averageCorrectRate + "%）");
        } else if (correctRate == averageCorrectRate) {
            tvAverageValue.setText("该表现等于监管所平均值（平均：" + averageCorrectRate + "%）");
        } else if (correctRate < averageCorrectRate) {
            tvAverageValue.setText("该表现低于监管所平均值（平均：" + averageCorrectRate + "%）");
        }
    }


    /**
     * Compares the unit's whole stars per member with the comparison value, which is also a whole
     * number from integer division.
     */
    private void showLearningTimeAverage() {
        if (averageStars > averageLearningTime) {
            tvAverageValue.setText("该表现高于监管所平均值（平均：" + averageLearningTime + "）");
        } else if (averageStars == averageLearningTime) {
            tvAverageValue.setText("该表现等于监管所平均值（平均：" + averageLearningTime + "）");
        } else if (averageStars < averageLearningTime) {
            tvAverageValue.setText("该表现低于监管所平均值（平均：" + averageLearningTime + "）");
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. Only
     * result "00" with a non-null record updates the fields; "91" triggers re-login, and any other
     * code is ignored. A parse or division exception thrown inside onNext is routed by RxJava to
     * onError, which shows the failure toast.
     */
    private void loadPrivilege(GetMsaUnitMemberPrivilegeEntity entity) {
        final Subscription subscription = api.getMsaUnitMemberPrivilege(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onNext(GetMsaUnitMemberPrivilegeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMsaAdminVo() != null) {
                                usedPrivilege = bean.getMsaAdminVo().getUsedPrivilege();
                                paidMember = bean.getMsaAdminVo().getPaidMember();
                                noPrivilegeCount = bean.getMsaAdminVo().getCertMember() + "";
                                // Members without privilege = certified − used − paid, so 50 − 20
                                // − 10 = 20; the result is stored back as a string.
                                int noPrivileges = Integer.parseInt(noPrivilegeCount) - Integer.parseInt(usedPrivilege) - Integer.parseInt(paidMember);
                                noPrivilegeCount = noPrivileges + "";
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
                                // Coverage = started ÷ certified, truncated rather than rounded to
                                // two decimals: 37 of 50 gives 74.0 → 74 → 0.74 → "0.74", and 2 of
                                // 3 gives 66.67 → 66 → "0.66". US symbols keep a dot as the
                                // decimal mark, so Float.parseFloat can read the string back in
                                // any locale.
                                completionRate = df.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().getStartLearning()) / (Integer.parseInt(bean.getMsaAdminVo().getCertMember())) * 100) / 100f / 1);
                                correctRate = Integer.parseInt(bean.getMsaAdminVo().getCorrectPercentage());
                                // Integer division: a finished-teaching total of 130 over 50
                                // members gives 2 stars.
                                averageStars = (Integer.parseInt(bean.getMsaAdminVo().getFinishTeaching())) / (Integer.parseInt(bean.getMsaAdminVo().getCertMember()));
                                // Below one star the hours stay "0"; otherwise 130 / 50 / 60 ≈
                                // 0.043 formats to "0.04".
                                if (averageStars < 1) {
                                    averageLearningHours = "0";
                                } else {
                                    averageLearningHours = df.format((float) Integer.parseInt(bean.getMsaAdminVo().getFinishTeaching()) / (Integer.parseInt(bean.getMsaAdminVo().getCertMember())) / 60);
                                }
                                // Redraws whichever tab is selected, so a year change shows the
                                // new numbers without a tap; the comparison text waits for the
                                // chained request.
                                if (tvCompletion.isSelected()) {
                                    showCompletion();
                                } else if (tvCorrect.isSelected()) {
                                    showCorrect();
                                } else if (tvLearningTime.isSelected()) {
                                    showLearningTime();
                                }
                                // Member-learning starts only after this success path, so its
                                // comparison text uses the unit values just stored.
                                loadMemberLearning(buildMemberLearningEntity());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The callback can arrive after the fragment is detached, and then the
                        // toast is skipped.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * People counts depend only on the unit, not on the year, so a year pick does not repeat this
     * request.
     */
    private GetUnitPeopleSituationEntity buildPeopleSituationEntity() {
        GetUnitPeopleSituationEntity entity = new GetUnitPeopleSituationEntity();
        entity.setUnitId(unitId);
        return entity;
    }

    /**
     * Reads the current year field, so after a year pick it builds a request for the newly chosen
     * year.
     */
    private GetMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        GetMsaUnitMemberPrivilegeEntity entity = new GetMsaUnitMemberPrivilegeEntity();
        entity.setUnitId(unitId);
        entity.setYear(year);
        return entity;
    }

    /**
     * Sends the admin and the year together with a fixed area code and unit type list, as given.
     */
    private GetMsaMemberLearningEntity buildMemberLearningEntity() {
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAdminId(adminId);
        entity.setAreaCode("310118");
        entity.setYear(year);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("4");
        unitTypeList.add("5");
        unitTypeList.add("7");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }


    /**
     * Fills the five headcount labels directly from the response strings, with no arithmetic. On
     * error nothing happens, and the labels keep their previous text.
     */
    private void loadPeopleSituation(GetUnitPeopleSituationEntity entity) {
        final Subscription subscription = api.getUnitPeopleSituation(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetUnitPeopleSituationBean>() {
                    @Override
                    public void onNext(GetUnitPeopleSituationBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            GetUnitPeopleSituationBean.PeopleSituationVoDTO peopleSituationVo = bean.getPeopleSituationVo();
                            tvTotalPeople.setText("总人数：" + peopleSituationVo.getCertMember() + "人");
                            tvPublicTotalPeople.setText("公费权限总数：" + peopleSituationVo.getAssignedPrivilege() + "人");
                            tvPublicExpense.setText("公费人数：" + peopleSituationVo.getUsedPrivilege() + "人");
                            tvPay.setText("自费人数：" + peopleSituationVo.getPaidMember() + "人");
                            tvNoPermission.setText("无权限：" + peopleSituationVo.getNoPrivilegeMember() + "人");
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Uses only the first record of the response list as the source for comparison.
     */
    private void loadMemberLearning(GetMsaMemberLearningEntity entity) {
        final Subscription subscription = api.getMsaMemberLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
                            // Whole percent started, for example 37 × 100 / 50 = 74.
                            completionPercent = Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) * 100 / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());
                            // Same two-decimal truncation as the unit coverage, so equal inputs
                            // produce equal strings and the "equal" branch can match.
                            averageCompletionRate = df.format((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning()) / (Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) * 100) / 100f / 1);
                            // The correct-percentage value divided by the member count using
                            // integer arithmetic.
                            averageCorrectRate = Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / (Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()));
                            // Finished teaching per member, computed the same way as the unit's
                            // averageStars, so the two compare like with like.
                            averageLearningTime = (Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())) / (Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()));
                            // Only the comparison text for the selected tab is refreshed here; the
                            // ring is left as it is.
                            if (tvCompletion.isSelected()) {
                                showCompletionAverage();
                            } else if (tvCorrect.isSelected()) {
                                showCorrectAverage();
                            } else if (tvLearningTime.isSelected()) {
                                showLearningTimeAverage();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    // Year-only picker; selecting a year reloads the privilege data for that year
    private void initYearPicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 1, 1);
        // The upper bound and the default selection are the current moment.
        Calendar endDate = Calendar.getInstance();
        endDate.get(Calendar.YEAR);
        // Built once per created view and shown later by the year label click.
        yearPicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Only the year column is enabled, so just the four-digit year is kept. It
                // overwrites the field that buildPrivilegeEntity and buildMemberLearningEntity
                // read.
                year = yearFormat.format(new Date(date.getTime()));
                tvYear.setText(year + "年");
                loadPrivilege(buildPrivilegeEntity());
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();
    }

    @OnClick(IdRes.tv_year)
    public void onTvYearClicked() {
        // yearPicker is assigned in onCreateView, so this handler depends on that having run.
        yearPicker.show();
    }

}
