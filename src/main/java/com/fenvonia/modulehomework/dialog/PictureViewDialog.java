/*
 * Pages through a list of image URLs in a full-width ViewPager with an n/total counter, and saves
 * the current image through ImageSaver. setCurrentPosition must be called before setImageUrls,
 * because setImageUrls builds the pager at once and reads currentPosition. The dialog registers
 * with SharedHolder when built and unregisters in its dismiss-listener wrapper. It dismisses
 * itself when a PhotoTapEvent reaches dialogDismiss.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.gallery.ImageSaver;
import app.shared.SharedHolder;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

import event.PhotoTapEvent;

public class PictureViewDialog extends Dialog{
    @BindView(ViewIds.vp_photo_view)
    ViewPager vpPhotoView;
    @BindView(ViewIds.tv_page)
    TextView tvPage;
    @BindView(ViewIds.tv_save)
    TextView tvSave;
    /**
     * Zero-based index of the visible page; page selection updates it and save reads it.
     */
    private int currentPosition;
    /**
     * Starts as an empty list so the field is not null before setImageUrls, which then stores the
     * caller's list itself.
     */
    private List<String>imageUrls = new ArrayList<>();
    private PhotoPagerAdapter pagerAdapter;
    private Context context;

    public PictureViewDialog(Context context) {
        super(context, StyleIds.dialog_style);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(LayoutIds.dialog_picture_view);
        setDialogWidth(0);
        ButterKnife.bind(this);
        SharedHolder.getInstance().register(this);
        // Passing null installs the wrapper from setOnDismissListener, so the unregister happens
        // on dismiss even if no caller ever sets a listener.
        setOnDismissListener(null);
    }
    /**
     * Marked with the greenrobot EventBus Subscribe annotation; any PhotoTapEvent delivered to it
     * closes the dialog.
     */
    @org.greenrobot.eventbus.Subscribe
    public void dialogDismiss(PhotoTapEvent event){
        dismiss();
    }


    public void initPager() {
        // Builds a new adapter for the current list; the counter shows a 1-based page number, for
        // example position 0 of 5 URLs shows 1/5.
        pagerAdapter = new PhotoPagerAdapter(imageUrls,context);
        vpPhotoView.setAdapter(pagerAdapter);
        vpPhotoView.setCurrentItem(currentPosition);
        tvPage.setText((currentPosition + 1)+"/"+imageUrls.size());
        vpPhotoView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with swipes, so the counter and the save action
                // both use the visible page.
                currentPosition = position ;
                tvPage.setText((currentPosition + 1)+"/"+imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    public void setCurrentPosition(int position){
        this.currentPosition = position;
    }
    public void setImageUrls(List<String> imageUrls){
        this.imageUrls = imageUrls;
        initPager();
    }
    protected void setDialogWidth(int margin) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
    @OnClick(ViewIds.tv_save)
    public void onTvSaveClicked() {
        // Saves the URL of the visible page, so the list must hold at least currentPosition + 1
        // entries.
        ImageSaver.saveImage(context, imageUrls.get(currentPosition));
    }

    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                SharedHolder.getInstance().unregister(PictureViewDialog.this);
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }
}
