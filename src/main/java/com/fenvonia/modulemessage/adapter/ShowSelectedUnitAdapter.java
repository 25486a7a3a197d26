/*
 * Shows a read-only list of chosen units, each with its name and license number. setItems swaps in
 * a new list and redraws everything. Binding casts elements to ListUnitVoBean.UnitVoListBean, so
 * the list must hold only that type.
 */
package com.fenvonia.modulemessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemessage.bean.ListUnitVoBean;

import java.util.List;

import res.LayoutRes;
import res.IdRes;

/**
 * @Title: ShowSelectedUnitAdapter
 */

public class ShowSelectedUnitAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount returns zero.
     */
    private List<T> items;

    public ShowSelectedUnitAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ShowSelectedUnitViewHolder viewHolder = (ShowSelectedUnitViewHolder) holder;

        // Any element of another type throws ClassCastException at this line.
        ListUnitVoBean.UnitVoListBean bean = (ListUnitVoBean.UnitVoListBean) items.get(position);

        viewHolder.tvUnitName.setText(bean.getUnitName());

        viewHolder.tvUnitLicenseNumber.setText(bean.getLicenseNumber());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's. The parent
        // still supplies the layout params, since attachToRoot is false.
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_show_selected_unit, parent, false);
        return new ShowSelectedUnitViewHolder(view);
    }

    /**
     * Kept by reference. The adapter sees later edits to the list only after another notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ShowSelectedUnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(IdRes.iv_unit_icon)
        ImageView ivUnitIcon;

        @BindView(IdRes.tv_unit_name)
        TextView tvUnitName;

        @BindView(IdRes.tv_unit_license_number)
        TextView tvUnitLicenseNumber;

        public ShowSelectedUnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
