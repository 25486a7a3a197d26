/*
 * Shows the detail of one shared course gather, whose id arrives as the teachingGatherId intent
 * extra, along with its labels, description, follow state and list of class hours.
 * loadGatherDetail fetches the gather first and, only on a "00" reply, stores isOpen, privilege,
 * isFree, productId, courseName, updateTime and collectedState. It then calls loadTeachingRefs, so
 * the hour list is built after isFree is known. Tap handling on the hour list, the pay button and
 * the follow button all read those stored fields. The screen registers with SharedHolder in
 * onCreate to receive RefreshTeachingRefEvent, which reloads the hour list, and unregisters in
 * onDestroy.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.adapter.ShareCourseHourAdapter;
import com.fenvonia.modulecourse.adapter.ShareLabelNameAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.entity.GetTeachingGatherForPlatformEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;
import org.greenrobot.eventbus.Subscribe;
import event.UpdateCollectionEvent;
import api.CourseService;
import courseevent.RefreshTeachingRefEvent;
import courseres.CourseColor;
import courseres.CourseId;
import courseres.CourseLayout;
import rx.schedulers.Schedulers;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import router.ArouterHelper;
import rx.Subscription;
import rx.Subscriber;
import com.hjq.bar.OnTitleBarListener;

/**
 * 共享课程详情
 */
public class ShareCourseSeeActivity extends BaseActivity {
    /**
     * Created in onCreate before the first request; all three requests in this class go through
     * it.
     */
    private CourseService courseApi;
    @BindView(CourseId.tb_content)
    TitleBar tbContent;
    @BindView(CourseId.tv_course_name)
    TextView tvCourseName;
    @BindView(CourseId.rv_share_class_hour)
    RecyclerView rvShareClassHour;
    @BindView(CourseId.rv_share_label)
    RecyclerView rvShareLabel;
    @BindView(CourseId.rl_label)
    RelativeLayout rlLabel;
    @BindView(CourseId.tv_gather_desc)
    TextView tvGatherDesc;
    @BindView(CourseId.rl_pay_now)
    RelativeLayout rlPayNow;
    @BindView(CourseId.tv_update_collection)
    TextView tvUpdateCollection;
    @BindView(CourseId.tv_pay_now)
    TextView tvPayNow;
    @BindView(CourseId.tv_charge_type)
    TextView tvChargeType;
    @BindView(CourseId.tv_label)
    TextView tvLabel;
    @BindView(CourseId.tv_class_time)
    TextView tvClassTime;
    private LinearLayoutManager hourLayoutManager;
    private ShareCourseHourAdapter hourAdapter;
    private ShareLabelNameAdapter labelAdapter;
    /**
     * teachingGatherId is read from the intent in onCreate. The other fields stay null until a
     * "00" detail reply arrives, so handlers that run before then see null. isOpen "0" and "1"
     * choose the free and paid paths, and privilege is parsed as an int when a locked hour is
     * tapped.
     */
    private String teachingGatherId, isOpen, collectedState, productId, updateTime, courseName, privilege;
    /**
     * Starts false and is only ever set to true, when a detail reply has isOpen "0". It is handed
     * to the hour adapter with each list.
     */
    private boolean isFree;//是否免费

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CourseLayout.activity_share_course_see);
        ButterKnife.bind(this);
        //黑色字体状态栏
        ImmersionBar.with(ShareCourseSeeActivity.this)
                .statusBarColor(CourseColor.main_color)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   // 状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        Intent intent = getIntent();
        // The gather id is the one value taken from the intent; the rest of the screen is filled
        // from the detail reply.
        teachingGatherId = intent.getStringExtra("teachingGatherId");
        // A left click on the title bar closes the screen; title and right clicks do nothing.
        tbContent.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        labelAdapter = new ShareLabelNameAdapter<>();
        rvShareLabel.setAdapter(labelAdapter);
        // Labels are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvShareLabel.setLayoutManager(gridLayoutManager);
        hourAdapter = new ShareCourseHourAdapter<>(this);
        hourLayoutManager = new LinearLayoutManager(this);
        rvShareClassHour.setAdapter(hourAdapter);
        // Both adapters are attached before loadGatherDetail runs, because its reply writes into
        // labelAdapter and then, through loadTeachingRefs, into hourAdapter.
        rvShareClassHour.setLayoutManager(hourLayoutManager);
        //加载课程详情
        loadGatherDetail(buildDetailEntity());
        //添加RecyclerView的Item点击事件
        rvShareClassHour.addOnItemTouchListener(new ItemClickListener(rvShareClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only ShareCourseHourViewHolder rows react. A type "0" row opens
                // TeachFileActivity in two cases: always when the gather's isOpen is "0"; and,
                // when it is "1", only if the row's isOpen is "0", or the row's isOpen is "1" and
                // privilege is above zero. For example, a row with isOpen "1" opens when privilege
                // is "2" and is ignored when it is "0". While isOpen is still null, no type "0"
                // row opens. A type "1" row opens GraphicClassActivity with no check.
                if (vh instanceof ShareCourseHourAdapter.ShareCourseHourViewHolder) {
                    ShareCourseHourAdapter.ShareCourseHourViewHolder holder = (ShareCourseHourAdapter.ShareCourseHourViewHolder) vh;
                    if ("0".equals(holder.type)) {
                        if ("0".equals(isOpen)) {//直接查看教程文件目录
                            Intent teachFileIntent = new Intent(ShareCourseSeeActivity.this, TeachFileActivity.class);
                            teachFileIntent.putExtra("teachingRefId", holder.teachingRefId);
                            teachFileIntent.putExtra("teachingNo", holder.position);
                            teachFileIntent.putExtra("planName", holder.planName);
                            startActivity(teachFileIntent);
                        } else if ("1".equals(isOpen)) {
                            if ("0".equals(holder.isOpen) || ("1".equals(holder.isOpen) && Integer.parseInt(privilege) > 0)) {
                                Intent teachFileIntent = new Intent(ShareCourseSeeActivity.this, TeachFileActivity.class);
                                teachFileIntent.putExtra("teachingRefId", holder.teachingRefId);
                                teachFileIntent.putExtra("teachingNo", holder.position);
                                teachFileIntent.putExtra("planName", holder.planName);
                                startActivity(teachFileIntent);
                            }
                        }
                    } else if ("1".equals(holder.type)) {//图文
                        Intent graphicIntent = new Intent(ShareCourseSeeActivity.this, GraphicClassActivity.class);
                        graphicIntent.putExtra("teachingRefId", holder.teachingRefId);
                        graphicIntent.putExtra("planName", holder.planName);
                        startActivity(graphicIntent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Registration lets the @Subscribe method below receive events posted through
        // SharedHolder; onDestroy undoes it.
        SharedHolder.getInstance().register(this);
    }

    /**
     * 刷新课程目录通知
     */
    @Subscribe
    public void listPlatformTeachingRefEvent(RefreshTeachingRefEvent event) {
        // Reloads only the hour list, reusing the stored id and the current isFree; the detail and
        // follow state are not fetched again.
        loadTeachingRefs(teachingGatherId, "4");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * 重新加载课程详情
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // buildDetailEntity reads the teachingGatherId field, which only onCreate sets, so this
        // fetches the gather already on screen; its reply also starts a new hour-list load.
        loadGatherDetail(buildDetailEntity());
    }

    /**
     * 立即购买(跳转支付界面)
     */
    @OnClick(CourseId.tv_pay_now)
    public void onTvPayNowClicked() {
        // NoDoubleClickUtils gates repeat taps so the order screen is not pushed twice. productId,
        // courseName and updateTime come from the last "00" detail reply, and are null if none has
        // arrived.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            ArouterHelper.getInstance()
                    .build("/pay/OrderDetailsActivity")
                    .withString("type", "course")
                    .withString("productId", productId)
                    .withString("teachingGatherName", courseName)
                    .withString("updateTime", updateTime)
                    .navigation();
        }
    }

    /**
     * 关注
     */
    @OnClick(CourseId.tv_update_collection)
    public void onTvUpdateCollectionClicked() {
        // The request carries only the gather id, not the wanted state; the local state is flipped
        // only after a "00" reply.
        UpdateTeachingGatherCollectionEntity entity = new UpdateTeachingGatherCollectionEntity();
        entity.setTeachingGatherId(teachingGatherId);
        Subscription subscription = courseApi.updateTeachingGatherCollection(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a snackbar is anchored to the follow button, and the follow
                        // state and its look stay unchanged.
                        ThrowableUtil.showSnackBar(e, tvUpdateCollection);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // On "00" with a known state, the local collectedState is inverted and the
                        // button redrawn to match. "0" becomes "1", with 已关注 in the main colour
                        // and selected; "1" becomes "0", with 关注 in the unfollowed colour and not
                        // selected. Either change posts UpdateCollectionEvent through
                        // SharedHolder. Any other state value changes nothing, and "91" sends the
                        // user to re-login.
                        if ("00".equals(bean.getResultCd()) && collectedState != null) {
                            switch (collectedState) {
                                case "0"://默认未关注
                                    collectedState = "1";//修改为已关注
                                    tvUpdateCollection.setText("已关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(CourseColor.main_color));
                                    tvUpdateCollection.setSelected(true);
                                    SharedHolder.getInstance().post(new UpdateCollectionEvent());
                                    break;
                                case "1"://已关注
                                    collectedState = "0";//修改为未关注
                                    tvUpdateCollection.setText("关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(CourseColor.unfollowed_text));
                                    tvUpdateCollection.setSelected(false);
                                    SharedHolder.getInstance().post(new UpdateCollectionEvent());
                                    break;
                            }
                        } else if ("91".equals(bean.getResultCd())) {//reLogin
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 课程详情实体封装
     */
    private GetTeachingGatherForPlatformEntity buildDetailEntity() {
        // A fresh entity is built on each call from the stored teachingGatherId field.
        GetTeachingGatherForPlatformEntity entity = new GetTeachingGatherForPlatformEntity();
        entity.setTeachingGatherId(teachingGatherId);
        //云平台--加类型
        entity.setType("4");
        return entity;
    }

    private void loadGatherDetail(GetTeachingGatherForPlatformEntity entity) {
        Subscription subscription = courseApi.getTeachingGatherForPlatform(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetTeachingGatherForPlatformBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a snackbar and leaves the fields and views as
                        // they were, so the hour list is not loaded.
                        ThrowableUtil.showSnackBar(e, rvShareLabel);
                    }

                    @Override
                    public void onNext(GetTeachingGatherForPlatformBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            GetTeachingGatherForPlatformBean.TeachingPlatformVoBean teachingPlatformVo = bean.getTeachingPlatformVo();
                            // Reads the same object as teachingPlatformVo on the line before.
                            privilege = bean.getTeachingPlatformVo().getPrivilege();
                            courseName = teachingPlatformVo.getTeachingGatherName();//课程名
                            tvCourseName.setText(courseName);
                            // The server sends the time as a string holding a long; it is parsed
                            // and turned into the short form by TimeUtil. That short form is also
                            // what the pay button sends to the order screen.
                            updateTime = TimeUtil.getShortTime(Long.parseLong(teachingPlatformVo.getUpdateTime()));//课程更新日期
                            tvClassTime.setText(updateTime);
                            isOpen = teachingPlatformVo.getIsOpen();//是否全部开放
                            productId = teachingPlatformVo.getProductId();//商品Id
                            // Only "0" changes the buttons: it shows follow, hides pay and sets
                            // isFree. "1" leaves both buttons as the layout defines them, and
                            // isFree keeps its earlier value.
                            if ("0".equals(isOpen)) {//免费
                                tvUpdateCollection.setVisibility(View.VISIBLE);
                                tvPayNow.setVisibility(View.GONE);
                                isFree = true;
                            } else if ("1".equals(isOpen)) {//收费
                            }
                            labelAdapter.setItems(teachingPlatformVo.getLabelVoList());
                            tvGatherDesc.setText("简介：" + teachingPlatformVo.getGatherDesc());
                            collectedState = teachingPlatformVo.getCollected();//获取关注状态值
                            // A value other than "0" or "1", null included, leaves the follow button as it was.
                            switch (collectedState == null ? "" : collectedState) {
                                //1--已关注，0--未关注
                                case "0":
                                    tvUpdateCollection.setText("关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(CourseColor.unfollowed_text));
                                    tvUpdateCollection.setSelected(false);
                                    break;
                                case "1":
                                    tvUpdateCollection.setText("已关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(CourseColor.main_color));
                                    tvUpdateCollection.setSelected(true);
                                    break;
                            }
                            // Runs only after the fields above are set, so the hour adapter
                            // receives the isFree this reply just computed.
                            loadTeachingRefs(teachingGatherId, "4");
                        } else if ("91".equals(bean.getResultCd())) {
                            //跳转登录界面
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 课程目录列表
     */
    private void loadTeachingRefs(String teachingGatherId, String type) {
        Subscription subscription = courseApi.listTeachingRef(teachingGatherId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvShareClassHour);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean bean) {
                        // Only "00" rebuilds the list; "91" goes to re-login, and any other code
                        // leaves the current list in place.
                        if ("00".equals(bean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = bean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> filterData = new ArrayList<>();
                            // Drops rows whose learningType is "2" and keeps every other row, null
                            // included. For example, types "1", "2", null and "3" leave three rows
                            // in their original order.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean data : teachingRefLearningBoList) {
                                if ("1".equals(data.getLearningType())) {//音频
                                    filterData.add(data);
                                } else if ("2".equals(data.getLearningType())) {
                                    //视频
                                } else {//为null时候也默认为 音频
                                    filterData.add(data);
                                }
                            }
                            // The adapter gets the filtered list together with isFree as it stands
                            // when this reply arrives.
                            hourAdapter.setData(filterData, isFree);
                        } else if ("91".equals(bean.getResultCd())) {//reLogin
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to the base activity's compositeSubscription, like the other two requests here.
        compositeSubscription.add(subscription);
    }
}
