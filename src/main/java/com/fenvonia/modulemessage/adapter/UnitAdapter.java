/*
 * Shows selectable units in a RecyclerView with a footer row at the end, and keeps a
 * caller-supplied map of selected units keyed by id. Selection lives in three places kept in step:
 * the map, each bean's selected flag, and each holder's selected field together with its view
 * state. setSelectionMode applies select-all or deselect-all to the beans and the map, and
 * onBindViewHolder then copies that state to the rows. A row click toggles one unit, then
 * checkAllSelected recomputes both mode flags and its result is posted as a UnitSelectEvent.
 * setSelectedUnits and setItems must both run before any row is bound.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.ListUnitBean;

import java.util.HashMap;
import java.util.List;

import app.shared.SharedHolder;

import event.UnitSelectEvent;

import res.IdRes;
import res.LayoutRes;

/*
 * Simple recycler view adapter
 *
 * Shows multiple item types data set on 1 page
 *
 */

public class UnitAdapter<T> extends RecyclerView.Adapter {

    /**
     * The same object the caller passed to setItems; its elements are cast to UnitListBean.
     */
    private List<T> items;

    /**
     * Shared by reference with the caller through setSelectedUnits and getSelectedUnits; because
     * keys are ids, a unit appears at most once.
     */
    private HashMap<String, ListUnitBean.UnitListBean> selectedUnits;

    private boolean footVisible = true;
    /**
     * While true, each bind forces its row selected; checkAllSelected and setSelectionMode
     * overwrite it.
     */
    private boolean selectAll = false;
    /**
     * While true and selectAll is false, each bind forces its row unselected.
     */
    private boolean deselectAll = false;


    public UnitAdapter(Context context) {
    }

    @Override
    public int getItemViewType(int position) {
        // Two items give a count of 3, so position 2 is the footer.
        int viewType = 0;
        if (position + 1 == getItemCount()) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields the footer as the only row; a null list yields none.
        return (items == null ? 0 : items.size() + 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0: {
                UnitViewHolder unitHolder = (UnitViewHolder) holder;
                final ListUnitBean.UnitListBean bean = (ListUnitBean.UnitListBean) items.get(position);
                unitHolder.tvUnitName.setText(bean.getUnitName());
                unitHolder.tvUnitLicenseNumber.setText(bean.getLicenseNumber());
                final String unitId = bean.getId();
                final String unitName = bean.getUnitName();
                // selectAll is checked first, so it wins when both flags are true.
                if (selectAll) {
                    //执行全选操作
                    bean.setSelected(true);
                    unitHolder.tvSelectUnit.setSelected(true);
                    unitHolder.selected = true;
                    if (!selectedUnits.containsKey(bean.getId())) {
                        selectedUnits.put(bean.getId(), bean);
                    }
                } else if (deselectAll) {
                    //执行全不选操作
                    bean.setSelected(false);
                    unitHolder.tvSelectUnit.setSelected(false);
                    unitHolder.selected = false;
                    if (selectedUnits.containsKey(bean.getId())) {
                        selectedUnits.remove(bean.getId());
                    }
                } else {
                    //如果已经集合中有
                    if (selectedUnits.containsKey(bean.getId())) {
                        bean.setSelected(true);
                        unitHolder.tvSelectUnit.setSelected(true);
                        unitHolder.selected = true;
                        if (!selectedUnits.containsKey(bean.getId())) {
                            selectedUnits.put(bean.getId(), bean);
                        }
                    } else {
                        bean.setSelected(false);
                        unitHolder.tvSelectUnit.setSelected(false);
                        unitHolder.selected = false;
                        if (selectedUnits.containsKey(bean.getId())) {
                            selectedUnits.remove(bean.getId());
                        }
                    }
                }
                // A new listener replaces the old one on every bind, so a recycled holder acts on
                // the bean it shows now, captured here as final.
                unitHolder.rlSelectUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择操作
                        unitHolder.tvSelectUnit.setSelected(unitHolder.selected = !unitHolder.selected);
                        if (unitHolder.selected) {
                            bean.setSelected(true);
                            if (!selectedUnits.containsKey(bean.getId())) {
                                selectedUnits.put(bean.getId(), bean);
                            }
                        } else {
                            bean.setSelected(false);
                            if (selectedUnits.containsKey(bean.getId())) {
                                selectedUnits.remove(bean.getId());
                            }
                        }
                        //通知是否全选列表
                        SharedHolder.getInstance().post(new UnitSelectEvent(checkAllSelected()));
                    }
                });
                break;
            }
            case 1: {
                FootViewHolder loader = (FootViewHolder) holder;
                if (footVisible) {
                    loader.setLoadingVisible(footVisible);
                } else {
                    loader.setLoadingVisible(footVisible);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Type 0 inflates the unit row and type 1 the footer, attached to the RecyclerView
            // later by the RecyclerView itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.unitItem, parent, false);
            return new UnitViewHolder(view);
        } else if (viewType == 1) {
            View footView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.footItem, parent, false);
            return new FootViewHolder(footView);
        }
        return null;
    }

    /**
     * Needs items set to a modifiable list; with 4 items and 2 appended, positions 4 and 5 are
     * reported as inserted. The new beans enter selectedUnits only when a bind or a click selects
     * them.
     */
    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, ListUnitBean.UnitListBean> getSelectedUnits() {
        return selectedUnits;
    }

    /**
     * Sets both mode flags as a side effect: selectAll ends true only if no bean is unselected,
     * and deselectAll only if no bean is selected. Three beans with one selected give false and
     * false; all three selected give true and false; an empty list leaves both true.
     */
    public boolean checkAllSelected() {
        selectAll = true;
        deselectAll = true;
        for (int i = 0; i < items.size(); i++) {
            ListUnitBean.UnitListBean bean = (ListUnitBean.UnitListBean) items.get(i);
            if (!bean.isSelected()) {
                selectAll = false;
            } else {
                deselectAll = false;
            }
        }
        return selectAll;
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * selectAllItems and deselectAllItems change the beans and the map for every item, including
     * rows not on screen; notifyDataSetChanged then rebinds the visible rows under the new flags.
     */
    public void setSelectionMode(boolean selectAll, boolean deselectAll) {
        this.selectAll = selectAll;
        this.deselectAll = deselectAll;
        if (selectAll) {
            selectAllItems();
        }
        if (deselectAll) {
            deselectAllItems();
        }
        notifyDataSetChanged();
    }

    /**
     * Each id is put only once; a bean whose id is already a key leaves the existing entry in
     * place.
     */
    private void selectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            ListUnitBean.UnitListBean bean = (ListUnitBean.UnitListBean) items.get(i);
            if (!selectedUnits.containsKey(bean.getId())) {
                selectedUnits.put(bean.getId(), bean);
            }
            bean.setSelected(true);
        }
    }

    /**
     * Only ids of beans in the current list are removed; entries for units outside items stay in
     * the map.
     */
    private void deselectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            ListUnitBean.UnitListBean bean = (ListUnitBean.UnitListBean) items.get(i);
            if (selectedUnits.containsKey(bean.getId())) {
                selectedUnits.remove(bean.getId());
            }
            bean.setSelected(false);
        }
    }

    /**
     * Takes the map by reference and triggers no rebind, so rows already shown keep their state
     * until they are next bound.
     */
    public void setSelectedUnits(HashMap<String, ListUnitBean.UnitListBean> selectedUnits) {
        this.selectedUnits = selectedUnits;
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.rlSelectUnit)
        RelativeLayout rlSelectUnit;
        @BindView(IdRes.tvSelectUnit)
        TextView tvSelectUnit;
        @BindView(IdRes.ivUnitIcon)
        ImageView ivUnitIcon;
        @BindView(IdRes.tvUnitName)
        TextView tvUnitName;
        @BindView(IdRes.tvUnitLicenseNumber)
        TextView tvUnitLicenseNumber;

        /**
         * Mirrors the row's selected state for the click toggle; every bind sets it again.
         */
        public boolean selected = false;

        public UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder whose setLoadingVisible collapses or restores the whole row.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(IdRes.pbLoadMore)
        ProgressBar pbLoadMore;
        @BindView(IdRes.tvLoadMore)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLoadingVisible(boolean visible) {
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Visible restores full width with a height fitted to the content.
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // The size is zeroed along with GONE, so the collapsed footer occupies no space.
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }
}
