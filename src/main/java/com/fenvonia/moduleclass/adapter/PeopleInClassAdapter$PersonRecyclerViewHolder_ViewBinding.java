/*
 * Fills the icon, name and affiliation fields of a PeopleInClassAdapter member row from that row's
 * views, and sets them back to null on unbind so the holder stops referencing them.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.ids.IdRes;

public class PeopleInClassAdapter$PersonRecyclerViewHolder_ViewBinding implements Unbinder {
    private PeopleInClassAdapter.PersonRecyclerViewHolder target;

    /**
     * Each lookup searches the source row by id and fails, naming the quoted field, if the view is
     * absent or not of the requested class, such as a non-CircleImageView under the icon id.
     */
    public PeopleInClassAdapter$PersonRecyclerViewHolder_ViewBinding(PeopleInClassAdapter.PersonRecyclerViewHolder person, View source) {
        this.target = person;
        person.ivIndividualIcon = Utils.findRequiredViewAsType(source, IdRes.ivIndividualIcon, "field 'ivIndividualIcon'", CircleImageView.class);
        person.tvIndividualName = Utils.findRequiredViewAsType(source, IdRes.tvIndividualName, "field 'tvIndividualName'", TextView.class);
        person.tvAffiliation = Utils.findRequiredViewAsType(source, IdRes.tvAffiliation, "field 'tvAffiliation'", TextView.class);
    }

    @Override
    public void unbind() {
        // Target is cleared before the fields, so a repeated call hits the null check and throws
        // instead of clearing twice.
        PeopleInClassAdapter.PersonRecyclerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivIndividualIcon = null;
            target.tvIndividualName = null;
            target.tvAffiliation = null;
        }
    }
}
