/*
 * Lists the units the user has chosen as swipeable rows, each with a hidden delete action.
 * setSelectedUnits keeps the caller's map and copies its values into units, which is the list the
 * rows are drawn from. A delete tap removes the unit from both the list and the shared map, so the
 * caller sees the change through that map or through getSelectedUnitMap. A swipe listener shared
 * by all rows keeps at most one row open at a time, using openSwipeLayouts.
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
import com.fenvonia.modulemessage.bean.ListUnitBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import res.LayoutRes;
import res.IdRes;

/**
 * @Title: SelectedUnitAdapter
 */

public class SelectedUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Delete removes entries by item.getId(), so a unit leaves this map only when its key is the
     * unit id. The field is null until setSelectedUnits is called.
     */
    private HashMap<String,ListUnitBean.UnitListBean> selectedUnitMap;

    //当前处于展开状态的SwipeLayout
    private Set<SwipeLayout> openSwipeLayouts = new HashSet<>();
    /**
     * Row order follows the HashMap iteration order at the last setSelectedUnits, not the order in
     * which units were chosen.
     */
    private List<ListUnitBean.UnitListBean> units = new ArrayList<>();

    public SelectedUnitAdapter(Context context) {
    }

    /**
     * The map must not be null. It is kept by reference, and units is rebuilt from its values
     * before the refresh.
     */
    public void setSelectedUnits(HashMap<String, ListUnitBean.UnitListBean> map){
        this.selectedUnitMap = map;
        units.clear();
        for (ListUnitBean.UnitListBean item : selectedUnitMap.values()) {
            units.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return units == null ? 0 : units.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedUnitViewHolder viewHolder = (SelectedUnitViewHolder) holder;

        // The click listener below captures this object rather than position, because rows shift
        // after a delete.
        ListUnitBean.UnitListBean item = units.get(position);

        viewHolder.tvUnitName.setText(item.getUnitName());
        viewHolder.tvUnitLicenseNumber.setText(item.getLicenseNumber());
        String unitId = item.getId();
        String unitName = item.getUnitName();

        // Holders are recycled, so each bind replaces the previous row's listener.
        viewHolder.slSelectedUnit.setDragChangeListener(new SwipeLayout.DragChangeListener() {
            @Override
            public void onDragging(SwipeLayout layout) {
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            // Closes every other open row, then records this one as the only open row. For
            // example, with row A open, finishing a swipe on row B closes A and leaves the set as
            // {B}.
            @Override
            public void onOpen(SwipeLayout layout) {
                for (SwipeLayout sl : openSwipeLayouts) {
                    sl.close();
                }
                openSwipeLayouts.clear();
                openSwipeLayouts.add(layout);
            }

            // Other rows close as soon as a new swipe begins. The set stays empty until onOpen
            // adds the swiped row.
            @Override
            public void onStartOpen(SwipeLayout layout) {
                for (SwipeLayout sl : openSwipeLayouts) {
                    sl.close();
                }
                openSwipeLayouts.clear();
            }

            @Override
            public void onClose(SwipeLayout layout) {
                openSwipeLayouts.remove(layout);
            }
        });
        //删除选中
        viewHolder.tvDeleteSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id check makes another tap on a row that is already removed do nothing.
                // The row's current index is looked up at click time.
                if(selectedUnitMap.containsKey(item.getId())){
                    int pos = units.indexOf(item);
                    units.remove(pos);
                    selectedUnitMap.remove(item.getId());
                    notifyItemRemoved(pos);
                    // units shrinks first, so the count covers the rows from pos to the new end.
                    // Deleting row 1 of 5 gives (1, 3).
                    notifyItemRangeChanged(pos,units.size() - pos);
                }
            }
        });
    }

    /**
     * attachToRoot is false, so RecyclerView attaches the row itself while the parent still
     * supplies the layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_selected_unit, parent, false);

        return new SelectedUnitViewHolder(view);
    }


    /**
     * The annotated fields are package-private so that the generated
     * SelectedUnitAdapter$SelectedUnitViewHolder_ViewBinding can assign them when ButterKnife.bind
     * runs.
     */
    public static class SelectedUnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.tv_delete_selected)
        TextView tvDeleteSelected;
        @BindView(IdRes.rl_delete_selected)
        RelativeLayout rlDeleteSelected;
        @BindView(IdRes.iv_unit_icon)
        ImageView ivUnitIcon;
        @BindView(IdRes.tv_unit_name)
        TextView tvUnitName;
        @BindView(IdRes.tv_unit_license_number)
        TextView tvUnitLicenseNumber;
        @BindView(IdRes.sl_selected_unit)
        SwipeLayout slSelectedUnit;

        public SelectedUnitViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the same map passed to setSelectedUnits, minus any units deleted since.
     */
    public HashMap<String, ListUnitBean.UnitListBean> getSelectedUnitMap() {
        return selectedUnitMap;
    }
}
