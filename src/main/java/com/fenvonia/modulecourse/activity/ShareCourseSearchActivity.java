/*
 * Shows a searchable list of shared courses and opens the detail screen for a tapped row. onCreate
 * wires the views, then runs one query with an empty search text so the list is filled at once.
 * After that, a query runs only when the keyboard's search action fires; that action copies the
 * trimmed input into searchText before buildSearchEntity reads it. Each query goes through
 * searchCourses, which fetches on the io scheduler, hands the reply to the main thread, and either
 * fills the adapter or shows the no-data layout. Typing alone only toggles the search icon and
 * hint label and never sends a query.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.modulecourse.adapter.ShareCourseSearchAdapter;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;

import java.util.ArrayList;

import api.CourseService;
import courseres.CourseId;
import courseres.CourseLayout;
import rx.schedulers.Schedulers;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.Subscriber;

/**
 * 共享课程搜索
 */
public class ShareCourseSearchActivity extends BaseActivity {

    @BindView(CourseId.et_search_course)
    EditText etSearchCourse;
    @BindView(CourseId.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(CourseId.tv_search)
    TextView tvSearch;
    @BindView(CourseId.tv_cancel)
    TextView tvCancel;
    @BindView(CourseId.rv_share_course_search)
    RecyclerView rvShareCourseSearch;
    @BindView(CourseId.ll_share_course_search_no_data)
    LinearLayout llShareCourseSearchNoData;
    /**
     * Created in onCreate before the first query; searchCourses is its only user in this class.
     */
    private CourseService courseApi;
    private ShareCourseSearchAdapter searchAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last submitted search text, trimmed. It starts empty, so the query from onCreate sends an
     * empty search text. Only performSearch changes it, so text that is typed but not submitted is
     * never sent.
     */
    private String searchText = "";//搜索内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CourseLayout.activity_share_course_search);
        ButterKnife.bind(this);
        // Must run before searchCourses further down, which calls courseApi.
        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        etSearchCourse.setOnEditorActionListener(editorActionListener);
        etSearchCourse.addTextChangedListener(searchTextWatcher);
        // The adapter must be attached before the first query, because the reply callback writes
        // its rows into searchAdapter.
        searchAdapter = new ShareCourseSearchAdapter<>(ShareCourseSearchActivity.this);
        layoutManager = new LinearLayoutManager(ShareCourseSearchActivity.this);
        rvShareCourseSearch.setAdapter(searchAdapter);
        rvShareCourseSearch.setLayoutManager(layoutManager);
        //初始化查询
        searchCourses(buildSearchEntity());
        //添加RecyclerView的Item点击事件
        rvShareCourseSearch.addOnItemTouchListener(new ItemClickListener(rvShareCourseSearch) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only ShareCourseSearchViewHolder rows open the detail screen. The extras are
                // copied from the fields that the adapter stored on that holder.
                if (vh instanceof ShareCourseSearchAdapter.ShareCourseSearchViewHolder) {
                    ShareCourseSearchAdapter.ShareCourseSearchViewHolder holder = (ShareCourseSearchAdapter.ShareCourseSearchViewHolder) vh;
                    Intent intent = new Intent(ShareCourseSearchActivity.this, ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", holder.gatherId);
                    intent.putExtra("teachingGatherName", holder.gatherName);
                    intent.putExtra("updateTime", holder.shortUpdateTime);
                    intent.putExtra("collected", holder.collected);
                    intent.putExtra("price", holder.price);
                    intent.putExtra("privilege", holder.privilege);
                    // The holder's free flag travels under the key haveAuthority.
                    intent.putExtra("haveAuthority",holder.free);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * 搜索内容的编辑完成事件
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true only for the search action, so that action is consumed; any other
            // action returns false and keeps its default handling.
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs the query first, then hides the soft keyboard tied to the search field's
                // window.
                performSearch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearchCourse.getWindowToken(), 0);
                flag = true;
            }
            return flag;
        }
    };

    /**
     * 搜索内容的输入框文本变化监听
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed so whitespace counts as empty. For example, "  " gives length 0
            // and keeps the icon and label showing, while "ab" gives 2 and hides both.
            int length = s.toString().trim().length();
            if (length > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick(CourseId.tv_cancel)
    public void onTvCancelClicked() {
        // Closes the screen; the click reaches this method through the ButterKnife binding.
        finish();
    }

    /**
     * 按输入内容搜索
     */
    private void performSearch() {
        // The trimmed text is stored in the field because buildSearchEntity reads searchText, not
        // the view.
        searchText = etSearchCourse.getText().toString().trim();
        searchCourses(buildSearchEntity());
    }

    /**
     * 调用查询课程接口实体封装
     */
    private ListPlatformGatherEntity buildSearchEntity() {
        // A fresh entity is built for every query; the text is whatever searchText holds at the
        // moment this runs.
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setType("4");//查询课程的类型
        entity.setSearchText(searchText);//搜索内容
        return entity;
    }

    /**
     * 调用查询课程接口
     */
    private void searchCourses(ListPlatformGatherEntity entity) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the adapter and the no-data view can be touched.
        Subscription subscription = courseApi.listPlatformGather(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request clears any rows from an earlier search and shows the
                        // no-data layout, so old results do not stay on screen.
                        searchAdapter.setItems(new ArrayList<>());
                        llShareCourseSearchNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListPlatformGatherReturnBean bean) {
                        // Only "00" updates the list: a non-empty list fills the adapter and hides
                        // the no-data layout, while a null or empty list clears the adapter and
                        // shows that layout. "91" goes to ReLoginUtil.reLogin, and any other code
                        // leaves the screen as it was.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getListPlatformGather() != null && !bean.getListPlatformGather().isEmpty()) {
                                searchAdapter.setItems(bean.getListPlatformGather());
                                llShareCourseSearchNoData.setVisibility(View.GONE);
                            } else {
                                searchAdapter.setItems(new ArrayList<>());
                                llShareCourseSearchNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {//reLogin
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // Added to the base activity's compositeSubscription, like every request in this class.
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchTextWatcher = null;
        editorActionListener = null;
        // Unhooks the editor-action listener from the search field.
        etSearchCourse.setOnEditorActionListener(null);
        etSearchCourse.removeTextChangedListener(searchTextWatcher);
    }
}
