/*
 * Holds a two-button dialog. The caller supplies click handling for a back button and a restart
 * button. The dialog itself only inflates the layout and binds the views.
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

import com.fenvonia.modulecourse.R;

public class SelectTeachingRefForLearningDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_restart)
    Button btnRestart;

    public SelectTeachingRefForLearningDialog(Context context) {
        super(context, R.style.DialogStyle);
        setup();
    }

    private void setup() {
        setContentView(R.layout.dialog_select_teaching_ref_for_learning);
        // Binding must follow setContentView, or the listener setters below would hit null
        // buttons.
        ButterKnife.bind(this);
    }

    /**
     * Only sets the listener. The dialog is not dismissed by this code, so the listener has to
     * close it if needed.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    public void setOnRestartClickListener(View.OnClickListener listener) {
        btnRestart.setOnClickListener(listener);
    }

}
