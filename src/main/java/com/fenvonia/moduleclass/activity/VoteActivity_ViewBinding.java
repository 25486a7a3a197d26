/*
 * Binds the four views of VoteActivity by id when constructed and nulls them again in unbind, so
 * the activity's view fields hold views only between the two calls.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.res.ids.IdRes;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another type, so a layout change fails at bind time rather than as a later null.
   */
  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    this.target = target;

    target.tbClassDetailVote = Utils.findRequiredViewAsType(source, IdRes.tb_class_detail_vote, "field 'tbClassDetailVote'", Toolbar.class);
    target.rvClassDetailVote = Utils.findRequiredViewAsType(source, IdRes.rv_class_detail_vote, "field 'rvClassDetailVote'", RecyclerView.class);
    target.llClassDetailVoteNoData = Utils.findRequiredViewAsType(source, IdRes.ll_class_detail_vote_no_data, "field 'llClassDetailVoteNoData'", LinearLayout.class);
    target.srlClassDetailVote = Utils.findRequiredViewAsType(source, IdRes.srl_class_detail_vote, "field 'srlClassDetailVote'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = this.target;
    // unbind runs only once; a second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetailVote = null;
    target.rvClassDetailVote = null;
    target.llClassDetailVoteNoData = null;
    target.srlClassDetailVote = null;
  }
}
