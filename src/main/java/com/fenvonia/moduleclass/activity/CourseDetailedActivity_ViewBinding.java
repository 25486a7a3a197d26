/*
 * Binds CourseDetailedActivity's views and wires the tv_class_pay click to onTvClassPayClicked.
 * unbind nulls those fields and removes that listener, and a second unbind throws.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class CourseDetailedActivity_ViewBinding implements Unbinder {
    private CourseDetailedActivity target;

    /**
     * Kept so unbind can detach the click listener from this same view.
     */
    private View payView;

    public CourseDetailedActivity_ViewBinding(final CourseDetailedActivity target, View source) {
        this.target = target;

        target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
        target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        View view;
        // Looked up once as a plain View and then cast, because the same view both fills a field
        // and takes the listener; the text names both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_class_pay, "field 'tvClassPay' and method 'onTvClassPayClicked'");
        target.tvClassPay = Utils.castView(view, R.id.tv_class_pay, "field 'tvClassPay'", TextView.class);
        payView = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset, posted to the main
        // thread, has run, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClassPayClicked();
            }
        });
        target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseDetailedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassDetail = null;
        target.ivClassImg = null;
        target.tvCourseName = null;
        target.tvClassName = null;
        target.tvClassPay = null;
        target.tvClassTime = null;

        // Removing the listener stops the view from keeping this binding, and the activity through
        // it, reachable.
        payView.setOnClickListener(null);
        payView = null;
    }
}
