/*
 * Shows a themed dialog with its own layout, a title, and back and cancel buttons. Construction
 * inflates the layout and binds the views, after which callers set the title and the two click
 * handlers.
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

/**
 * 关闭图文详情弹窗
 */
public class GraphicBackHintDialog extends Dialog {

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

    public GraphicBackHintDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    private void initView() {
        // The layout must be in place before binding, since binding searches the window's views by
        // id and fails if one is absent.
        setContentView(Layouts.dialog_graphic_back_hint);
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
