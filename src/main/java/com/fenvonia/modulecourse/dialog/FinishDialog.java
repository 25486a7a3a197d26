package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;

public class FinishDialog extends Dialog {

    /**
     * Protected and takes no arguments, so only subclasses or this package can construct it.
     */
    protected FinishDialog() {
        super(null);
    }
}
