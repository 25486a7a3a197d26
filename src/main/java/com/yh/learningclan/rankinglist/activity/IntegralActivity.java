/*
 * Shows the member's points screen: the total score handed over by the starting intent, a
 * Monday-to-Sunday sign-in strip for the current week, and a set of package, weekly and special
 * tasks whose rewards can be claimed. onCreate fills in the week's dates, enables today's cell and
 * asks the server which days are already signed. onResume asks the server for every task's state
 * each time the screen comes back. Tapping today's date posts a sign-in, and tapping a claim
 * control calls drawScore; on a "00" reply both swap the tapped control for its done view and add
 * the returned score to the displayed total, which is the only running score on the screen.
 */
package com.yh.learningclan.rankinglist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.yh.learningclan.rankinglist.bean.AddMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.DrawScoreBean;
import com.yh.learningclan.rankinglist.bean.GetMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberTaskBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api2.RankingApi;

import rx.android.schedulers.AndroidSchedulers;

import resources.AnimIds;
import resources.LayoutIds;
import resources.MenuIds;
import resources.ViewIds;

import router.ArouterHelper;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

/**
 * 我的积分界面<br>
 * 1.每日签到积分<br>
 * 2.每周进步清单<br>
 * 3.积分兑换<br>
 * 4.每周上新课<br>
 * 5.积分明细<br>
 * 6.规则说明<br>
 */
public class IntegralActivity extends BaseActivity {
    /**
     * Its title is cleared, it becomes the support action bar with an up arrow in onCreate, and
     * menu_integral is inflated into it.
     */
    @BindView(ViewIds.idToolbar)
    Toolbar tbTitle;
    @BindView(ViewIds.idCardSignIn)
    CardView cvSignIn;
    @BindView(ViewIds.idCardDailyMission)
    CardView cvDailyMission;
    @BindView(ViewIds.idCardCycleTask)
    CardView cvCycleTask;
    @BindView(ViewIds.idCardLearningTask)
    CardView cvLearningTask;
    @BindView(ViewIds.idRlIntegral)
    RelativeLayout rlIntegral;
    @BindView(ViewIds.idTvIntegral)
    TextView tvIntegral;
    /**
     * drawScore and signInDay parse this text as an int and write back the sum, and the
     * credits-exchange click passes the text on, so it has to hold a plain integer string.
     */
    @BindView(ViewIds.idTvTotalScore)
    TextView tvTotalScore;
    @BindView(ViewIds.idTvIntegralSubsidiary)
    TextView tvIntegralSubsidiary;
    /**
     * 显示几月份累计签到
     */
    @BindView(ViewIds.idTvCumulativeSign)
    TextView tvCumulativeSign;
    /**
     * 已签到天数
     */
    @BindView(ViewIds.idTvDayNumber)
    TextView tvDayNumber;
    /**
     * 星期标签，当日显示为今天
     */
    @BindView(ViewIds.idTvWeek1)
    TextView tvWeek1;
    /**
     * The seven week labels are indexed like the date cells, so label n sits over date n counted
     * from Monday.
     */
    @BindView(ViewIds.idTvWeek2)
    TextView tvWeek2;
    @BindView(ViewIds.idTvWeek3)
    TextView tvWeek3;
    @BindView(ViewIds.idTvWeek4)
    TextView tvWeek4;
    @BindView(ViewIds.idTvWeek5)
    TextView tvWeek5;
    @BindView(ViewIds.idTvWeek6)
    TextView tvWeek6;
    @BindView(ViewIds.idTvWeek7)
    TextView tvWeek7;
    /**
     * 每周从周一开始，显示周一到周日的日期
     */
    @BindView(ViewIds.idTvDate1)
    TextView tvDate1;
    /**
     * 勾选框
     */
    @BindView(ViewIds.idRlHook1)
    RelativeLayout rlHook1;
    /**
     * Each date cell tvDateN is paired with rlHookN. loadSignInStatus and signInDay always show
     * one of the pair and hide the other: the date while day N is unsigned, the hook once it is
     * signed.
     */
    @BindView(ViewIds.idTvDate2)
    TextView tvDate2;
    @BindView(ViewIds.idRlHook2)
    RelativeLayout rlHook2;
    @BindView(ViewIds.idTvDate3)
    TextView tvDate3;
    @BindView(ViewIds.idRlHook3)
    RelativeLayout rlHook3;
    @BindView(ViewIds.idTvDate4)
    TextView tvDate4;
    @BindView(ViewIds.idRlHook4)
    RelativeLayout rlHook4;
    @BindView(ViewIds.idTvDate5)
    TextView tvDate5;
    @BindView(ViewIds.idRlHook5)
    RelativeLayout rlHook5;
    @BindView(ViewIds.idTvDate6)
    TextView tvDate6;
    @BindView(ViewIds.idRlHook6)
    RelativeLayout rlHook6;
    @BindView(ViewIds.idTvDate7)
    TextView tvDate7;
    @BindView(ViewIds.idRlHook7)
    RelativeLayout rlHook7;
    /**
     * 周进步清单
     */
    @BindView(ViewIds.idIvPackage1)
    TextView ivPackage1;
    /**
     * Shown in place of ivPackage1 once its reward is claimed, either from status "2" in
     * loadTaskStatus or from a "00" reply in drawScore; the other two labels work the same for
     * their packages.
     */
    @BindView(ViewIds.idTvAlreadyReceived1)
    TextView tvAlreadyReceived1;
    @BindView(ViewIds.idIvPackage2)
    TextView ivPackage2;
    @BindView(ViewIds.idTvAlreadyReceived2)
    TextView tvAlreadyReceived2;
    @BindView(ViewIds.idIvPackage3)
    TextView ivPackage3;
    @BindView(ViewIds.idTvAlreadyReceived3)
    TextView tvAlreadyReceived3;
    /**
     * Progress line for the ten-lesson goal, rewritten by loadTaskStatus from the finished count
     * of serialNo "7"; the next two cover the 15- and 30-lesson goals.
     */
    @BindView(ViewIds.idTvAddIntegral1)
    TextView tvAddIntegral1;
    @BindView(ViewIds.idTvAddIntegral2)
    TextView tvAddIntegral2;
    @BindView(ViewIds.idTvAddIntegral3)
    TextView tvAddIntegral3;
    /**
     * 积分兑换
     */
    @BindView(ViewIds.idTvCreditsExchange)
    TextView tvCreditsExchange;
    /**
     * Shared slot for the package animation. loadTaskStatus loads a fresh instance for each
     * claimable package and overwrites this field, so it refers only to the last one started; a
     * click stops a package's own animation through clearAnimation on that view, not through this
     * field.
     */
    private Animation animation;
    /**
     * 每日学习任务
     */
    @BindView(ViewIds.idTvEverydayLearn)
    TextView tvEverydayLearn;
    /**
     * Claim control for the daily learning task, shown when serialNo "4" has status "1".
     * tvEverydayHasGet replaces it after a claim, and tvEverydayLearn is the go-learn link shown
     * while the status is "0".
     */
    @BindView(ViewIds.idTvEverydayGet)
    TextView tvEverydayGet;
    @BindView(ViewIds.idTvEverydayHasGet)
    TextView tvEverydayHasGet;
    /**
     * 每周上新课
     */
    @BindView(ViewIds.idTvNewCourse)
    TextView tvNewCourse;
    /**
     * Each weekly or special task uses a Learn/Get/HasGet triple: Learn navigates to where the
     * task is done, Get claims the reward through drawScore, and HasGet marks it as claimed.
     */
    @BindView(ViewIds.idTvLearn1)
    TextView tvLearn1;
    @BindView(ViewIds.idTvGet1)
    TextView tvGet1;
    @BindView(ViewIds.idTvHasGet1)
    TextView tvHasGet1;
    /**
     * 每周上新考核
     */
    @BindView(ViewIds.idTvNewAssess)
    TextView tvNewAssess;
    @BindView(ViewIds.idTvLearn2)
    TextView tvLearn2;
    @BindView(ViewIds.idTvGet2)
    TextView tvGet2;
    @BindView(ViewIds.idTvHasGet2)
    TextView tvHasGet2;
    /**
     * 每周学习10个课时
     */
    @BindView(ViewIds.idTvLearn3)
    TextView tvLearn3;
    @BindView(ViewIds.idTvGet3)
    TextView tvGet3;
    @BindView(ViewIds.idTvHasGet3)
    TextView tvHasGet3;
    /**
     * 每周学习15个课时
     */
    @BindView(ViewIds.idTvLearn4)
    TextView tvLearn4;
    @BindView(ViewIds.idTvGet4)
    TextView tvGet4;
    @BindView(ViewIds.idTvHasGet4)
    TextView tvHasGet4;
    /**
     * 每周学习30个课时
     */
    @BindView(ViewIds.idTvLearn5)
    TextView tvLearn5;
    @BindView(ViewIds.idTvGet5)
    TextView tvGet5;
    @BindView(ViewIds.idTvHasGet5)
    TextView tvHasGet5;
    /**
     * 特定任务
     */
    @BindView(ViewIds.idTvLearn6)
    TextView tvLearn6;
    @BindView(ViewIds.idTvGet6)
    TextView tvGet6;
    @BindView(ViewIds.idTvHasGet6)
    TextView tvHasGet6;
    @BindView(ViewIds.idTvLearn7)
    TextView tvLearn7;
    @BindView(ViewIds.idTvGet7)
    TextView tvGet7;
    @BindView(ViewIds.idTvHasGet7)
    TextView tvHasGet7;
    /**
     * 审核中 （认证）
     */
    @BindView(ViewIds.idTvUnderReview)
    TextView tvUnderReview;
    @BindView(ViewIds.idTvLearn8)
    TextView tvLearn8;
    @BindView(ViewIds.idTvGet8)
    TextView tvGet8;
    @BindView(ViewIds.idTvHasGet8)
    TextView tvHasGet8;
    /**
     * Set in onCreate before any request. loadTaskStatus in onResume relies on it, which holds
     * because onCreate runs before onResume.
     */
    private RankingApi apiService;
    /**
     * Raw string extra from the caller. It is used only to seed tvTotalScore, and later score
     * changes are not written back here.
     */
    private String totalScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_integral);
        // Binding must come right after setContentView so that every @BindView field and @OnClick
        // handler is attached before the views are touched below.
        ButterKnife.bind(this);
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so this
        // call has to follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getContext())
                .create(RankingApi.class);
        /**
         * 获取积分
         */
        totalScore = getIntent().getStringExtra("totalScore");
        tvTotalScore.setText(totalScore);

        /**
         * 显示几月份累计签到
         */
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        // Only the two-digit month of the device's current time is kept; for example, March gives
        // 03月累计签到.
        Date date = new Date(System.currentTimeMillis());
        String month = sdf.format(date);
        tvCumulativeSign.setText(month + "月累计签到");
        /**
         * 显示日期
         * 获取本星期一到星期日对应的日期
         */
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK 2 is Calendar.MONDAY. Stepping back one day at a time lands on this week's
        // Monday: from Wednesday it steps back twice and from Sunday six times, so the strip
        // always runs Monday to Sunday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != 2) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }
        String[] days = new String[7];
        // Fills the seven cells starting from that Monday. Only the day of month is kept, so a
        // week that crosses a month end reads 30, 31, 01, 02 and so on.
        for (int i = 0; i < 7; i++) {
            days[i] = dayFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        tvDate1.setText(days[0]);
        tvDate2.setText(days[1]);
        tvDate3.setText(days[2]);
        tvDate4.setText(days[3]);
        tvDate5.setText(days[4]);
        tvDate6.setText(days[5]);
        tvDate7.setText(days[6]);

        /**
         * 获取当前日期
         * 与当前日期相同的那一天可点击签到，星期显示为今天
         */
        SimpleDateFormat todayFormat = new SimpleDateFormat("dd");
        // Today is matched by its day-of-month text alone. The seven cells hold seven consecutive
        // days, so at most one can match, and the else-if chain stops at the first match.
        Date today = new Date(System.currentTimeMillis());

        // The matching cell is enabled so that its click handler can sign in. The other cells keep
        // whatever enabled state the layout gives them.
        if (tvDate1.getText().equals(todayFormat.format(today))) {
            tvDate1.setEnabled(true);
            tvWeek1.setText("今天");
        } else if (tvDate2.getText().equals(todayFormat.format(today))) {
            tvDate2.setEnabled(true);
            tvWeek2.setText("今天");
        } else if (tvDate3.getText().equals(todayFormat.format(today))) {
            tvDate3.setEnabled(true);
            tvWeek3.setText("今天");
        } else if (tvDate4.getText().equals(todayFormat.format(today))) {
            tvDate4.setEnabled(true);
            tvWeek4.setText("今天");
        } else if (tvDate5.getText().equals(todayFormat.format(today))) {
            tvDate5.setEnabled(true);
            tvWeek5.setText("今天");
        } else if (tvDate6.getText().equals(todayFormat.format(today))) {
            tvDate6.setEnabled(true);
            tvWeek6.setText("今天");
        } else if (tvDate7.getText().equals(todayFormat.format(today))) {
            tvDate7.setEnabled(true);
            tvWeek7.setText("今天");
        }

        /**
         * 从服务器加载已签到天数等数据
         */
        loadSignInStatus();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_integral, menu);
        // Returning true shows the inflated menu, including the instructions item handled in
        // onOptionsItemSelected.
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(ViewIds.idTvDate1) //点击今日签到
    public void onTvDate1Clicked() {
        // Disabling the cell first blocks repeat taps while the request is in flight. signInDay
        // enables it again only when the request fails.
        tvDate1.setEnabled(false);
        signInDay(1);
    }

    /**
     * Handlers for cells 2 to 7 follow the same pattern and pass their position, so that signInDay
     * updates the right cell.
     */
    @OnClick(ViewIds.idTvDate2)
    public void onTvDate2Clicked() {
        tvDate2.setEnabled(false);
        signInDay(2);
    }

    @OnClick(ViewIds.idTvDate3)
    public void onTvDate3Clicked() {
        tvDate3.setEnabled(false);
        signInDay(3);
    }

    @OnClick(ViewIds.idTvDate4)
    public void onTvDate4Clicked() {
        tvDate4.setEnabled(false);
        signInDay(4);
    }

    @OnClick(ViewIds.idTvDate5)
    public void onTvDate5Clicked() {
        tvDate5.setEnabled(false);
        signInDay(5);
    }

    @OnClick(ViewIds.idTvDate6)
    public void onTvDate6Clicked() {
        tvDate6.setEnabled(false);
        signInDay(6);
    }

    @OnClick(ViewIds.idTvDate7)
    public void onTvDate7Clicked() {
        tvDate7.setEnabled(false);
        signInDay(7);
    }

    /**
     * 积分明细
     */
    @OnClick(ViewIds.idTvIntegralSubsidiary)
    public void onTvIntegralSubsidiaryClicked() {
        startActivity(new Intent(this, IntegralSubsidiaryActivity.class));
    }

    /**
     * 积分兑换
     */
    @OnClick(ViewIds.idTvCreditsExchange)
    public void onTvCreditsExchangeClicked() {
        // Passes the currently displayed total, which already includes points claimed on this
        // screen, under the key integral.
        Intent intent = new Intent(this, CreditsExchangeActivity.class);
        intent.putExtra("integral", tvTotalScore.getText().toString());
        startActivity(intent);
    }

    /**
     * 刷新任务状态
     */
    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this screen, so task states completed or
        // claimed elsewhere are reloaded. The sign-in strip is loaded only in onCreate.
        super.onResume();
        /**
         * 从服务器加载任务状态
         */
        loadTaskStatus();
    }

    /**
     * 每周进步清单
     */
    @OnClick(ViewIds.idIvPackage1)
    public void onIvPackage1Clicked() {
        // Stops the animation started by loadTaskStatus and disables the package before the
        // request goes out, so a second tap cannot send a second claim.
        ivPackage1.clearAnimation();
        ivPackage1.setEnabled(false);
        drawScore(5, "5");
    }

    /**
     * 每周进步清单
     */
    @OnClick(ViewIds.idIvPackage2)
    public void onIvPackage2Clicked() {
        ivPackage2.clearAnimation();
        ivPackage2.setEnabled(false);
        drawScore(6, "6");
    }

    /**
     * 每周进步清单
     */
    @OnClick(ViewIds.idIvPackage3)
    public void onIvPackage3Clicked() {
        ivPackage3.clearAnimation();
        ivPackage3.setEnabled(false);
        drawScore(7, "7");
    }

    /**
     * 每日学习任务，点击后跳转首页
     */
    @OnClick(ViewIds.idTvEverydayLearn)
    public void onTvEverydayLearnClicked() {
        // Opens the main screen by route path with no extras; the learn links for the weekly hour
        // goals and the new-course task do the same.
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }

    /**
     * 每日学习任务
     */
    @OnClick(ViewIds.idTvEverydayGet)
    public void onTvEverydayGetClicked() {
        // Stays disabled until drawScore either hides it on success or enables it again after a
        // failed request.
        tvEverydayGet.setEnabled(false);
        drawScore(8, "8");
    }

    /**
     * 每周上新课
     */
    @OnClick(ViewIds.idTvLearn1)
    public void onTvLearn1Clicked() {
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet1)
    public void onTvGet1Clicked() {
        tvGet1.setEnabled(false);
        drawScore(9, "9");
    }

    /**
     * 每周上新考核
     */
    @OnClick(ViewIds.idTvLearn2)
    public void onTvLearn2Clicked() {
        // Unlike the other learn links, this one adds type=assess to the route.
        ArouterHelper.getInstance().build("/main/MainActivity")
                .withString("type", "assess")
                .navigation();
    }

    @OnClick(ViewIds.idTvGet2)
    public void onTvGet2Clicked() {
        tvGet2.setEnabled(false);
        drawScore(10, "10");
    }

    /**
     * 每周学习10个课时
     */
    @OnClick(ViewIds.idTvLearn3)
    public void onTvLearn3Clicked() {
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet3)
    public void onTvGet3Clicked() {
        tvGet3.setEnabled(false);
        drawScore(11, "11");
    }

    /**
     * 每周学习15个课时
     */
    @OnClick(ViewIds.idTvLearn4)
    public void onTvLearn4Clicked() {
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet4)
    public void onTvGet4Clicked() {
        tvGet4.setEnabled(false);
        drawScore(12, "12");
    }

    /**
     * 每周学习30个课时
     */
    @OnClick(ViewIds.idTvLearn5)
    public void onTvLearn5Clicked() {
        ArouterHelper.getInstance().build("/main/MainActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet5)
    public void onTvGet5Clicked() {
        tvGet5.setEnabled(false);
        drawScore(13, "13");
    }

    /**
     * 特定任务，我的资料
     */
    @OnClick(ViewIds.idTvLearn6)
    public void onTvLearn6Clicked() {
        // The three special tasks send the user to their own screens by route path instead of to
        // the main screen.
        ArouterHelper.getInstance().build("/mine/MyDataActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet6)
    public void onTvGet6Clicked() {
        tvGet6.setEnabled(false);
        drawScore(1, "1");
    }

    /**
     * 特定任务，认证
     */
    @OnClick(ViewIds.idTvLearn7)
    public void onTvLearn7Clicked() {
        ArouterHelper.getInstance().build("/identify/SelectCardTypeActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet7)
    public void onTvGet7Clicked() {
        tvGet7.setEnabled(false);
        drawScore(2, "2");
    }

    /**
     * 特定任务，绑定电话
     */
    @OnClick(ViewIds.idTvLearn8)
    public void onTvLearn8Clicked() {
        ArouterHelper.getInstance().build("/mine/BindingPhoneActivity").navigation();
    }

    @OnClick(ViewIds.idTvGet8)
    public void onTvGet8Clicked() {
        tvGet8.setEnabled(false);
        drawScore(3, "3");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the instructions item is handled here; every other item, such as the up arrow, goes
        // on to the superclass.
        if (id == ViewIds.idMenuInstructions) {
            startActivity(new Intent(this, InstructionsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * i and taskId always carry the same number. taskId is what the server receives, and i picks which views
     * change on the reply. The numbers do not match the serialNo values in loadTaskStatus:
     * packages 1-3 use 5-7, daily learning uses 8, the weekly tasks use 9-13, and the three
     * special tasks use 1-3.
     */
    private void drawScore(int i, String taskId) {
        // The request runs on the io scheduler and its reply arrives on the main thread, so the
        // view changes in onNext and onError need no extra thread switch.
        Subscription subscription = apiService.drawScore(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<DrawScoreBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(DrawScoreBean drawScoreBean) {
                        // Only result code "00" counts as a successful claim. "91" sends the user
                        // to log in again, and any other code shows the server's message; in both
                        // of those cases the tapped control stays disabled, since only onError
                        // enables it again.
                        if ("00".equals(drawScoreBean.getResultCd())) {
                            // At most one of these checks matches a given i. An i outside 1-3 and
                            // 5-13 changes no view, but the score is still added below.
                            if (i == 5) {
                                ivPackage1.setVisibility(View.GONE);
                                tvAlreadyReceived1.setVisibility(View.VISIBLE);
                            }
                            if (i == 6) {
                                ivPackage2.setVisibility(View.GONE);
                                tvAlreadyReceived2.setVisibility(View.VISIBLE);
                            }
                            if (i == 7) {
                                ivPackage3.setVisibility(View.GONE);
                                tvAlreadyReceived3.setVisibility(View.VISIBLE);
                            }
                            if (i == 8) {
                                tvEverydayGet.setVisibility(View.GONE);
                                tvEverydayHasGet.setVisibility(View.VISIBLE);
                            }
                            if (i == 9) {
                                tvGet1.setVisibility(View.GONE);
                                tvHasGet1.setVisibility(View.VISIBLE);
                            }
                            if (i == 10) {
                                tvGet2.setVisibility(View.GONE);
                                tvHasGet2.setVisibility(View.VISIBLE);
                            }
                            if (i == 11) {
                                tvGet3.setVisibility(View.GONE);
                                tvHasGet3.setVisibility(View.VISIBLE);
                            }
                            if (i == 12) {
                                tvGet4.setVisibility(View.GONE);
                                tvHasGet4.setVisibility(View.VISIBLE);
                            }
                            if (i == 13) {
                                tvGet5.setVisibility(View.GONE);
                                tvHasGet5.setVisibility(View.VISIBLE);
                            }
                            if (i == 1) {
                                tvGet6.setVisibility(View.GONE);
                                tvHasGet6.setVisibility(View.VISIBLE);
                            }
                            if (i == 2) {
                                tvGet7.setVisibility(View.GONE);
                                tvHasGet7.setVisibility(View.VISIBLE);
                            }
                            if (i == 3) {
                                tvGet8.setVisibility(View.GONE);
                                tvHasGet8.setVisibility(View.VISIBLE);
                            }
                            // Adds the returned score to the displayed total instead of fetching
                            // the total again; for example, a shown 120 and a score of 5 become
                            // 125. Both texts must parse as int.
                            String shownTotal = tvTotalScore.getText().toString();
                            int newTotal = Integer.parseInt(shownTotal);
                            newTotal += Integer.parseInt(drawScoreBean.getScore());
                            tvTotalScore.setText(newTotal + "");

                        } else if ("91".equals(drawScoreBean.getResultCd())) {
                            //去登录
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(drawScoreBean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the request fails, nothing has been hidden, so the matching control
                        // is enabled again to allow another try.
                        if (i == 5) {
                            ivPackage1.setEnabled(true);
                        }
                        if (i == 6) {
                            ivPackage2.setEnabled(true);
                        }
                        if (i == 7) {
                            ivPackage3.setEnabled(true);
                        }
                        if (i == 8) {
                            tvEverydayGet.setEnabled(true);
                        }
                        if (i == 9) {
                            tvGet1.setEnabled(true);
                        }
                        if (i == 10) {
                            tvGet2.setEnabled(true);
                        }
                        if (i == 11) {
                            tvGet3.setEnabled(true);
                        }
                        if (i == 12) {
                            tvGet4.setEnabled(true);
                        }
                        if (i == 13) {
                            tvGet5.setEnabled(true);
                        }
                        if (i == 1) {
                            tvGet6.setEnabled(true);
                        }
                        if (i == 2) {
                            tvGet7.setEnabled(true);
                        }
                        if (i == 3) {
                            tvGet8.setEnabled(true);
                        }
                    }
                });
        // Kept in compositeSubscription together with the screen's other requests.
        compositeSubscription.add(subscription);
    }

    /**
     * Posts a sign-in with an empty Object as the body, so the server is not told which cell was
     * tapped. i only chooses which date cell turns into its hook on success.
     */
    private void signInDay(int i) {
        Subscription subscription = apiService.addMsaMemberSign(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AddMsaMemberSignBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(AddMsaMemberSignBean addMsaMemberSignBean) {
                        // Success swaps the date for its hook, adds the returned score to the
                        // shown total (for example, 125 plus 2 gives 127) and shows a toast. "91"
                        // and other codes leave the cell disabled.
                        if ("00".equals(addMsaMemberSignBean.getResultCd())) {
                            if (i == 1) {
                                tvDate1.setVisibility(View.GONE);
                                rlHook1.setVisibility(View.VISIBLE);
                            }
                            if (i == 2) {
                                tvDate2.setVisibility(View.GONE);
                                rlHook2.setVisibility(View.VISIBLE);
                            }
                            if (i == 3) {
                                tvDate3.setVisibility(View.GONE);
                                rlHook3.setVisibility(View.VISIBLE);
                            }
                            if (i == 4) {
                                tvDate4.setVisibility(View.GONE);
                                rlHook4.setVisibility(View.VISIBLE);
                            }
                            if (i == 5) {
                                tvDate5.setVisibility(View.GONE);
                                rlHook5.setVisibility(View.VISIBLE);
                            }
                            if (i == 6) {
                                tvDate6.setVisibility(View.GONE);
                                rlHook6.setVisibility(View.VISIBLE);
                            }
                            if (i == 7) {
                                tvDate7.setVisibility(View.GONE);
                                rlHook7.setVisibility(View.VISIBLE);
                            }

                            String shownTotal = tvTotalScore.getText().toString();
                            int newTotal = Integer.parseInt(shownTotal);
                            newTotal += Integer.parseInt(addMsaMemberSignBean.getScore());
                            tvTotalScore.setText(newTotal + "");
                            ToastUtil.showShortToast("签到成功");

                        } else if ("91".equals(addMsaMemberSignBean.getResultCd())) {
                            //去登录
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(addMsaMemberSignBean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves the date visible, so the cell is enabled again
                        // for another tap.
                        if (i == 1) {
                            tvDate1.setEnabled(true);
                        }
                        if (i == 2) {
                            tvDate2.setEnabled(true);
                        }
                        if (i == 3) {
                            tvDate3.setEnabled(true);
                        }
                        if (i == 4) {
                            tvDate4.setEnabled(true);
                        }
                        if (i == 5) {
                            tvDate5.setEnabled(true);
                        }
                        if (i == 6) {
                            tvDate6.setEnabled(true);
                        }
                        if (i == 7) {
                            tvDate7.setEnabled(true);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadSignInStatus() {
        // Asks for this week's sign-ins between getWeekStartDate and getWeekEndDate, both in
        // yyyy-MM-dd form. Non-"00" replies and errors leave the strip as onCreate set it.
        Subscription subscription = apiService.getMsaMemberSign(getWeekStartDate(), getWeekEndDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMsaMemberSignBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(GetMsaMemberSignBean getMsaMemberSignBean) {
                        if ("00".equals(getMsaMemberSignBean.getResultCd())) {
                            // countMark is shown as it comes, followed by 天.
                            tvDayNumber.setText(getMsaMemberSignBean.getCountMark() + "天");
                            // mark is read as seven one-character flags, Monday first, matching
                            // tvDate1 to tvDate7. "0" keeps the date visible and anything else
                            // shows the hook; for example, 1100000 ticks Monday and Tuesday. A
                            // mark shorter than seven characters makes substring throw.
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(0, 1))) {
                                tvDate1.setVisibility(View.VISIBLE);
                                rlHook1.setVisibility(View.GONE);
                            } else {
                                tvDate1.setVisibility(View.GONE);
                                rlHook1.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(1, 2))) {
                                tvDate2.setVisibility(View.VISIBLE);
                                rlHook2.setVisibility(View.GONE);
                            } else {
                                tvDate2.setVisibility(View.GONE);
                                rlHook2.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(2, 3))) {
                                tvDate3.setVisibility(View.VISIBLE);
                                rlHook3.setVisibility(View.GONE);
                            } else {
                                tvDate3.setVisibility(View.GONE);
                                rlHook3.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(3, 4))) {
                                tvDate4.setVisibility(View.VISIBLE);
                                rlHook4.setVisibility(View.GONE);
                            } else {
                                tvDate4.setVisibility(View.GONE);
                                rlHook4.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(4, 5))) {
                                tvDate5.setVisibility(View.VISIBLE);
                                rlHook5.setVisibility(View.GONE);
                            } else {
                                tvDate5.setVisibility(View.GONE);
                                rlHook5.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(5, 6))) {
                                tvDate6.setVisibility(View.VISIBLE);
                                rlHook6.setVisibility(View.GONE);
                            } else {
                                tvDate6.setVisibility(View.GONE);
                                rlHook6.setVisibility(View.VISIBLE);
                            }
                            if ("0".equals(getMsaMemberSignBean.getMark().substring(6, 7))) {
                                tvDate7.setVisibility(View.VISIBLE);
                                rlHook7.setVisibility(View.GONE);
                            } else {
                                tvDate7.setVisibility(View.GONE);
                                rlHook7.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) to Monday 1 through Sunday 7, then steps back
     * weekDay-1 days. Wednesday gives 3 and moves back 2 days; Sunday gives 7 and moves back 6, so
     * Sunday still belongs to the week that began the previous Monday.
     */
    public static String getWeekStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int weekDay = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        c.add(Calendar.DATE, -weekDay + 1);
        // Also prints the computed Monday to standard output.
        System.out.println(c.getTime());
        return sdf.format(c.getTime());
    }

    /**
     * Uses the same mapping as getWeekStartDate, then moves forward 7-weekDay days to Sunday:
     * Wednesday moves 4 days ahead and Sunday stays put. Each method reads the clock on its own,
     * so the two agree only when both calls fall on the same day.
     */
    public static String getWeekEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        int weekDay = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        c.add(Calendar.DATE, -weekDay + 7);
        return sdf.format(c.getTime());
    }

    private void loadTaskStatus() {
        // Fetches every task's state with an empty body and updates each task's views by serialNo.
        // Non-"00" replies and errors change nothing.
        Subscription subscription = apiService.listMsaMemberTask(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListMsaMemberTaskBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ListMsaMemberTaskBean listMsaMemberTaskBean) {
                        if ("00".equals(listMsaMemberTaskBean.getResultCd())) {
                            List<ListMsaMemberTaskBean.TaskVoListBean> taskVoList = listMsaMemberTaskBean.getTaskVoList();
                            // Each entry is compared against serialNo "1" to "12", and entries
                            // with other numbers are skipped. Going by the views each status
                            // shows, "0" is not yet earned, "1" claimable and "2" claimed.
                            for (ListMsaMemberTaskBean.TaskVoListBean taskVoListBean : taskVoList) {
                                // serialNo 1 to 3 drive the three packages. A package is disabled
                                // while not earned; when claimable it is made fully opaque,
                                // enabled and animated; once claimed it is replaced by its
                                // received label.
                                if ("1".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage1.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        ivPackage1.setEnabled(true);
                                        ivPackage1.setAlpha(1);
                                        animation = AnimationUtils.loadAnimation(IntegralActivity.this, AnimIds.package_anim);
                                        ivPackage1.startAnimation(animation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        ivPackage1.setVisibility(View.GONE);
                                        tvAlreadyReceived1.setVisibility(View.VISIBLE);
                                    }
                                }
                                if ("2".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage2.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        ivPackage2.setAlpha(1);
                                        ivPackage2.setEnabled(true);
                                        animation = AnimationUtils.loadAnimation(IntegralActivity.this, AnimIds.package_anim);
                                        ivPackage2.startAnimation(animation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        ivPackage2.setVisibility(View.GONE);
                                        tvAlreadyReceived2.setVisibility(View.VISIBLE);
                                    }
                                }
                                if ("3".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        ivPackage3.setEnabled(false);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        ivPackage3.setAlpha(1);
                                        ivPackage3.setEnabled(true);
                                        animation = AnimationUtils.loadAnimation(IntegralActivity.this, AnimIds.package_anim);
                                        ivPackage3.startAnimation(animation);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        ivPackage3.setVisibility(View.GONE);
                                        tvAlreadyReceived3.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The remaining tasks only toggle visibility: status 0 shows
                                // Learn, 1 shows Get, and 2 shows HasGet, with 1 and 2 also hiding
                                // Learn. Nothing here hides Get or HasGet, so those stay as an
                                // earlier call or drawScore left them.
                                if ("4".equals(taskVoListBean.getSerialNo())) {
                                    //每日学习
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvEverydayLearn.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvEverydayGet.setVisibility(View.VISIBLE);
                                        tvEverydayLearn.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvEverydayHasGet.setVisibility(View.VISIBLE);
                                        tvEverydayLearn.setVisibility(View.GONE);
                                    }
                                }
                                if ("5".equals(taskVoListBean.getSerialNo())) {
                                    //每周上新课
                                    if ("1".equals(taskVoListBean.getStatus())) {
                                        // The new-course count is rewritten only when the task is
                                        // claimable and its finished count is not "0"; for
                                        // example, finished 2 gives 完成新课时   x2.
                                        if (!"0".equals(taskVoListBean.getFinished())) {
                                            tvNewCourse.setText("完成新课时   x" + taskVoListBean.getFinished());
                                        }
                                    }
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn1.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet1.setVisibility(View.VISIBLE);
                                        tvLearn1.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet1.setVisibility(View.VISIBLE);
                                        tvLearn1.setVisibility(View.GONE);
                                    }
                                }
                                if ("6".equals(taskVoListBean.getSerialNo())) {
                                    //每周上新考核
                                    if (!"0".equals(taskVoListBean.getFinished())) {
                                        tvNewAssess.setText("完成新考核   x" + taskVoListBean.getFinished());
                                    }
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn2.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet2.setVisibility(View.VISIBLE);
                                        tvLearn2.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet2.setVisibility(View.VISIBLE);
                                        tvLearn2.setVisibility(View.GONE);
                                    }
                                }
                                if ("7".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn3.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet3.setVisibility(View.VISIBLE);
                                        tvLearn3.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet3.setVisibility(View.VISIBLE);
                                        tvLearn3.setVisibility(View.GONE);
                                    }
                                    // Progress is rewritten on every load whatever the status; for
                                    // example, finished 4 gives (4/10). The 15- and 30-lesson
                                    // goals below follow the same form.
                                    tvAddIntegral1.setText("完成10个课时，积分+5 (" + taskVoListBean.getFinished() + "/10)");
                                }
                                if ("8".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn4.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet4.setVisibility(View.VISIBLE);
                                        tvLearn4.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet4.setVisibility(View.VISIBLE);
                                        tvLearn4.setVisibility(View.GONE);
                                    }
                                    tvAddIntegral2.setText("完成15个课时，积分+8 (" + taskVoListBean.getFinished() + "/15)");
                                }
                                if ("9".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn5.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet5.setVisibility(View.VISIBLE);
                                        tvLearn5.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet5.setVisibility(View.VISIBLE);
                                        tvLearn5.setVisibility(View.GONE);
                                    }
                                    tvAddIntegral3.setText("完成30个课时，积分+15 (" + taskVoListBean.getFinished() + "/30)");
                                }
                                // serialNo 10 to 12 drive the Learn/Get/HasGet triples 6 to 8.
                                if ("10".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn6.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet6.setVisibility(View.VISIBLE);
                                        tvLearn6.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet6.setVisibility(View.VISIBLE);
                                        tvLearn6.setVisibility(View.GONE);
                                    }
                                }
                                // Only this task has a fourth status, "3", which shows the
                                // under-review label in place of the learn link.
                                if ("11".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn7.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet7.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet7.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    } else if ("3".equals(taskVoListBean.getStatus())) {
                                        //审核中
                                        tvUnderReview.setVisibility(View.VISIBLE);
                                        tvLearn7.setVisibility(View.GONE);
                                    }
                                }
                                if ("12".equals(taskVoListBean.getSerialNo())) {
                                    if ("0".equals(taskVoListBean.getStatus())) {
                                        tvLearn8.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(taskVoListBean.getStatus())) {
                                        //设置可领取
                                        tvGet8.setVisibility(View.VISIBLE);
                                        tvLearn8.setVisibility(View.GONE);
                                    } else if ("2".equals(taskVoListBean.getStatus())) {
                                        //已领取
                                        tvHasGet8.setVisibility(View.VISIBLE);
                                        tvLearn8.setVisibility(View.GONE);
                                    }
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        compositeSubscription.add(subscription);
    }

}
