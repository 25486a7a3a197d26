/*
 * Assigns the activity's seven bound view fields by looking each one up by ID under a source view,
 * and sets them all back to null on unbind. The binding is used once: after unbind clears target,
 * a second call throws IllegalStateException.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.hjq.bar.TitleBar;

import butterknife.internal.Utils;

import resource.R;

public class GraphicClassActivity_ViewBinding implements Unbinder {
  private GraphicClassActivity target;

  public GraphicClassActivity_ViewBinding(GraphicClassActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the ID is missing or the view has another
    // type, and names the field in the message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.wvGraphicClass = Utils.findRequiredViewAsType(source, R.id.wv_graphic_class, "field 'wvGraphicClass'", WebView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.pbLearningSeconds = Utils.findRequiredViewAsType(source, R.id.pb_learning_seconds, "field 'pbLearningSeconds'", ProgressBar.class);
    target.tvLearningSeconds = Utils.findRequiredViewAsType(source, R.id.tv_learning_seconds, "field 'tvLearningSeconds'", TextView.class);
    target.cardViewStar = Utils.findRequiredViewAsType(source, R.id.cardView_star, "field 'cardViewStar'", CardView.class);
  }

  @Override
  public void unbind() {
    GraphicClassActivity target = this.target;
    // target is the only state, so a null target means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.wvGraphicClass = null;
    target.tvPlanName = null;
    target.tvPlanTime = null;
    target.pbLearningSeconds = null;
    target.tvLearningSeconds = null;
    target.cardViewStar = null;
  }
}
