/*
 * Full-screen pager over remote images that opens with a zoom from the caller's thumbnail.
 * onCreate builds one page per URL, selects currentItem and calls playEnterAnimation, which waits
 * for the first draw pass of that page's PhotoView. applyInitialTransform then scales and shifts
 * the view so it covers the thumbnail rectangle. The animation returns it to scale 1 and no
 * translation over 500 ms. A tap on a photo posts CloseViewerEvent, which calls back() and closes
 * the activity with no exit animation.
 */
package com.fenvonia.modulemessage.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.PixelUtil;

import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

import event.CloseViewerEvent;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 使用第三方库PhotoView进行图片的查看
 *
 */
public class PhotoViewActivity extends Activity {
    private List<String> imageUrls;
    @BindView(1758)
    ViewPager vpPhotoView;

    private List<View> photoViews;

    private int currentItem;

    private PhotoView currentPhotoView;
    /**
     * Set by applyInitialTransform: scale is the larger of the two ratios, and translateX and
     * translateY are the offsets applied before the animation.
     */
    private float scaleXRatio;
    private float scaleYRatio;
    private int thumbWidth;
    private int thumbHeight;
    private int translateX;
    private int translateY;
    private int thumbLeft;
    private int thumbTop;
    private float scale;

    /**
     * The list is cast to ArrayList for the extras, so passing another List type throws
     * ClassCastException.
     */
    public static void start(Activity activity, List<String> beans, int currentItem, int x
            , int y, int w, int h) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        Bundle extras = new Bundle();
        extras.putStringArrayList("listBeans", (ArrayList<String>) beans);
        extras.putInt("currentItem", currentItem);
        extras.putInt("left", x);
        extras.putInt("top", y);
        extras.putInt("width", w);
        extras.putInt("height", h);
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    private void playEnterAnimation() {
        // 第一次绘制，播放进入动画。
        currentPhotoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call, so the transform and animation run once, after layout
                // has given the PhotoView its size and image matrix.
                currentPhotoView.getViewTreeObserver().removeOnPreDrawListener(this);
                applyInitialTransform();
                // 缩放和平移动画结合
                currentPhotoView.animate().setDuration(500).scaleX(1.0f).scaleY(1.0f)
                        .translationX(0).translationY(0).start();
                // Returning true lets this frame draw with the starting transform already applied.
                return true;
            }
        });
    }

    //初始化缩放比例和平移量
    private void applyInitialTransform() {
        // Entries 0 and 4 of the image matrix are its x and y scale, so actualWidth and
        // actualHeight are the drawable's size as shown on screen.
        Matrix rectMatrix = currentPhotoView.getImageMatrix();
        Rect rect = currentPhotoView.getDrawable().getBounds();
        float[] rectMatrixValues = new float[9];
        rectMatrix.getValues(rectMatrixValues);
        float actualWidth = rect.width() * rectMatrixValues[0];
        float actualHeight = rect.height() * rectMatrixValues[4];
        scaleXRatio = thumbWidth / actualWidth;// 缩放比例
        scaleYRatio = thumbHeight / actualHeight;
        // The larger ratio wins: a 200x200 thumbnail over an image shown at 1000x500 gives ratios
        // 0.2 and 0.4, so scale is 0.4.
        scale = scaleXRatio > scaleYRatio ? scaleXRatio : scaleYRatio;
        currentPhotoView.setScaleX(scale);
        currentPhotoView.setScaleY(scale);
        // 计算缩放后图片位移量，图片中心默认在屏幕正中央
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // The usable height leaves out the status bar, whose height is added back when computing
        // actualTop.
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight() - PixelUtil.getStatusBarHeight();
        // 实际图片左端距离屏幕左侧距离
        int actualLeft = (screenWidth - thumbWidth) / 2;
        // 实际图片顶端距离屏幕顶侧距离
        int actualTop = (screenHeight - thumbHeight) / 2
                + PixelUtil.getStatusBarHeight();
        //计算平移量为放大图片到原图位置
        translateX = thumbLeft - actualLeft;
        // Scaling keeps the view's centre in place, so shifting by thumbLeft minus actualLeft
        // moves that centre onto the thumbnail's centre: on a 1080-wide screen, a 200-wide
        // thumbnail at left 100 gives actualLeft 440 and translateX -340.
        translateY = thumbTop - actualTop;
        currentPhotoView.setTranslationX(translateX);
        currentPhotoView.setTranslationY(translateY);
    }

    @Subscribe
    public void back(CloseViewerEvent event) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_photo_view);
        ButterKnife.bind(this);
        imageUrls = getIntent().getStringArrayListExtra("listBeans");
        // listBeans must be present and currentItem must lie inside it, or photoViews.get below
        // throws.
        currentItem = getIntent().getIntExtra("currentItem", 0);
        thumbLeft = getIntent().getExtras().getInt("left");
        thumbTop = getIntent().getExtras().getInt("top");
        thumbWidth = getIntent().getExtras().getInt("width");
        thumbHeight = getIntent().getExtras().getInt("height");
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this);
        vpPhotoView.setAdapter(pagerAdapter);
        photoViews = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(LayoutRes.item_photo_view, null, false);
            PhotoView photoView = (PhotoView) itemView.findViewById(IdRes.photo_view);
            final RequestOptions imgOptions = new RequestOptions();
            // The placeholder is shown while the image loads, and centerCrop fills the page.
            imgOptions.placeholder(DrawableRes.image_placeholder).centerCrop();
            // The query suffix asks the image host for a resized copy at a width of 2880.
            Glide.with(this)
                    .load(imageUrls.get(i) + "?x-oss-process=image/resize,w_2880")
                    .apply(imgOptions)
                    .into(photoView);
            photoViews.add(itemView);
        }
        pagerAdapter.setViews(photoViews);
        vpPhotoView.setCurrentItem(currentItem);
        // Only the page at currentItem gets the enter animation.
        currentPhotoView = (PhotoView) photoViews.get(currentItem).findViewById(IdRes.photo_view);
        playEnterAnimation();
        // Registered at the end of onCreate and unregistered in onDestroy, so CloseViewerEvent is
        // handled only while the activity exists.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }

}
