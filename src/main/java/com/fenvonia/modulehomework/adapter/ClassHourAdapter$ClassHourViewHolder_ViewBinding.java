/*
 * Binds the single class-hour text view of a ClassHourViewHolder by id and clears it in unbind,
 * which throws IllegalStateException on any call after the first.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class ClassHourAdapter$ClassHourViewHolder_ViewBinding implements Unbinder {
    private ClassHourAdapter.ClassHourViewHolder target;

    public ClassHourAdapter$ClassHourViewHolder_ViewBinding(ClassHourAdapter.ClassHourViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view there is not a TextView.
        target.tvClassHour = Utils.findRequiredViewAsType(source, ViewIds.tvClassHour, "field 'tvClassHour'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassHourAdapter.ClassHourViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassHour = null;
    }
}
