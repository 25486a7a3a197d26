/*
 * Shows members as grid cells, each with a round avatar, a name and an optional administrator
 * badge, filled from a list handed in through setItems. onCreateViewHolder inflates one cell
 * layout and binds its views with ButterKnife. onBindViewHolder checks the runtime type of the
 * item at the position, loads the avatar through Glide with a placeholder chosen by that type, and
 * copies the member's fields into public strings on the holder so code that has the holder can
 * read them without the list. Until setItems is called the list is null and the grid reports zero
 * cells.
 */
package com.fenvonia.moduleregulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import resources.DrawableRes;
import resources.IdRes;
import resources.LayoutIds;

/**
 * Grid adapter whose items may be ListMemberBean.MemberListBean or
 * ListUnfinishedMemberBean.MemberListBean. The runtime type of each item decides the placeholder
 * and whether the administrator badge can show.
 */
public class MemberGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the Glide request context for avatar loads.
     */
    private Context context;
    /**
     * Null until setItems runs; kept by reference, not copied.
     */
    private List<T> items;


    public MemberGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads items without a null
        // check, is never reached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MemberViewHolder for every view
        // type.
        MemberViewHolder itemViewHolder = (MemberViewHolder) holder;
        if (items.get(position) instanceof ListMemberBean.MemberListBean) {
            ListMemberBean.MemberListBean ListMemberBean = (ListMemberBean.MemberListBean) items.get(position);
            RequestOptions options = new RequestOptions();
            options.placeholder(DrawableRes.ic_student).dontAnimate();
            // A resize query is appended to the image id, so getImageId is used as the full image
            // URL; dontAnimate puts the loaded image in place of the placeholder without a
            // transition.
            Glide.with(context).load(ListMemberBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(itemViewHolder.ivIndividualIcon);

            // The badge shows only when the role list contains the string "9". The else branch is
            // needed because cells are recycled: a cell that showed the badge for an earlier
            // member would keep it otherwise.
            if (ListMemberBean.getRoleTypeList().contains("9")) {
                itemViewHolder.ivAdministrator.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.ivAdministrator.setVisibility(View.GONE);
            }
            itemViewHolder.tvIndividualName.setText(ListMemberBean.getName());

            // These holder fields mirror the member just bound and are overwritten on every bind,
            // so they always describe the cell's current item.
            itemViewHolder.memberRoleId = ListMemberBean.getMemberRoleId();
            itemViewHolder.unitId = ListMemberBean.getUnitId();
            itemViewHolder.imageId = ListMemberBean.getImageId();
            itemViewHolder.name = ListMemberBean.getName();
            itemViewHolder.phone = ListMemberBean.getPhone();
            itemViewHolder.personType = ListMemberBean.getPersonType();
            itemViewHolder.unitName = ListMemberBean.getUnitName();
            itemViewHolder.unitId = ListMemberBean.getUnitId();
        } else if (items.get(position) instanceof ListUnfinishedMemberBean.MemberListBean) {
            ListUnfinishedMemberBean.MemberListBean listUnfinishedMemberBean = (ListUnfinishedMemberBean.MemberListBean) items.get(position);
            RequestOptions options = new RequestOptions();
            // Unfinished members never show the badge, so a recycled cell hides it here.
            itemViewHolder.ivAdministrator.setVisibility(View.GONE);
            // This branch differs from the first only in its placeholder drawable and in never
            // showing the badge.
            options.placeholder(DrawableRes.ic_unfinished_student).dontAnimate();
            Glide.with(context).load(listUnfinishedMemberBean.getImageId() + "?x-oss-process=image/resize,w_280").apply(options).into(itemViewHolder.ivIndividualIcon);
            itemViewHolder.tvIndividualName.setText(listUnfinishedMemberBean.getName());

            itemViewHolder.memberRoleId = listUnfinishedMemberBean.getMemberRoleId();
            itemViewHolder.unitId = listUnfinishedMemberBean.getUnitId();
            itemViewHolder.imageId = listUnfinishedMemberBean.getImageId();
            itemViewHolder.name = listUnfinishedMemberBean.getName();
            itemViewHolder.phone = listUnfinishedMemberBean.getPhone();
            itemViewHolder.personType = listUnfinishedMemberBean.getPersonType();
            itemViewHolder.unitName = listUnfinishedMemberBean.getUnitName();
            itemViewHolder.unitId = listUnfinishedMemberBean.getUnitId();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself; passing parent
        // still lets the layout's size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.regulation_layout_grid_member, parent, false);
        return new MemberViewHolder(view);
    }

    /**
     * Public strings carry the bound member's data; the three views are filled by
     * ButterKnife.bind.
     */
    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public String name;
        public String phone;
        public String unitName;
        public String unitId;
        public String imageId;
        public String personType;
        public String memberRoleId;

        @BindView(IdRes.iv_individual_icon)
        CircleImageView ivIndividualIcon;
        @BindView(IdRes.tv_individual_name)
        TextView tvIndividualName;
        @BindView(IdRes.iv_administrator)
        ImageView ivAdministrator;

        MemberViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MemberGridAdapter$MemberViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list by reference and rebinds every visible cell.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
