/*
 * Shows a seven-cell month picker covering half the year at a time and reports taps to a listener.
 * setMonthState stores the latest available month and the selected month, then rebinds. The
 * selected month decides which half shows, and one ellipsis cell stands for the neighbouring month
 * across the split. A tap records the cell's month on the holder before calling the listener.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.ColorIds;
import res.LayoutIds;
import res.ViewIds;

public class MonthAdapter extends RecyclerView.Adapter {

    private int[] months = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private Context context;
    /**
     * Months above this are drawn in the unavailable colour; at the default 0 every cell is
     * unavailable.
     */
    private int maxMonth;
    /**
     * Below 7 the first half is shown, and from 7 on the second; the default 0 selects the first
     * half.
     */
    private int selectedMonth;

    public MonthAdapter(Context context) {
        this.context = context;
    }

    private OnMonthClickListener listener;

    public void setListener(OnMonthClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        // First half: positions 0 to 5 show months 1 to 6. Position 6 shows "..." but uses
        // months[6], month 7, for its colour and tap.
        if (selectedMonth < 7) {
            if (position == 6) {
                monthViewHolder.tvMonth.setText("...");
            } else {
                monthViewHolder.tvMonth.setText(months[position] + "月");
            }
            // A month up to maxMonth gets a secondary background and primary text, swapped when it
            // is the selected month. A month above maxMonth gets the unavailable background. With
            // maxMonth 4 and selected 3, months 1, 2 and 4 are plain, 3 is swapped, and 5 to 7 are
            // unavailable.
            if (months[position] <= maxMonth) {
                if (months[position] == selectedMonth) {
                    monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_primary));
                    monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_secondary));
                } else {
                    monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_secondary));
                    monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_primary));
                }
            } else {
                monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_unavailable));
                monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_primary));
            }
        } else {
            // Second half: an offset of 5 maps positions 1 to 6 to months[6] through months[11],
            // which are months 7 to 12. Position 0 shows "..." but stands for months[5], month 6.
            if (position == 0) {
                monthViewHolder.tvMonth.setText("...");
            } else {
                monthViewHolder.tvMonth.setText(months[position + 5] + "月");
            }
            if (months[position + 5] <= maxMonth) {
                if (months[position + 5] == selectedMonth) {
                    monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_primary));
                    monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_secondary));
                } else {
                    monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_secondary));
                    monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_primary));
                }
            } else {
                monthViewHolder.tvMonth.setBackgroundColor(context.getResources().getColor(ColorIds.month_unavailable));
                monthViewHolder.tvMonth.setTextColor(context.getResources().getColor(ColorIds.month_primary));
            }
        }
        // The listener is attached only while binding, and setListener does not rebind, so set it
        // before the first bind or follow it with setMonthState.
        if (listener != null) {
            monthViewHolder.tvMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The half is chosen from selectedMonth at tap time with the same offset as
                    // the text, so the ellipsis cell reports 7 or 6.
                    if (selectedMonth < 7) {
                        monthViewHolder.month = months[position];
                    } else {
                        monthViewHolder.month = months[position + 5];
                    }
                    listener.onItemClick(monthViewHolder);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_month, parent, false);
        return new MonthViewHolder(view);
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_month)
        TextView tvMonth;

        public int month;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMonthState(int maxMonth, int selectedMonth) {
        this.maxMonth = maxMonth;
        this.selectedMonth = selectedMonth;
        notifyDataSetChanged();
    }

    public interface OnMonthClickListener {
        void onItemClick(final RecyclerView.ViewHolder holder);
    }
}
