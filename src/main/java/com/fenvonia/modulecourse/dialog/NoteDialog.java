/*
 * Shows a themed dialog with a scrollable note text and a dismiss button. The constructor inflates
 * and binds the views, and callers set the text and the dismiss handler.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.Ids;
import res.Layouts;
import res.Styles;

public class NoteDialog extends Dialog {

    @BindView(Ids.tv_note_point)
    TextView tvNotePoint;
    @BindView(Ids.btn_dismiss)
    Button btnDismiss;

    public NoteDialog(Context context) {
        super(context, Styles.dialog_theme);
        initView();
    }

    private void initView() {
        setContentView(Layouts.dialog_note);
        ButterKnife.bind(this);
        // 使文本可滚动
        tvNotePoint.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setNoteText(String text) {
        tvNotePoint.setText(text);
    }

    public void setDismissClickListener(View.OnClickListener clickListener) {
        btnDismiss.setOnClickListener(clickListener);
    }

}
