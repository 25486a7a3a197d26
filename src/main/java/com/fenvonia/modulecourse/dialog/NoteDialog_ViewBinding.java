/*
 * Binds NoteDialog's text view and dismiss button from a source view and nulls both on unbind.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.Ids;

public class NoteDialog_ViewBinding implements Unbinder {
    private NoteDialog target;

    public NoteDialog_ViewBinding(NoteDialog target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is missing or the view has the wrong
        // type.
        target.tvNotePoint = Utils.findRequiredViewAsType(source, Ids.tv_note_point, "field 'tvNotePoint'", TextView.class);
        target.btnDismiss = Utils.findRequiredViewAsType(source, Ids.btn_dismiss, "field 'btnDismiss'", Button.class);
    }

    @Override
    public void unbind() {
        NoteDialog target = this.target;
        // A repeated unbind throws since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotePoint = null;
        target.btnDismiss = null;
    }
}
