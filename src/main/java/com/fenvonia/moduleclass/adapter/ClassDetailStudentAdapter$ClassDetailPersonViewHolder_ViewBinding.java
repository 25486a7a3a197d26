/*
 * Binds the four views of a student row to the view holder's fields by resource id and clears them
 * again on unbind. The constructor looks up each view in the inflated row and assigns it straight
 * into the holder's package-private fields. unbind works only once: it drops the target first, and
 * a second call throws.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassDetailStudentAdapter$ClassDetailPersonViewHolder_ViewBinding implements Unbinder {
  private ClassDetailStudentAdapter.ClassDetailPersonViewHolder target;

  public ClassDetailStudentAdapter$ClassDetailPersonViewHolder_ViewBinding(
      ClassDetailStudentAdapter.ClassDetailPersonViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view has another type, naming the quoted
    // field in the message.
    target.rlPerson = Utils.findRequiredViewAsType(source, ResourceIds.Id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    target.civClassDetailPersonIcon = Utils.findRequiredViewAsType(source, ResourceIds.Id.civ_class_detail_person_icon, "field 'civClassDetailPersonIcon'", CircleImageView.class);
    target.tvClassDetailPersonName = Utils.findRequiredViewAsType(source, ResourceIds.Id.tv_class_detail_person_name, "field 'tvClassDetailPersonName'", TextView.class);
    target.tvClassDetailPersonId = Utils.findRequiredViewAsType(source, ResourceIds.Id.tv_class_detail_person_id, "field 'tvClassDetailPersonId'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassDetailStudentAdapter.ClassDetailPersonViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields of a holder that
    // is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPerson = null;
    target.civClassDetailPersonIcon = null;
    target.tvClassDetailPersonName = null;
    target.tvClassDetailPersonId = null;
  }
}
