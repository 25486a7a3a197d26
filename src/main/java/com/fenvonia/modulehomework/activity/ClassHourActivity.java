/*
 * Shows recommended lessons from a single listRecommendTeachingRef request, with no paging or
 * refresh. A tapped lesson routes to "/course/TeachFileActivity" when its lessonType is "0" and to
 * "/course/GraphicClassActivity" when it is "1". Any other lessonType does nothing. The no-data
 * view is shown when the request fails or returns a null list.
 */
package com.fenvonia.modulehomework.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.ClassHoursAdapter;
import com.fenvonia.modulehomework.bean.ListRecommendTeachingRefBean;

import java.util.ArrayList;

import homework.api.HomeworkApi;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import res.LayoutIds;
import router.ArouterHelper;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ClassHourActivity extends BaseActivity {
    @BindView(R2.id.tbTitle)
    Toolbar tbTitle;
    @BindView(R2.id.rvClassHours)
    RecyclerView rvClassHours;
    @BindView(R2.id.llClassHourNoData)
    LinearLayout llClassHourNoData;

    private ClassHoursAdapter classHoursAdapter;
    private HomeworkApi apiService;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_class_hour);
        ButterKnife.bind(this);
        tbTitle.setTitle("推荐课时");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        classHoursAdapter = new ClassHoursAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvClassHours.setAdapter(classHoursAdapter);
        rvClassHours.setLayoutManager(linearLayoutManager);
        // The list is loaded once, when the screen is created.
        loadRecommendHours();
        rvClassHours.addOnItemTouchListener(new ItemClickListener(rvClassHours) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps that NoDoubleClickUtils reports as repeats are dropped, so one tap does not
                // open a lesson twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (vh instanceof ClassHoursAdapter.ClassHoursViewHolder) {
                    ClassHoursAdapter.ClassHoursViewHolder holder = (ClassHoursAdapter
                            .ClassHoursViewHolder) vh;
                    // lessonType chooses the target screen. Both routes get the same teachingRefId
                    // and planName extras.
                    String teachType = holder.lessonType;
                    if ("0".equals(teachType)) {
                        ArouterHelper.getInstance()
                                .build("/course/TeachFileActivity")
                                .withString("teachingRefId", holder.teachingRefId)
                                .withString("planName", holder.planName)
                                .navigation();
                    } else if ("1".equals(teachType)) {
                        ArouterHelper.getInstance()
                                .build("/course/GraphicClassActivity")
                                .withString("teachingRefId", holder.teachingRefId)
                                .withString("planName", holder.planName)
                                .navigation();
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    private void loadRecommendHours() {
        // The request body is a bare Object, so the call carries no filters or paging fields.
        Subscription subscription = apiService.listRecommendTeachingRef(new Object())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListRecommendTeachingRefBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request shows the no-data view and leaves the adapter's items
                        // unchanged.
                        llClassHourNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListRecommendTeachingRefBean 
                                               listRecommendTeachingRefBean) {
                        // Only "00" is handled. Any other code leaves the list and the no-data
                        // view as they were.
                        if ("00".equals(listRecommendTeachingRefBean.getResultCd())) {
                            // Hidden first, then shown again below if the list is null. An empty
                            // but non-null list keeps the view hidden.
                            llClassHourNoData.setVisibility(View.GONE);
                            if (listRecommendTeachingRefBean.getRecommendTeachingRefVofList() != null) {
                                classHoursAdapter.setItems(listRecommendTeachingRefBean
                                        .getRecommendTeachingRefVofList());
                            } else {
                                //无数据
                                llClassHourNoData.setVisibility(View.VISIBLE);
                                // A null list on success clears the adapter's items.
                                classHoursAdapter.setItems(new ArrayList<>());
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
