/*
 * Shows the end of a training round: a coloured summary of how many questions were done and how
 * many were answered correctly, plus continue and sign-out actions whose behaviour the caller
 * supplies.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.ColorIds;
import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class BackWrongTopicTrainingDialog extends Dialog {

    @BindView(ViewIds.tv_all_number)
    TextView tvAllNumber;
    @BindView(ViewIds.tv_yes_number)
    TextView tvYesNumber;
    @BindView(ViewIds.tv_continue_answer)
    TextView tvContinueAnswer;
    @BindView(ViewIds.tv_sign_out)
    TextView tvSignOut;

    public BackWrongTopicTrainingDialog(Context context) {
        super(context, StyleIds.dialog_style);
        initView();
    }

    private void initView() {
        setContentView(LayoutIds.dialog_back_wrong_topic_training);
        // Leaves 100 dp, converted by SizeUtil.dp2px, off the full display width; binding after
        // setContentView finds the inflated views.
        setDialogWidth(100);
        ButterKnife.bind(this);
    }


    /**
     * Builds an HTML sentence in which size is the total and num the correct count, each inside a
     * font tag whose color is the int that getColor returns for its colour resource, then renders
     * it into tvAllNumber with Html.fromHtml; for size 10 and num 7 the two coloured numbers are
     * 10 and 7.
     */
    public void showResult(int size ,int num) {
        String msg ="本次训练完成了<font color='"+ getContext().getResources().getColor(ColorIds.color_total) +"'>"+size+"</font>道题，答对<font color='"+getContext().getResources().getColor(ColorIds.color_correct)+"'>"+num+"</font>题。";

        tvAllNumber.setText(Html.fromHtml(msg));

    }

    public void setContinueListener(View.OnClickListener listener) {
        tvContinueAnswer.setOnClickListener(listener);
    }

    /**
     * Same width rule as the other dialogs: display width minus the converted margin, zero decor
     * padding and no window background, here without a window animation.
     */
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    public void setSignOutListener(View.OnClickListener listener) {
        tvSignOut.setOnClickListener(listener);

    }
}
