/*
 * Looks up a ClockView by id in the source view; the check fails if that view is missing or is not
 * a ClockView.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.view.ClockView;

import butterknife.internal.Utils;

import res.Ids;

public class FinishDialog_ViewBinding implements Unbinder {

    public FinishDialog_ViewBinding(FinishDialog target, View source) {
        ClockView clockview = Utils.findRequiredViewAsType(source, Ids.clockview, "field 'clockview'", ClockView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
