/*
 * Lists people in a RecyclerView with one footer row after the last person. Each person row shows
 * an avatar, name, phone, a person-type label, an admin icon and a finished-class count. setData
 * supplies the list, and getItemCount and getItemViewType map it to person rows of type 0 and a
 * trailing footer of type 1; onCreateViewHolder inflates them and onBindViewHolder fills them.
 * Each bind also copies the person's values onto the holder, together with an isAdmin flag derived
 * from the role list. setFootVisible shows or hides the footer.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

/**
 * T is not checked: each item is cast to ListMemberBean.MemberListBean when it binds, so other
 * element types throw ClassCastException at that row.
 */
public class PersonAdapter<T> extends RecyclerView.Adapter {
    /**
     * Null until setData runs. While it is null, getItemCount is 0 and not even the footer
     * appears.
     */
    private List<T> items;
    private boolean footVisible = true;
    /**
     * Used for Glide loads and for reading the highlight color in onBindViewHolder.
     */
    private Context context;

    public PersonAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the views of one person row and copies of that person's values. isAdmin is computed
     * from the role list during binding rather than copied from the bean.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.civ_person_icon)
        CircleImageView civPersonIcon;
        @BindView(IdRes.tv_person_name)
        TextView tvPersonName;
        @BindView(IdRes.tv_has_authority)
        TextView tvHasAuthority;
        @BindView(IdRes.tv_person_phone)
        TextView tvPersonPhone;
        @BindView(IdRes.tv_person_type)
        TextView tvPersonType;
        @BindView(IdRes.iv_administrator)
        ImageView ivAdministrator;
        @BindView(IdRes.tv_class_number)
        TextView tvClassNumber;
        public Boolean isAdmin;
        public String memberRoleId;
        public String unitName;
        public String unitId;
        public String personType;
        public String phone;
        public String businessLicense;
        public Boolean hasAuthority;
        public String imageId;
        public String name;

        PersonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Zeroing width and height alongside GONE makes a hidden footer take no room. Showing it
         * restores full width and content height. The cast relies on the params the row received
         * when it was inflated against the RecyclerView.
         */
        public void setLayoutVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params triggers a new layout, so the new size applies.
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 people this returns 4: positions 0 to 2 are people and position 3 is the footer.
        // An empty list still returns 1, for the footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position alone is type 1, the footer. These values must match the ones
        // onCreateViewHolder tests.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case 0://正常item
                PersonViewHolder personViewHolder = (PersonViewHolder) holder;
                ListMemberBean.MemberListBean memberListBean = (ListMemberBean.MemberListBean) items.get(position);
                // A fresh options object per bind shows the placeholder while loading and
                // center-crops the result.
                RequestOptions imageRequestOptions = new RequestOptions();
                imageRequestOptions.placeholder(DrawableRes.avatar_placeholder).centerCrop();
                // The image id, with a fixed query suffix appended, is loaded into the circular
                // avatar view.
                Glide.with(context)
                        .load(memberListBean.getImageId()+ "?x-oss-process=image/resize,w_280")
                        .apply(imageRequestOptions)
                        .into(personViewHolder.civPersonIcon);
                // The authority label is visible only when the person lacks authority.
                if (memberListBean.getHasAuthority()) {
                    personViewHolder.tvHasAuthority.setVisibility(View.GONE);
                } else {
                    personViewHolder.tvHasAuthority.setVisibility(View.VISIBLE);
                }
                personViewHolder.tvPersonName.setText(memberListBean.getName());
                personViewHolder.tvPersonPhone.setText(memberListBean.getPhone());
                // A role list containing "9" shows the admin icon and sets isAdmin to true. Any
                // other list, null or empty included, hides the icon and sets false.
                if (memberListBean.getRoleTypeList()!=null&&!memberListBean.getRoleTypeList().isEmpty()){
                    if (memberListBean.getRoleTypeList().contains("9")) {
                        personViewHolder.ivAdministrator.setVisibility(View.VISIBLE);
                        personViewHolder.isAdmin = true;
                    } else {
                        personViewHolder.ivAdministrator.setVisibility(View.GONE);
                        personViewHolder.isAdmin = false;
                    }
                } else {
                    personViewHolder.ivAdministrator.setVisibility(View.GONE);
                    personViewHolder.isAdmin = false;
                }

                // Only the values "0", "1", "2" and "4" have a label. Any other value, including
                // "3" or null, clears the text.
                if ("0".equals(memberListBean.getPersonType())) {
                    personViewHolder.tvPersonType.setText("A类：食品安全管理员");
                } else if ("1".equals(memberListBean.getPersonType())) {
                    personViewHolder.tvPersonType.setText("B类：负责人/业主/店长");
                } else if ("2".equals(memberListBean.getPersonType())) {
                    personViewHolder.tvPersonType.setText("C类：关键环节操作人员及其他相关从业人员");
                } else if ("4".equals(memberListBean.getPersonType())) {
                    personViewHolder.tvPersonType.setText("D类：网络运输");
                } else {
                    personViewHolder.tvPersonType.setText("");
                }


                // With 12 finished, the text becomes "12/60": the 12 is wrapped in a font tag
                // colored from count_highlight, and "/60" stays plain. Html.fromHtml then turns
                // that markup into styled text.
                personViewHolder.tvClassNumber.setText(Html.fromHtml("<font color='" + context.getResources().getColor(ColorRes.count_highlight) + "'>" + memberListBean.getCountFinished() + "</font>" + "/60"));
                // Overwritten on each bind, so these values always match the person this row
                // currently shows.
                personViewHolder.unitId = memberListBean.getUnitId();
                personViewHolder.memberRoleId = memberListBean.getMemberRoleId();
                personViewHolder.unitName = memberListBean.getUnitName();
                personViewHolder.imageId = memberListBean.getImageId();
                personViewHolder.name = memberListBean.getName();
                personViewHolder.personType = memberListBean.getPersonType();
                personViewHolder.phone = memberListBean.getPhone();
                personViewHolder.businessLicense = memberListBean.getBusinessLicense();
                personViewHolder.hasAuthority = memberListBean.getHasAuthority();
                break;
            case 1:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer receives the current footVisible value every time it is bound.
                if (footVisible) {
                    footViewHolder.setLayoutVisible(footVisible);
                } else {
                    footViewHolder.setLayoutVisible(footVisible);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Person rows inflate item_person and the footer inflates item_foot_view. Passing the
        // parent without attaching gives the row RecyclerView layout params.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_person, parent, false);
            return new PersonViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_foot_view, parent, false);
            return new FootViewHolder(view);
        }
        // getItemViewType produces only 0 and 1, so this return is not reached for this adapter's
        // own rows.
        return null;
    }


    /**
     * notifyDataSetChanged rebinds every row, and that rebind applies the new flag to the footer.
     */
    public void setFootVisible(boolean visibleState) {
        this.footVisible = visibleState;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference and redraws all rows. Passing null clears the list, the
     * footer included.
     */
    public void setData(List<T> info) {
        items = info;
        notifyDataSetChanged();
    }
}
