// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, package com.bigkoo.pickerview), which no registry serves: only the members the app calls. Shows the options (or the years of the range) as a plain list dialog; tapping one reports it as the wheel + confirm would.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected boolean outSideCancelable = true;
    protected String cancelText = "Cancel";
    private AlertDialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract List<String> labels();

    protected abstract int selected();

    protected abstract void onPicked(int index);

    public void show() {
        List<String> labels = labels();
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels.toArray(new CharSequence[0]), selected(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        onPicked(which);
                    }
                })
                .setNegativeButton(cancelText, null)
                .setCancelable(outSideCancelable)
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
