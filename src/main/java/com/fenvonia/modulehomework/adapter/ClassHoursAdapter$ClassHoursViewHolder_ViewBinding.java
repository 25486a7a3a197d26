/*
 * Binds the image and the class-hour, course and class name text views of one ClassHoursViewHolder
 * row, and unbind nulls those four fields. The target is cleared on the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class ClassHoursAdapter$ClassHoursViewHolder_ViewBinding implements Unbinder {
    private ClassHoursAdapter.ClassHoursViewHolder target;

    public ClassHoursAdapter$ClassHoursViewHolder_ViewBinding(ClassHoursAdapter.ClassHoursViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is missing from the row layout or
        // holds a view of another type.
        target.ivClassHoursImage = Utils.findRequiredViewAsType(source, ViewIds.ivClassHoursImage, "field 'ivClassHoursImage'", ImageView.class);
        target.tvClassHoursName = Utils.findRequiredViewAsType(source, ViewIds.tvClassHoursName, "field 'tvClassHoursName'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, ViewIds.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, ViewIds.tvClassName, "field 'tvClassName'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassHoursAdapter.ClassHoursViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClassHoursImage = null;
        target.tvClassHoursName = null;
        target.tvCourseName = null;
        target.tvClassName = null;
    }
}
