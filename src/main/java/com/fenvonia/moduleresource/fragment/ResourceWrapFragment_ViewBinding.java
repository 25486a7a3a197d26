/*
 * Connects ResourceWrapFragment's view fields and its click handler to a given view tree, and
 * clears them again on unbind. The constructor looks up each view by id and casts it as required,
 * so a missing or wrongly typed view fails when binding happens. The search icon gets a debouncing
 * click listener that calls onTvMyDownloadClicked. unbind nulls the fields and the listener and
 * can run only once per binding.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import resourceres.IdRes;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResourceWrapFragment_ViewBinding implements Unbinder {
  private ResourceWrapFragment target;

  /**
   * This is kept so unbind can detach the click listener from the search icon after the fields are
   * gone.
   */
  private View clickedView;

  public ResourceWrapFragment_ViewBinding(final ResourceWrapFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, IdRes.iv_search_resource, "field 'ivSearchResource' and method 'onTvMyDownloadClicked'");
    target.ivSearchResource = Utils.castView(view, IdRes.iv_search_resource, "field 'ivSearchResource'", ImageView.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMyDownloadClicked();
      }
    });
    target.idResourceContent = Utils.findRequiredViewAsType(source, IdRes.id_resource_content, "field 'idResourceContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ResourceWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSearchResource = null;
    target.idResourceContent = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
