/*
 * Shows a themed dialog with a title and two buttons. The constructor inflates the layout and
 * binds the view fields, and callers then set the title text and attach separate click handlers to
 * the back and cancel buttons.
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

public class BackHintDialog extends Dialog {

    @BindView(Ids.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(Ids.v_divider)
    View vDivider;
    @BindView(Ids.btn_back)
    Button btnBack;
    @BindView(Ids.btn_cancel)
    Button btnCancel;
    @BindView(Ids.ll_btn)
    LinearLayout llBtn;

    public BackHintDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    private void initView() {
        // The layout is set before binding because the binder looks up every id in the dialog's
        // window views and fails on any that is absent.
        setContentView(Layouts.dialog_back_hint);
        ButterKnife.bind(this);
    }

    public void setDialogTitle(String title) {
        tvDialogTitle.setText(title);
    }

    public void setBackClickListener(View.OnClickListener onClickListener) {
        btnBack.setOnClickListener(onClickListener);
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        btnCancel.setOnClickListener(onClickListener);
    }

}
