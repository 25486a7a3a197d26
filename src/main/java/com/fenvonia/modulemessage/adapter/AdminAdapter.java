/*
 * Lists admins, each with a toggle, and tracks the chosen ones in a map keyed by admin id. The map
 * is supplied by the caller through setSelectedAdmins, which must run before any bind or
 * setSelectionMode. Selection is mirrored in four places: the bean's selected flag, the map, the
 * holder's selected field and the marker view's selected state. setSelectionMode sets flags that
 * onBindViewHolder reads. Each row tap toggles the row and posts a SelectedAdminsEvent saying
 * whether every admin is now selected. Items are typed T, but each is cast to
 * ListAdminBean.AdminListBean.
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

import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.bean.ListAdminBean;

import java.util.HashMap;
import java.util.List;

import app.shared.SharedHolder;

import event.SelectedAdminsEvent;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class AdminAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;

    private Context context;

    /**
     * These flags steer onBindViewHolder. isAllSelected also rewrites both from the beans' flags.
     */
    private boolean                                   selectAll         = false;
    private boolean                                   deselectAll       = false;
    /**
     * Chosen admins by admin id. This is the same map instance the caller passed in and reads
     * back, so both sides see every change.
     */
    private HashMap<String, ListAdminBean.AdminListBean> selectedAdmins;

    public AdminAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both show no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AdminViewHolder        adminViewHolder = (AdminViewHolder) holder;
        final ListAdminBean.AdminListBean      adminBean       = (ListAdminBean.AdminListBean) items.get(i);
        adminViewHolder.tvAdmin.setText(adminBean.getName());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_placeholder).centerCrop();
        // Appends an image-processing query that asks the server for a copy 400 pixels wide.
        Glide.with(context)
                .load(adminBean.getImageId() + "?x-oss-process=image/resize,w_400")
                .apply(requestOptions)
                .into(adminViewHolder.ivAdminIcon);
        final String adminId = adminBean.getAdminId();
        final String name = adminBean.getName();
        // selectAll is tested before deselectAll. When neither is set, membership in the map
        // decides the row's state, so a rebound row shows selected exactly when its id is in the
        // map.
        if (selectAll) {
            adminBean.setSelected(true);
            adminViewHolder.tvSelectAdmin.setSelected(true);
            adminViewHolder.selected = true;
            if(!selectedAdmins.containsKey(adminBean.getAdminId())){
                selectedAdmins.put(adminBean.getAdminId(),adminBean);
            }
        }
        else if(deselectAll){
            adminBean.setSelected(false);
            adminViewHolder.tvSelectAdmin.setSelected(false);
            adminViewHolder.selected = false;
            if(selectedAdmins.containsKey(adminBean.getAdminId())){
                selectedAdmins.remove(adminBean.getAdminId());
            }
        }
        else {
            // This branch keeps the bean, the marker and the holder flag in line with the map for
            // recycled holders.
            if(selectedAdmins.containsKey(adminBean.getAdminId())){
                adminBean.setSelected(true);
                adminViewHolder.tvSelectAdmin.setSelected(true);
                adminViewHolder.selected = true;
                if(!selectedAdmins.containsKey(adminBean.getAdminId())){
                    selectedAdmins.put(adminBean.getAdminId(),adminBean);
                }
            }
            else {
                adminBean.setSelected(false);
                adminViewHolder.tvSelectAdmin.setSelected(false);
                adminViewHolder.selected = false;
                if(selectedAdmins.containsKey(adminBean.getAdminId())){
                    selectedAdmins.remove(adminBean.getAdminId());
                }
            }
        }
        adminViewHolder.rlSelectAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the holder flag that the bind just set. The listener captured this
                // row's bean and id, and every rebind installs a fresh listener.
                adminViewHolder.selected = !adminViewHolder.selected;
                adminViewHolder.tvSelectAdmin.setSelected(adminViewHolder.selected);
                if (adminViewHolder.selected) {
                    adminBean.setSelected(true);
                    if(!selectedAdmins.containsKey(adminBean.getAdminId())){
                        selectedAdmins.put(adminBean.getAdminId(), adminBean);
                    }
                } else {
                    adminBean.setSelected(false);
                    if (selectedAdmins.containsKey(adminId)) {
                        selectedAdmins.remove(adminId);
                    }
                }
                // isAllSelected also resets selectAll and deselectAll from the beans. After a tap,
                // later binds therefore follow the beans rather than the last setSelectionMode
                // call.
                SharedHolder.getInstance().post(new SelectedAdminsEvent(isAllSelected()));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View holdItemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_web_check_my_reservation, viewGroup, false);
        return new AdminViewHolder(holdItemView);
    }

    public static class AdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlSelectAdmin)
        RelativeLayout rlSelectAdmin;

        @BindView(R.id.tvSelectAdmin)
        TextView tvSelectAdmin;

        @BindView(R.id.ivAdminIcon)
        ImageView ivAdminIcon;

        @BindView(R.id.tvAdmin)
        TextView tvAdmin;


        /**
         * This row's selection as the click toggle sees it. Every bind resets it.
         */
        public boolean selected;

        public AdminViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    /**
     * Adds every item to the map and marks its bean. The containsKey check skips ids already
     * present.
     */
    private void selectAllAdmins(){
        for(int i=0;i<items.size();i++){
            ListAdminBean.AdminListBean adminBean=(ListAdminBean.AdminListBean)items.get(i);
            if(!selectedAdmins.containsKey(adminBean.getAdminId())){
                selectedAdmins.put(adminBean.getAdminId(),adminBean);
            }
            adminBean.setSelected(true);
        }
    }
    /**
     * Removes every listed item's id from the map and clears its bean's flag.
     */
    private void deselectAllAdmins(){
        for(int i=0;i<items.size();i++){
            ListAdminBean.AdminListBean adminBean=(ListAdminBean.AdminListBean)items.get(i);
            if(selectedAdmins.containsKey(adminBean.getAdminId())){
                selectedAdmins.remove(adminBean.getAdminId());
            }
            adminBean.setSelected(false);
        }
    }

    /**
     * Applies the flags to all beans and the map at once, then redraws so visible rows show the
     * same state. With both true, select runs first and deselect second.
     */
    public void setSelectionMode(boolean selectAll, boolean deselectAll) {
        this.selectAll = selectAll;
        this.deselectAll = deselectAll;
        if(selectAll){
            selectAllAdmins();
        }
        if(deselectAll){
            deselectAllAdmins();
        }
        notifyDataSetChanged();
    }
    public HashMap<String, ListAdminBean.AdminListBean> getSelectedAdmins(){
        return selectedAdmins;
    }

    /**
     * Starts both flags at true, then clears selectAll on any unselected bean and deselectAll on
     * any selected one. Beans [on, off] leave both false. An empty list returns true.
     */
    public boolean isAllSelected(){
        selectAll=true;
        deselectAll=true;
        for(int i=0;i<items.size();i++){
            ListAdminBean.AdminListBean adminBean=(ListAdminBean.AdminListBean)items.get(i);
            if(!adminBean.isSelected()){
                selectAll=false;
            }
            else
                deselectAll=false;
        }
        return selectAll;
    }

    /**
     * Must be called before binding or setSelectionMode, because the map is never created here.
     */
    public void setSelectedAdmins(HashMap<String, ListAdminBean.AdminListBean> selectedAdmins){
        this.selectedAdmins=selectedAdmins;
    }
}
