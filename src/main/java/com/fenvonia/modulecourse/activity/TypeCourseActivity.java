/*
 * Lists the course series of one category and lets the user subscribe to or unsubscribe from that
 * category. onCreate reads the name and categoryId extras, sets up the toolbar, status bar and
 * list, then calls loadGatherData. Its server response fills the title, the subscribe state, the
 * description and either the list or the empty view. Tapping a row opens ShareCourseSeeActivity
 * with that row's details. The subscribe button sends a toggle request: it asks for confirmation
 * before unsubscribing, and after a subscribe it offers the notification settings when
 * notifications are off. A ShareCourseEvent reloads the list.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulecourse.adapter.TypeCourseAdapter;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.dialog.SubscribeDialog;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.gyf.immersionbar.ImmersionBar;

import f4.ShareCourseEvent;

import listener.ItemClickListener;

import app.shared.SharedHolder;

import rx.Subscription;

import u4.Colors;
import u4.Ids;
import u4.Layouts;

import api.CourseService;

/**
 * 系列课程列表页面
 */
public class TypeCourseActivity extends BaseActivity {

    @BindView(Ids.tb_content)
    Toolbar tbContent;
    @BindView(Ids.rv_type_course)
    RecyclerView rvTypeCourse;
    @BindView(Ids.ll_type_course_no_data)
    LinearLayout llTypeCourseNoData;
    @BindView(Ids.tv_subscribe)
    TextView tvSubscribe;
    @BindView(Ids.tv_brief_introduction)
    TextView tvBriefIntroduction;
    @BindView(Ids.tv_title)
    TextView tvTitle;
    /**
     * 网络请求接口
     */
    private CourseService apiService;

    // RecyclerView数据适配器
    private TypeCourseAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Used for both the unsubscribe confirmation and the notification prompt. Each tap that needs
     * a dialog replaces it with a new one.
     */
    private SubscribeDialog subscribeDialog;
    /**
     * 获取传过来的名称
     */
    private String gatherName;

    /**
     * 获取传过来的categoryId
     */
    private String categoryId;

    /**
     * 封装 ListPlatformGatherEntity
     * @return ListPlatformGatherEntity
     */
    private ListPlatformGatherEntity buildGatherEntity() {
        // Builds a new entity on every call, so the reload after a ShareCourseEvent sends the same
        // query: type "4" with the categoryId taken from the intent.
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setType("4");
        entity.setCategoryId(categoryId);
        return entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_type_course);
        ButterKnife.bind(TypeCourseActivity.this);
        // The toolbar's own title is emptied because tvTitle shows the title instead.
        tbContent.setTitle("");
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarColor(Colors.status_bar).statusBarDarkFont(true).fitsSystemWindows(true).init();

        /* 初始化网络请求接口 */
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        // Either extra may be null. gatherName is shown only until a successful response replaces
        // the title with the server's category name.
        gatherName = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("categoryId");
        tvTitle.setText(gatherName);
        adapter = new TypeCourseAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvTypeCourse.setAdapter(adapter);
        rvTypeCourse.setLayoutManager(layoutManager);
        // The adapter and layout manager are set before the first load so the response has an
        // adapter to fill.
        loadGatherData(buildGatherEntity());

        /* 点击跳转系列课程详情 */
        rvTypeCourse.addOnItemTouchListener(new ItemClickListener(rvTypeCourse) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course rows open the detail page; taps on other holder types are ignored.
                if (vh instanceof TypeCourseAdapter.TypeCourseViewHolder) {
                    TypeCourseAdapter.TypeCourseViewHolder holder = (TypeCourseAdapter.TypeCourseViewHolder) vh;
                    Intent intent = new Intent(TypeCourseActivity.this, ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    intent.putExtra("teachingGatherName", holder.teachingGatherName);
                    intent.putExtra("updateTime", holder.updateTimeText);
                    intent.putExtra("price", holder.price);
                    intent.putExtra("privilege", holder.privilege);
                    // The row's free value is passed under the key haveAuthority.
                    intent.putExtra("haveAuthority", holder.free);
                    startActivity(intent);
                }
            }
        });
        // Paired with the unregister call in onDestroy.
        SharedHolder.getInstance().register(this);
    }

    /**
     * 加载系列课程数据
     * @param entity ListPlatformGatherEntity
     */
    private void loadGatherData(ListPlatformGatherEntity entity) {
        // The request runs on the io scheduler, and results are handled on the main thread because
        // the callbacks change views.
        Subscription subscription = apiService.listPlatformGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the empty view; the adapter keeps whatever
                        // rows it already had.
                        llTypeCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean bean) {
                        // Code 00 fills the screen, code 91 triggers a re-login, and any other
                        // code changes nothing.
                        if ("00".equals(bean.getResultCd())) {
                            tvTitle.setText(bean.getGatherCategoryName());
                            // Collected 0 shows the unsubscribed state and 1 the subscribed state;
                            // any other value leaves the button as it was. onTvSubscribeClicked
                            // and toggleSubscribe both read the selected flag as the current
                            // state.
                            if ("0".equals(bean.getCollected())) {
                                tvSubscribe.setText("订阅");
                                tvSubscribe.setSelected(false);
                            } else if ("1".equals(bean.getCollected())) {
                                tvSubscribe.setText("已订阅");
                                tvSubscribe.setSelected(true);
                            }
                            if (null != bean.getDescription()) {
                                tvBriefIntroduction.setText((bean.getDescription()));
                            }

                            // A null or empty list shows the empty view and leaves the adapter
                            // unchanged.
                            if (null != bean.getListPlatformGather() && (!(bean.getListPlatformGather()).isEmpty())) {
                                adapter.setData(bean.getListPlatformGather());
                                llTypeCourseNoData.setVisibility(View.GONE);
                            } else {
                                llTypeCourseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to compositeSubscription, inherited from BaseActivity.
        compositeSubscription.add(subscription);//将订阅关系保存到订阅关系的管理器中
    }

    @OnClick(Ids.tv_subscribe)
    public void onTvSubscribeClicked() {
        // Taps that NoDoubleClickUtils reports as double clicks are ignored.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // A selected button means subscribed. In this dialog the subscribe button only closes
            // it, and the cancel button sends the toggle that unsubscribes.
            if(tvSubscribe.isSelected()){
                subscribeDialog=new SubscribeDialog(TypeCourseActivity.this);
                subscribeDialog.setOnSubscribeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscribeDialog.dismiss();
                    }
                });
                subscribeDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSubscribe(categoryId);
                        subscribeDialog.dismiss();
                    }
                });
                subscribeDialog.show();
            }else{
                // Subscribing sends the toggle at once, but the button flips only when the
                // response arrives. The notification check runs without waiting for that response.
                toggleSubscribe(categoryId);
                boolean notificationEnabledStatus = isNotificationEnabled(this);
                if(!notificationEnabledStatus){
                    subscribeDialog = new SubscribeDialog(TypeCourseActivity.this);
                    // Not cancellable, so the prompt closes only through one of its two buttons.
                    subscribeDialog.setCancelable(false);
                    subscribeDialog.setDialogTitle("打开通知权限可以及时收到课程更新哦");
                    subscribeDialog.setSubscribeText("去打开");
                    subscribeDialog.setCancelText("忽略");
                    subscribeDialog.setOnSubscribeClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // 打开通知开关
                            openNotificationSettings(TypeCourseActivity.this);
                            subscribeDialog.dismiss();
                        }
                    });
                    subscribeDialog.setOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subscribeDialog.dismiss();
                        }
                    });
                    subscribeDialog.show();
                }
            }

        }
    }

    //系列课程订阅或退订的数据请求
    private void toggleSubscribe(String categoryId) {
        // The request carries only the categoryId, so the same call serves both directions. On 00
        // the button flips from its current selected state, not from any value in the response.
        Subscription subscription= apiService.toggleCategorySubscription(categoryId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is shown as a snackbar anchored on the subscribe button and
                        // leaves the button's state unchanged.
                        ThrowableUtil.showSnackBar(e, tvSubscribe);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if(tvSubscribe.isSelected()){
                                tvSubscribe.setSelected(false);
                                tvSubscribe.setText("订阅");
                            }else{
                                tvSubscribe.setSelected(true);
                                tvSubscribe.setText("已订阅");
                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            // Code 91 triggers a re-login without changing the button.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 检查通知权限是否打开
     */
    private boolean isNotificationEnabled(Context context) {
        // Starts as false, so if the check throws the user is treated as having notifications off
        // and is offered the settings prompt.
        boolean notificationEnabledStatus = false;
        try {
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            notificationEnabledStatus = notification.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationEnabledStatus;
    }

    /**
     * 打开通知设置
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) { // android 8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From 8.0 on, the settings screen reads the package from EXTRA_APP_PACKAGE.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) { // android 5.0至7.1
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Before 8.0 the same action reads the package and uid from these plain string keys.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else { // android 5.0以下打开应用详情页
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this static method start the settings screen from any Context, not only
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Each ShareCourseEvent rebuilds the query and reloads the title, the subscribe state and the
     * list.
     */
    @org.greenrobot.eventbus.Subscribe
    public void updateShareCoursetData(ShareCourseEvent event) {
        /* 重新加载系列课程数据 */
        loadGatherData(buildGatherEntity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }
}
