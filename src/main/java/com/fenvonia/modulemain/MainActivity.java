/*
 * Hosts the app's five main pages in a ViewPager with a bottom tab bar and a right-side filter
 * drawer. onCreate binds the views, picks a start page from the "from" or "type" intent extra,
 * runs an update check through reflection and a notification-permission prompt, then registers
 * with SharedHolder so the @Subscribe methods get events until onDestroy unregisters. Page changes
 * from a swipe, a tab click or setCurrentItem reach one listener that clears every tab and
 * highlights the selected one. Events from other modules toggle red dots, jump to the homework
 * page, and swap the course or homework filter fragment into the drawer.
 */
package com.fenvonia.modulemain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import activityinit.ActivityInit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.NotificationSettingUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.fenvonia.modulemain.fragment.CourseFilterFragment;
import com.fenvonia.modulemain.fragment.HomeworkFilterFragment;
import com.gyf.immersionbar.ImmersionBar;

import event.CloseDrawerEvent;
import event.MineTabClickEvent;
import event.NewTeachingEvent;
import event.OpenCourseFilterEvent;
import event.OpenHomeworkFilterEvent;
import event.TurnToHomeworkEvent;
import event.UnreadSysNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import router.ArouterHelper;
import app.shared.SharedHolder;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager vpMain;//viewpager
    @BindView(R.id.tv_course)
    TextView tvCourse;//首页文字
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;//首页小红点
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;//首页布局

    @BindView(R.id.tv_homework)
    TextView tvHomework;//课堂文字
    @BindView(R.id.tv_homework_num)
    TextView tvHomeworkNum;//课堂小红点
    @BindView(R.id.rl_homework)
    RelativeLayout rlHomework;//课堂布局

    @BindView(R.id.tv_resource)
    TextView tvResource;//资源文字
    @BindView(R.id.tv_resource_num)
    TextView tvResourceNum;//资源小红点
    @BindView(R.id.rl_resource)
    RelativeLayout rlResource;//资源布局


    @BindView(R.id.tv_class)
    TextView tvClass;//学生文字
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;//学生小红点
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;//学生布局

    @BindView(R.id.tv_mine)
    TextView tvMine;//我的文字
    @BindView(R.id.tv_mine_num)
    TextView tvMineNum;//我的小红点

    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;//我的布局


    @BindView(R.id.ll_bottom_menu)
    LinearLayout llBottomMenu;


    /**
     * Pages in pager order, so the list index is the page number used by setCurrentItem and the
     * tab handlers: 0 course, 1 homework, 2 resource, 3 class, 4 mine.
     */
    private List<Fragment> fragments;

    @BindView(R.id.dl_activity_main)
    DrawerLayout dlActivityMain;
    @BindView(R.id.fl_activity_main_right)
    FrameLayout flActivityMainRight;

    /**
     * Each filter fragment is created on its first open and then reused; both sit in the right
     * drawer frame, and opening one hides the other.
     */
    private HomeworkFilterFragment homeworkFilterFragment;
    private CourseFilterFragment courseFilterFragment;

    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is true
     * leaves for the home screen.
     */
    private Boolean exitPressed = false; //是否退出状态

    /**
     * 切换底部按钮的时候的复位
     */
    private void resetTabSelection() {
        //首页按钮
        rlCourse.setSelected(false);
        tvCourse.setSelected(false);
        //课堂按钮
        rlHomework.setSelected(false);
        tvHomework.setSelected(false);
        //资源按钮
        rlResource.setSelected(false);
        tvResource.setSelected(false);
        //学生按钮
        rlClass.setSelected(false);
        tvClass.setSelected(false);
        //我的按钮
        rlMine.setSelected(false);
        tvMine.setSelected(false);
    }

    /**
     * 升级脚本
     */
    private void checkApkUpdate() {

        // Loads the update checker by class name, so this module needs no compile-time reference
        // to that class, builds it with this activity and true, then calls its updateApk method.
        ReflectUtils newInstanceObject = ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(MainActivity.this, true);
        newInstanceObject.method("updateApk");
    }

    /*
     * 检查推送是否开启，如没开启，提醒用户开启推送
     *
     * */
    private void checkNotificationPrompt(){
        // While notifications are on, the stored time is refreshed on every call, so the seven-day
        // wait below counts from the last time they were seen on.
        if (NotificationSettingUtil.isNotificationEnabled(this)) {
            //设置权限获取时间
            PreferencesUtils.putPermanentLong(this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
        }else {
            //查看时间为-1则为第一次操作，保存获取权限时间为当前
            if (PreferencesUtils.getPermanentLong(this,"notificationEnabledTime")==-1){
                PreferencesUtils.putPermanentLong(this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
                //否则获取时间七天后可以再次弹窗提示
            }else {
                // 1000*60*60*24*7 is 604,800,000 ms, seven days, which fits in int before it is
                // added to the stored long; for example, a time stored on day 0 lets the dialog
                // appear only after day 7.
                Long timeLimit = PreferencesUtils.getPermanentLong(this,"notificationEnabledTime")+ 1000*60*60*24*7;
                //与现在时间比
                if (TimeUtil.getCurrentTimeInLong()>timeLimit){
                    NotificationEnabledDialog dialog = new NotificationEnabledDialog(this);
                    //确定
                    dialog.setNavigatorListener(view-> {
                            NotificationSettingUtil.gotoNotificationSetting(this);
                            dialog.dismiss();
                    });
                    //取消
                    dialog.setCancelListener(view -> dialog.dismiss());
                    dialog.show();
                    // The listener is set after show() but runs on any dismissal, including both
                    // buttons, so the stored time resets to now and the next prompt waits another
                    // seven days.
                    dialog.setOnDismissListener(dialogInterface -> {
                        PreferencesUtils.putPermanentLong(LCApplication.getContext(), "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
                    });
                }
            }

        }
    }

    /**
     * 填充页面数据
     */
    private void setupPages(String from) {

        // Each page comes from the router by path and is cast to Fragment; the order of the adds
        // fixes the page indices.
        fragments = new ArrayList<>();
        Fragment shareCourseFragment = (Fragment) ArouterHelper.getInstance()
                .build("/course/ShareCourseFragment").navigation();
        fragments.add(shareCourseFragment);

        Fragment homeworkShareFragment = (Fragment) ArouterHelper.getInstance()
                .build("/homework/HomeworkWrapFragment").navigation();
        fragments.add(homeworkShareFragment);
        Fragment resourceFragment = (Fragment) ArouterHelper.getInstance()
                .build("/resource/ResourceWrapFragment").navigation();
        fragments.add(resourceFragment);

        Fragment classtudentWrapFragment = (Fragment) ArouterHelper.getInstance()
                .build("/class/ClassWrapFragment").navigation();
        fragments.add(classtudentWrapFragment);

        Fragment mineWrapFragment = (Fragment) ArouterHelper.getInstance()
                .build("/mine/MineWrapFragment").navigation();
        fragments.add(mineWrapFragment);

        // The adapter hands back the prebuilt fragments; FragmentPagerAdapter calls getItem only
        // when no fragment for that position is already attached.
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Each page change clears all five tabs and highlights the one at the new position; this
        // listener is also what updates the tab bar for the start-page choice below.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        resetTabSelection();
                        rlCourse.setSelected(true);
                        tvCourse.setSelected(true);
                        break;
                    case 1:
                        resetTabSelection();
                        rlHomework.setSelected(true);
                        tvHomework.setSelected(true);
                        break;
                    case 2:
                        resetTabSelection();
                        rlResource.setSelected(true);
                        tvResource.setSelected(true);
                        break;
                    case 3:
                        resetTabSelection();
                        rlClass.setSelected(true);
                        tvClass.setSelected(true);
                        break;
                    case 4:
                        resetTabSelection();
                        rlMine.setSelected(true);
                        tvMine.setSelected(true);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The start page follows the caller: wxpay goes to page 3, jpush and assess to 1, warning
        // to 4, and anything else, including an empty string, to 0. Each branch marks the course
        // tab by hand first; when the target differs from the current page 0, onPageSelected then
        // clears it and highlights the target's tab, so for wxpay the class tab ends up selected.
        if ("wxpay".equals(from)) {//从微信支付页面跳转过来

            rlCourse.setSelected(true);
            tvCourse.setSelected(true);

            vpMain.setCurrentItem(3);
        } else if ("jpush".equals(from)) {//从推送Activity跳转过来

            rlCourse.setSelected(true);
            tvCourse.setSelected(true);

            vpMain.setCurrentItem(1);
        } else if ("warning".equals(from)) {

            rlMine.setSelected(true);
            tvMine.setSelected(true);

            vpMain.setCurrentItem(4);
        } else if ("assess".equals(from)) {//课堂评价页面跳转过来
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);

            vpMain.setCurrentItem(1);
        } else {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);

            vpMain.setCurrentItem(0);
        }
    }

    @Subscribe
    public void hasNewTeaching(NewTeachingEvent event) {
        // The red dot on the homework tab shows only while there is new teaching.
        if (event.hasNew) {
            tvHomeworkNum.setVisibility(View.VISIBLE);
        } else {
            tvHomeworkNum.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the red dot on the mine tab only while event.hasUnread is true.
     */
    @Subscribe
    public void hasUnreadSysNotice(final UnreadSysNoticeEvent event) {
        if (event.hasUnread) {
            tvMineNum.setVisibility(View.VISIBLE);
        } else {
            tvMineNum.setVisibility(View.GONE);
        }
    }

    /**
     * 监听返回键处理对应的逻辑
     */
    @Override
    public void onBackPressed() {
        // The first press shows the hint and arms exitPressed for 2000 ms; a second press within
        // that window sends the user to the home screen with a launcher intent and does not finish
        // this activity. Presses at 0 s and 1.5 s leave; presses at 0 s and 2.5 s just show the
        // hint twice.
        if (exitPressed) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else {
            SnackBarUtil.show(vpMain, "再按一次退出应用", MainResIdGroupA.main_color);
            exitPressed = true;
            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPressed = false;

                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so every @BindView field is filled before any code
        // below touches the views.
        ButterKnife.bind(this);

        //初始化状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        ActivityInit.init(this);

        // Locked closed, the drawer cannot be opened by a swipe; only the filter events below open
        // it through openDrawer.
        dlActivityMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // A limit of 5 with five pages keeps every page's fragment alive instead of rebuilding
        // pages that scroll out of range.
        vpMain.setOffscreenPageLimit(5);

        // The "from" extra wins over "type"; when both are null or empty, setupPages gets an empty
        // string and opens page 0.
        if (getIntent().getStringExtra("from") != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            setupPages(getIntent().getStringExtra("from"));
        } else if (getIntent().getStringExtra("type") != null && !TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            setupPages(getIntent().getStringExtra("type"));
        } else {
            setupPages("");


        }

        /**
         * 升级脚本
         */
        checkApkUpdate();

        //检查推送提醒
        checkNotificationPrompt();

        //订阅
        SharedHolder.getInstance().register(this);

    }

    /**
     * The super call is skipped, so nothing the base classes would write is added to outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // no instance state is saved
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the event subscriptions started at the end of onCreate.
        SharedHolder.getInstance().unregister(this);
    }

    @Override
    protected void onRestart() {
        // The update check also runs each time the activity returns from being stopped, not only
        // on first creation.
        super.onRestart();
        /**
         * 升级脚本
         */
        checkApkUpdate();
    }

    @OnClick(R.id.rl_course)
    public void onRlCourseClicked() {
        // Only the neighbouring page 1 scrolls smoothly to page 0; from pages 2 to 4 the pager
        // jumps without animation, e.g. from page 3 it snaps straight to 0.
        if (vpMain.getCurrentItem() == 1) {
            vpMain.setCurrentItem(0);
        } else {
            vpMain.setCurrentItem(0, false);
        }
    }


    @OnClick(R.id.rl_homework)
    public void onRlHomeworkClicked() {
        int index = vpMain.getCurrentItem();
        // Pages 0 and 2 neighbour page 1, so only those scroll smoothly; from 3 or 4 the pager
        // jumps.
        if (index == 0 || index == 2) {
            vpMain.setCurrentItem(1);
        } else {
            vpMain.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.rl_resource)
    public void onRlResourceClicked() {

        int index = vpMain.getCurrentItem();
        // Pages 1 and 3 neighbour page 2 and scroll smoothly; 0 and 4 jump.
        if (index == 1 || index == 3) {
            vpMain.setCurrentItem(2);
        } else {
            vpMain.setCurrentItem(2, false);
        }

    }

    @OnClick(R.id.rl_class)
    public void onRlClassClicked() {
        int index = vpMain.getCurrentItem();
        // Pages 2 and 4 neighbour page 3 and scroll smoothly; 0 and 1 jump.
        if (index == 2 || index == 4) {
            vpMain.setCurrentItem(3);
        } else {
            vpMain.setCurrentItem(3, false);
        }
    }

    @OnClick(R.id.rl_mine)
    public void onRlMineClicked() {
        // Posts MineTabClickEvent on every click, even when the mine page is already showing, and
        // before the page switch.
        SharedHolder.getInstance().post(new MineTabClickEvent());
        if (vpMain.getCurrentItem() == 3) {
            vpMain.setCurrentItem(4);
        } else {
            vpMain.setCurrentItem(4, false);
        }
    }

    @Subscribe
    public void openOrCloseDrawer(CloseDrawerEvent event) {

        dlActivityMain.closeDrawer(Gravity.END);

    }

    /**
     * Hides the homework filter if it exists, adds the course filter on first use, shows it, then
     * opens the drawer.
     */
    @Subscribe
    public void openOrCloseDrawer(OpenCourseFilterEvent event) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeworkFilterFragment != null) {
            transaction.hide(homeworkFilterFragment);
        }
        if (courseFilterFragment == null) {
            courseFilterFragment = new CourseFilterFragment();
            transaction.add(R.id.fl_activity_main_right, courseFilterFragment);
        }
        transaction.show(courseFilterFragment);
        transaction.commit();

        dlActivityMain.openDrawer(Gravity.END);

    }

    @Subscribe
    public void openOrCloseDrawer(OpenHomeworkFilterEvent event) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (courseFilterFragment != null) {
            transaction.hide(courseFilterFragment);
        }
        if (homeworkFilterFragment == null) {
            homeworkFilterFragment = new HomeworkFilterFragment();
            transaction.add(R.id.fl_activity_main_right, homeworkFilterFragment);
        }
        transaction.show(homeworkFilterFragment);
        // commitAllowingStateLoss does not throw if the activity's state was already saved, unlike
        // the commit used for the course filter.
        transaction.commitAllowingStateLoss();

        dlActivityMain.openDrawer(Gravity.END);

    }

    @Subscribe
    public void turnToHomeworkFragment(TurnToHomeworkEvent event) {
        // Jumps to the homework page; the page listener updates the tab bar when the page actually
        // changes.
        vpMain.setCurrentItem(1);
    }
}
