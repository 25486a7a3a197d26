/*
 * Shows a themed completion dialog that reports time and accuracy, with actions to finish studying
 * or go to the next class. The constructor inflates and binds the views; callers then fill the two
 * text values, attach handlers, and may hide the next-class action.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.Ids;
import res.Layouts;
import res.Styles;

public class CompleteDialog extends Dialog {

    @BindView(Ids.tv_time)
    TextView tvTime;
    @BindView(Ids.tv_accuracy)
    TextView tvAccuracy;
    @BindView(Ids.ll_complete)
    LinearLayout llComplete;
    @BindView(Ids.tv_complete_study)
    TextView tvCompleteStudy;
    @BindView(Ids.tv_next_class)
    TextView tvNextClass;

    public CompleteDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    private void initView() {
        setContentView(Layouts.dialog_complete);
        // Binding after setContentView lets the binder find these views in the window; the setters
        // below depend on it.
        ButterKnife.bind(this);
    }

    public void hideNextClass() {
        // GONE removes the view from layout, so it takes no space instead of leaving a gap.
        tvNextClass.setVisibility(View.GONE);
    }

    public void setAccuracy(String accuracy) {
        tvAccuracy.setText(accuracy);
    }

    public void setCompleteStudyClickListener(View.OnClickListener clickListener) {
        tvCompleteStudy.setOnClickListener(clickListener);
    }

    public void setNextClassClickListener(View.OnClickListener clickListener) {
        tvNextClass.setOnClickListener(clickListener);
    }

    public void setTime(String time) {
        tvTime.setText(time);
    }

}
