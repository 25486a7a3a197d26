/*
 * Connects ShareCourseFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each view by id, casts it to the field's type, and stores it in the
 * fragment. For the six clickable views it also keeps the view and installs a listener that calls
 * the matching fragment method. unbind undoes all of this and can succeed only once. It is the
 * Unbinder that ButterKnife.bind returns in onCreateView.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.Ids;

public class ShareCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShareCourseFragment target;

  /**
   * The six clickable views are kept here so that unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View viewTvSearchCourse;

  private View viewLlLearningMonth;

  private View viewIvStrongPushOne;

  private View viewIvStrongPushTwo;

  private View viewIvStrongPushThree;

  private View viewTvAllCourse;

  public ShareCourseFragment_ViewBinding(final ShareCourseFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the layout has no view with this id.
    view = Utils.findRequiredView(source, Ids.tv_search_course, "field 'tvSearchCourse' and method 'onTvSearchCourseClicked'");
    target.tvSearchCourse = Utils.castView(view, Ids.tv_search_course, "field 'tvSearchCourse'", TextView.class);
    viewTvSearchCourse = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one. This adds to
    // the NoDoubleClickUtils check inside the fragment's handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearchCourseClicked();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, Ids.banner, "field 'banner'", Banner.class);
    target.rvMonthStudy = Utils.findRequiredViewAsType(source, Ids.rv_month_study, "field 'rvMonthStudy'", RecyclerView.class);
    view = Utils.findRequiredView(source, Ids.ll_learning_month, "field 'llLearningMonth' and method 'onLlLearningMonthClicked'");
    target.llLearningMonth = Utils.castView(view, Ids.ll_learning_month, "field 'llLearningMonth'", LinearLayout.class);
    viewLlLearningMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLearningMonthClicked();
      }
    });
    target.rvFragmentClassCourse = Utils.findRequiredViewAsType(source, Ids.rv_fragment_class_course, "field 'rvFragmentClassCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, Ids.iv_strong_push_one, "field 'ivStrongPushOne' and method 'onIvStrongPushOneClicked'");
    target.ivStrongPushOne = Utils.castView(view, Ids.iv_strong_push_one, "field 'ivStrongPushOne'", ImageView.class);
    viewIvStrongPushOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushOneClicked();
      }
    });
    // The binding calls onIvStrongPushTwpClicked by its exact name, so renaming that method means
    // changing this call too.
    view = Utils.findRequiredView(source, Ids.iv_strong_push_two, "field 'ivStrongPushTwo' and method 'onIvStrongPushTwpClicked'");
    target.ivStrongPushTwo = Utils.castView(view, Ids.iv_strong_push_two, "field 'ivStrongPushTwo'", ImageView.class);
    viewIvStrongPushTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushTwpClicked();
      }
    });
    view = Utils.findRequiredView(source, Ids.iv_strong_push_three, "field 'ivStrongPushThree' and method 'onIvStrongPushThreeClicked'");
    target.ivStrongPushThree = Utils.castView(view, Ids.iv_strong_push_three, "field 'ivStrongPushThree'", ImageView.class);
    viewIvStrongPushThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, Ids.tv_all_course, "field 'tvAllCourse' and method 'onTvAllCourseClicked'");
    target.tvAllCourse = Utils.castView(view, Ids.tv_all_course, "field 'tvAllCourse'", TextView.class);
    viewTvAllCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllCourseClicked();
      }
    });
    target.rvCourseModule = Utils.findRequiredViewAsType(source, Ids.rv_course_module, "field 'rvCourseModule'", RecyclerView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, Ids.ll_course, "field 'llCourse'", LinearLayout.class);
    // This id is stored as a plain View with no cast, matching the fragment's untyped field.
    target.view = Utils.findRequiredView(source, Ids.view, "field 'view'");
  }

  @Override
  public void unbind() {
    ShareCourseFragment target = this.target;
    // A second unbind call throws IllegalStateException instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above holds for any later call.
    this.target = null;

    target.tvSearchCourse = null;
    target.banner = null;
    target.rvMonthStudy = null;
    target.llLearningMonth = null;
    target.rvFragmentClassCourse = null;
    target.ivStrongPushOne = null;
    target.ivStrongPushTwo = null;
    target.ivStrongPushThree = null;
    target.tvAllCourse = null;
    target.rvCourseModule = null;
    target.llCourse = null;
    target.view = null;

    // Each listener holds the fragment, so removing them stops the views from keeping the fragment
    // reachable after unbinding.
    viewTvSearchCourse.setOnClickListener(null);
    viewTvSearchCourse = null;
    viewLlLearningMonth.setOnClickListener(null);
    viewLlLearningMonth = null;
    viewIvStrongPushOne.setOnClickListener(null);
    viewIvStrongPushOne = null;
    viewIvStrongPushTwo.setOnClickListener(null);
    viewIvStrongPushTwo = null;
    viewIvStrongPushThree.setOnClickListener(null);
    viewIvStrongPushThree = null;
    viewTvAllCourse.setOnClickListener(null);
    viewTvAllCourse = null;
  }
}
