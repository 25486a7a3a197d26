/*
 * Wires AddAnnouncementFragment's layout to its fields and click handlers. The constructor finds
 * each required view by id and stores it in the fragment. For the five clickable text views it
 * also attaches a debouncing listener that calls the matching fragment method. unbind reverses all
 * of this, nulling fields and listeners, and may run only once.
 */
package com.fenvonia.modulemessage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class AddAnnouncementFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AddAnnouncementFragment target;

  /**
   * The clickable views are also held here, so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewAddAdminId;

  private View viewAddUnitId;

  private View viewSelectedAdminIdList;

  private View viewAddAnnouncement;

  private View viewSelectedUnitIdList;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all eight
   * views. The local view is reused for each clickable view before it is cast and stored.
   */
  public AddAnnouncementFragment_ViewBinding(final AddAnnouncementFragment target, View source) {
    this.target = target;

    View view;
    target.etAnnouncementTitle = Utils.findRequiredViewAsType(source, IdRes.et_announcement_title, "field 'etAnnouncementTitle'", EditText.class);
    target.etAnnouncementContent = Utils.findRequiredViewAsType(source, IdRes.et_add_announcement_content, "field 'etAnnouncementContent'", EditText.class);
    target.rvAnnouncementImage = Utils.findRequiredViewAsType(source, IdRes.rv_announcement_image, "field 'rvAnnouncementImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, IdRes.tv_selected_admin_id_list, "field 'tvSelectedAdminIdList' and method 'onTvSelectedAdminIdListClicked'");
    target.tvSelectedAdminIdList = Utils.castView(view, IdRes.tv_selected_admin_id_list, "field 'tvSelectedAdminIdList'", TextView.class);
    viewSelectedAdminIdList = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectedAdminIdListClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_selected_unit_id_list, "field 'tvSelectedUnitIdList' and method 'onTvSelectedUnitIdListClicked'");
    target.tvSelectedUnitIdList = Utils.castView(view, IdRes.tv_selected_unit_id_list, "field 'tvSelectedUnitIdList'", TextView.class);
    viewSelectedUnitIdList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSelectedUnitIdListClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_add_admin_id, "field 'tvAddAdminId' and method 'onTvAddAdminIdClicked'");
    target.tvAddAdminId = Utils.castView(view, IdRes.tv_add_admin_id, "field 'tvAddAdminId'", TextView.class);
    viewAddAdminId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAddAdminIdClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_add_unit_id, "field 'tvAddUnitId' and method 'onTvAddUnitIdClicked'");
    target.tvAddUnitId = Utils.castView(view, IdRes.tv_add_unit_id, "field 'tvAddUnitId'", TextView.class);
    viewAddUnitId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAddUnitIdClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tv_add_announcement, "field 'tvAddAnnouncement' and method 'onTvAddAnnouncementClicked'");
    target.tvAddAnnouncement = Utils.castView(view, IdRes.tv_add_announcement, "field 'tvAddAnnouncement'", TextView.class);
    viewAddAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Starts validation and publishing; requests that outlast the debounce are held off by the
        // fragment's submitEnabled flag.
        target.onTvAddAnnouncementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddAnnouncementFragment target = this.target;
    // A second unbind fails at once instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnnouncementTitle = null;
    target.etAnnouncementContent = null;
    target.rvAnnouncementImage = null;
    target.tvSelectedAdminIdList = null;
    target.tvSelectedUnitIdList = null;
    target.tvAddAdminId = null;
    target.tvAddUnitId = null;
    target.tvAddAnnouncement = null;

    // Listeners are removed last, through the stored views, since the fragment's fields are
    // already null.
    viewSelectedAdminIdList.setOnClickListener(null);
    viewSelectedAdminIdList = null;
    viewSelectedUnitIdList.setOnClickListener(null);
    viewSelectedUnitIdList = null;
    viewAddAdminId.setOnClickListener(null);
    viewAddAdminId = null;
    viewAddUnitId.setOnClickListener(null);
    viewAddUnitId = null;
    viewAddAnnouncement.setOnClickListener(null);
    viewAddAnnouncement = null;
  }
}
