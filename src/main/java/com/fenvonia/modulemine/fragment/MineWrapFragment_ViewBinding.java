/*
 * Binds MineWrapFragment's toolbar and content container by id, throwing at construction if either
 * is missing or has the wrong type; unbind() nulls both fields and throws if called again.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.res.layout.IdResources;

public class MineWrapFragment_ViewBinding implements Unbinder {
  private MineWrapFragment target;

  public MineWrapFragment_ViewBinding(MineWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentMine = Utils.findRequiredViewAsType(source, IdResources.tbFragmentMine, "field 'tbFragmentMine'", Toolbar.class);
    target.idMineContent = Utils.findRequiredViewAsType(source, IdResources.idMineContent, "field 'idMineContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineWrapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single-use; the fragment's two fields are cleared
    // after.
    this.target = null;

    target.tbFragmentMine = null;
    target.idMineContent = null;
  }
}
