/*
 * Binds the new-course marker, the course image, and the course name, class name and time text
 * views of one ClassCourseViewHolder row; unbind nulls the same five fields. The target is cleared
 * first, so a second unbind throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import res.ViewIds;

public class ClassCourseAdapter$ClassCourseViewHolder_ViewBinding implements Unbinder {
    private ClassCourseAdapter.ClassCourseViewHolder target;

    public ClassCourseAdapter$ClassCourseViewHolder_ViewBinding(ClassCourseAdapter.ClassCourseViewHolder target, View source) {
        this.target = target;

        // Any id missing from the row layout, or bound to a view of another type, makes this
        // constructor throw with the field named in the message.
        target.ivNewCourse = Utils.findRequiredViewAsType(source, ViewIds.ivNewCourse, "field 'ivNewCourse'", ImageView.class);
        target.ivCourseImage = Utils.findRequiredViewAsType(source, ViewIds.ivCourseImage, "field 'ivCourseImage'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, ViewIds.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, ViewIds.tvClassName, "field 'tvClassName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, ViewIds.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassCourseAdapter.ClassCourseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNewCourse = null;
        target.ivCourseImage = null;
        target.tvCourseName = null;
        target.tvClassName = null;
        target.tvTime = null;
    }
}
