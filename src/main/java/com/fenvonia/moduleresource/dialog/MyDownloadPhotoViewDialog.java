/*
 * Shows a full-width dialog that pages through photos stored on the device. The constructor sets
 * the layout, stretches the window to the display width and binds the pager. Callers then set the
 * photo paths and the start page before calling loadPhotos. loadPhotos inflates one page per path,
 * has Glide load each file into that page's PhotoView, hands the pages to a PhotoPagerAdapter and
 * jumps to the chosen page.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import b6.IdRes;
import b6.LayoutRes;
import b6.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyDownloadPhotoViewDialog extends Dialog {
    @BindView(IdRes.vpMyDownloadPhotoView)
    ViewPager vpMyDownloadPhotoView;
    /**
     * Kept for building the adapter and inflating the page views in loadPhotos.
     */
    private Context context;
    /**
     * Must be set to a non-null list before loadPhotos, which reads its size.
     */
    private List<String> photoPaths;
    private List<View> photoViews;
    /**
     * Stays 0 when never set, so loadPhotos then opens on the first photo.
     */
    private int pageIndex;

    public MyDownloadPhotoViewDialog(Context context) {
        super(context, StyleRes.photoDialog);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(LayoutRes.dialogMyDownloadPhotoView);
        // A margin of 0 asks for the window to span the display width.
        adjustWidth(0);
        // Binding runs after setContentView so the pager can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Each call builds a new adapter and a new page list, replacing any pages shown before; all
     * pages are created up front rather than on demand.
     */
    public void loadPhotos() {
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(context);
        vpMyDownloadPhotoView.setAdapter(photoPagerAdapter);
        photoPagerAdapter.setDialog(this);
        photoViews = new ArrayList<>();
        for (int i = 0; i < photoPaths.size(); i++) {
            // A null parent with attachToRoot false gives a detached view that the adapter can
            // later attach to the pager.
            View view = LayoutInflater.from(context).inflate(LayoutRes.itemPhotoView, null,
                    false);
            PhotoView photoView = view.findViewById(res.IdRes.photo_view);
            com.bumptech.glide.Glide.with(LCApplication.getContext())
                    .load("file://" + photoPaths.get(i)).into(photoView);
            photoViews.add(view);
        }
        photoPagerAdapter.setViews(photoViews);
        // Runs after the adapter has its views, so the index points at an existing page; e.g.
        // pageIndex 2 with three paths opens on the third photo.
        vpMyDownloadPhotoView.setCurrentItem(pageIndex);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    /**
     * 调整 dialog 宽度．宽度为屏幕宽度减去传入的距离．单位 dp．
     *
     * @param margin 减少的距离．单位 dp
     */
    protected void adjustWidth(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the display width in pixels minus the margin as converted by
        // SizeUtil.dp2px.
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(layoutParams);
        // A null background removes the window's default frame, so only the layout's own drawing
        // shows.
        window.setBackgroundDrawable(null);
    }

}
