/*
 * Hosts three course lists under one tab bar and swaps them in a shared content frame by hiding
 * and showing fragments rather than replacing them. onCreateView inflates the layout, adds three
 * tabs and shows AllCourseFragment as the first page. It then installs a listener that maps each
 * tab's label to one child fragment. Each child is created on its first selection and kept in a
 * field, so later switches reuse the same instance and keep its state.
 */
package com.fenvonia.modulecourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import res.R;

public class CourseFragment extends Fragment {

    /**
     * Created on the first selection of the "选修课程" tab and null until then.
     */
    private CourseTabFragment mCourseTabFragment;

    /**
     * Created on the first selection of the "必修课程" tab and null until then.
     */
    private ClassCourseFragment mClassCourseFragment;

    /**
     * Created by onCreateView for the first "班级课程" page. The null check there reuses it if the
     * view is created again while this fragment instance lives.
     */
    private AllCourseFragment mAllCourseFragment;

    @BindView(R.id.tl_course)
    TabLayout tlCourse;
    @BindView(R.id.id_course_content)
    FrameLayout idCourseContent;

    public CourseFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course, container, false);
        ButterKnife.bind(this,view);
        // Deferred through the view's message queue, so setIndicator runs after this method has
        // added the tabs.
        tlCourse.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(tlCourse, 15, 15);
            }
        });


        // The first addTab selects its tab, but no listener is registered yet, so that selection
        // starts no transaction. The block below does the first show by hand.
        tlCourse.addTab(tlCourse.newTab().setText("班级课程"));
        tlCourse.addTab(tlCourse.newTab().setText("必修课程"));
        tlCourse.addTab(tlCourse.newTab().setText("选修课程"));

        //默认选择“班级课程”
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        if (mAllCourseFragment == null) {
            mAllCourseFragment = new AllCourseFragment();
            transaction.add(R.id.id_course_content, mAllCourseFragment);
        }
        transaction.show(mAllCourseFragment);
        transaction.commit();



        // Tabs are matched by label text, so these strings must equal those passed to setText
        // above. A label that matches none of them commits an empty transaction.
        tlCourse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                CharSequence text = tab.getText();

                // Each branch creates its target if needed, hides the other two children if they
                // exist and shows the target, so only the target is visible after the commit.
                if ("选修课程".equals(text.toString())) {
                    if (mCourseTabFragment == null) {
                        mCourseTabFragment = new CourseTabFragment();
                        transaction.add(R.id.id_course_content, mCourseTabFragment);
                    }

                    if (mClassCourseFragment != null) {
                        transaction.hide(mClassCourseFragment);
                    }

                    if (mAllCourseFragment != null) {
                        transaction.hide(mAllCourseFragment);
                    }

                    transaction.show(mCourseTabFragment);
                } else if ("必修课程".equals(text.toString())) {
                    if (mClassCourseFragment == null) {
                        mClassCourseFragment = new ClassCourseFragment();
                        transaction.add(R.id.id_course_content, mClassCourseFragment);
                    }

                    if (mCourseTabFragment != null) {
                        transaction.hide(mCourseTabFragment);
                    }

                    if (mAllCourseFragment != null) {
                        transaction.hide(mAllCourseFragment);
                    }

                    transaction.show(mClassCourseFragment);
                } else if ("班级课程".equals(text.toString())) {
                    if (mAllCourseFragment == null) {
                        mAllCourseFragment = new AllCourseFragment();
                        transaction.add(R.id.id_course_content, mAllCourseFragment);
                    }

                    if (mCourseTabFragment != null) {
                        transaction.hide(mCourseTabFragment);
                    }

                    if (mClassCourseFragment != null) {
                        transaction.hide(mClassCourseFragment);
                    }

                    transaction.show(mAllCourseFragment);
                }

                // One commit per selection applies the add, the hides and the show together.
                transaction.commit();

            }

            // Reselecting the current tab does nothing, so the child already shown stays as it is.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return view;
    }
}
