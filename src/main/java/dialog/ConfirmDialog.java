/*
 * Builds its layout in code: a vertical box with the message above a right-aligned row of two text
 * buttons. The buttons are kept in fields so listeners can be attached after construction. No code
 * here dismisses the dialog, so a listener has to do it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small confirm dialog (used to confirm unbinding WeChat): a question with a cancel and a
 * confirm button, each running the listener the caller set.
 */
public class ConfirmDialog extends Dialog {
    private final TextView cancel;
    private final TextView confirm;

    public ConfirmDialog(Context context) {
        super(context);
        // Converts 16 dp to pixels and truncates; at density 2.0 this is 32 px, and at 1.5 it is
        // 24.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("确定要解除绑定吗？");
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, 0);
        confirm = new TextView(context);
        confirm.setText("确定");
        // No right padding, so the confirm button ends at the root's own padding instead of
        // doubling it.
        confirm.setPadding(pad, pad, 0, 0);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }
}
