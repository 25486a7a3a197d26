/*
 * Shows a course page of text, images and video in a WebView, counts the seconds the learner stays
 * on it, and reports that count to the course service. onCreate binds the views and requests the
 * plan. The response sets the required time, the starting count and the HTML body, and
 * setupWebView renders that body. While the screen is resumed, a Handler runs secondTicker once a
 * second; the ticker reports at each whole minute and at the required time, and onPause reports
 * any other count. Fullscreen video is moved into a black container on the window's decor view,
 * and Back asks for confirmation unless the star card is visible.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.bean.FinishTeachingRefLearningBean;
import com.fenvonia.modulecourse.bean.GetTeachingForLearningBean;
import com.fenvonia.modulecourse.dialog.GraphicBackHintDialog;
import com.fenvonia.modulecourse.entity.FinishTeachingRefLearningEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import rx.Subscription;
import rx.Subscriber;

import rx.schedulers.Schedulers;

import app.shared.SharedHolder;

import taskevent.MemberLearningTaskEvent;

import resource.R;
import resource.R2;

import api.CourseService;

import com.hjq.bar.OnTitleBarListener;

import rx.android.schedulers.AndroidSchedulers;

/**
 * "图文课程"界面
 */

public class GraphicClassActivity extends BaseActivity {
    @BindView(R2.id.tb_title) TitleBar tbTitle;
    @BindView(R2.id.wv_graphic_class) WebView wvGraphicClass;
    @BindView(R2.id.tv_plan_name) TextView tvPlanName;
    @BindView(R2.id.tv_plan_time) TextView tvPlanTime;
    @BindView(R2.id.pb_learning_seconds) ProgressBar pbLearningSeconds;
    @BindView(R2.id.tv_learning_seconds) TextView tvLearningSeconds;
    @BindView(R2.id.cardView_star) CardView cardViewStar;
    /**
     * Used until the plan response replaces it with the server's value, which also becomes the
     * progress bar's maximum.
     */
    private Integer effectiveTime = 3 * 60;  // 课程有效观看时长, 秒; 3分钟
    private CourseService learningService;  // 学习服务
    /**
     * Read from the intent extra "teachingRefId" in onCreate and used only to request the plan.
     */
    private String teachingRefId;  // 图文课程引用ID
    /**
     * Set from the same plan response that makes learningSeconds non-null, so it is assigned
     * before any progress report can be built.
     */
    private String teachingRefLearningId;  // 图文课程记录ID
    /**
     * Stays null until the plan loads, and is set back to null if loading it fails; the ticker
     * skips counting while null, so time without a plan shown is never counted.
     */
    private Integer learningSeconds;  // 学习秒数
    /**
     * Runs on the main thread through handler, so it never races the Rx callbacks that change
     * learningSeconds. Each run adds one second and reports when the count is a multiple of 60 or
     * equals effectiveTime. With effectiveTime 150, reports go out at 60 and 120 with status "0",
     * then at 150 and 180 with status "1".
     */
    private Runnable secondTicker = new Runnable() {  // 秒表定时器
        @Override
        public void run() {
            if (learningSeconds != null) {
                learningSeconds++;
                pbLearningSeconds.setProgress(learningSeconds);
                tvLearningSeconds.setText(TimeUtil.timeText3(learningSeconds));
                // Because the two tests are joined by OR, a count that is both a whole minute and
                // equal to effectiveTime (180 with the default) sends a single report, not two.
                if (learningSeconds%60 == 0 || learningSeconds.equals(effectiveTime)) {
                    FinishTeachingRefLearningEntity entity = new FinishTeachingRefLearningEntity();
                    entity.setLearningSeconds(learningSeconds.toString());
                    entity.setTeachingRefLearningId(teachingRefLearningId);
                    // The status stays "1" for every later report, because the count only grows
                    // while the screen is open.
                    if (learningSeconds >= effectiveTime) {
                        entity.setLearningStatus("1");
                    } else {
                        entity.setLearningStatus("0");
                    }
                    submitLearningProgress(entity);
                }
            }
            // The ticker reschedules itself even while learningSeconds is null, so counting starts
            // on the first tick after the plan arrives.
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Created while the activity is constructed, so its posted runnables run on the main looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic_class);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        this.learningService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);
        this.teachingRefId = getIntent().getStringExtra("teachingRefId");
        tbTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onLeftClick(View titleBar) {
                // titleBar返回按钮被点击
                GraphicClassActivity.this.onBackPressed();
            }

            @Override
            public void onRightClick(View titleBar) {

            }
        });
        // The request is sent before onResume starts the ticker, and the ticker does nothing until
        // the response sets learningSeconds.
        loadTeachingPlan(teachingRefId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvGraphicClass != null) {
            wvGraphicClass.onResume();
        }
        // Removing the ticker before posting it means repeated resumes never leave two tickers,
        // which would count two seconds per second.
        handler.removeCallbacks(secondTicker);
        handler.post(secondTicker);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // chromeClient stays null until setupWebView runs. hideCustomView returns at once when no
        // video is fullscreen, so this call only leaves an active fullscreen video.
        if (chromeClient != null) {
            chromeClient.onHideCustomView();
        }
        if (wvGraphicClass != null) {
            wvGraphicClass.reload();
            wvGraphicClass.onPause();
        }
        // Counting stops while paused, and onResume starts it again from the same value.
        handler.removeCallbacks(secondTicker);
        // Reports the seconds counted since the last report so they are not lost.
        if (learningSeconds != null && learningSeconds % 60 != 0 && !learningSeconds.equals(effectiveTime)) {
            // Counts that are whole minutes or equal to effectiveTime were already sent by the
            // ticker. For example, pausing at 75 with effectiveTime 180 sends "75" with status
            // "0".
            FinishTeachingRefLearningEntity entity = new FinishTeachingRefLearningEntity();
            entity.setLearningSeconds(learningSeconds.toString());
            entity.setTeachingRefLearningId(teachingRefLearningId);
            entity.setLearningStatus(learningSeconds >= effectiveTime ? "1" : "0");
            submitLearningProgress(entity);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is stopped and destroyed. Any
        // exception is caught so that super.onDestroy and the ticker removal still run.
        if (wvGraphicClass != null) {
            try {
                ViewParent parent = wvGraphicClass.getParent();
                if (parent != null) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(wvGraphicClass);
                }
                wvGraphicClass.stopLoading();
                wvGraphicClass.getSettings().setJavaScriptEnabled(false);
                wvGraphicClass.clearHistory();
                wvGraphicClass.clearView();
                wvGraphicClass.removeAllViews();
                wvGraphicClass.destroy();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        super.onDestroy();
        handler.removeCallbacks(secondTicker);
    }

    /**
     * 提交课程学习进度
     */
    private void submitLearningProgress(FinishTeachingRefLearningEntity entity) {
        // A resultCd of "00" is the only case that can award the star, and "91" calls
        // ReLoginUtil.reLogin(); other codes and network errors are dropped without notice.
        Subscription subscription = learningService.finishTeachingRefLearning(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<FinishTeachingRefLearningBean>() {
                @Override
                public void onNext(FinishTeachingRefLearningBean bean) {
                    if ("00".equals(bean.getResultCd())) {
                        // Showing the star card also changes Back: onBackPressed then finishes
                        // without the hint dialog. The toast quotes effectiveTime, and
                        // MemberLearningTaskEvent is posted through SharedHolder for other
                        // screens.
                        if ("1".equals(bean.getCanAddMark())) {
                            // 已获取一颗星
                            cardViewStar.setVisibility(View.VISIBLE);
                            ToastUtil.showLongToast(getString(R.string.graphic_star_earned,
                                    TimeUtil.getMinuteSecond(effectiveTime)));
                            SharedHolder.getInstance().post(new MemberLearningTaskEvent());
                        }
                    } else if ("91".equals(bean.getResultCd())) {
                        ReLoginUtil.reLogin();
                    }
                }
                @Override
                public void onCompleted() {

                }
                @Override
                public void onError(Throwable throwable) {

                }
            });
        // The report sent while the screen closes must outlive onDestroy's unsubscribe.
        if (!isFinishing()) {
            // Reports sent while the activity is still running are tracked like any other
            // subscription.
            compositeSubscription.add(subscription);
        }
    }

    /**
     * 根据图文课程引用ID加载教案内容
     * @param teachingId 图文课程引用ID
     */
    private void loadTeachingPlan(String teachingId) {
        // Each successful response replaces effectiveTime, the progress maximum and the starting
        // count, then rebuilds the WebView page.
        Subscription subscription = learningService.getTeachingForLearning(teachingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<GetTeachingForLearningBean>() {
                @Override
                public void onNext(GetTeachingForLearningBean bean) {
                    if ("00".equals(bean.getResultCd())) {
                        teachingRefLearningId = bean.getTeachingVo().getTeachingRefLearningId();
                        if ("1".equals(bean.getTeachingVo().getFinishedThisYear())) {
                            cardViewStar.setVisibility(View.VISIBLE);
                        }
                        // A non-numeric value here throws inside onNext, which RxJava passes to
                        // onError, so learningSeconds is cleared and the ticker stays idle.
                        effectiveTime = Integer.parseInt(bean.getTeachingVo().getEffictiveTime());
                        pbLearningSeconds.setMax(effectiveTime);
                        // Counting resumes from the server's stored total. For example, a stored
                        // 120 is shown as 121 on the next tick, and the next report is sent at
                        // 180.
                        learningSeconds = Integer.parseInt(bean.getTeachingVo().getLearningSeconds());
                        tvPlanName.setText(bean.getTeachingVo().getPlanName());
                        // updateTime is parsed as a long before TimeUtil formats it for the
                        // subtitle.
                        tvPlanTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getTeachingVo().getUpdateTime())));
                        // Kept in a field because setupWebView reads it when it builds the page.
                        teachingText = bean.getTeachingVo().getTeachingTxt();
                        setupWebView();
                    } else if ("91".equals(bean.getResultCd())) {
                        ReLoginUtil.reLogin();
                    }
                }
                @Override
                public void onCompleted() {

                }
                @Override
                public void onError(Throwable throwable) {
                    // Clearing the count stops the ticker from counting or reporting, and makes
                    // the back dialog show 0 seconds learned.
                    learningSeconds = null;
                    ThrowableUtil.showSnackBar(throwable, wvGraphicClass);
                }
            });
        compositeSubscription.add(subscription);
    }

    /**
     * The raw HTML body from the plan response, inserted into the page body exactly as received.
     */
    private String teachingText;
    /**
     * Enables JavaScript, a device-width viewport and no caching. Link clicks stay inside this
     * WebView, the chrome client provides fullscreen video, and the plan body is loaded wrapped in
     * a small page.
     */
    private void setupWebView() {
        // 获取web设置
        WebSettings settings = wvGraphicClass.getSettings();
        settings.setJavaScriptEnabled(true);  // 支持JS交互
        settings.setUseWideViewPort(true);  // 设置WebView推荐使用的窗口,适配用户屏幕大小
        settings.setLoadWithOverviewMode(true);  // 设置网页自适应屏幕大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  // 不使用缓存
        // Both overloads load the tapped link into this same WebView and return true, so the
        // system never opens the link in another app.
        wvGraphicClass.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;  // true表示此事件在此处被处理
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        chromeClient = new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                // A blank full-size frame is shown in place of a loading indicator while a video
                // buffers.
                FrameLayout frameLayout = new FrameLayout(GraphicClassActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                return frameLayout;
            }
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        };
        wvGraphicClass.setWebChromeClient(chromeClient);
        // The viewport meta fixes the scale at 1 and turns off zoom, so layout depends only on the
        // CSS width caps.
        String html = "<html>" +
                "<head>" +
                    "<meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no' />" +
                    "<style type='text/css'>" +
                        "img{max-width:100%;height:auto;}" +
                        "video{max-width:100%;height:auto;}" +
                    "</style>" +
                "</head>" +
                "<body>" + teachingText + "</body>" +
                "</html>";  // 让图片和视频宽度自适应屏幕
        // With a null base URL, the page has no origin to resolve relative links against, so
        // relative paths in teachingText do not load.
        wvGraphicClass.loadDataWithBaseURL(null, html, "text/html",  "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // A visible star card means the star is already earned or was earned this year, so leaving
        // needs no warning.
        if (cardViewStar.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            // The dialog shows the required time beside the current count, with null shown as 0.
            // The back button dismisses the dialog and finishes the screen; the cancel button only
            // dismisses it.
            GraphicBackHintDialog dialog = new GraphicBackHintDialog(this);
            dialog.setDialogTitle(getString(R.string.graphic_back_hint,
                    TimeUtil.getMinuteSecond(effectiveTime),
                    TimeUtil.getMinuteSecond(learningSeconds == null ? 0 : learningSeconds)));
            dialog.setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * The fields below hold fullscreen-video state. customView is non-null exactly while a video
     * view sits in customViewContainer.
     */
    private WebChromeClient chromeClient;
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared by every instance; the same params are used both for the video inside the container
     * and for the container inside the decor view.
     */
    protected static final LinearLayout.LayoutParams FULL_SCREEN_PARAMS = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a video is already fullscreen, a second request is refused at once through its own
        // callback, so only one custom view is ever attached.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The container is added to the decor view so it covers the whole window, title bar
        // included, rather than only the content area.
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        customViewContainer = new FullscreenContainer(this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decorView.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        setFullscreen(false);
        // The callback is kept so that hideCustomView can tell the WebView that the video has left
        // fullscreen.
        customViewCallback = callback;
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Window flags are restored and the container is removed before the callback runs, so the
        // page is told about the exit only once the activity's views are back.
        setFullscreen(true);
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        wvGraphicClass.setVisibility(View.VISIBLE);
    }

    // true 退出全屏, false 进入全屏
    private void setFullscreen(boolean enabled) {
        // With enabled true, the mask clears the FLAG_FULLSCREEN bit to 0; with false, the same
        // bit is set.
        int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A black backdrop for fullscreen video. onTouchEvent always returns true, so touches the
     * video view leaves unhandled never reach the views underneath.
     */
    static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen video, and only then runs the confirm-or-finish logic. The
        // event is consumed either way, so the default Back handling never runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else {
                    onBackPressed();
                }
                return true;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only when the activity handles orientation changes itself instead of
        // being recreated. Landscape sets the window to fullscreen, and portrait forces it out of
        // fullscreen.
        switch(newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:  // landscape
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:  // portrait
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

}
