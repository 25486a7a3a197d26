/*
 * Shows a list of local photo file paths followed by one extra cell for adding a photo. Photo
 * cells load the file with Glide, and a tap opens ManagePhotoViewActivity with the whole list, the
 * tapped index and the thumbnail's screen bounds. The add cell opens a bottom sheet whose two
 * options post a camera or album request event through SharedHolder. Whatever receives those
 * events does the capture or pick. Until setPhotos is called the adapter shows only the add cell.
 */
package com.fenvonia.modulemessage.adapter;

import android.app.Activity;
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
import com.fenvonia.modulemessage.util.ManagePhotoViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.shared.SharedHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.CameraRequestEvent;
import event.PickPhotoRequestEvent;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class AddPhotoAdapter extends RecyclerView.Adapter {
    /**
     * File paths, held by the same reference passed to setPhotos. While this is null only the add
     * cell is shown.
     */
    private List<String> photos;
    /**
     * A photo tap casts this to Activity, so the adapter has to be built with an Activity context.
     */
    private Context      context;

    public AddPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell: 2 photos give 3 items, and a null list gives 1.
        if(photos!=null){
            return photos.size()+1;
        }
        else
            return 1;

    }
    /**
     * Type 1 is the add cell and type 0 a photo. With 2 photos, position 2 gives 2 + 1 == 3 ==
     * getItemCount(), so it is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // the last position holds the add button
        if ((position + 1) == getItemCount()) {
            return 1;
        }
        return 0;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case 0:
                AddPhotoViewHolder addPhotoViewHolder=(AddPhotoViewHolder)holder;

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.ic_placeholder)
                        .centerCrop();
                // Loads the local file at this position's path. The placeholder shows until the
                // image decodes, and centerCrop fills the cell.
                Glide.with(context)
                        .load(new File(photos.get(position)))
                        .apply(requestOptions)
                        .into(addPhotoViewHolder.ivAddPhoto);
                addPhotoViewHolder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the thumbnail's screen position and size at tap time and hands
                        // them to the viewer together with the bound position.
                        int[] location=new int[2];
                        addPhotoViewHolder.ivAddPhoto.getLocationOnScreen(location);
                        int left=location[0];
                        int top=location[1];
                        int width=addPhotoViewHolder.ivAddPhoto.getWidth();
                        int height=addPhotoViewHolder.ivAddPhoto.getHeight();
                        // The list given to setPhotos must be an ArrayList for this cast to
                        // succeed.
                        ManagePhotoViewActivity.start((Activity)context,(ArrayList)photos,position,left,top,width,height);
                    }
                });
                break;
            case 1:
                FootViewHolder footViewHolder=(FootViewHolder)holder;
                // with three photos shown the add button is hidden
                if(position==3){
                    footViewHolder.rlAddPhotoFoot.setVisibility(View.GONE);
                }
                else {
                    // Visibility is set in both branches because footer holders are reused, and a
                    // footer hidden at position 3 would otherwise stay hidden.
                    footViewHolder.rlAddPhotoFoot.setVisibility(View.VISIBLE);
                    footViewHolder.rlAddPhotoFoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a new sheet on each tap. Each option posts its event on
                            // SharedHolder and then dismisses the sheet.
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                            View view = View.inflate(context, R.layout.pop_take_photo, null);
                            bottomSheetDialog.setContentView(view);
                            TextView tvCamera = view.findViewById(R.id.tv_camera);
                            TextView tvAlbum = view.findViewById(R.id.tv_album);

                            tvCamera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedHolder.getInstance().post(new CameraRequestEvent());
                                    bottomSheetDialog.dismiss();
                                }
                            });
                            tvAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedHolder.getInstance().post(new PickPhotoRequestEvent());
                                    bottomSheetDialog.dismiss();
                                }
                            });
                            bottomSheetDialog.show();
                        }
                    });
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types follow getItemViewType: 0 inflates a photo cell and 1 the add cell. Any other
        // value returns null.
        if(viewType==0) {
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo, parent, false);
            return new AddPhotoViewHolder(holderView);
        }
        else if(viewType==1){
            View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo_foot, parent, false);
            return new FootViewHolder(holderView);
        }
        return null;
    }
    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivAddPhoto)
        ImageView      ivAddPhoto;

        @BindView(R.id.rlAddPhoto)
        RelativeLayout rlAddPhoto;
        AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above from this row's view.
            ButterKnife.bind(this,itemView);
        }
    }
    public static class FootViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ivAddPhotoFoot)
        ImageView      ivAddPhotoFoot;
        @BindView(R.id.rlAddPhotoFoot)
        RelativeLayout rlAddPhotoFoot;
        FootViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivAddPhotoFoot and rlAddPhotoFoot from the footer row.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Keeps the caller's list by reference and redraws every cell. Later edits to that list show
     * only after another notify.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

}
