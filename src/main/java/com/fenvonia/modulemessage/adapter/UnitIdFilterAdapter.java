/*
 * Lists admin beans as toggleable rows in a RecyclerView, with no footer, and tracks the selected
 * admin ids in a list the caller supplies through setSelectedIds. Each bind sets the name, loads
 * the icon with Glide, and derives the row's selected state from that list, unless clearSelection
 * is on, in which case it unselects the row and drops its id. A click toggles one row and updates
 * the bean, the holder and the list together. setClearSelection applies the clear to every item at
 * once and then rebinds.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

public class UnitIdFilterAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Used only by Glide.with when loading icons.
     */
    private Context context;

    /**
     * Owned by the caller. contains and remove scan it linearly, and an id is added only when
     * absent, so clicks keep it free of duplicates.
     */
    private List<String> selectedIds;

    /**
     * Stays true after setClearSelection(true) until it is set to false, so each later bind
     * unselects its row and removes its id, even an id that a click has added since.
     */
    private boolean clearSelection = false;


    public UnitIdFilterAdapter(Context context) {
        this.context = context;

    }


    @Override
    public int getItemCount() {
        // Rows map one to one onto items; a null list gives zero rows.
        return (items == null ? 0 : items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UnitIdFilterViewHolder adminHolder = (UnitIdFilterViewHolder) holder;
        final ListAdminBean.AdminListBean bean = (ListAdminBean.AdminListBean) items.get(position);
        adminHolder.tvAdmin.setText(bean.getName());
        //加载管理员图标
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows until the image loads; centerCrop fills the view and crops any
        // overflow.
        requestOptions.
                placeholder(DrawableRes.placeholder).
                centerCrop();
        // The image address is the bean's image id with a resize query string appended.
        Glide.with(context).
                load(bean.getImageId() + "?x-oss-process=image/resize,w_400").
                apply(requestOptions).
                into(adminHolder.ivAdminIcon);
        final String adminId = bean.getAdminId();
        final String adminName = bean.getName();
        if (clearSelection) {
            //执行全不选操作
            bean.setSelected(false);
            adminHolder.tvSelectAdmin.setSelected(false);
            adminHolder.selected = false;
            if (selectedIds.contains(bean.getAdminId())) {
                // remove is given a String, so List.remove(Object) drops the first equal id rather
                // than treating it as an index.
                selectedIds.remove(bean.getAdminId());
            }
        } else {
            //如果已经集合中有
            if (selectedIds.contains(bean.getAdminId())) {
                bean.setSelected(true);
                adminHolder.tvSelectAdmin.setSelected(true);
                adminHolder.selected = true;
                if (!selectedIds.contains(bean.getAdminId())) {
                    selectedIds.add(bean.getAdminId());
                }
            } else {
                bean.setSelected(false);
                adminHolder.tvSelectAdmin.setSelected(false);
                adminHolder.selected = false;
                if (selectedIds.contains(bean.getAdminId())) {
                    selectedIds.remove(bean.getAdminId());
                }
            }
        }
        adminHolder.rlSelectAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择操作
                adminHolder.tvSelectAdmin.setSelected(adminHolder.selected = !adminHolder.selected);
                if (adminHolder.selected) {
                    bean.setSelected(true);
                    if (!selectedIds.contains(bean.getAdminId())) {
                        selectedIds.add(bean.getAdminId());
                    }
                } else {
                    bean.setSelected(false);
                    if (selectedIds.contains(bean.getAdminId())) {
                        selectedIds.remove(bean.getAdminId());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same row layout, since getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.unitIdFilterItem, parent, false);
        return new UnitIdFilterViewHolder(view);
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Passing false only stops the forced clearing; ids already removed stay removed.
     */
    public void setClearSelection(boolean clearSelection) {
        this.clearSelection = clearSelection;
        if (clearSelection) {
            clearSelectionItems();
        }
        notifyDataSetChanged();
    }

    private void clearSelectionItems() {
        // Touches every item, not only the visible rows, so the beans and the list are already
        // cleared before the rebind.
        for (int i = 0; i < items.size(); i++) {
            ListAdminBean.AdminListBean bean = (ListAdminBean.AdminListBean) items.get(i);
            if (selectedIds.contains(bean.getAdminId())) {
                selectedIds.remove(bean.getAdminId());
            }
            bean.setSelected(false);
        }
    }

    public static class UnitIdFilterViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.rlSelectAdmin)
        RelativeLayout rlSelectAdmin;
        @BindView(IdRes.tvSelectAdmin)
        TextView tvSelectAdmin;
        @BindView(IdRes.ivAdminIcon)
        ImageView ivAdminIcon;
        @BindView(IdRes.tvAdmin)
        TextView tvAdmin;

        /**
         * The row's current selected state, read and flipped by the click listener.
         */
        public boolean selected = false;


        public UnitIdFilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
