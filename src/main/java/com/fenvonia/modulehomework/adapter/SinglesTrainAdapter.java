/*
 * Shows a training item's options in one of three looks chosen by resultMode. In "0" the selected
 * option gets the correct styling, in "2" it gets the wrong styling, and any other value gives a
 * plain selection highlight. setItemsAndSelection supplies items, selection and mode together and
 * redraws. resetToNormal restores the neutral look on rows that are not highlighted, undoing solid
 * colours a recycled holder may carry. Row taps go to the OnItemClickListener with the holder,
 * whose optionNo names the tapped option.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.gallery.ImageSaver;

import com.fenvonia.modulehomework.bean.ListTrainItemBean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import java.util.List;

import res.BackgroundDrawableIds;
import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

/**
 * T is not used to type the rows. Each element is cast to
 * ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean in onBindViewHolder, so a list of
 * any other type throws ClassCastException when a row binds.
 */
public class SinglesTrainAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Indexed by position, so only positions 0 to 7 have a label. Position 8 or later would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] optionLetters = {
            "A", "B", "C", "D",
            "E", "F", "G", "H"
    };

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    private List<T> items;
    private String selectedOptionNo;
    /**
     * Compared only with "0" and "2". null or any other value selects the plain selection mode.
     */
    private String resultMode;

    public SinglesTrainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SinglesTrainViewHolder singlesTrainHolder = (SinglesTrainViewHolder) holder;
        // Unchecked cast of the element at this position; see the type parameter note above.
        final ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswer = (ListTrainItemBean.ExamItemResultVoListBean.PoolAnswerListBean) items.get(position);

        // Set before the mode branches. Result modes hide it on the highlighted row and set it
        // again on the others.
        singlesTrainHolder.tvOption.setText(optionLetters[position] + ".");
        if (poolAnswer.getOptionContent() != null) {
            singlesTrainHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
        } else {
            singlesTrainHolder.tvOptionContent.setText("请查看图片");
        }
        if (poolAnswer.getOptionImage() != null) {
            singlesTrainHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            singlesTrainHolder.rlSeePicture.setVisibility(View.GONE);
        }
        // Example: in mode "0" with the selection matching position 2, row 2 gets the correct
        // background and icon and no letter. Rows 0, 1 and 3 read "A.", "B." and "D." in the
        // normal look. With a null selection, every row takes the reset branch.
        if ("0".equals(resultMode)) {
            if (selectedOptionNo != null && selectedOptionNo.equals(poolAnswer.getOptionNo())) {
                // Hidden so the result icon stands in place of the letter.
                singlesTrainHolder.tvOption.setVisibility(View.GONE);
                singlesTrainHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.colorCorrect));
                singlesTrainHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.colorCorrect));
                singlesTrainHolder.ivResult.setVisibility(View.VISIBLE);
                singlesTrainHolder.ivResult.setImageResource(DrawableIds.correctIcon);
                singlesTrainHolder.tvOptionContent.setText(poolAnswer.getOptionContent() != null ? poolAnswer.getOptionContent() : "请查看图片");
                singlesTrainHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorCorrectText));
                singlesTrainHolder.ivImage.setImageResource(DrawableIds.correctImage);
                singlesTrainHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorCorrectText));
            } else {
                // Reset comes first because this holder may have been the highlighted row earlier,
                // with solid colours and a visible icon.
                resetToNormal(singlesTrainHolder);
                singlesTrainHolder.tvOption.setVisibility(View.VISIBLE);
                singlesTrainHolder.tvOption.setText(optionLetters[position] + ".");
            }
        } else if ("2".equals(resultMode)) {
            if (selectedOptionNo != null && selectedOptionNo.equals(poolAnswer.getOptionNo())) {
                // Same layout as the correct case; only the colours and icons differ.
                singlesTrainHolder.tvOption.setVisibility(View.GONE);
                singlesTrainHolder.rlItem.setBackgroundColor(context.getResources().getColor(ColorIds.colorWrong));
                singlesTrainHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(ColorIds.colorWrong));
                singlesTrainHolder.ivResult.setVisibility(View.VISIBLE);
                singlesTrainHolder.ivResult.setImageResource(DrawableIds.wrongIcon);
                singlesTrainHolder.tvOptionContent.setText(poolAnswer.getOptionContent() != null ? poolAnswer.getOptionContent() : "请查看图片");
                singlesTrainHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorWrongText));
                singlesTrainHolder.ivImage.setImageResource(DrawableIds.wrongImage);
                singlesTrainHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorWrongText));
            } else {
                resetToNormal(singlesTrainHolder);
                singlesTrainHolder.tvOption.setVisibility(View.VISIBLE);
                singlesTrainHolder.tvOption.setText(optionLetters[position] + ".");
            }
        } else {
            // Made visible again because a result-mode bind of this holder may have hidden it.
            singlesTrainHolder.tvOption.setVisibility(View.VISIBLE);
            // A null or empty selection puts every row in the normal look. Otherwise each row is
            // reset and then marked selected or not.
            if (!TextUtils.isEmpty(selectedOptionNo)) {
                resetToNormal(singlesTrainHolder);
                if (selectedOptionNo.equals(poolAnswer.getOptionNo())) {
                    // The drawable backgrounds from resetToNormal stay in place; only the selected
                    // state and colours change here.
                    singlesTrainHolder.rlItem.setSelected(true);
                    singlesTrainHolder.rlSeePicture.setSelected(true);
                    singlesTrainHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
                    singlesTrainHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
                    singlesTrainHolder.ivImage.setImageResource(DrawableIds.selectedImage);
                    singlesTrainHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
                } else {
                    singlesTrainHolder.rlItem.setSelected(false);
                    singlesTrainHolder.rlSeePicture.setSelected(false);
                    singlesTrainHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
                    singlesTrainHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
                    singlesTrainHolder.ivImage.setImageResource(DrawableIds.normalImage);
                    singlesTrainHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorPictureText));
                }
            } else {
                resetToNormal(singlesTrainHolder);
            }
        }
        // Replaced on every bind so the dialog shows this row's image rather than the one a
        // recycled holder last showed.
        singlesTrainHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewsDialog dialog = new PhotoViewsDialog(context);
                dialog.loadImage(poolAnswer.getOptionImage());
                dialog.setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageSaver.saveImage(context, poolAnswer.getOptionImage());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Attached only when a listener exists, so it reaches rows bound after
        // setOnItemClickListener.
        if (itemClickListener != null) {
            singlesTrainHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(singlesTrainHolder);
                }
            });
        }
        // Stored last so the click callback reads the option this holder currently displays.
        singlesTrainHolder.optionNo = poolAnswer.getOptionNo();
    }

    /**
     * Puts the drawable backgrounds back in place of the solid colours set by the result modes. It
     * also clears the selected state, hides the result icon and applies the normal colours. It
     * leaves tvOption's visibility and text alone, so callers must handle those.
     */
    private void resetToNormal(SinglesTrainViewHolder holder) {
        holder.rlItem.setBackgroundResource(BackgroundDrawableIds.normalItemBackground);
        holder.rlItem.setSelected(false);
        holder.ivResult.setVisibility(View.GONE);
        holder.rlSeePicture.setBackgroundResource(BackgroundDrawableIds.normalPictureBackground);
        holder.rlSeePicture.setSelected(false);
        holder.tvOption.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
        holder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
        holder.ivImage.setImageResource(DrawableIds.normalImage);
        holder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorPictureText));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and does not attach
        // because the RecyclerView adds the row itself.
        View root = LayoutInflater.from(context).inflate(LayoutIds.answerItem, parent, false);
        return new SinglesTrainViewHolder(root);
    }

    public static class SinglesTrainViewHolder extends RecyclerView.ViewHolder {
        /**
         * The option number of the row this holder last displayed, for click listeners to read.
         */
        public String optionNo;

        public SinglesTrainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(ViewIds.ivResult)
        ImageView ivResult;
        @BindView(ViewIds.tvOption)
        TextView tvOption;
        @BindView(ViewIds.tvOptionContent)
        TextView tvOptionContent;
        @BindView(ViewIds.rlItem)
        RelativeLayout rlItem;
        @BindView(ViewIds.ivImage)
        ImageView ivImage;
        @BindView(ViewIds.tvSeePicture)
        TextView tvSeePicture;
        @BindView(ViewIds.rlSeePicture)
        RelativeLayout rlSeePicture;
    }

    /**
     * The three values are set together and every row is redrawn, because a change of mode or
     * selection can restyle any row.
     */
    public void setItemsAndSelection(List<T> items, String selectedOptionNo, String resultMode) {
        this.items = items;
        this.selectedOptionNo = selectedOptionNo;
        this.resultMode = resultMode;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Visible rows pick up the handler on their next bind.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
