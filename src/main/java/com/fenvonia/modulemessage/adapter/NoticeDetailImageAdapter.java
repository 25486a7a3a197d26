/*
 * Shows one image per string in a list, each loaded with Glide; a click on an image reads its
 * on-screen position and size and passes them, the whole list and the clicked index to
 * PhotoViewActivity.start.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.List;

/**
 * The images of a notice in a grid; a tap opens the photo pager at that image.
 */
public class NoticeDetailImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<String> list;

    public NoticeDetailImageAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_photo, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the image
        // view is looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ImageView imageView = holder.itemView.findViewById(R.id.iv_show_photo);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image).centerCrop();
        // Asks for a 360-wide resize through an appended query.
        Glide.with(context).load(list.get(position) + "?x-oss-process=image/resize,w_360").apply(options).into(imageView);
        // Replaces any earlier listener on each bind, so a recycled view always opens its current
        // row.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                // The cast requires the adapter's context to be an Activity; getAdapterPosition is
                // read at click time, so the index follows later list changes.
                PhotoViewActivity.start((Activity) context, list, holder.getAdapterPosition(),
                        location[0], location[1], imageView.getWidth(), imageView.getHeight());
            }
        });
    }
}
