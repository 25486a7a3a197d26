/*
 * A quit-confirmation dialog with two layouts: a row with cancel and quit buttons, or a single
 * continue-answer button. The constructor inflates the layout, sizes the window and binds the
 * annotated view fields, so every setter can be called straight after construction. Callers then
 * set texts, colors and click listeners on the buttons and pick the layout with setViewMode.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.LayoutIds;
import res.ViewIds;

public class QuitTipDialog extends Dialog {

    @BindView(ViewIds.tv_title)
    TextView tvTitle;

    @BindView(ViewIds.tv_content)
    TextView tvContent;

    @BindView(ViewIds.tv_cancel)
    TextView tvCancel;

    @BindView(ViewIds.tv_quit)
    TextView tvQuit;

    @BindView(ViewIds.ll_normal)
    LinearLayout llNormal;

    @BindView(ViewIds.tv_continue_answer)
    TextView tvContinueAnswer;

    public QuitTipDialog(Context context) {
        super(context);
        initView();
    }

    public void initView()
    {
        setContentView(LayoutIds.homework_dialog_quit_tip);
        // Passes 70 as the margin taken off the screen width, not as the dialog width itself.
        applyDialogWidth(70);
        // Binding must follow setContentView, since the fields are found in the inflated layout;
        // before it runs every view field is null.
        ButterKnife.bind(this);
    }

    public void setCancelTextColor(int color) {
        tvCancel.setTextColor(color);
    }

    /**
     * Each setter writes straight to a bound view, so a later call replaces the earlier listener,
     * text or color.
     */
    public void setCancelClickListener(View.OnClickListener listener)
    {
        tvCancel.setOnClickListener(listener);
    }
    public void setCancelText(String text)
    {
        tvCancel.setText(text);
    }

    public void setContent(String text)
    {
        tvContent.setText(text);
    }

    public void setContinueAnswerTextColor(int color) {
        tvContinueAnswer.setTextColor(color);
    }

    public void setContinueAnswerClickListener(View.OnClickListener listener)
    {
        tvContinueAnswer.setOnClickListener(listener);
    }

    public void setContinueAnswerText(String text)
    {
        tvContinueAnswer.setText(text);
    }

    /**
     * Sets the window width to the display width in pixels minus the margin converted by
     * SizeUtil.dp2px; with a 1080 px display and a converted margin of 210 px the dialog is 870 px
     * wide.
     */
    protected void applyDialogWidth(int widthDp) {
        Window window = getWindow();
        android.view.WindowManager.LayoutParams p = window.getAttributes();
        p.width = getWindow().getWindowManager().getDefaultDisplay().getWidth()
                - SizeUtil.dp2px(widthDp); // 删减宽度
        // Zeroing the decor padding and clearing the background stop the window's default inset
        // and frame from showing around the layout.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(p);
        window.setBackgroundDrawable(null);
    }

    public void setQuitTextColor(int color) {
        tvQuit.setTextColor(color);
    }

    public void setQuitClickListener(View.OnClickListener listener)
    {
        tvQuit.setOnClickListener(listener);

    }

    public void setQuitText(String text)
    {
        tvQuit.setText(text);
    }

    //需要两种展示模式
    //0 = 默认模式，即原始的两个按钮 取消和退出
    //1 = 只有一个按钮("继续答题")
    public void setViewMode(String mode)
    {
        // Comparing from the literal side lets a null mode fall through; any value other than "0"
        // or "1" leaves both views as they were.
        if("0".equals(mode))
        {
            llNormal.setVisibility(View.VISIBLE);
            tvContinueAnswer.setVisibility(View.GONE);
        }
        else if("1".equals(mode))
        {
            llNormal.setVisibility(View.GONE);
            tvContinueAnswer.setVisibility(View.VISIBLE);
        }
    }
}
