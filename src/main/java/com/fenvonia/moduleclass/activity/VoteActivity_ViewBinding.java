package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import m0.c_2;

import app.res.ids.IdRes;

/**
 * Binds VoteActivity's four view fields from the inflated layout by resource id; unbind nulls them
 * again.
 */
public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  public VoteActivity_ViewBinding(VoteActivity target, View source) {
    this.target = target;

    target.tbClassDetailVote = c_2.c(source, IdRes.tb_class_detail_vote, "field 'tbClassDetailVote'", Toolbar.class);
    target.rvClassDetailVote = c_2.c(source, IdRes.rv_class_detail_vote, "field 'rvClassDetailVote'", RecyclerView.class);
    target.llClassDetailVoteNoData = c_2.c(source, IdRes.ll_class_detail_vote_no_data, "field 'llClassDetailVoteNoData'", LinearLayout.class);
    target.srlClassDetailVote = c_2.c(source, IdRes.srl_class_detail_vote, "field 'srlClassDetailVote'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoteActivity target = this.target;
    // Unbinding is allowed once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetailVote = null;
    target.rvClassDetailVote = null;
    target.llClassDetailVoteNoData = null;
    target.srlClassDetailVote = null;
  }
}
