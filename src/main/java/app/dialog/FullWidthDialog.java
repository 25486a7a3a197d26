/*
 * A Dialog in the dialog theme that shows a fixed layout and stretches its window to the screen
 * width minus a 40 dp margin, with no window background.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;

import res.LayoutIds;
import res.StyleIds;

public class FullWidthDialog extends Dialog {


    public FullWidthDialog(Context context) {
        super(context, StyleIds.dialogTheme);
        initView();
    }

    public void initView() {
        setContentView(LayoutIds.fullWidthLayout);
        setDialogWidth(40);
        // Binding runs after setContentView so the inflated views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);
    }


    protected void setDialogWidth(int margen) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margen);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }


}
