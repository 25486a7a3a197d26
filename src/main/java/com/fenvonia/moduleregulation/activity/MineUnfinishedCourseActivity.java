/*
 * Shows a read-only list of course groups handed over by the screen that starts it. onCreate
 * inflates the layout and binds the toolbar and list. It makes the toolbar the action bar with an
 * up arrow, then reads the parcelable list from the intent extras and hands it to a
 * MineUnfinishedCourseAdapter laid out vertically.
 */
package com.fenvonia.moduleregulation.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleregulation.R2;
import com.fenvonia.moduleregulation.adapter.MineUnfinishedCourseAdapter;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;

import java.util.List;

import res.LayoutIds;

public class MineUnfinishedCourseActivity extends BaseActivity {
    @BindView(R2.id.tb_unfinished_course)
    Toolbar tbUnfinishedCourse;
    @BindView(R2.id.rv_unfinished_course)
    RecyclerView rvUnfinishedCourse;
    private MineUnfinishedCourseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> courseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_mine_unfinished_course);
        // Binding must come before any use of tbUnfinishedCourse or rvUnfinishedCourse, because
        // both fields stay null until the binding assigns them.
        ButterKnife.bind(this);
        tbUnfinishedCourse.setTitle("未学习课时");
        setSupportActionBar(tbUnfinishedCourse);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The intent must carry extras holding a parcelable list under "list";
        // MineUnitIndividualDetailActivity puts one there only when its unfinished list is not
        // empty.
        courseList = getIntent().getExtras().getParcelableArrayList("list");
        adapter = new MineUnfinishedCourseAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedCourse.setAdapter(adapter);
        rvUnfinishedCourse.setLayoutManager(layoutManager);
        adapter.setItems(courseList);
    }
}
