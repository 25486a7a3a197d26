/*
 * Connects SinglesFragment's view fields to views in its inflated layout by ID, and routes clicks
 * on the analysis image to onIvAnalysisClicked. The constructor throws if any required view is
 * missing or has the wrong type. unbind reverses all of this, and a second call throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.ViewIds;

public class SinglesFragment_ViewBinding implements Unbinder
{
  private SinglesFragment target;
  
  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View ivAnalysisView;
  
  public SinglesFragment_ViewBinding(final SinglesFragment fragment, View source)
  {
    this.target = fragment;
    fragment.tvQuestionIndex = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionIndex, "field 'tvQuestionIndex'", TextView.class);
    fragment.tvQuestionNumber = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionNumber, "field 'tvQuestionNumber'", TextView.class);
    fragment.tvQuestionContent = Utils.findRequiredViewAsType(source, ViewIds.tvQuestionContent, "field 'tvQuestionContent'", TextView.class);
    fragment.rvSinglesOption = Utils.findRequiredViewAsType(source, ViewIds.rvSinglesOption, "field 'rvSinglesOption'", RecyclerView.class);
    fragment.tvTrueAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvTrueAnswer, "field 'tvTrueAnswer'", TextView.class);
    fragment.tvYourAnswer = Utils.findRequiredViewAsType(source, ViewIds.tvYourAnswer, "field 'tvYourAnswer'", TextView.class);
    fragment.tvAnalysisContent = Utils.findRequiredViewAsType(source, ViewIds.tvAnalysisContent, "field 'tvAnalysisContent'", TextView.class);
    // The view is looked up once and then cast separately, because the same instance serves as
    // both the field and the click target.
    View view = Utils.findRequiredView(source, ViewIds.ivAnalysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    fragment.ivAnalysis = Utils.castView(view, ViewIds.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
    this.ivAnalysisView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        fragment.onIvAnalysisClicked();
      }
    });
    fragment.cvAnalysis = Utils.findRequiredViewAsType(source, ViewIds.cvAnalysis, "field 'cvAnalysis'", CardView.class);
    fragment.nsvSingles = Utils.findRequiredViewAsType(source, ViewIds.nsvSingles, "field 'nsvSingles'", NestedScrollView.class);
    fragment.vpSinglesImage = Utils.findRequiredViewAsType(source, ViewIds.vpSinglesImage, "field 'vpSinglesImage'", ViewPager.class);
  }
  
  @Override
  public void unbind()
  {
    SinglesFragment fragment = this.target;
    // A null target means unbind has already run.
    if (fragment != null)
    {
      this.target = null;
      fragment.tvQuestionIndex = null;
      fragment.tvQuestionNumber = null;
      fragment.tvQuestionContent = null;
      fragment.rvSinglesOption = null;
      fragment.tvTrueAnswer = null;
      fragment.tvYourAnswer = null;
      fragment.tvAnalysisContent = null;
      fragment.ivAnalysis = null;
      fragment.cvAnalysis = null;
      fragment.nsvSingles = null;
      fragment.vpSinglesImage = null;
      // Removing the listener stops the view from keeping a reference to the fragment through the
      // anonymous click listener.
      this.ivAnalysisView.setOnClickListener(null);
      this.ivAnalysisView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
