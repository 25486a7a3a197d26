/*
 * Shows the user's followed course collections in a vertical list and opens a course-sharing
 * screen when an item is tapped. onCreate sets up the toolbar, adapter and click routing, then
 * calls loadFollowList with a request built by createFollowEntity. The same pair runs again
 * whenever a FollowCourseEvent arrives through SharedHolder. loadFollowList fetches on an IO
 * thread and updates followAdapter and the empty-state layout on the main thread, so both views
 * are only touched from the UI thread.
 */
package com.fenvonia.modulehomework.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.MyFollowAdapter;
import com.fenvonia.modulehomework.bean.ListCollectedGathersBean;
import com.fenvonia.modulehomework.entity.ListCollectedGatherEntity;

import course.FollowCourseEvent;

import java.util.ArrayList;

import listener.ItemClickListener;

import router.ArouterHelper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import res.LayoutIds;

public class MyFollowActivity extends BaseActivity {

    //Toolbar
    @BindView(R2.id.tb_title_name)
    Toolbar tbTitleName;
    //我的关注RecyclerView
    @BindView(R2.id.rv_my_follow)
    RecyclerView rvMyFollow;
    //没有关注时显示
    @BindView(R2.id.ll_my_follow_no_data)
    LinearLayout llMyFollowNoData;

    //我的关注RecyclerViewAdapter
    private MyFollowAdapter followAdapter;
    /**
     * Service created once in onCreate and used for every list request; it is null until then.
     */
    private homework.api.HomeworkApi homeworkApi;
    //RecyclerView管理器
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_my_follow);
        // Binding must happen before the toolbar and RecyclerView fields below are used, otherwise
        // they are still null.
        ButterKnife.bind(this);

        tbTitleName.setTitle("我的关注");
        setSupportActionBar(tbTitleName);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        homeworkApi = HttpMethod.getInstance(LCApplication.getContext()).create(homework.api.HomeworkApi.class);

        followAdapter = new MyFollowAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvMyFollow.setAdapter(followAdapter);
        rvMyFollow.setLayoutManager(layoutManager);

        // The first load runs before the bus registration below, so the initial list comes from
        // this call and not from an event.
        loadFollowList(createFollowEntity());

        rvMyFollow.addOnItemTouchListener(new ItemClickListener(rvMyFollow) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // isDoubleClick filters rapid repeated taps so one tap opens one screen, and the
                // instanceof check ignores holders of any other type.
                if (!NoDoubleClickUtils.isDoubleClick()){
                    if (vh instanceof MyFollowAdapter.MyFollowViewHolder) {
                        MyFollowAdapter.MyFollowViewHolder follow = (MyFollowAdapter.MyFollowViewHolder) vh;
                        // The gatherId held by the tapped view holder becomes the teachingGatherId
                        // extra of the routed screen.
                        ArouterHelper.getInstance()
                                .build("/course/ShareCourseSeeActivity")
                                .withString("teachingGatherId", follow.gatherId)
                                .navigation();
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registration lets FollowCourseData receive FollowCourseEvent; onDestroy undoes it so the
        // bus stops holding this activity.
        SharedHolder.getInstance().register(this);
    }

    //刷新关注
    @Subscribe
    public void FollowCourseData(FollowCourseEvent followCourseEvent){
        // The event's contents are ignored: any FollowCourseEvent triggers a full reload with a
        // fresh request.
        ListCollectedGatherEntity followEntity = createFollowEntity();
        loadFollowList(followEntity);
    }

    /**
     * 加载我的关注列表
     */
    private void loadFollowList(ListCollectedGatherEntity followEntity){
        // The request runs on the IO scheduler while the callbacks below run on the main thread,
        // where the adapter and layout may be changed.
        Subscription subscription = homeworkApi.listCollectedGather(followEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListCollectedGathersBean>() {
                    @Override
                    public void onNext(ListCollectedGathersBean listCollectedGathersBean) {
                        // Result code "00" updates the list and "91" sends the user to log in
                        // again; any other code leaves the list and placeholder as they were.
                        if ("00".equals(listCollectedGathersBean.getResultCd())){
                            // A null list and an empty list are handled alike: the adapter is
                            // cleared and the no-data layout shown, so the placeholder and the
                            // list never disagree.
                            if (listCollectedGathersBean.getListCollectedGather()==null || listCollectedGathersBean.getListCollectedGather().isEmpty()){
                                followAdapter.setList(new ArrayList<>());
                                llMyFollowNoData.setVisibility(View.VISIBLE);
                            }else {
                                followAdapter.setList(listCollectedGathersBean.getListCollectedGather());
                                llMyFollowNoData.setVisibility(View.GONE);
                            }
                        }else if ("91".equals(listCollectedGathersBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is shown the same way as an empty result, with no error
                        // message.
                        followAdapter.setList(new ArrayList<>());
                        llMyFollowNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        // Kept in the compositeSubscription inherited from BaseActivity, together with the
        // activity's other subscriptions.
        compositeSubscription.add(subscription);
    }
    /**
     * 创建关注课程request
     */
    private ListCollectedGatherEntity createFollowEntity(){
        ListCollectedGatherEntity followEntity = new ListCollectedGatherEntity();
        // Only the type is set on the request, and "4" is passed unchanged.
        followEntity.setType("4");
        return followEntity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedHolder.getInstance().unregister(this);
    }
}
