/*
 * Binds the views of a notice-detail screen into NoticeDetailActivity's fields and connects two of
 * them to click handlers. The constructor looks up every view by id under the given source view
 * and stores it on the target. tvContent and tvReadingSituation also get debounced listeners that
 * call back into the activity. unbind must be called once, after construction: it nulls the
 * target's fields, removes both listeners and clears its own references, so nothing here keeps the
 * activity's views reachable afterwards.
 */
package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof of an earlier call.
   */
  private NoticeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor put on this view.
   */
  private View tvContentView;

  private View tvReadingSituationView;

  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    this.target = target;

    // Reused for both clickable views. Each is fetched first as a plain View so the same instance
    // can be cast into the field, saved for unbind and given its listener.
    View view;
    target.tbNoticeDetail = Utils.findRequiredViewAsType(source, IdRes.tbNoticeDetail, "field 'tbNoticeDetail'", Toolbar.class);
    target.pbNoticeDetail = Utils.findRequiredViewAsType(source, IdRes.pbNoticeDetail, "field 'pbNoticeDetail'", ProgressBar.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, IdRes.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeType = Utils.findRequiredViewAsType(source, IdRes.tvNoticeType, "field 'tvNoticeType'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, IdRes.tvSender, "field 'tvSender'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, IdRes.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, IdRes.ivImage, "field 'ivImage'", ImageView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, IdRes.rvImage, "field 'rvImage'", RecyclerView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, IdRes.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, IdRes.rvLabel, "field 'rvLabel'", RecyclerView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, IdRes.llLabel, "field 'llLabel'", LinearLayout.class);
    // The description string only appears in the error raised when the id is absent under source.
    view = Utils.findRequiredView(source, IdRes.tvContent, "field 'tvContent' and method 'onTvContentClicked'");
    target.tvContent = Utils.castView(view, IdRes.tvContent, "field 'tvContent'", TextView.class);
    tvContentView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onTvContentClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvContentClicked();
      }
    });
    view = Utils.findRequiredView(source, IdRes.tvReadingSituation, "field 'tvReadingSituation' and method 'onTvReadingSituationClicked'");
    target.tvReadingSituation = Utils.castView(view, IdRes.tvReadingSituation, "field 'tvReadingSituation'", TextView.class);
    tvReadingSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvReadingSituationClicked();
      }
    });
    target.svContent = Utils.findRequiredViewAsType(source, IdRes.svContent, "field 'svContent'", ScrollView.class);
    target.rvReadingSituation = Utils.findRequiredViewAsType(source, IdRes.rvReadingSituation, "field 'rvReadingSituation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) {
      // A second unbind fails here instead of nulling fields on an activity it no longer tracks.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tbNoticeDetail = null;
    target.pbNoticeDetail = null;
    target.tvNoticeTitle = null;
    target.tvNoticeType = null;
    target.tvSender = null;
    target.tvCreateTime = null;
    target.ivImage = null;
    target.rvImage = null;
    target.tvNoticeContent = null;
    target.rvLabel = null;
    target.llLabel = null;
    target.tvContent = null;
    target.tvReadingSituation = null;
    target.svContent = null;
    target.rvReadingSituation = null;

    // Removing the listeners drops their hold on target, which both anonymous listeners captured
    // as a final constructor parameter.
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    tvReadingSituationView.setOnClickListener(null);
    tvReadingSituationView = null;
  }
}
