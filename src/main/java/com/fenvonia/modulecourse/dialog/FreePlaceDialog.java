package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;

public class FreePlaceDialog extends Dialog {

    /**
     * Protected and takes a context, so only subclasses or this package can construct it.
     */
    protected FreePlaceDialog(android.content.Context context) {
        super(context);
    }

}
