/*
 * A dialog whose window takes the full display width and whose root container accepts a click
 * listener from the caller. Each constructor runs init, which sets the layout, sizes the window
 * with no margin and then binds the container view. setOnClickListener relies on that binding, so
 * it can be called as soon as construction returns.
 */
package com.fenvonia.moduleidentify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

public class LargeImageDialog extends Dialog {
    @BindView(R2.id.ll_dialog)
    LinearLayout llDialog;

    public LargeImageDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public LargeImageDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected LargeImageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_large_image);
        // A margin of 0 requests no reduction from the display width, unlike the 40 dp the other
        // dialogs in this package use.
        setProperty(0);
        ButterKnife.bind(this);
    }

    /**
     * The listener goes on the ll_dialog container rather than the dialog itself. A click on a
     * child view that handles its own clicks is consumed there and never reaches this listener.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        llDialog.setOnClickListener(listener);
    }

    protected void setProperty(int mSize) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (this.getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(mSize);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
