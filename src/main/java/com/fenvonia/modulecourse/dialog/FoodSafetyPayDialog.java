package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;

public class FoodSafetyPayDialog extends Dialog {

    /**
     * Protected and takes no arguments, so only subclasses or this package can construct it.
     */
    protected FoodSafetyPayDialog() {
        super(null);
    }

}
