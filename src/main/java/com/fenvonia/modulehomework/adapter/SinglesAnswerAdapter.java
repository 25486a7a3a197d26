/*
 * Lists an exam item's answer options and marks the one whose number equals the current selection.
 * setOptionsAndSelection supplies the list and selection together and redraws. A tap on a row is
 * passed to the OnItemClickListener along with the holder, whose optionNo field names the tapped
 * option. The picture area opens a PhotoViewsDialog that can save the option image.
 */
package com.fenvonia.modulehomework.adapter;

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

import app.gallery.ImageSaver;

import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;

import java.util.List;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

public class SinglesAnswerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Optional. It is attached to rows in onBindViewHolder, so it reaches only rows bound after it
     * is set.
     */
    private OnItemClickListener itemClickListener;

    /**
     * Indexed by row position, so only positions 0 to 7 have a label. Position 8 or later would
     * throw ArrayIndexOutOfBoundsException.
     */
    private String[] optionLetters = {
            "A", "B", "C", "D",
            "E", "F", "G", "H"
    };

    /**
     * Receives the holder rather than a position. The caller reads holder.optionNo to learn which
     * option was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> options;
    /**
     * Compared as the receiver of equals in bind, so it must be non-null whenever the list has
     * rows.
     */
    private String selectedOptionNo;

    public SinglesAnswerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setOptionsAndSelection runs, yields zero rows.
        return options == null ? 0 : options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SinglesAnswerViewHolder singlesAnswerHolder = (SinglesAnswerViewHolder) holder;
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean poolAnswer = options.get(position);

        // The label comes from the position, not from the option data: position 0 shows "A.",
        // position 3 shows "D.".
        singlesAnswerHolder.tvOption.setText(optionLetters[position] + ".");
        if (poolAnswer.getOptionContent() != null) {
            singlesAnswerHolder.tvOptionContent.setText(poolAnswer.getOptionContent());
        } else {
            singlesAnswerHolder.tvOptionContent.setText("请查看图片");
        }

        if (poolAnswer.getOptionImage() != null) {
            singlesAnswerHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            singlesAnswerHolder.rlSeePicture.setVisibility(View.GONE);
        }

        // Both branches set every styled property. This ensures a recycled holder that showed the
        // selected option does not keep that look on another row.
        if (selectedOptionNo.equals(poolAnswer.getOptionNo())) {
            singlesAnswerHolder.rlItem.setSelected(true);
            singlesAnswerHolder.rlSeePicture.setSelected(true);
            singlesAnswerHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
            singlesAnswerHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
            singlesAnswerHolder.ivImage.setImageResource(DrawableIds.selectedImage);
            singlesAnswerHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorSelected));
        } else {
            singlesAnswerHolder.rlItem.setSelected(false);
            singlesAnswerHolder.rlSeePicture.setSelected(false);
            singlesAnswerHolder.tvOption.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
            singlesAnswerHolder.tvOptionContent.setTextColor(context.getResources().getColor(ColorIds.colorNormal));
            singlesAnswerHolder.ivImage.setImageResource(DrawableIds.normalImage);
            singlesAnswerHolder.tvSeePicture.setTextColor(context.getResources().getColor(ColorIds.colorPictureText));
        }
        // Replaced on each bind so the dialog opens this row's image. It is attached even when the
        // picture area is hidden.
        singlesAnswerHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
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
        // Without a listener no handler is set. A listener set later reaches rows only when they
        // rebind, for example after setOptionsAndSelection.
        if (itemClickListener != null) {
            singlesAnswerHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(singlesAnswerHolder);
                }
            });
        }
        // Recorded on every bind. The click callback reads it at tap time, so it reflects the
        // option this holder currently shows.
        singlesAnswerHolder.optionNo = poolAnswer.getOptionNo();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.answerItem, parent, false);
        return new SinglesAnswerViewHolder(root);
    }

    public static class SinglesAnswerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The option number of the row last bound to this holder, for click listeners to read.
         */
        public String optionNo;

        public SinglesAnswerViewHolder(View view) {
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
     * Sets the list and selection together and redraws everything, because changing the selection
     * can restyle any row.
     */
    public void setOptionsAndSelection(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> options, String selectedOptionNo) {
        this.options = options;
        this.selectedOptionNo = selectedOptionNo;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Rows already on screen get the handler only when next bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
