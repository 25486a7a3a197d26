package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;

public class FoodSafetyPayDialog extends Dialog {

    /**
     * Protected and takes a context, so only subclasses or this package can construct it.
     */
    protected FoodSafetyPayDialog(android.content.Context context) {
        super(context);
    }

}
