/*
 * Shows one page of a teaching reference inside TeachFileActivity. Depending on the page bean it
 * renders a question list, a video, an image or HTML text only, and it can add an audio track
 * played through a MediaPlayer. Touches go to a GestureDetector whose listener toggles play and
 * pause on double tap, changes page on horizontal flings and adjusts volume or window brightness
 * on vertical scrolls, while a listener registered with the activity shows the controls and hides
 * them again after a delay. Moving forward is gated by allQuestionsAnswered and mediaReady;
 * saveAndGoNext asks the activity to unlock the page, may save progress to the server, and changes
 * page. Playback is started, paused or released from the visibility hint, onResume, onPause and
 * onDestroyView, and a self-rescheduling Runnable keeps the progress bar current.
 */
package com.fenvonia.modulecourse.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.adapter.TeachingRefItemAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.dialog.NoteDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.view.SimpleVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import app.shared.SharedHolder;

import rx.Subscription;
import rx.Subscriber;

import u4.Drawables;
import u4.Layouts;

import api.CourseService;

import w4.AnswerLearningItemEvent;
import w4.DrawerDragStateEvent;
import event.SelectTeachingRefForLearningEvent;
import w4.TurnPageEvent;

import java.io.File;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Implements OnBufferingUpdateListener so that the audio player and the video view can both report
 * buffering into the same bufferPercent field, which appears as the seek bar's secondary progress.
 */
public class TeachFileFragment extends Fragment
        implements MediaPlayer.OnBufferingUpdateListener {


    @BindView(R2.id.iv_teach_file)
    ImageView ivTeachFile;
    @BindView(R2.id.tv_teach_file)
    TextView tvTeachFile;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.videoView)
    SimpleVideoView videoView;
    @BindView(R2.id.seekbar_mediacontroller)
    SeekBar seekbarMediacontroller;
    @BindView(R2.id.tv_time_current)
    TextView tvTimeCurrent;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_left)
    LinearLayout llLeft;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.ll_right)
    LinearLayout llRight;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rv_question)
    RecyclerView rvQuestion;
    //点击笔记
    @BindView(R2.id.civ_note)
    CircleImageView civNote;
    @BindView(R2.id.rl_fragment_teach_file)
    RelativeLayout rlFragmentTeachFile;
    @BindView(R2.id.tv_volume_percentage)
    TextView tvVolumePercentage;
    @BindView(R2.id.rl_volume)
    RelativeLayout rlVolume;
    @BindView(R2.id.iv_bright)
    ImageView ivBright;
    @BindView(R2.id.tv_bright_percentage)
    TextView tvBrightPercentage;
    @BindView(R2.id.rl_bright)
    RelativeLayout rlBright;
    @BindView(R2.id.iv_volume)
    ImageView ivVolume;
    @BindView(R2.id.ll_mediacontroller)
    LinearLayout llMediacontroller;

    /**
     * Gate for moving forward. onCreateView sets it true for video, image and text-only pages,
     * loadLearningInfo computes it from the server record for question pages, and
     * AnswerLearningItemEvent overwrites it.
     */
    private boolean allQuestionsAnswered = false;// 是否答完全部题目
    /**
     * Set false when the page has an audio URL and set true again only in the audio player's
     * onPrepared callback. Until then, flings and page events that go forward are ignored without
     * a toast.
     */
    private boolean mediaReady = true;// 是否允许跳转下页，音频未加载完成应禁止下页手势操作
    private int mediaType = 0;// 资源类型，0无多媒体资源，1题目，3视频，-10音频
    /**
     * Mirrors the play/pause icon: true goes with ic_pause and lets the auto-hide timers run.
     * onPause and the hidden branch of setUserVisibleHint reset it to true, so it matches the
     * automatic start that follows.
     */
    private boolean playing = true;
    /**
     * True while the seek bar thumb is held. During that time updateProgress returns 0 and the
     * updater stops rescheduling itself, so the bar does not jump under the finger.
     */
    private boolean userSeeking;
    /**
     * Last buffering percentage, 0 to 100. updateProgress multiplies it by 10 to fit the seek
     * bar's maximum of 1000.
     */
    private int bufferPercent;
    /**
     * Parsed from the bean's serial number. Page events compare their position with currentPageNo
     * - 1, and navigation passes currentPageNo - 2 to go back and currentPageNo to go forward.
     * With serial number 3, this page answers position 2 and moves to 1 or 3.
     */
    private int currentPageNo;
    private Unbinder unbinder;
    private TeachingRefItemAdapter questionAdapter;
    private LinearLayoutManager layoutManager;
    private Activity activity;
    private CourseService teachingRefApi;
    private Subscription updateSubscription;
    private Subscription learningInfoSubscription;
    private String teachingContentId;
    private String teachingRefLearningId;
    private String teachingRefId;
    /**
     * Locks a vertical scroll to one kind of adjustment until the finger lifts. 101 adjusts volume
     * and 102 adjusts brightness. 100, restored on ACTION_UP by the root touch listener, matches
     * neither branch.
     */
    private int gestureMode = 100;
    private SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean;
    //GestureDetector
    private GestureDetector gestureDetector;
    //根视图的高
    private int viewHeight;
    //根视图的宽
    private int viewWidth;
    AudioManager audioManager;
    //最大的音量
    private int maxVolume;
    //当前的音量
    private int currentVolume;
    // 点击图片隐藏显示「左右滑动切换」
    TeachFileActivity.TouchListener activityTouchListener = new TeachFileActivity.TouchListener() {
        @Override
        public boolean handleTouch(MotionEvent ev) {
            // Only the page the user can see reacts; any other page returns false without touching
            // its views.
            if (getUserVisibleHint()) {
                // 点击笔记不隐藏显示「左右滑动切换」
                int[] civNoteLocations = new int[2]; // x, y
                civNote.getLocationOnScreen(civNoteLocations);
                // 点击播放按钮不隐藏显示「左右滑动切换」
                int[] ivPlayLocations = new int[2]; // x, y
                ivPlay.getLocationOnScreen(ivPlayLocations);
                // 点击控制块不隐藏显示「左右滑动切换」
                int[] llMediacontrollerLocations = new int[2]; // x, y
                llMediacontroller.getLocationOnScreen(llMediacontrollerLocations);
                // 点击左右翻页按钮不隐藏显示「左右滑动切换」
                int[] llLeftLocations = new int[2]; // x, y
                llLeft.getLocationOnScreen(llLeftLocations);
                int[] llRightLocations = new int[2]; // x, y
                llRight.getLocationOnScreen(llRightLocations);
                // The touch is compared with each control's on-screen rectangle in raw screen
                // coordinates. A touch inside the note button, the play button, the control bar or
                // either page arrow returns false before any visibility changes, so tapping a
                // control never toggles the overlays.
                if ((civNoteLocations[0] < ev.getRawX() && ev.getRawX() < (civNoteLocations[0] + civNote.getWidth())
                        && civNoteLocations[1] < ev.getRawY() && ev.getRawY() < (civNoteLocations[1] + civNote.getHeight()))
                        || (ivPlayLocations[0] < ev.getRawX() && ev.getRawX() < (ivPlayLocations[0] + ivPlay.getWidth())
                        && ivPlayLocations[1] < ev.getRawY() && ev.getRawY() < (ivPlayLocations[1] + ivPlay.getHeight()))
                        || (llMediacontrollerLocations[0] < ev.getRawX() && ev.getRawX() < (llMediacontrollerLocations[0] + llMediacontroller.getWidth())
                        && llMediacontrollerLocations[1] < ev.getRawY() && ev.getRawY() < (llMediacontrollerLocations[1] + llMediacontroller.getHeight()))
                        || (llLeftLocations[0] < ev.getRawX() && ev.getRawX() < (llLeftLocations[0] + llLeft.getWidth())
                        && llLeftLocations[1] < ev.getRawY() && ev.getRawY() < (llLeftLocations[1] + llLeft.getHeight()))
                        || (llRightLocations[0] < ev.getRawX() && ev.getRawX() < (llRightLocations[0] + llRight.getWidth())
                        && llRightLocations[1] < ev.getRawY() && ev.getRawY() < (llRightLocations[1] + llRight.getHeight()))) {
                    return false;
                }

                // 显示控制器
                if (ev.getAction() == MotionEvent.ACTION_DOWN && (mediaType == 3 || mediaType == -10)) {
                    // 播放中再次点击则隐藏播放按钮
                    if (ivPlay.getVisibility() == View.VISIBLE) {
                        // On audio or video pages each ACTION_DOWN toggles the play button and the
                        // control bar. While playing, showing them restarts a 2000 ms timer that
                        // hides both again. Hiding the bar also stops the progress updater, and
                        // showing it posts the updater again.
                        if (playing) {
                            ivPlay.setVisibility(View.GONE);
                        }
                    } else { // 显示播放按钮，播放中2秒后隐藏
                        ivPlay.setVisibility(View.VISIBLE);
                        if (playing) {
                            // Removing pending message 1 before sending restarts the timer, so
                            // repeated taps keep the controls up for 2 seconds after the last tap
                            // rather than the first.
                            hideControlsHandler.removeMessages(1);
                            hideControlsHandler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }

                    // 显示控制栏
                    if (llMediacontroller.getVisibility() == View.VISIBLE) {
                        if (playing) {
                            progressHandler.removeCallbacks(progressUpdater);
                            llMediacontroller.setVisibility(View.GONE);
                        }
                    } else { // 点击后显示控制栏
                        llMediacontroller.setVisibility(View.VISIBLE);
                        if (playing) {
                            progressHandler.post(progressUpdater);
                            hideControlsHandler.removeMessages(1);
                            hideControlsHandler.sendEmptyMessageDelayed(1, 2000);
                        }
                    }
                }
                // 显示「左右滑动切换」
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // Every ACTION_DOWN outside the controls also toggles the left and right page
                    // arrows, which hide themselves after 2000 ms through hideSideControlsHandler.
                    // The event is then passed to the activity's own onTouchEvent, and that result
                    // is returned.
                    if (llLeft.getVisibility() == View.VISIBLE) {
                        llLeft.setVisibility(View.GONE);
                        llRight.setVisibility(View.GONE);
                    } else {
                        llLeft.setVisibility(View.VISIBLE);
                        llRight.setVisibility(View.VISIBLE);
                        hideSideControlsHandler.removeMessages(1);
                        hideSideControlsHandler.sendEmptyMessageDelayed(1, 2000);
                    }
                }
                return getActivity().onTouchEvent(ev);
            } else {
                return false;
            }
        }
    };
    /**
     * Created with the looper of the thread that constructs the fragment. progressUpdater and the
     * view updates it performs run through this handler.
     */
    private Handler progressHandler = new Handler();
    /**
     * Refreshes the seek bar and time labels, then reschedules itself only while the player is
     * playing and the user is not seeking. The delay aligns the next tick with the next whole
     * second: at position 12345 ms it waits 1000 - 345 = 655 ms, so the label changes at 13000.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int position = updateProgress();
            if (!userSeeking && mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressHandler.postDelayed(progressUpdater, 1000 - (position % 1000));
            }
        }
    };

    // 「左右滑动切换」显示计时器
    private class HideSideControlsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Hides both page arrows when the delayed message arrives. The null checks matter
            // because ButterKnife's unbind in onDestroyView clears the bound views, and nothing
            // removes this handler's queued messages there.
            if (llLeft != null && llRight != null) {
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.GONE);
            }
        }
    }

    // 「播放暂停按钮」、控制栏显示计时器
    private class HideControlsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Same pattern for the play button and the control bar. Every message sent to this
            // handler uses what = 1, which is why removeMessages(1) cancels a pending hide when
            // playback pauses.
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
            }
            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }
    }

    private HideControlsHandler hideControlsHandler = new HideControlsHandler();
    private HideSideControlsHandler hideSideControlsHandler = new HideSideControlsHandler();


    // MediaPlayer
    private MediaPlayer audioPlayer;
    /**
     * The player that the seek bar and the progress updater read from: the audio player after
     * preparePlayer, or the video view's player after setupVideoPlayer, whichever ran last.
     * audioPlayer stays null when the bean has no audio URL, and again after onDestroyView
     * releases it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * 媒体控制条事件监听器
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress set by updateProgress also fires this callback. Returning early keeps those
            // programmatic updates from seeking the player.
            if (!fromUser) {
                return;
            }

            // The bar's maximum is 1000, so progress counts thousandths of the duration. Long
            // arithmetic gives, for example, 120000 ms × 250 / 1000 = 30000 ms. Seeking also
            // resumes playback, switches the icon to pause and restarts the 2 second hide timer.
            long newPosition = (long) mediaPlayer.getDuration() * progress / 1000;
            int newPositionInt = (int) newPosition;
            mediaPlayer.seekTo(newPositionInt);
            playing = true;
            ivPlay.setImageResource(Drawables.ic_pause);
            hideControlsHandler.removeMessages(1);
            hideControlsHandler.sendEmptyMessageDelayed(1, 2000);
            mediaPlayer.start();
            if (tvTimeCurrent != null) {
                tvTimeCurrent.setText(formatTime(newPositionInt));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the updater for the duration of the drag; onStopTrackingTouch refreshes the
            // bar once and then restarts the updater.
            userSeeking = true;
            progressHandler.removeCallbacks(progressUpdater);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            userSeeking = false;
            updateProgress();
            progressHandler.post(progressUpdater);  //重新开始updater
        }
    };

    // 重设媒体播放器
    private void setMediaPlayer(MediaPlayer mp) {
        // Only switches which player the seek bar and the updater follow; the previous player is
        // left as it was.
        mediaPlayer = mp;
    }

    // 获取文件类型
    private String getFileType(String url) {
        // Maps the text after the last dot, lowercased, onto two kinds. Known video or audio
        // extensions, m4a included, give "mp4"; everything else gives "jpg". For example,
        // "clip.MOV" yields "mp4" and "doc.pdf" yields "jpg". Without a dot, lastIndexOf returns
        // -1, the whole URL is taken as the extension, and the result is "jpg".
        String fileType = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(fileType) || "bmp".equals(fileType) || "png".equals(fileType)
                || "gif".equals(fileType) || "jpeg".equals(fileType)) {
            fileType = "jpg";
        } else if ("mp4".equals(fileType) || "flv".equals(fileType) || "mov".equals(fileType)
                || "3gp".equals(fileType) || "mkv".equals(fileType) || "m4a".equals(fileType)) {
            fileType = "mp4";
        } else {
            fileType = "jpg";
        }
        return fileType;
    }

    // 显示答题记录
    private void loadLearningInfo(GetTeachingRefItemLearningInfoEntity entity) {
        // Fetches the saved answers for this page on an IO thread and delivers them on the main
        // thread. The subscription is kept in a field so onDestroyView can cancel it, and it is
        // also added to the activity's composite subscription.
        learningInfoSubscription = teachingRefApi.getTeachingRefItemLearningInfo(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetTeachingRefItemLearningInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载题目失败");
                    }

                    @Override
                    public void onNext(GetTeachingRefItemLearningInfoBean response) {
                        // allQuestionsAnswered becomes true only if every item has a non-null
                        // answer, and an empty list counts as all answered. onError only shows a
                        // toast, so after a failed request a question page keeps its initial false and
                        // cannot be left forward.
                        questionAdapter.setItems(response.getLearningItemList());
                        // 判断是否答完所有题
                        allQuestionsAnswered = true;
                        for (GetTeachingRefItemLearningInfoBean.LearningItemListBean itemBean
                                : response.getLearningItemList()) {
                            if (itemBean.getUserAnswer() == null) {
                                allQuestionsAnswered = false;
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(learningInfoSubscription);

    }

    /**
     * Receives the events that the root view, the question list and the text view feed into
     * gestureDetector.
     */
    private class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true from onDown makes GestureDetector go on to report scrolls, flings and
         * double taps for the rest of the gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The same toggle as the play button. Pausing cancels the hide timer and the updater;
            // resuming restarts both and stops the right label's blinking, which is started when
            // playback completes.
            if (playing) {
                hideControlsHandler.removeMessages(1);
                progressHandler.removeCallbacks(progressUpdater);
                playing = false;
                ivPlay.setImageResource(Drawables.ic_play);
                if (mediaType == 3) {
                    videoView.pause();
                } else if (mediaType == -10) {
                    audioPlayer.pause();
                }
            } else {
                hideControlsHandler.sendEmptyMessageDelayed(1, 2000);
                progressHandler.post(progressUpdater);
                playing = true;
                ivPlay.setImageResource(Drawables.ic_pause);
                if (mediaType == 3) {
                    videoView.start();
                    tvRight.clearAnimation();
                } else if (mediaType == -10) {
                    audioPlayer.start();
                    tvRight.clearAnimation();
                }
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // 向左滑动并且x轴速度大于一定值，认为是左滑
            if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX < -100) { // 右
                // Only horizontal flings faster than 100 px/s count. A left fling moves forward
                // only when both allQuestionsAnswered and mediaReady are true; while audio is
                // still loading, the fling is consumed with no toast. A right fling goes back
                // without any check.
                if (allQuestionsAnswered && mediaReady) {
                    saveAndGoNext();
                } else if (mediaReady) {
                    ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                }
                return true;
            } else if (Math.abs(velocityX) > Math.abs(velocityY) && velocityX > 100) { // 左
                ((TeachFileActivity) getActivity()).onPageChanged(currentPageNo - 2);
                return true;
            } else {
                return false;
            }

        }

        // 目标为 view 根正常时候的手势滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Every path returns false, so scrolling never consumes the event.
            if (!getUserVisibleHint()) {
                return false;
            }
            if (mediaType == 3 || mediaType == -10) {
                // The adjustment is chosen by where the gesture began (e1), relative to half the
                // measured root width: the right half adjusts volume and the left half adjusts
                // brightness. The choice stays in gestureMode until ACTION_UP.
                float mOldX = e1.getX();
                if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX > viewWidth / 2) {
                    // 右边竖屏滑动调节视频声音逻辑
                    rlVolume.setVisibility(View.VISIBLE);
                    rlBright.setVisibility(View.GONE);
                    gestureMode = 101;
                } else if (Math.abs(distanceY) > Math.abs(distanceX) && mOldX < viewWidth / 2) {
                    // 左边竖屏滑动调节视频亮度逻辑
                    rlBright.setVisibility(View.VISIBLE);
                    rlVolume.setVisibility(View.GONE);
                    gestureMode = 102;
                }
                if (gestureMode == 101) {
                    //声音
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    //判断是垂直滑动还是水平滑动
                    if (Math.abs(distanceY) > Math.abs(distanceX)) {
                        // Each scroll callback moves the music stream by at most one step, and
                        // only when the vertical distance since the previous callback is at least
                        // 5 px. The distance is the previous position minus the current one, so
                        // moving the finger up gives a positive value and raises the volume.
                        if (distanceY >= 5) {
                            if (currentVolume < maxVolume) {
                                currentVolume = currentVolume + 1;
                            }
                            // 根据当前的音量改变图片
                            ivVolume.setImageResource(Drawables.ic_volume);
                        } else if (distanceY <= -5 && currentVolume > 0) {
                            currentVolume = currentVolume - 1;
                            // 根据当前的音量改变图片
                            if (currentVolume == 0) {
                                ivVolume.setImageResource(Drawables.ic_volume_off);
                            }
                        }
                        // Integer percentage of the stream maximum. For example, volume 7 of a
                        // maximum 15 gives 700 / 15 = 46%.
                        int currentPercentage = (currentVolume * 100 / maxVolume);
                        tvVolumePercentage.setText(currentPercentage + "%");
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                    }
                } else if (gestureMode == 102) {
                    //亮度
                    ivBright.setImageResource(Drawables.ic_brightness);
                    // BRIGHTNESS_OVERRIDE_NONE means the window follows the system setting, so it
                    // is treated as full brightness. Lower stored values are raised to 0.3 before
                    // the scroll is applied.
                    float brightness = getActivity().getWindow().getAttributes().screenBrightness;

                    if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                        brightness = 1.0f;
                    } else if (brightness <= 0.3f) {
                        brightness = 0.3f;
                    }
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    // Adds the scroll distance as a fraction of the root height, then clamps the
                    // result to 0.3..1.0. For example, 0.5 plus 20 px on a 1000 px view gives
                    // 0.52, shown as 52%.
                    lp.screenBrightness = (brightness + distanceY / viewHeight);
                    if (lp.screenBrightness > 1) {
                        lp.screenBrightness = 1.0f;
                    } else if (lp.screenBrightness < 0.3f) {
                        lp.screenBrightness = 0.3f;
                    }
                    getActivity().getWindow().setAttributes(lp);
                    tvBrightPercentage.setText((int) (lp.screenBrightness * 100) + "%");
                }
            }
            return false;
        }
    }

    public boolean isAnswered() {
        // Exposes the forward gate to code outside the fragment.
        return allQuestionsAnswered;
    }

    // 左右翻页
    @org.greenrobot.eventbus.Subscribe
    public void turnToLeftOrRight(TurnPageEvent event) {
        // Acts only when this page is visible and the event's position equals currentPageNo - 1.
        // Direction -1 goes back unconditionally; TYPE_NEXT_PAGE goes through the same gates as a
        // left fling.
        if (this.getUserVisibleHint() && event.position == currentPageNo - 1) {
            if (event.direction == -1) { // 上翻
                ((TeachFileActivity) getActivity()).onPageChanged(currentPageNo - 2);
            } else if (event.direction == TurnPageEvent.TYPE_NEXT_PAGE) { // 下翻
                if (allQuestionsAnswered && mediaReady) {
                    saveAndGoNext();
                } else if (mediaReady) {
                    ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
                }
            }
        }
    }

    /**
     * Pushes the current player's position and duration to the seek bar and the time labels, and
     * returns the position so the updater can compute its delay. It returns 0 and touches no views
     * when there is no player or the user is dragging. The views are null-checked because
     * ButterKnife's unbind clears them.
     */
    private int updateProgress() {
        if (mediaPlayer == null || userSeeking) {
            return 0;
        }

        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();

        if (seekbarMediacontroller != null) {
            // A duration of 0 or less leaves the primary progress unchanged. Otherwise, position
            // 30000 of 120000 ms, for example, gives 250 on the 0..1000 scale.
            if (duration > 0) {
                // position and duration are ints so their product is too large
                // for an int. Use a long here.
                long pos = 1000L * position / duration;
                seekbarMediacontroller.setProgress((int) pos);
            }
            // A buffer of 40 percent becomes 400, on the same thousandths scale.
            int percent = bufferPercent;
            seekbarMediacontroller.setSecondaryProgress(percent * 10);
        }

        if (tvTime != null) {
            tvTime.setText(formatTime(duration));
        }

        if (tvTimeCurrent != null) {
            tvTimeCurrent.setText(formatTime(position));
        }
        return position;
    }

    // 格式化时间（毫秒转成时分秒）
    private String formatTime(int timeMs) {
        // Truncates to whole seconds and shows hours only when they are non-zero. For example,
        // 3725000 ms gives "1:02:05" and 65000 ms gives "01:05". Digits are formatted in the
        // default locale.
        StringBuilder formatBuilder;
        Formatter formatter;
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder = new StringBuilder();
        formatBuilder.setLength(0);
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }

    }

    private void saveAndGoNext() {
        // A learning record is sent only when the activity's unlockPage returns true for this page
        // number. The record carries the activity's learning seconds, the page number and the two
        // ids. The page change to currentPageNo happens either way, and because the request is
        // asynchronous, navigation does not wait for it.
        if (((TeachFileActivity) getActivity()).unlockPage(currentPageNo)) {
            // 将学习记录保存至服务器
            UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
            entity.setCurrentPageNo(String.valueOf(currentPageNo));
            entity.setLearningSeconds(((TeachFileActivity) getActivity()).getLearningSeconds());
            entity.setLearningStatus("0");
            entity.setTeachingRefId(teachingRefId);
            entity.setTeachingRefLearningId(teachingRefLearningId);
            updateLearningRecord(entity);
        }
        ((TeachFileActivity) getActivity()).onPageChanged(currentPageNo);

    }

    // 更新学习记录
    private void updateLearningRecord(UpdateTeachingRefLearningEntity entity) {
        // Runs the save request on an IO thread and handles the response on the main thread. Like
        // loadLearningInfo, the subscription is stored in a field for onDestroyView and added to
        // the activity's composite subscription.
        updateSubscription = teachingRefApi.updateTeachingRefLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("保存学习记录失败");
                    }

                    @Override
                    public void onNext(UpdateTeachingRefLearningBean response) {
                        // A response with result code "17" opens a dialog that cannot be
                        // cancelled. Its restart button posts a SelectTeachingRefForLearningEvent
                        // through SharedHolder and dismisses the dialog; its back button finishes
                        // the host activity. Any other result code causes no action here.
                        if ("17".equals(response.getResultCd())) {
                            SelectTeachingRefForLearningDialog dialog
                                    = new SelectTeachingRefForLearningDialog(getActivity());
                            dialog.setCancelable(false);
                            dialog.setOnRestartClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedHolder.getInstance()
                                            .post(new SelectTeachingRefForLearningEvent());
                                    dialog.dismiss();
                                }
                            });
                            dialog.setOnBackClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(updateSubscription);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host activity so the dialog's back button can finish it.
        activity = (Activity) context;
    }

    /**
     * 视频播放缓冲监听
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Called by either player. The value is only stored here; the next updateProgress picks it
        // up.
        bufferPercent = percent;
    }

    /**
     * Accepts a local file path or a URL. In onCreateView, audioPlayer has already been created
     * before this call, so the reset branch is the one taken there. reset returns the player to
     * the idle state that setDataSource requires.
     */
    private void preparePlayer(String url) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            } else {
                audioPlayer.reset();
            }

            audioPlayer.setDataSource(url);
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare() is synchronous and blocks the calling thread until the source is ready or
            // throws. Any failure here is logged and reported with a toast.
            audioPlayer.prepare();
            // Pointing mediaPlayer at the audio player here makes the progress updater and the
            // seek bar follow the audio track.
            seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
            seekbarMediacontroller.setMax(1000);
            setMediaPlayer(audioPlayer);
            audioPlayer.setOnBufferingUpdateListener(this);
            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Opens forward navigation and starts playback only if this page is the one
                    // shown. For a hidden page, the start waits for setUserVisibleHint or
                    // onResume.
                    mediaReady = true;
                    if (getUserVisibleHint()) {
                        audioPlayer.start();
                        tvRight.clearAnimation();
                        progressHandler.post(progressUpdater);  //开始updater
                    }
                }
            });
            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // Shows both page arrows, makes the right label blink, rewinds to 0 and leaves
                    // the player paused with the play icon, so the next toggle plays from the
                    // start.
                    llLeft.setVisibility(View.VISIBLE);
                    llRight.setVisibility(View.VISIBLE);
                    tvRight.startAnimation(blinkAnimation);
                    mp.seekTo(0);
                    mp.pause();
                    playing = false;
                    ivPlay.setImageResource(Drawables.ic_play);
                }
            });
            audioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Shows a long toast when the server died and when the extra code is an I/O
                    // error or a timeout; every error is logged. Returning false marks the error
                    // as unhandled, so MediaPlayer then calls the completion listener.
                    if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                        ToastUtil.showLongToast("网络服务错误");
                    } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                        if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                            ToastUtil.showLongToast("网络连接错误");
                        } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                            ToastUtil.showLongToast("网络超时");
                        }
                    }
                    Log.e("mediaError", mp.toString() + "what:" + what + "extra:" + extra);
                    return false;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showShortToast("音频文件无法播放");
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void changeDrawerDragerState(DrawerDragStateEvent event) {
        // Slides the right arrow 150 dp to the left over 100 ms when the drawer opens, and back to
        // its layout position when it closes.
        if (event.opened) {
            ObjectAnimator objectAnimator = new ObjectAnimator();
            objectAnimator = objectAnimator.ofFloat(llRight, "translationX", -SizeUtil.dp2px(150f));
            objectAnimator.setDuration(100);
            objectAnimator.start();
        } else {
            ObjectAnimator objectAnimator = new ObjectAnimator();
            objectAnimator = objectAnimator.ofFloat(llRight, "translationX", 0);
            objectAnimator.setDuration(100);
            objectAnimator.start();
        }
    }

    // 闪烁动画
    private AlphaAnimation blinkAnimation;
    /**
     * True from the end of onCreateView until onDestroyView. It guards the audio download callback
     * and the video rebuild in setUserVisibleHint.
     */
    private boolean viewCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects arguments holding a parcelable "trcListBean" and the strings
        // "teachingRefLearningId" and "teachingRefId". The bean's serial number must parse as an
        // int, or parseInt throws.
        View view = inflater.inflate(Layouts.fragment_teach_file, container, false);
        unbinder = ButterKnife.bind(this, view);

        trcListBean = getArguments().getParcelable("trcListBean");


        currentPageNo = Integer.parseInt(trcListBean.getSerialNo());
        teachingContentId = trcListBean.getTeachingContentId();
        teachingRefLearningId = getArguments().getString("teachingRefLearningId");
        teachingRefId = getArguments().getString("teachingRefId");
        teachingRefApi = HttpMethod.getInstance(getActivity())
                .create(CourseService.class);
        // Fades alpha between 0.4 and 1 every 500 ms, reversing indefinitely until clearAnimation
        // is called when playback starts.
        blinkAnimation = new AlphaAnimation(0.4f, 1f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        //获取当前画面的宽和高
        ViewTreeObserver vto = view.getViewTreeObserver();
        //监听视图布局绘制完毕的事件
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself after the first layout, so the root size is recorded once. Before
                // that, viewWidth and viewHeight are 0.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                viewWidth = view.getWidth();
                viewHeight = view.getHeight();
            }
        });
        //GestureDetector
        gestureDetector = new GestureDetector(getActivity(), new PlayerGestureListener());
        // Every touch on the root goes to the gesture detector. Lifting the finger hides the
        // volume and brightness panels and resets gestureMode, so the next scroll chooses its side
        // again.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //去除音量和亮度的显示
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureMode = 100;
                    rlVolume.setVisibility(View.GONE);
                    rlBright.setVisibility(View.GONE);
                }
                return gestureDetector.onTouchEvent(event);

            }
        });
        // Volume steps are absolute index values between 0 and this maximum of the music stream.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        //最大的声音
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // 课堂内容分为题目，音频视频文件，图片文件三种
        if (trcListBean.getContenType() != null
                && "1".equals(trcListBean.getContenType())) { // 课堂内容为题目，显示题目内容
            // Content type "1" marks a question page. Other pages are chosen by file URL: a video
            // extension, any other URL that is not the literal "null", or no file at all. The
            // audio block below runs afterwards and, when an audio URL is present, sets mediaType
            // to -10 even on a video page.
            mediaType = 1;
            ivTeachFile.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            rvQuestion.setVisibility(View.VISIBLE);
            // 显示答题记录
            GetTeachingRefItemLearningInfoEntity entity = new GetTeachingRefItemLearningInfoEntity();
            entity.setTeachingContentId(teachingContentId);
            entity.setTeachingRefLearningId(teachingRefLearningId);
            // loadLearningInfo runs before questionAdapter is assigned. The response is delivered
            // through the main thread's queue, so onNext cannot run until this method has returned
            // with the adapter set.
            loadLearningInfo(entity);
            layoutManager = new LinearLayoutManager(getActivity());
            questionAdapter = new TeachingRefItemAdapter(getActivity(), teachingRefId, teachingContentId, teachingRefLearningId);

            rvQuestion.setLayoutManager(layoutManager);
            rvQuestion.setAdapter(questionAdapter);
            // Touches on the question list are also fed to the gesture detector, so flings and
            // double taps over the questions still work.
            rvQuestion.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        } else {
            if (trcListBean.getFileUrl() != null && "mp4".equals(getFileType(trcListBean.getFileUrl()))) {
                // Pages other than question pages start with the forward gate open.
                allQuestionsAnswered = true;
                mediaType = 3;
                videoView.setVisibility(View.VISIBLE);
                setupVideoPlayer();
            } else if (trcListBean.getFileUrl() != null && !"null".equals(trcListBean.getFileUrl())) { // 课堂内容为图片文件，显示图片
                allQuestionsAnswered = true;
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(Drawables.ic_image_default);
                requestOptions.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
                    @Override
                    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
                        // Scales bitmaps wider than the image view down to its measured width,
                        // keeping the aspect ratio; narrower bitmaps are returned untouched. For
                        // example, a 2160x1440 bitmap in a 1080 px view becomes 1080x720. When the
                        // view has been unbound, the screen width is used instead.
                        int desWidth;
                        int desHeight;
                        if (ivTeachFile == null) {
                            desWidth = SizeUtil.getScreenWidth();

                        } else {
                            desWidth = ivTeachFile.getMeasuredWidth();
                        }
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        if (bitmapWidth == 0) {
                            return bitmap;
                        }
                        if (bitmapWidth < desWidth) {
                            return bitmap;
                        }
                        double fixedRatio = (double) bitmapHeight / (double) bitmapWidth;
                        desHeight = (int) (desWidth * fixedRatio);
                        //如果任何一个 为0 则不加载 直接返回
                        if (desHeight == 0 || desWidth == 0) {
                            return bitmap;
                        } else {
                            bitmap = Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, false);
                        }
                        return bitmap;
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }
                });

                // Appends a resize query for height 1440 to the file URL, then loads it with Glide
                // into the image view using the placeholder and the transform above.
                Glide.with(getActivity())
                        .load(trcListBean.getFileUrl()+"?x-oss-process=image/resize,h_1440")
                        .apply(requestOptions)
                        .into(ivTeachFile)
                ;
            } else { // 无多媒体文件，直接显示后续文字内容
                allQuestionsAnswered = true;
                ivTeachFile.setVisibility(View.GONE);
            }
        }
        // The teaching text is rendered as HTML in a scrollable TextView. The literal string
        // "null" counts as absent.
        if (trcListBean.getTeachingTxt() != null && !"null".equals(trcListBean.getTeachingTxt())) {
            tvTeachFile.setVisibility(View.VISIBLE);
            tvTeachFile.setText(Html.fromHtml(trcListBean.getTeachingTxt()));
            tvTeachFile.setMovementMethod(ScrollingMovementMethod.getInstance());

            tvTeachFile.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The text view receives the event first so it can scroll; the gesture
                    // detector then supplies the return value, so flings over the text still
                    // change pages.
                    tvTeachFile.onTouchEvent(event);
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
        // 音频
        if (trcListBean.getAudioFileUrl() != null && !"".equals(trcListBean.getAudioFileUrl())) {
            // mediaReady stays false until onPrepared runs. A file that already exists locally is
            // prepared directly; otherwise it is downloaded into the source directory first. A
            // download error only shows a toast and leaves mediaReady false.
            mediaReady = false;
            mediaType = -10;
            audioPlayer = new MediaPlayer();
            if (FileUtil.isSourceExist(trcListBean.getAudioFileUrl())) {
                // 已经下载到本地了在，直接加载本地
                preparePlayer(FileUtil.getSourceFileName(trcListBean.getAudioFileUrl()));
            } else {
                OkHttpUtils
                        .get()
                        .url(trcListBean.getAudioFileUrl())
                        .build()
                        .execute(new FileCallBack(FileUtil.getSourceDir(), FileUtil.getDestFileName(trcListBean.getAudioFileUrl())) {
                            @Override
                            public void onBefore(Request request, int id) {
                                super.onBefore(request, id);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtil.showShortToast("下载音频文件出错");
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                // The download can finish after the view has been destroyed;
                                // viewCreated stops a player from being prepared in that case.
                                if (viewCreated) {
                                    preparePlayer(response.getAbsolutePath());
                                }
                            }
                        });
            }
        }
        // 点击图片隐藏显示「左右滑动切换」
        ((TeachFileActivity) getActivity()).addTouchListener(activityTouchListener);

        // 显示笔记内容
        if (trcListBean.getIsPoint() != null && "1".equals(trcListBean.getIsPoint())) {
            // The note button is shown when the isPoint flag is "1". Tapping it opens a dialog
            // with the bean's note text.
            civNote.setVisibility(View.VISIBLE);
        }
        civNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NoteDialog dialog = new NoteDialog(getActivity());
                dialog.setNoteText(trcListBean.getNotePoint());
                dialog.setDismissClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The registration with SharedHolder, like the touch listener added to the activity above,
        // is undone in onDestroyView. viewCreated is set last, after every view has been wired.
        SharedHolder.getInstance().register(this);
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        // Tears down in this order: blocks late download callbacks, unregisters, releases the
        // audio player, stops the video, removes the updater, detaches from the activity, unbinds
        // the views, then cancels pending requests.
        super.onDestroyView();
        viewCreated = false;
        SharedHolder.getInstance().unregister(this);
        // reset followed by release frees the player. Setting the field to null makes later
        // visibility and resume checks skip the audio.
        if (audioPlayer != null) {
            audioPlayer.reset();
            audioPlayer.release();
            audioPlayer = null;
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (audioPlayer != null || videoView != null) {
            progressHandler.removeCallbacks(progressUpdater);
        }
        ((TeachFileActivity) getActivity()).removeTouchListener(activityTouchListener);
        unbinder.unbind();
        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }
        if (learningInfoSubscription != null) {
            learningInfoSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        // Acts only for the visible page. The video view's player is stopped and released, so
        // onResume rebuilds it through setupVideoPlayer, while the audio is only paused.
        super.onPause();
        // 暂停播放
        if (getUserVisibleHint()) {
            if (videoView != null || audioPlayer != null) {
                progressHandler.removeCallbacks(progressUpdater);
            }
            if (videoView != null && videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().stop();
                videoView.getMediaPlayer().release();
            }
            if (audioPlayer != null) {
                audioPlayer.pause();
            }
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                // The flag and icon are reset to the playing state to match the automatic start
                // that follows when the page resumes or becomes visible again.
                playing = true;
                ivPlay.setImageResource(Drawables.ic_pause);
            }
            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts media for the visible page. Audio continues from where onPause left it, while
        // the video is set up again from its URL.
        super.onResume();
        if (getUserVisibleHint()) {
            if (videoView != null && trcListBean.getFileUrl() != null && "mp4".equals(getFileType(trcListBean.getFileUrl()))) {
                setupVideoPlayer();
            }
            if (audioPlayer != null) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }
            if (videoView != null || audioPlayer != null) {
                progressHandler.post(progressUpdater);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible starts media from the beginning; becoming hidden pauses it, stops the
        // updater and resets the controls, so a page that leaves the screen stops playing.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (videoView != null) {
                // 视图已创建时重新加载视频
                if (viewCreated
                        && trcListBean != null && trcListBean.getFileUrl() != null && "mp4".equals(getFileType(trcListBean.getFileUrl()))) {
                    // Once the view exists, the video is rebuilt from its URL; otherwise the
                    // existing video view is rewound and started.
                    setupVideoPlayer();
                } else {
                    videoView.seekTo(0);
                    videoView.start();
                    tvRight.clearAnimation();
                }
            }
            if (audioPlayer != null) {
                // Audio restarts from 0 each time the page becomes visible, even if it had stopped
                // partway through.
                audioPlayer.seekTo(0);
                audioPlayer.start();
                tvRight.clearAnimation();
            }
            if (videoView != null || audioPlayer != null) {
                progressHandler.post(progressUpdater);
            }
        } else {
            if (videoView != null || audioPlayer != null) {
                progressHandler.removeCallbacks(progressUpdater);
            }
            if (videoView != null) {
                videoView.pause();
            }
            if (audioPlayer != null) {
                audioPlayer.pause();
            }
            if (ivPlay != null) {
                ivPlay.setVisibility(View.GONE);
                playing = true;
                ivPlay.setImageResource(Drawables.ic_pause);
            }
            if (llMediacontroller != null) {
                llMediacontroller.setVisibility(View.GONE);
            }
        }
    }

    private void setupVideoPlayer() {
        // The file URL is rewritten by the application's proxy before playback. This method runs
        // from onCreateView, onResume and setUserVisibleHint, and each call rebinds the seek bar
        // to the video view's current player.
        String url = LCApplication.getProxy(getActivity())
                .getProxyUrl(trcListBean.getFileUrl());
        // Set before the source, so a source that cannot be read is reported too.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtil.showShortToast("视频文件无法播放");
                return true;
            }
        });
        videoView.setVideoUri(Uri.parse(url));
        seekbarMediacontroller.setOnSeekBarChangeListener(seekBarListener);
        seekbarMediacontroller.setMax(1000);
        setMediaPlayer(videoView.getMediaPlayer());
        videoView.setOnBufferingUpdateListener(this);

        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // On the first rendered frame, the video view's background is cleared to colour 0,
                // which is transparent. Only that info event is reported as handled.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        boolean videoPlayerRenderingStart = false;
                        switch (what) {
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                videoView.setBackgroundColor(0);
                                videoPlayerRenderingStart = true;
                                break;
                        }
                        return videoPlayerRenderingStart;
                    }
                });
                // Starts playback only when the page is visible; a hidden page waits for
                // setUserVisibleHint.
                if (getUserVisibleHint()) {
                    videoView.start();
                    tvRight.clearAnimation();
                    progressHandler.post(progressUpdater);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The same end-of-playback handling as the audio player: arrows shown, right label
                // blinking, player rewound and paused with the play icon.
                llLeft.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.VISIBLE);
                tvRight.startAnimation(blinkAnimation);
                mp.seekTo(0);
                mp.pause();
                playing = false;
                ivPlay.setImageResource(Drawables.ic_play);
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe
    public void answerLearningItem(AnswerLearningItemEvent event) {
        // For the visible page, takes the answered state from the event. If turnPage is set, it
        // saves, moves on, and clears the flag on the event object.
        if (this.getUserVisibleHint()) {
            allQuestionsAnswered = event.answered;
            if (event.turnPage) { // 回答完最后一个题目后，自动跳转下页，在fragment之间通知
                saveAndGoNext();
                event.turnPage = false; // 保证不会多次调用此方法
            }
        }
    }

    /**
     * Goes back one page without any check, like a right fling.
     */
    @OnClick(R2.id.ll_left)
    public void onLlLeftClicked() {
        ((TeachFileActivity) getActivity()).onPageChanged(currentPageNo - 2);

    }

    @OnClick(R2.id.ll_right)
    public void onLlRightClicked() {
        // Saves and moves on when all answers are in; otherwise shows the toast.
        if (allQuestionsAnswered) {
            saveAndGoNext();
        } else {
            ToastUtil.showShortToast("要进行完答题才可以到下一页哟！");
        }
    }

    @OnClick(R2.id.iv_play)
    public void onIvPlayClicked() {
        // The same toggle as onDoubleTap, applied to the video or the audio according to
        // mediaType. On pages without media, only the icon, the flag and the timers change.
        if (playing) {
            hideControlsHandler.removeMessages(1);
            progressHandler.removeCallbacks(progressUpdater);
            playing = false;
            ivPlay.setImageResource(Drawables.ic_play);
            if (mediaType == 3) {
                videoView.pause();
            } else if (mediaType == -10) {
                audioPlayer.pause();
            }
        } else {
            hideControlsHandler.sendEmptyMessageDelayed(1, 2000);
            progressHandler.post(progressUpdater);
            playing = true;
            ivPlay.setImageResource(Drawables.ic_pause);
            if (mediaType == 3) {
                videoView.start();
                tvRight.clearAnimation();
            } else if (mediaType == -10) {
                audioPlayer.start();
                tvRight.clearAnimation();
            }

        }
    }
}
