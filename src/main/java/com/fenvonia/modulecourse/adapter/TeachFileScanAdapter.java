/*
 * Shows the files of a teaching resource as preview cells in a RecyclerView, with a lock mask and
 * a selection highlight. setItems supplies the TrcListBean list, and setUnlockedIndex and
 * setSelectedIndex move the two boundaries; each setter redraws every cell. onBindViewHolder picks
 * a thumbnail or a type icon from the content type and writes the serial number. It then applies
 * the mask and background from the two indices and stores the position on the holder.
 */
package com.fenvonia.modulecourse.adapter;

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

import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import resources.Colors;
import resources.Drawables;
import resources.Ids;
import resources.Layouts;

public class TeachFileScanAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> items;
    /**
     * Last position shown without the mask. It defaults to 0, so only the first cell is unmasked
     * until it is set.
     */
    private int unlockedIndex;
    /**
     * Position drawn with the selected background. It defaults to 0, so the first cell is
     * highlighted until it is set.
     */
    private int selectedIndex;

    public TeachFileScanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layouts.itemTeachFileScan, parent, false);
        return new TeachFileScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean bean = (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean) items.get(position);
        TeachFileScanViewHolder holder = (TeachFileScanViewHolder) viewHolder;
        String contenType = bean.getContenType();
        // Switching on a String throws NullPointerException when the type is null. Type "0" loads
        // the file URL as a thumbnail with a fixed resize query appended, "1" and "3" each show
        // their own icon, and "2" hides both images. Any other value leaves both image views as
        // the reused holder had them.
        switch (contenType) {
            case "0":
                holder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.placeholder(Drawables.imagePlaceholder);
                Glide.with(context).load(bean.getFileUrl() + "?x-oss-process=image/resize,w_270").apply(options).into(holder.ivFileUrl);
                holder.ivContentType.setVisibility(View.INVISIBLE);
                break;
            case "1":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.VISIBLE);
                holder.ivContentType.setImageResource(Drawables.contentTypeOneIcon);
                break;
            case "2":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.INVISIBLE);
                break;
            case "3":
                holder.ivFileUrl.setVisibility(View.INVISIBLE);
                holder.ivContentType.setVisibility(View.VISIBLE);
                holder.ivContentType.setImageResource(Drawables.contentTypeThreeIcon);
                break;
            default:
                break;
        }
        holder.tvSerialNo.setText(bean.getSerialNo());

        // Items past the unlocked index are covered by a mask
        if (position <= unlockedIndex) {
            // With unlockedIndex 2, positions 0 to 2 stay clear and positions 3 onward are masked;
            // a negative value masks every cell.
            holder.vMask.setVisibility(View.INVISIBLE);
        } else {
            holder.vMask.setVisibility(View.VISIBLE);
        }

        // Only one position can match, so at most one cell is highlighted, and none when
        // selectedIndex is out of range.
        if (position == selectedIndex) {
            holder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(Colors.selectedItemBackground));
        } else {
            holder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(Colors.itemBackground));
        }

        // Kept on the holder so the bound position can be read from it later without asking the
        // adapter.
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setUnlockedIndex(int unlockedIndex) {
        this.unlockedIndex = unlockedIndex;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public static class TeachFileScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(Ids.ivFileUrl)
        ImageView ivFileUrl;
        @BindView(Ids.vMask)
        View vMask;
        @BindView(Ids.ivContentType)
        ImageView ivContentType;
        @BindView(Ids.tvSerialNo)
        TextView tvSerialNo;
        @BindView(Ids.rlItemTeachFileScan)
        RelativeLayout rlItemTeachFileScan;

        public int position;


        public TeachFileScanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
