/*
 * Shows one course's details. The name and class come from intent extras, the labels and
 * description come from getTeachingGatherInfo, and the lesson list comes from listTeachingRef
 * filtered by learning type. onCreate stores the course and class ids from the intent before
 * onStart uses them. The description loads once, while the lesson list reloads every time the
 * screen starts. Tapping a lesson routes to "/course/TeachFileActivity" with its id and plan name.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.ClassLabelNameAdapter;
import com.fenvonia.modulehomework.adapter.CourseHourAdapter;
import com.fenvonia.modulehomework.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulehomework.bean.ListTeachingRefBean;

import java.util.ArrayList;
import java.util.List;

import homework.api.HomeworkApi;
import app.shared.SharedHolder;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import res.LayoutIds;
import router.ArouterHelper;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ClassCourseSeeActivity extends BaseActivity {

    @BindView(R2.id.tbContent)
    Toolbar tbContent;
    @BindView(R2.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R2.id.tvClassName)
    TextView tvClassName;
    @BindView(R2.id.tvLabel)
    TextView tvLabel;
    @BindView(R2.id.rvLabel)
    RecyclerView rvLabel;
    @BindView(R2.id.tvGatherDesc)
    TextView tvGatherDesc;
    @BindView(R2.id.rvClassHour)
    RecyclerView rvClassHour;

    private ClassLabelNameAdapter labelNameAdapter;
    private LinearLayoutManager linearLayoutManager;
    private HomeworkApi apiService;
    /**
     * These two ids are filled from intent extras in onCreate and read by onStart. They can be
     * null if the extras are absent.
     */
    private String teachingGatherId;
    private String classId;
    private CourseHourAdapter courseHourAdapter;

    @Override
    protected void onStart() {
        super.onStart();
        loadTeachingRefs(teachingGatherId, classId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_class_course_see);
        ButterKnife.bind(this);

        tbContent.setTitle("课程查看");
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        Intent intent = getIntent();
        // These keys match the extras put by ClassCourseActivity when a course row is tapped.
        teachingGatherId = intent.getStringExtra("teachingGatherId");
        classId = intent.getStringExtra("classId");
        tvCourseName.setText(intent.getStringExtra("teachingGatherName"));
        tvClassName.setText(intent.getStringExtra("className"));
        labelNameAdapter = new ClassLabelNameAdapter();
        rvLabel.setAdapter(labelNameAdapter);
        // Labels are laid out in a three-column grid.
        rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
        courseHourAdapter = new CourseHourAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvClassHour.setAdapter(courseHourAdapter);
        rvClassHour.setLayoutManager(linearLayoutManager);
        // The course info is requested once per creation, unlike the lesson list, which onStart
        // requests.
        loadGatherInfo(teachingGatherId);
        rvClassHour.addOnItemTouchListener(new ItemClickListener(rvClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only lesson rows navigate, and any other holder type is ignored.
                if (vh instanceof CourseHourAdapter.CourseHourViewHolder) {
                    CourseHourAdapter.CourseHourViewHolder holder = (CourseHourAdapter
                            .CourseHourViewHolder) vh;
                    // Routes by path through ArouterHelper, passing the lesson's teachingRefId and
                    // planName as string extras.
                    ArouterHelper.getInstance().build("/course/TeachFileActivity")
                            .withString("teachingRefId", holder.teachingRefId)
                            .withString("planName", holder.planName)
                            .navigation();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Registered here and unregistered in onDestroy.
        SharedHolder.getInstance().register(this);
    }

    private void loadGatherInfo(String teachingGatherId) {
        Subscription subscription = apiService.getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {

            @Override
            public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                // "00" fills the labels and description, and "91" triggers a re-login. Other codes
                // change nothing on screen.
                if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {
                    GetTeachingGatherInfoBean.GatherDataBean data =
                            getTeachingGatherInfoBean.getGatherData();
                    labelNameAdapter.setItems(data.getLabelVoList());
                    tvGatherDesc.setText("简介：" + data.getGatherDesc());
                } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A failed info request is reported in a snackbar anchored to the label list.
                ThrowableUtil.showSnackBar(throwable, rvLabel);
            }
        });
        compositeSubscription.add(subscription);
    }

    private void loadTeachingRefs(String teachingGatherId, String classId) {
        Subscription subscription = apiService.listTeachingRef(teachingGatherId, classId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed lesson request is reported in a snackbar anchored to the lesson
                        // list.
                        ThrowableUtil.showSnackBar(throwable, rvClassHour);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        // "00" fills the list, "12" shows the purchase toast and "91" triggers a
                        // re-login. Any other code shows the server's message.
                        if ("00".equals(listTeachingRefBean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean>
                                    teachingRefLearningBoListBeans =
                                    listTeachingRefBean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> beans = new
                                    ArrayList<>();
                            // Lessons of type "2" are dropped, and every other type is kept,
                            // including a null type. For example, types "1", "2" and "3" leave two
                            // rows, "1" and "3".
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean
                                    refLearningBoListBean : teachingRefLearningBoListBeans) {
                                if ("1".equals(refLearningBoListBean.getLearningType())) {
                                    beans.add(refLearningBoListBean);
                                } else if ("2".equals(refLearningBoListBean.getLearningType())) {
                                    // 类型为 "2" 的课时不显示
                                } else {
                                    beans.add(refLearningBoListBean);
                                }
                            }
                            // The filtered list replaces the adapter's items, so a reload from
                            // onStart does not duplicate rows.
                            courseHourAdapter.setItems(beans);
                        } else if ("12".equals(listTeachingRefBean.getResultCd())) {
                            ToastUtil.showLongToast("请在示例平台官网购买后再学习该课程");
                        } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(listTeachingRefBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from SharedHolder after super.onDestroy.
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }
}
