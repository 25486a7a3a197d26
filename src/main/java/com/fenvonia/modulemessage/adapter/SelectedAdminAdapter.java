/*
 * Shows the admins held in a caller's map as swipeable rows and lets each one be removed.
 * setSelectedAdmins keeps that map, keyed by admin id, and rebuilds adminList from its values; the
 * rows are drawn from adminList. Swiping one row open closes any other open row. Tapping a row's
 * delete text removes the admin from both adminList and the same map, and getSelectedAdmins hands
 * that map back.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class SelectedAdminAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ListAdminBean.AdminListBean> adminList;
    /**
     * Null until setSelectedAdmins is first called. It is the caller's own map, so deletions here
     * change the caller's map as well.
     */
    private HashMap<String, ListAdminBean.AdminListBean> selectedAdmins;
    /**
     * Holds the swipe layouts that are open; the drag listener uses it to close one row when
     * another opens.
     */
    private Set<SwipeLayout> swipeLayouts;

    public SelectedAdminAdapter(Context context) {
        this.context = context;
        swipeLayouts = new HashSet<>();
        adminList = new ArrayList<>();
    }

    public void setSelectedAdmins(HashMap<String, ListAdminBean.AdminListBean> selectedAdmins) {
        this.selectedAdmins = selectedAdmins;
        // adminList is rebuilt from the map. Its order follows HashMap iteration, not the order
        // they were chosen.
        adminList.clear();
        for (ListAdminBean.AdminListBean admin : selectedAdmins.values()) {
            adminList.add(admin);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return adminList == null ? 0 : adminList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedAdminViewHolder selectedAdminViewHolder = (SelectedAdminViewHolder) viewHolder;
        final ListAdminBean.AdminListBean admin = adminList.get(position);
        selectedAdminViewHolder.tvAdmin.setText(admin.getName());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_admin).centerCrop();
        // Loads the avatar from the URL in imageId with a width-400 resize query appended, showing
        // the default admin image while it loads.
        Glide
                .with(context)
                .load(admin.getImageId() + "?x-oss-process=image/resize,w_400")
                .apply(options)
                .into(selectedAdminViewHolder.ivAdminIcon);

        admin.getAdminId();
        admin.getName();

        // Each bind replaces the listener. onStartOpen closes and forgets every open row, and
        // onOpen does the same and then records this row. So if A is open and B starts opening, A
        // closes and only B stays in the set.
        selectedAdminViewHolder.slSelectedAdmin.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
            @Override
            public void onDragging(SwipeLayout swipeLayout) {
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                for (SwipeLayout swipe : swipeLayouts) {
                    swipe.close();
                }
                swipeLayouts.clear();
                swipeLayouts.add(swipeLayout);
            }

            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                for (SwipeLayout swipe : swipeLayouts) {
                    swipe.close();
                }
                swipeLayouts.clear();
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                // A row closed by any means leaves the set, so a later open does not try to close
                // it again.
                swipeLayouts.remove(swipeLayout);
            }
        });

        selectedAdminViewHolder.tvDeleteSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row only while its id is still in the map. The position comes from
                // indexOf on adminList, so it is the row's current index rather than the position
                // passed to this bind, which can be out of date after earlier removals.
                if (selectedAdmins.containsKey(admin.getAdminId())) {
                    int pos = adminList.indexOf(admin);
                    adminList.remove(pos);
                    selectedAdmins.remove(admin.getAdminId());
                    notifyItemRemoved(pos);
                    // Later rows shift up and are rebound with their new positions. For example,
                    // with 5 items, removing position 1 leaves 4, giving the range (1, 3).
                    notifyItemRangeChanged(pos, adminList.size() - pos);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.module_message_selected_member, parent, false);
        return new SelectedAdminViewHolder(itemView);
    }

    public static class SelectedAdminViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delete_selected)
        TextView tvDeleteSelected;

        @BindView(R.id.rl_delete_selected)
        RelativeLayout rlDeleteSelected;

        @BindView(R.id.iv_admin_icon)
        ImageView ivAdminIcon;

        @BindView(R.id.tv_admin)
        TextView tvAdmin;

        @BindView(R.id.sl_selected_admin)
        SwipeLayout slSelectedAdmin;

        public SelectedAdminViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the same map that was given to setSelectedAdmins, with admins deleted here already
     * removed, or null if it was never set.
     */
    public HashMap<String, ListAdminBean.AdminListBean> getSelectedAdmins() {
        return selectedAdmins;
    }
}
