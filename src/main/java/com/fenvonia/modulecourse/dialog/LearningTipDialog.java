/*
 * Shows a themed dialog with a title and restart and continue buttons. The constructor inflates
 * the layout and binds the views, and callers then set the title and the handler for each button.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.Ids;
import res.Layouts;
import res.Styles;

public class LearningTipDialog extends Dialog {

    @BindView(Ids.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(Ids.v_divider)
    View vDivider;
    @BindView(Ids.btn_restart)
    Button btnRestart;
    @BindView(Ids.btn_continue)
    Button btnContinue;
    @BindView(Ids.ll_btn)
    LinearLayout llBtn;

    public LearningTipDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    private void initView() {
        setContentView(Layouts.dialog_learning_tip);
        // This runs after setContentView because binding finds the views by id in the window's
        // tree, and the setters need those fields bound.
        ButterKnife.bind(this);
    }

    public void setContinueClickListener(View.OnClickListener onClickListener) {
        btnContinue.setOnClickListener(onClickListener);
    }

    public void setDialogTitle(String title) {
        tvDialogTitle.setText(title);
    }

    public void setRestartClickListener(View.OnClickListener onClickListener) {
        btnRestart.setOnClickListener(onClickListener);
    }

}
