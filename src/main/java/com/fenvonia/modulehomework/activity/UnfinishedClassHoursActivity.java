/*
 * Lists the user's classes in a horizontal strip and, for the selected class, the teaching gathers
 * that still have unfinished items. The class request goes first; its reply sets classId and then
 * starts the unfinished-hours request, which filters the gathers before passing them to
 * UnfinishedCourseAdapter. Tapping a class changes classId, redraws the strip's selection and
 * reloads only the unfinished hours. When nothing is returned, a message with a clickable span is
 * shown, and tapping it closes the activity.
 */
package com.fenvonia.modulehomework.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.modulehomework.adapter.MyClassAdapter;
import com.fenvonia.modulehomework.adapter.UnfinishedCourseAdapter;
import com.fenvonia.modulehomework.bean.ListClassForLearningBean;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulehomework.entity.ListClassForLearningEntity;
import com.fenvonia.modulehomework.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;

import java.util.ArrayList;
import java.util.List;

import homework.api.HomeworkApi;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import res.LayoutIds;
import res.ViewIds;

public class UnfinishedClassHoursActivity extends BaseActivity {

    @BindView(ViewIds.tb_title_name)
    Toolbar tbTitleName;
    @BindView(ViewIds.rv_my_class)
    RecyclerView rvMyClass;
    @BindView(ViewIds.rv_unfinished_class_hours)
    RecyclerView rvUnfinishedClassHours;
    @BindView(ViewIds.tv_content)
    TextView tvContent;
    @BindView(ViewIds.ll_my_follow_no_data)
    LinearLayout llMyFollowNoData;

    private HomeworkApi apiService;
    private MyClassAdapter myClassAdapter;
    private UnfinishedCourseAdapter unfinishedCourseAdapter;
    private LinearLayoutManager myClassLayoutManager;
    private LinearLayoutManager unfinishedLayoutManager;
    /**
     * The class list from the last successful reply. The class-tap handler passes it back to the
     * adapter together with the new classId to move the highlight.
     */
    private List<ListClassForLearningBean.ClassVoListBean> classList;
    /**
     * Rebuilt on each successful unfinished-hours reply and handed to the adapter as its new
     * items.
     */
    private List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> teachingGatherList;
    /**
     * The selected class. It is sent in the unfinished-hours request and passed to MyClassAdapter
     * to mark the selected item.
     */
    private String classId;
    /**
     * While true, each class reply selects the first class in the list.
     */
    private boolean firstLoad = true;

    /**
     * The class request carries no parameters.
     */
    private ListClassForLearningEntity buildClassRequest(){
        ListClassForLearningEntity classForLearningEntity = new ListClassForLearningEntity();
        return classForLearningEntity;
    }

    /**
     * Reads classId when called, so classId must be set first.
     */
    private ListUnfinishedGatherAndTeachingRefByClassIdEntity buildUnfinishedRequest(){
        ListUnfinishedGatherAndTeachingRefByClassIdEntity unfinishedEntity = new ListUnfinishedGatherAndTeachingRefByClassIdEntity();
        unfinishedEntity.setClassId(classId);
        return unfinishedEntity;
    }
    private void loadClasses(ListClassForLearningEntity listClassForLearningEntity){
        Subscription s = apiService.listClassForLearning(listClassForLearningEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListClassForLearningBean>() {
                    @Override
                    public void onNext(ListClassForLearningBean listClassForLearningBean) {
                        // "00" applies the result and "91" starts re-login; other codes leave the
                        // screen as it was, and an error shows the no-data view.
                        if ("00".equals(listClassForLearningBean.getResultCd())){
                            // A null or empty class list returns early. No unfinished-hours
                            // request is made and the screen is left unchanged.
                            if (listClassForLearningBean.getClassVoList()==null || listClassForLearningBean.getClassVoList().isEmpty()){
                                return;
                            }
                            classList = new ArrayList<>();
                            // classList now points at the reply's own list.
                            classList  = listClassForLearningBean.getClassVoList();
                            if (firstLoad){
                                classId = listClassForLearningBean.getClassVoList().get(0).getClassId();
                            }
                            myClassAdapter.setData(classList, classId);
                            // The unfinished hours are requested only after a class is known,
                            // which chains the two requests.
                            loadUnfinishedHours(buildUnfinishedRequest());
                        }else if ("91".equals(listClassForLearningBean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed class request shows the no-data layout, but tvContent is not
                        // given the message text.
                        llMyFollowNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(s);

    }

    /**
     * Replaces the course list with the selected class's unfinished gathers. An empty reply shows
     * the clickable message instead.
     */
    private void loadUnfinishedHours(ListUnfinishedGatherAndTeachingRefByClassIdEntity entity){
        Subscription s = apiService.listUnfinishedGatherAndTeachingRefByClassId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListUnfinishedGatherAndTeachingRefByClassIdBean>() {
                    @Override
                    public void onNext(ListUnfinishedGatherAndTeachingRefByClassIdBean listUnfinishedGatherAndTeachingRefByClassIdBean) {
                        if ("00".equals(listUnfinishedGatherAndTeachingRefByClassIdBean.getResultCd())){
                            // The no-data layout is hidden first and shown again only in the
                            // empty-reply branch below.
                            llMyFollowNoData.setVisibility(View.GONE);
                            if (listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList() != null
                                    && !listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList().isEmpty()){
                                teachingGatherList = new ArrayList<>();
                                // A gather is kept when at least one of its teaching items has
                                // countLearning null or "0". The contains check adds it only once,
                                // so a gather whose items have "0", "2", "0" appears a single
                                // time, and gathers keep their reply order.
                                for (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean bean : listUnfinishedGatherAndTeachingRefByClassIdBean.getTeachingGatherVoList()) {
                                    for (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListBean : bean.getTeachingVoList()) {
                                        if (teachingVoListBean.getCountLearning() == null
                                                || "0".equals(teachingVoListBean.getCountLearning())){
                                            if (!teachingGatherList.contains(bean)) {
                                                teachingGatherList.add(bean);
                                            }
                                        }
                                    }
                                }

                                // When no gather matches the filter, the adapter gets an empty
                                // list while the no-data layout stays hidden.
                                unfinishedCourseAdapter.setItems(teachingGatherList);
                            }else{
                                llMyFollowNoData.setVisibility(View.VISIBLE);
                                // The span offsets below depend on the exact characters of this
                                // message.
                                SpannableStringBuilder ssb = new SpannableStringBuilder("您已完成所有推荐的课程，去首页\n" +
                                        "            看看有没有新内容吧～");
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Repeated taps are ignored. Otherwise a tap closes this
                                        // screen.
                                        if (NoDoubleClickUtils.isDoubleClick()){
                                            return;
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        // Draws the span in a fixed blue with no underline.
                                        ds.setColor(Color.parseColor("#0092FA"));
                                        ds.setUnderlineText(false);
                                    }
                                };
                                // Covers the characters at 13, 14 and 15, with the end index
                                // exclusive. Editing the message text means these offsets must
                                // move too.
                                ssb.setSpan(clickableSpan,13,16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Without LinkMovementMethod, the TextView does not pass taps to
                                // the ClickableSpan.
                                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                tvContent.setText(ssb);
                                // A transparent highlight keeps the span from being tinted when it
                                // is tapped.
                                tvContent.setHighlightColor(Color.parseColor("#00000000"));
                                // Clears the previous class's courses so they do not stay under
                                // the message.
                                teachingGatherList = new ArrayList<>();
                                unfinishedCourseAdapter.setItems(teachingGatherList);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-data layout and leaves the last course
                        // list in place.
                        llMyFollowNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(s);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_unfinished_class_hours);
        ButterKnife.bind(this);

        tbTitleName.setTitle("未完成课时");
        setSupportActionBar(tbTitleName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);
        myClassAdapter = new MyClassAdapter<>(this);
        myClassLayoutManager = new LinearLayoutManager(this);
        // The class list scrolls sideways, while the unfinished list below keeps the default
        // vertical layout.
        myClassLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMyClass.setAdapter(myClassAdapter);
        rvMyClass.setLayoutManager(myClassLayoutManager);

        unfinishedCourseAdapter = new UnfinishedCourseAdapter<>(this);
        unfinishedLayoutManager = new LinearLayoutManager(this);
        rvUnfinishedClassHours.setAdapter(unfinishedCourseAdapter);
        rvUnfinishedClassHours.setLayoutManager(unfinishedLayoutManager);
        // Starts the chain: the class list, then the unfinished hours for the selected class.
        loadClasses(buildClassRequest());
        rvMyClass.addOnItemTouchListener(new ItemClickListener(rvMyClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // Only class holders change the selection.
                if (viewHolder instanceof MyClassAdapter.MyClassViewHolder){
                    MyClassAdapter.MyClassViewHolder myClassViewHolder = (MyClassAdapter.MyClassViewHolder) viewHolder;
                    // Redraws the strip with the stored classList so the tapped class is
                    // highlighted, then reloads the courses for it.
                    classId = myClassViewHolder.classId;
                    myClassAdapter.setData(classList,classId);
                    loadUnfinishedHours(buildUnfinishedRequest());
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }
}
