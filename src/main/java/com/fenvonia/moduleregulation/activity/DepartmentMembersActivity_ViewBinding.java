/*
 * Binds DepartmentMembersActivity's toolbar, search box, hint, result lists, counts and
 * empty-state layout from a root view into the activity's fields. It attaches click handlers to
 * five numbered text views and to a search button. Each click calls the matching handler on the
 * activity. The constructor binds everything at once and throws on the first required view that is
 * absent or has the wrong type. unbind nulls the fields and removes the six listeners through
 * views it kept, and it may run only once per instance.
 */
package com.fenvonia.moduleregulation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import res.IdRes;

/**
 * Implements ButterKnife's Unbinder so the activity can release these views by calling unbind
 * once.
 */
public class DepartmentMembersActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value here means unbind has already run.
   */
  private DepartmentMembersActivity target;

  /**
   * The six *View fields hold the clickable views so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View tv0View;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tvSearchBtnView;

  private View tv4View;

  /**
   * Binding follows the order written here. If tv_2 is missing, for example, tv0 and tv1 are
   * already bound and listening when the exception is thrown.
   */
  public DepartmentMembersActivity_ViewBinding(DepartmentMembersActivity target, View source) {
    this.target = target;

    target.tbDepartmentMembers = Utils.findRequiredViewAsType(source, IdRes.tb_department_members, "field 'tbDepartmentMembers'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, IdRes.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, IdRes.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, IdRes.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, IdRes.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llMember = Utils.findRequiredViewAsType(source, IdRes.ll_member, "field 'llMember'", LinearLayout.class);
    // The view is looked up once as a View and then cast to TextView. The error text names both
    // the field and onTv0Clicked, so a missing view points at both bindings.
    int tv0Id = IdRes.tv_0;
    View tv0 = Utils.findRequiredView(source, tv0Id, "field 'tv0' and method 'onTv0Clicked'");
    target.tv0 = Utils.castView(tv0, tv0Id, "field 'tv0'", TextView.class);
    tv0View = tv0;
    // Each accepted click calls target.onTv0Clicked. The listener filters rapid repeat taps before
    // that call.
    tv0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv0Clicked();
      }
    });
    int tv1Id = IdRes.tv_1;
    View tv1 = Utils.findRequiredView(source, tv1Id, "field 'tv1' and method 'onTv1Clicked'");
    target.tv1 = Utils.castView(tv1, tv1Id, "field 'tv1'", TextView.class);
    tv1View = tv1;
    tv1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv1Clicked();
      }
    });
    int tv2Id = IdRes.tv_2;
    View tv2 = Utils.findRequiredView(source, tv2Id, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(tv2, tv2Id, "field 'tv2'", TextView.class);
    tv2View = tv2;
    tv2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv2Clicked();
      }
    });
    int tv3Id = IdRes.tv_3;
    View tv3 = Utils.findRequiredView(source, tv3Id, "field 'tv3' and method 'onTv3Clicked'");
    target.tv3 = Utils.castView(tv3, tv3Id, "field 'tv3'", TextView.class);
    tv3View = tv3;
    tv3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv3Clicked();
      }
    });
    target.llDepartmentMembersNoData = Utils.findRequiredViewAsType(source, IdRes.ll_department_members_no_data, "field 'llDepartmentMembersNoData'", LinearLayout.class);
    // The search button uses the same look-up, cast and listener steps as the numbered tabs. Its
    // handler is onTvSearchBtnClicked.
    int tvSearchBtnId = IdRes.tv_search_btn;
    View tvSearchBtn = Utils.findRequiredView(source, tvSearchBtnId, "field 'tvSearchBtn' and method 'onTvSearchBtnClicked'");
    target.tvSearchBtn = Utils.castView(tvSearchBtn, tvSearchBtnId, "field 'tvSearchBtn'", TextView.class);
    tvSearchBtnView = tvSearchBtn;
    tvSearchBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSearchBtnClicked();
      }
    });
    // tv_4 is bound last, after the search button and the no-data layout, so its failure leaves
    // every earlier binding in place.
    int tv4Id = IdRes.tv_4;
    View tv4 = Utils.findRequiredView(source, tv4Id, "field 'tv4' and method 'onTv4Clicked'");
    target.tv4 = Utils.castView(tv4, tv4Id, "field 'tv4'", TextView.class);
    tv4View = tv4;
    tv4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTv4Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentMembersActivity target = this.target;
    // Stops a repeated unbind. The first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the guard above.
    this.target = null;

    target.tbDepartmentMembers = null;
    target.etSearch = null;
    target.llHint = null;
    target.rvSearch = null;
    target.tvMemberCount = null;
    target.rvMember = null;
    target.llMember = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.llDepartmentMembersNoData = null;
    target.tvSearchBtn = null;
    target.tv4 = null;

    // Detaches each saved view's listener and drops the view. This removes the anonymous
    // listeners' hold on the activity, which would otherwise outlive the bindings.
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvSearchBtnView.setOnClickListener(null);
    tvSearchBtnView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
