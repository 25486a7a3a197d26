package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;

public class FreePlaceDialog extends Dialog {

    /**
     * Protected and takes no arguments, so only subclasses or this package can construct it.
     */
    protected FreePlaceDialog() {
        super(null);
    }

}
