/*
 * Shows a two-tab sub-page that switches between PlantformCourseFragment and
 * CollectedCourseFragment inside its own list frame. onCreateView adds the tabs, shows
 * PlantformCourseFragment first and then listens for selections. Each child is created on first
 * use and kept in a field. Hide and show toggle between them, so a child's loaded state survives
 * switching.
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

import com.google.android.material.tabs.TabLayout;

import res.R;

public class CourseTabFragment extends Fragment {

    /**
     * Created in onCreateView for the default "全部课程" page and reused whenever that tab is selected
     * again.
     */
    private PlantformCourseFragment mPlantformCourseFragment;

    /**
     * Null until the "我的关注" tab is first selected.
     */
    private CollectedCourseFragment mCollectedCourseFragment;

    public CourseTabFragment() {
    }

    @BindView(R.id.tl_course2)
    TabLayout tlCourse2;

    @BindView(R.id.id_course_list_content)
    FrameLayout idCourseListContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_tab, container, false);
        ButterKnife.bind(this,view);

        // The first tab is selected automatically before the listener exists, which is why an
        // explicit first transaction follows.
        tlCourse2.addTab(tlCourse2.newTab().setText("全部课程"));
        tlCourse2.addTab(tlCourse2.newTab().setText("我的关注"));


        //默认选择“全部课程”
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        if (mPlantformCourseFragment == null) {
            mPlantformCourseFragment = new PlantformCourseFragment();
            transaction.add(R.id.id_course_list_content, mPlantformCourseFragment);
        }
        transaction.show(mPlantformCourseFragment);
        transaction.commit();

        tlCourse2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                CharSequence text = tab.getText();

                // Labels are compared with the setText strings above. With two tabs, each branch
                // hides the other child if it has been created and then shows its own.
                if ("全部课程".equals(text.toString())) {
                    if (mPlantformCourseFragment == null) {
                        mPlantformCourseFragment = new PlantformCourseFragment();
                        transaction.add(R.id.id_course_list_content, mPlantformCourseFragment);
                    }

                    if (mCollectedCourseFragment != null) {
                        transaction.hide(mCollectedCourseFragment);
                    }
                    transaction.show(mPlantformCourseFragment);
                } else if ("我的关注".equals(text.toString())) {
                    if (mCollectedCourseFragment == null) {
                        mCollectedCourseFragment = new CollectedCourseFragment();
                        transaction.add(R.id.id_course_list_content, mCollectedCourseFragment);
                    }

                    if (mPlantformCourseFragment != null) {
                        transaction.hide(mPlantformCourseFragment);
                    }
                    transaction.show(mCollectedCourseFragment);
                }

                // A single commit applies the add, hide and show of this selection together.
                transaction.commit();
            }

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
