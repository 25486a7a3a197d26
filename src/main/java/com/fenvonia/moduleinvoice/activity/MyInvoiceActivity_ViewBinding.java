/*
 * Links MyInvoiceActivity's seven annotated view fields to their layout views. Clicks on the
 * question icon go to onIvInvoiceQuestionClicked, and clicks on the request button go to
 * onTvRequireInvoiceClicked. The two clickable views are also kept in private fields so unbind can
 * remove their listeners after it nulls the activity's fields. A missing id or a wrong view type
 * throws while the activity binds.
 */
package com.fenvonia.moduleinvoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.IdRes;

public class MyInvoiceActivity_ViewBinding implements Unbinder {

    private MyInvoiceActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View ivInvoiceQuestionView;
    private View tvRequireInvoiceView;

    public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
        this.target = target;

        target.tbMyInvoice = Utils.findRequiredViewAsType(source, IdRes.tbMyInvoice, "field 'tbMyInvoice'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, IdRes.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvInvoiceValue = Utils.findRequiredViewAsType(source, IdRes.tvInvoiceValue, "field 'tvInvoiceValue'", TextView.class);
        View view = Utils.findRequiredView(source, IdRes.ivInvoiceQuestion, "field 'ivInvoiceQuestion' and method 'onIvInvoiceQuestionClicked'");
        target.ivInvoiceQuestion = Utils.castView(view, IdRes.ivInvoiceQuestion, "field 'ivInvoiceQuestion'", ImageView.class);
        ivInvoiceQuestionView = view;
        // Debouncing drops a click that comes too soon after the previous one, so a fast double
        // tap opens the hint screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvInvoiceQuestionClicked();
            }
        });
        // The local view is reused for the second clickable view, because the first one is already
        // saved in ivInvoiceQuestionView.
        view = Utils.findRequiredView(source, IdRes.tvRequireInvoice, "field 'tvRequireInvoice' and method 'onTvRequireInvoiceClicked'");
        target.tvRequireInvoice = Utils.castView(view, IdRes.tvRequireInvoice, "field 'tvRequireInvoice'", TextView.class);
        tvRequireInvoiceView = view;
        // Setting this listener makes the view clickable. MyInvoiceActivity later turns
        // clickability off or on depending on the amount it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvRequireInvoiceClicked();
            }
        });
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, IdRes.tvInvoiceTitle, "field 'tvInvoiceTitle'", TextView.class);
        target.rvInvoiceRecord = Utils.findRequiredViewAsType(source, IdRes.rvInvoiceRecord, "field 'rvInvoiceRecord'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        MyInvoiceActivity myInvoiceActivity = target;
        // A second unbind throws, because the first one already set target to null.
        if (myInvoiceActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        myInvoiceActivity.tbMyInvoice = null;
        myInvoiceActivity.tvTitle = null;
        myInvoiceActivity.tvInvoiceValue = null;
        myInvoiceActivity.ivInvoiceQuestion = null;
        myInvoiceActivity.tvRequireInvoice = null;
        myInvoiceActivity.tvInvoiceTitle = null;
        myInvoiceActivity.rvInvoiceRecord = null;

        // Each listener holds the activity passed to the constructor, so the listeners are removed
        // along with the field references.
        ivInvoiceQuestionView.setOnClickListener(null);
        ivInvoiceQuestionView = null;
        tvRequireInvoiceView.setOnClickListener(null);
        tvRequireInvoiceView = null;
    }
}
