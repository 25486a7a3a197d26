/*
 * Renders the options of a training item as RecyclerView rows, styled by the mode string passed to
 * setData. With mode "0" or "2", a row whose option number occurs in selectedOptions hides its A–H
 * label, shows a result icon and takes that mode's background, text colors and picture icon; other
 * rows get the plain look. Any other mode, including null, uses the selected or unselected state
 * styling instead. Items are held as List<T> but cast to ListTrainItemBean's PoolAnswerListBean at
 * bind time. The picture button opens a PhotoViewsDialog with a save action, and row taps pass the
 * holder to the OnItemClickListener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageSaver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.bean.ListTrainItemBean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import java.util.List;

import res.BackgroundDrawableIds;
import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class MultiplesTrainAdapter<T> extends RecyclerView.Adapter {

    private List<T> items;
    /**
     * Compared only against the literals "0" and "2"; any other value, null included, selects the
     * default styling branch.
     */
    private String mode;
    private OnItemClickListener clickListener;
    private String selectedOptions;
    /**
     * Indexed by position, so no more than eight items can be bound without going past the end of
     * this array.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private Context context;

    public MultiplesTrainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_multiples_answer, parent, false);
        MultiplesTrainViewHolder viewHolder = new MultiplesTrainViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MultiplesTrainViewHolder viewHolder = (MultiplesTrainViewHolder) holder;

        // Every element of items must be
        // ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean; any other type throws
        // ClassCastException when its row is bound.
        final ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean answer = (ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean) items.get(position);
        viewHolder.tvOption.setText(optionLabels[position] + ".");
        if (answer.getOptionContent() == null && answer.getOptionImage() != null) {
            viewHolder.tvOptionContent.setText("请查看图片");
        } else {
            viewHolder.tvOptionContent.setText(answer.getOptionContent());
        }

        if (answer.getOptionImage() != null) {
            viewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlSeePicture.setVisibility(View.GONE);
        }

        // Calling equals on the literal means a null mode falls through to the default branch
        // without throwing.
        if ("0".equals(mode)) {
            // Unlike the default branch, a null selection is checked here; with selectedOptions
            // "BD", the row whose optionNo is "D" takes the mode "0" look.
            if (selectedOptions != null && selectedOptions.contains(answer.getOptionNo())) {
                // The label is hidden, not cleared, so every unselected branch must make it
                // visible again for recycled rows.
                viewHolder.tvOption.setVisibility(View.GONE);
                // setBackgroundColor replaces the background drawable, which is why the other
                // branches put the drawables back through resetResultStyle.
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.mode_zero_background));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.mode_zero_background));
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(DrawableIds.result_mode_zero);
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.mode_zero_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_mode_zero);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.mode_zero_text));
            } else {
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(optionLabels[position] + ".");
                // Undoes the colored backgrounds and the visible result icon that an earlier
                // selected bind of this holder may have left.
                resetResultStyle(viewHolder);
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
            }
        } else if ("2".equals(mode)) {
            if (selectedOptions != null && selectedOptions.contains(answer.getOptionNo())) {
                viewHolder.tvOption.setVisibility(View.GONE);
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.mode_two_background));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.mode_two_background));
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(DrawableIds.result_mode_two);
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.mode_two_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_mode_two);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.mode_two_text));
            } else {
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(optionLabels[position] + ".");
                resetResultStyle(viewHolder);
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
            }
        } else {
            // Makes the label visible again, in case a mode "0" or "2" bind of this holder hid it.
            viewHolder.tvOption.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(selectedOptions)) {
                // Restores the background drawables before setSelected below; otherwise a plain
                // color from a mode "0" or "2" bind would remain behind the selected state.
                resetResultStyle(viewHolder);
                // Same substring rule as the other modes: the row is selected when selectedOptions
                // contains its optionNo.
                if (selectedOptions.contains(answer.getOptionNo())) {
                    viewHolder.rlItem.setSelected(true);
                    viewHolder.rlSeePicture.setSelected(true);
                    viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.selected_text));
                    viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.selected_text));
                    viewHolder.ivImage.setImageResource(DrawableIds.picture_selected);
                    viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.selected_text));
                } else {
                    viewHolder.rlItem.setSelected(false);
                    viewHolder.rlSeePicture.setSelected(false);
                    viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                    viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                    viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
                    viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
                }
            } else {
                // With an empty or null selection, the reset from resetResultStyle is written out
                // inline and both selected flags are cleared.
                viewHolder.rlItem.setBackgroundResource(BackgroundDrawableIds.item_background);
                viewHolder.rlItem.setSelected(false);
                viewHolder.ivResult.setVisibility(View.GONE);

                viewHolder.rlSeePicture.setBackgroundResource(BackgroundDrawableIds.see_picture_background);
                viewHolder.rlSeePicture.setSelected(false);
                viewHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.normal_text));
                viewHolder.ivImage.setImageResource(DrawableIds.picture_normal);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.see_picture_text));
            }
        }

        // Registered again on every bind, so the dialog opens the image of the answer this holder
        // currently shows, not that of an earlier row.
        viewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getParent().requestDisallowInterceptTouchEvent(true);//请求父控件不要拦截事件,注意滑动冲突
                final PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                dialog.loadImage(answer.getOptionImage());
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(context, answer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Attached only when a listener exists at bind time; a row bound earlier keeps whatever
        // click handler it already had.
        if (clickListener != null) {
            viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(viewHolder);
                }
            });
        }
        // Lets the click callback map the tapped holder back to its option number.
        viewHolder.optionNo = answer.getOptionNo();
    }

    /**
     * Shared reset to the plain look: default background drawables on the row and the picture
     * button, with the result icon hidden. Text colors and the label are left to the caller.
     */
    private void resetResultStyle(MultiplesTrainViewHolder viewHolder) {
        viewHolder.rlItem.setBackgroundResource(BackgroundDrawableIds.item_background);
        viewHolder.rlSeePicture.setBackgroundResource(BackgroundDrawableIds.see_picture_background);
        viewHolder.ivResult.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Items, selection and mode are replaced together and every row is rebound, so mode and
     * selection always apply to the whole list at once.
     */
    public void setData(List<T> items, String selectedOptions, String mode) {
        this.items = items;
        this.selectedOptions = selectedOptions;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    /**
     * ivResult holds the mode "0" or "2" result icon; resetResultStyle hides it and the default
     * branch keeps it hidden.
     */
    public static class MultiplesTrainViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.iv_result) ImageView ivResult;
        @BindView(ViewIds.tv_option) public TextView tvOption;
        @BindView(ViewIds.tv_option_content) TextView tvOptionContent;
        @BindView(ViewIds.rl_item) public RelativeLayout rlItem;
        @BindView(ViewIds.iv_image) ImageView ivImage;
        @BindView(ViewIds.tv_see_picture) TextView tvSeePicture;
        @BindView(ViewIds.rl_see_picture) RelativeLayout rlSeePicture;
        public String optionNo;

        public MultiplesTrainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
