/*
 * Connects MainActivity's @BindView fields and @OnClick methods to the views of its layout.
 * ButterKnife.bind(this) in MainActivity.onCreate builds one with the activity and its window's
 * decor view. The constructor looks up every id, failing if a view is missing or of the wrong
 * type, and sets a click listener on each of the five tab layouts. unbind clears the fields and
 * listeners and may run only once.
 */
package com.fenvonia.modulemain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind call detect that and throw.
   */
  private MainActivity target;

  /**
   * The five clickable tab views are kept so unbind can remove their listeners.
   */
  private View rlCourseView;

  private View rlHomeworkView;

  private View rlResourceView;

  private View rlClassView;

  private View rlMineView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change breaks binding at startup instead of later.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // The lookup is split into findRequiredView and castView so one view can become both the
    // rlCourse field and the click source kept in rlCourseView.
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onRlCourseClicked'");
    target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to
    // onRlCourseClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCourseClicked();
      }
    });
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tv_homework_num, "field 'tvHomeworkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
    target.rlHomework = Utils.castView(view, R.id.rl_homework, "field 'rlHomework'", RelativeLayout.class);
    rlHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlHomeworkClicked();
      }
    });
    target.tvResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'tvResource'", TextView.class);
    target.tvResourceNum = Utils.findRequiredViewAsType(source, R.id.tv_resource_num, "field 'tvResourceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_resource, "field 'rlResource' and method 'onRlResourceClicked'");
    target.rlResource = Utils.castView(view, R.id.rl_resource, "field 'rlResource'", RelativeLayout.class);
    rlResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlResourceClicked();
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onRlClassClicked'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlClassClicked();
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onRlMineClicked'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMineClicked();
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
    target.dlActivityMain = Utils.findRequiredViewAsType(source, R.id.dl_activity_main, "field 'dlActivityMain'", DrawerLayout.class);
    target.flActivityMainRight = Utils.findRequiredViewAsType(source, R.id.fl_activity_main_right, "field 'flActivityMainRight'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.vpMain = null;
    target.tvCourse = null;
    target.tvCourseNum = null;
    target.rlCourse = null;
    target.tvHomework = null;
    target.tvHomeworkNum = null;
    target.rlHomework = null;
    target.tvResource = null;
    target.tvResourceNum = null;
    target.rlResource = null;
    target.tvClass = null;
    target.tvClassNum = null;
    target.rlClass = null;
    target.tvMine = null;
    target.tvMineNum = null;
    target.rlMine = null;
    target.llBottomMenu = null;
    target.dlActivityMain = null;
    target.flActivityMainRight = null;

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlHomeworkView.setOnClickListener(null);
    rlHomeworkView = null;
    rlResourceView.setOnClickListener(null);
    rlResourceView = null;
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
