/*
 * Generated-style view binder for CateringProductionMoreFragment. The constructor uses
 * ButterKnife's Utils to look up the required et_search view in source as an EditText, and the
 * lookup fails with a message naming field 'etSearch' if the view is absent.
 */
package com.yh.learningclan.foodmanagement.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class CateringProductionMoreFragment_ViewBinding implements Unbinder {

    public CateringProductionMoreFragment_ViewBinding(CateringProductionMoreFragment target, View source) {
        EditText etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
