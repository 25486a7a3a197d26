/*
 * Binds the credits-exchange screen's toolbar, available-points text and its container layout onto
 * the activity's fields from a given root view, then clears them on unbind. The fields are usable
 * only after the constructor runs, and unbind may run just once.
 */
package com.yh.learningclan.rankinglist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.IdRes;

public class CreditsExchangeActivity_ViewBinding implements Unbinder {
    private CreditsExchangeActivity target;

    public CreditsExchangeActivity_ViewBinding(CreditsExchangeActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent from source or the
        // view has another type, so layout mismatches surface here.
        target.tbTitle = Utils.findRequiredViewAsType(source, IdRes.tbTitle, "field 'tbTitle'", Toolbar.class);
        target.tvAvailableIntegralNumber = Utils.findRequiredViewAsType(source, IdRes.tvAvailableIntegralNumber, "field 'tvAvailableIntegralNumber'", TextView.class);
        target.llAvailableIntegral = Utils.findRequiredViewAsType(source, IdRes.llAvailableIntegral, "field 'llAvailableIntegral'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreditsExchangeActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.tvAvailableIntegralNumber = null;
        target.llAvailableIntegral = null;
    }
}
