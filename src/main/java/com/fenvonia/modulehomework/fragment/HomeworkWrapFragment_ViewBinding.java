/*
 * Looks up HomeworkWrapFragment's content frame by id and assigns it, failing if the view is
 * missing or not a FrameLayout; unbind clears it and throws if called a second time.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class HomeworkWrapFragment_ViewBinding implements Unbinder {
  private HomeworkWrapFragment target;

  public HomeworkWrapFragment_ViewBinding(HomeworkWrapFragment target, View source) {
    this.target = target;

    target.idHomeworkContent = Utils.findRequiredViewAsType(source, ViewIds.id_homework_content, "field 'idHomeworkContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idHomeworkContent = null;
  }
}
