/*
 * Runs a paged lesson reader: it fetches a teaching reference from CourseService, builds one
 * TeachFileFragment per page into a ViewPager with a matching thumbnail list in a drawer, and
 * counts learning time with a one-second timer. Control runs from onCreate through the optional
 * guide to loadTeachingRef. From there resumeLearning either asks whether to restart or continue,
 * or goes straight to initPager and goToPage. Pages past maxUnlockedPage stay locked until
 * unlockPage raises it. Leaving by back, or paging one past the last page, saves progress through
 * updateLearning and may open the completion dialog; backPressCount gates that flow so only its
 * first increment starts it, and finishChoice tells updateLearning whether to finish or reload.
 * Other components reach it through SharedHolder events and the public unlockPage, onPageChanged,
 * getLearningSeconds and touch listener methods.
 */
package com.fenvonia.modulecourse.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.TeachFileScanAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.dialog.BackHintDialog;
import com.fenvonia.modulecourse.dialog.CompleteDialog;
import com.fenvonia.modulecourse.dialog.LearningTipDialog;
import com.fenvonia.modulecourse.dialog.SelectTeachingRefForLearningDialog;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;
import com.fenvonia.modulecourse.fragment.TeachFileFragment;
import com.fenvonia.modulecourse.view.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.Subscriber;

import api.CourseService;
import org.greenrobot.eventbus.Subscribe;
import w4.DrawerDragStateEvent;
import courseevent.RefreshTeachingRefEvent;
import w4.TurnPageEvent;
import event.SelectTeachingRefForLearningEvent;
import event.TurnToPageEvent;
import listener.ItemClickListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.shared.SharedHolder;

/**
 * Shared mutable state (currentPage, maxUnlockedPage, learningSeconds, backPressCount,
 * finishChoice) is read and written only on the main thread, because every Rx chain here observes
 * on AndroidSchedulers.mainThread() and the timer Handler is built on the activity's thread.
 */
public class TeachFileActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_items)
    RecyclerView rvScan;
    @BindView(R2.id.vp_teach_file)
    ViewPager vpTeachFile;
    @BindView(R2.id.dl_activity_teach_file)
    DrawerLayout dlActivityTeachFile;
    @BindView(R2.id.iv_drawer_drager)
    ImageView ivDrawerDrager;
    @BindView(R2.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R2.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R2.id.checkBox_no_remind)
    CheckBox checkBoxNoRemind;
    @BindView(R2.id.tv_close)
    TextView tvClose;
    @BindView(R2.id.ll_head_bar)
    LinearLayout llHeadBar;
    @BindView(R2.id.rl_drawer_right)
    RelativeLayout rlDrawerRight;
    private TeachFileScanAdapter scanAdapter;
    /**
     * Rebuilt by every initPager call, so it always serves the fragments list of the latest load.
     */
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    /**
     * Bumped once per initPager; its value goes into the high 32 bits of each item id so the pager
     * treats pages of a new load as new items instead of reusing fragments cached by position.
     */
    private int pagerGeneration = 0;
    private List<Fragment> fragments;
    private List<SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean> trcList;
    /**
     * Highest page index the reader may jump to; initPager resets it to currentPage and unlockPage
     * only ever raises it.
     */
    private int maxUnlockedPage;
    private String planName;
    private String teachingRefId;
    private int teachingNo;
    /**
     * Mirrors the guide checkbox; it is written to preferences only when the guide's close button
     * is pressed.
     */
    private boolean noRemind = false;
    private int currentPage = 0;
    private boolean headBarVisible = false;

    private CourseService teachingApi;
    private DrawerLayout.DrawerState mState = DrawerLayout.DrawerState.COLLAPSED;
    /**
     * Seconds shown in tv_time and sent with every save; the timer raises it by one per second and
     * loadTeachingRef overwrites it with the server value.
     */
    private long learningSeconds = 0;
    /**
     * Works as a gate rather than a plain count: the save-and-dialog flows in onBackPressed and
     * onPageChanged run only when it reaches exactly 1, and the dialog cancel buttons and failure
     * paths set it back to 0 so the flow can run again.
     */
    private int backPressCount = 0;        //返回键点击次数
    private String teachingRefLearningId;
    /**
     * Set to "yes" or "no" by the completion dialog buttons and read after the save in
     * updateLearning; "no" is cleared to "" after reloading.
     */
    private String finishChoice;        //学习完成时的选择
    private String learningStatus;

    @Override
    protected void

    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modulecourse_act_teach_file);
        ButterKnife.bind(this);
        // Fullscreen plus keep-screen-on so the display stays lit while the timer counts reading
        // time.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        teachingRefId = getIntent().getStringExtra("teachingRefId");
        // Falls back to 1 when the launching intent carries no teachingNo.
        teachingNo = getIntent().getIntExtra("teachingNo", 1);
        planName = getIntent().getStringExtra("planName");
        scanAdapter = new TeachFileScanAdapter(this);
        rvScan.setAdapter(scanAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvScan.setLayoutManager(llm);
        tvPlanName.setText(planName);

        rvScan.addOnItemTouchListener(new ItemClickListener(rvScan) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                TeachFileScanAdapter.TeachFileScanViewHolder holder = (TeachFileScanAdapter.TeachFileScanViewHolder) vh;
                // A tap on the thumbnail one past the unlocked range would be refused by goToPage,
                // so the last unlocked page is shown instead and a next-page TurnPageEvent
                // carrying that index is posted. Example: maxUnlockedPage 3 and a tap on 4 gives
                // goToPage(3) plus an event with index 3. Any other tap goes through goToPage,
                // which toasts for locked pages.
                if (holder.position == maxUnlockedPage + 1) {
                    goToPage(maxUnlockedPage);
                    SharedHolder.getInstance().post(new TurnPageEvent(TurnPageEvent.TYPE_NEXT_PAGE, maxUnlockedPage));
                } else {
                    goToPage(holder.position);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Must be created before the guide check below, because dismissGuide calls
        // loadTeachingRef, which uses teachingApi straight away.
        teachingApi = HttpMethod.getInstance(this).create(CourseService.class);

        //是否显示 引导页
        if (PreferencesUtils.getPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind")) {
            // With the no-remind preference set, the guide is skipped and loading starts at once;
            // otherwise the lesson view stays hidden and nothing loads until the guide's close
            // button runs dismissGuide.
            dismissGuide();
        } else {
            dlActivityTeachFile.setVisibility(View.GONE);
            rlGuide.setVisibility(View.VISIBLE);
        }
        checkBoxNoRemind.setOnCheckedChangeListener((buttonView, isChecked) -> noRemind = isChecked);

        // Registers for the @Subscribe methods below; onDestroy unregisters.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending timer tick so no callback touches views after destruction.
        timerHandler.removeCallbacks(timerTask);
        SharedHolder.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void selectTeachingRefForLearning(SelectTeachingRefForLearningEvent event) {
        // Reloads with the current teachingRefId, which showCompleteDialog may already have
        // switched to the next lesson.
        loadTeachingRef();
    }

    @Subscribe
    public void turnToPage(TurnToPageEvent event) {
        goToPage(event.position);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        // onBackPressed increments backPressCount itself and this handler increments it again, so
        // after a tap here the count is at least 2 until a dialog cancel or a failure resets it to
        // 0.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        onBackPressed();
        backPressCount++;
    }

    @OnClick(R2.id.tv_close)
    public void onTvCloseClicked() {
        // The preference is written only when the box is checked; unchecked, the guide shows again
        // next time.
        if (noRemind) {
            PreferencesUtils.putPermanentBoolean(LCApplication.getContext(), "teachFileNoRemind", true);
        }
        dismissGuide();
    }

    @OnClick(R2.id.iv_drawer_drager)
    public void onIvDrawerDragerClicked() {
        dlActivityTeachFile.toggle();
        // The state is read after toggle(), so the icon and the DrawerDragStateEvent flag (true
        // for expanded) match the drawer's new position.
        switch (dlActivityTeachFile.getState()) {
            case EXPANDED:
                mState = DrawerLayout.DrawerState.EXPANDED;
                ivDrawerDrager.setImageResource(R.drawable.modulecourse_pull_drawer_drager_left);
                SharedHolder.getInstance().post(new DrawerDragStateEvent(true));
                break;
            case COLLAPSED:
                mState = DrawerLayout.DrawerState.COLLAPSED;
                ivDrawerDrager.setImageResource(R.drawable.modulecourse_pull_drawer_drager_right);
                SharedHolder.getInstance().post(new DrawerDragStateEvent(false));
                break;
        }
    }

    /**
     * 完成学习弹框
     */
    private void showCompleteDialog(GetTeachingRefAllItemLearningInfoEntity entity) {
        // Fetches the per-item results for this learning record and, on result "00", shows the
        // completion dialog with accuracy and time. Closing the dialog saves progress with status
        // "1". After that, updateLearning acts on finishChoice.
        Subscription subscription = teachingApi.getTeachingRefAllItemLearningInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetTeachingRefAllItemLearningInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resets the gate so a later back press or end-of-pages swipe can retry.
                        backPressCount = 0;
                    }

                    @Override
                    public void onNext(GetTeachingRefAllItemLearningInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            final CompleteDialog dialog = new CompleteDialog(TeachFileActivity.this);
                            // Counts items whose right flag is "1"; an empty or missing list is
                            // shown as 100%.
                            if (bean.getAllItemList() != null && !bean.getAllItemList().isEmpty()) {
                                List<GetTeachingRefAllItemLearningInfoBean.AllItemListBean> allItemList = bean.getAllItemList();
                                int correctCount = 0;     //正确题目个数
                                for (GetTeachingRefAllItemLearningInfoBean.AllItemListBean allItemListBean : allItemList) {
                                    if (allItemListBean.getRight() != null && "1".equals(allItemListBean.getRight())) {
                                        correctCount++;
                                    }
                                }
                                // Integer division truncates: 2 correct of 3 gives 200 / 3 = 66,
                                // shown as 66%.
                                int correctRate = correctCount * 100 / allItemList.size();        //正确率
                                dialog.setAccuracy("正确率：" + correctRate + "%");
                            } else {
                                dialog.setAccuracy("正确率：100%");
                            }
                            // Without a target lesson the next-class button is hidden, leaving
                            // only the finish choice.
                            if (bean.getTargetTeachingRefId() == null) {
                                //如果获取不到 targetTeachingRefId 字段，将“下一课”按钮隐藏
                                dialog.hideNextClass();
                            }
                            // Narrowed copy of the field taken when the dialog opens; both the
                            // time text and the save on dismiss use this value, not ticks counted
                            // later.
                            final int learningSeconds = (int) TeachFileActivity.this.learningSeconds;
                            dialog.setTime("学习用时：" + TimeUtil.sessionTime(learningSeconds));
                            // Not cancelable, so the dialog closes only through its two buttons,
                            // and every close goes through the dismiss listener below.
                            dialog.setCancelable(false);
                            dialog.setCompleteStudyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // "yes" makes updateLearning post RefreshTeachingRefEvent and
                                    // finish once the save succeeds.
                                    finishChoice = "yes";
                                    backPressCount = 0;
                                }
                            });
                            dialog.setNextClassClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // "no" makes updateLearning reload, which loads the target
                                    // lesson because the dismiss listener switches teachingRefId.
                                    finishChoice = "no";
                                    backPressCount = 0;
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // The save entity takes the old teachingRefId before the field
                                    // is switched on the following lines, so progress is stored
                                    // against the finished lesson.
                                    UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
                                    entity.setCurrentPageNo(String.valueOf(currentPage));
                                    entity.setLearningSeconds(learningSeconds);
                                    entity.setLearningStatus("1");
                                    entity.setTeachingRefId(teachingRefId);
                                    entity.setTeachingRefLearningId(teachingRefLearningId);
                                    updateLearning(entity);
                                    // May become null when the server sent no target; the
                                    // next-class button was hidden in that case.
                                    teachingRefId = bean.getTargetTeachingRefId();
                                }
                            });
                            dialog.show();
                        } else {
                            // A non-"00" result shows no dialog and reopens the gate.
                            backPressCount = 0;
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds one fragment per trcList entry, each given its page bean, learning id and
     * teachingRefId, then installs a fresh adapter. It unlocks up to currentPage and restarts the
     * timer. teachingRefLearningId must already be set, as loadTeachingRef does before calling
     * resumeLearning.
     */
    private void initPager() {
        fragments = new ArrayList<>();
        for (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean tb : trcList) {
            Fragment fragment = new TeachFileFragment();
            Bundle b = new Bundle();
            b.putParcelable("trcListBean", tb);
            b.putString("teachingRefLearningId", teachingRefLearningId);
            b.putString("teachingRefId", teachingRefId);
            fragment.setArguments(b);
            fragments.add(fragment);
        }
        // The int counter is widened to long so the shift in getItemId keeps its bits.
        final long generation = ++pagerGeneration;
        pagerAdapter = new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Example: generation 2, position 3 gives (2 << 32) + 3 = 8589934595, which
                // differs from every id of generation 1.
                return (generation << 32) + position;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpTeachFile.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive.
        vpTeachFile.setOffscreenPageLimit(2);
        // The resumed page becomes the furthest unlocked one, so earlier pages are reachable and
        // later ones wait for unlockPage.
        maxUnlockedPage = currentPage;
        scanAdapter.setUnlockedIndex(maxUnlockedPage);
        vpTeachFile.setCurrentItem(currentPage);
        // Removing first leaves exactly one one-second chain even if onResume already started one.
        timerHandler.removeCallbacks(timerTask);
        timerHandler.post(timerTask);
    }

    /**
     * 设置教学册数据
     */
    private void loadTeachingRef() {
        // Asks the server for the lesson and the user's saved progress. It restores page, seconds
        // and status, fills the thumbnail list, then hands off to resumeLearning. Only the "00"
        // result with a non-null page list reaches the pager; other results show the server
        // message, and request errors are ignored.
        SelectTeachingRefForLearningEntity entity = new SelectTeachingRefForLearningEntity();
        entity.setTeachingRefId(teachingRefId);
        Subscription subscription = teachingApi.selectTeachingRefForLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectTeachingRefForLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SelectTeachingRefForLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingRefLearning() != null) {
                                tvPlanName.setText(bean.getTeachingRefDto().getPlanName());
                                SelectTeachingRefForLearningBean.TeachingRefLearningBean learningBean = bean.getTeachingRefLearning();
                                //首先获取用户上次的学习页码
                                if (learningBean.getCurrentPageNo() != null) {
                                    // The saved page is used only when the server returns one.
                                    // Otherwise the lesson starts at page 0.
                                    currentPage = Integer.parseInt(learningBean.getCurrentPageNo());
                                    // Thumbnail highlight and scroll follow the saved page before
                                    // the pager exists.
                                    scanAdapter.setSelectedIndex(currentPage);
                                    rvScan.scrollToPosition(currentPage);
                                } else {
                                    currentPage = 0;
                                }
                                //获取用户学习时间
                                learningSeconds = Integer.parseInt(learningBean.getLearningSeconds());
                                // Seconds come back as a string and are parsed; the timer keeps
                                // counting from this value.
                                tvTime.setText(TimeUtil.timeText2(learningSeconds));
                                //获取用户学习状态
                                learningStatus = learningBean.getLearningStatus();
                            }
                            // The pager is built only when the page list is present; without it
                            // trcList stays as it was and goToPage keeps refusing.
                            if (bean.getTeachingRefDto() != null) {
                                if (bean.getTeachingRefDto().getTrcList() != null) {
                                    trcList = bean.getTeachingRefDto().getTrcList();
                                    scanAdapter.setItems(trcList);
                                    // Set before resumeLearning because initPager copies it into
                                    // each fragment's arguments.
                                    teachingRefLearningId = bean.getTeachingRefLearning() != null ? bean.getTeachingRefLearning().getTeachingRefLearningId() : null;
                                    //判断学习页码是否为初始页码，如果不是，弹框，询问用户
                                    resumeLearning();
                                }
                            }
                        } else {
                            ToastUtil.showLongToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 恢复上次学习进度
     */
    private void resumeLearning() {
        // A saved page other than 0 triggers the continue-or-restart dialog; the text is 1-based,
        // so a saved page 4 reads as page 5. Both buttons end by dismissing the dialog, and the
        // dismiss listener builds the pager at currentPage.
        if (currentPage != 0) {
            final LearningTipDialog tipDialog = new LearningTipDialog(TeachFileActivity.this);
            tipDialog.setDialogTitle("该课上次您学到第" + (currentPage + 1) + "页，还没学习完哦～～");
            tipDialog.setRestartClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新开始学习，更新页码学习信息
                    learningSeconds = 0;
                    // Restart resets the time at once, before the server confirms.
                    tvTime.setText(TimeUtil.timeText2(learningSeconds));
                    UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
                    // Saves page "0" and status "0" so the server record starts over too.
                    entity.setActionFlg("0");
                    entity.setCurrentPageNo("0");
                    entity.setLearningSeconds(learningSeconds);
                    entity.setLearningStatus("0");
                    entity.setTeachingRefId(teachingRefId);
                    entity.setTeachingRefLearningId(teachingRefLearningId);
                    Subscription subscription = teachingApi.updateTeachingRefLearning(entity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(UpdateTeachingRefLearningBean bean) {
                                    // currentPage is cleared before dismiss() because dismissing
                                    // runs initPager and goToPage(currentPage), which must start
                                    // at page 0. Only onNext dismisses, so a failed request leaves
                                    // the tip dialog open.
                                    currentPage = 0;
                                    tipDialog.dismiss();
                                    // Result "17" offers reloading the lesson or leaving the
                                    // activity.
                                    if ("17".equals(bean.getResultCd())) {
                                        final SelectTeachingRefForLearningDialog dialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
                                        dialog.setCancelable(false);
                                        dialog.setOnRestartClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                loadTeachingRef();
                                            }
                                        });
                                        dialog.setOnBackClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                        dialog.show();
                                    }
                                }
                            });
                    compositeSubscription.add(subscription);
                }
            });
            tipDialog.setContinueClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue keeps the saved currentPage, so the pager opens where the user
                    // stopped.
                    tipDialog.dismiss();
                }
            });
            tipDialog.show();
            // Set after show() but before any button can dismiss, so both choices reach this
            // listener.
            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    initPager();
                    goToPage(currentPage);
                }
            });
        } else {
            // With no saved progress the pager opens on page 0 without a prompt.
            initPager();
            goToPage(0);
        }
    }

    private void goToPage(int target) {
        // Accepts only 0 through maxUnlockedPage and only after trcList has loaded; anything else
        // shows a "not learned this page yet" toast. Example: maxUnlockedPage 2 allows 0 to 2,
        // while 3 or -1 toasts. The thumbnail list and pager are moved without animation.
        if (target <= maxUnlockedPage && trcList != null && target >= 0) {
            currentPage = target;
            scanAdapter.setSelectedIndex(currentPage);
            rvScan.scrollToPosition(currentPage);
            vpTeachFile.setCurrentItem(currentPage, false);
        } else {
            ToastUtil.showShortToast("您还没有学到这个页面");
        }
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    /**
     * Raises the unlocked limit only forward and only to an index inside the page list, returning
     * whether it changed. Example with 5 pages and limit 2: unlockPage(3) returns true, a second
     * unlockPage(3) returns false and unlockPage(5) returns false. It dereferences trcList, so it
     * needs a finished load.
     */
    public boolean unlockPage(int index) {
        if (index < trcList.size() && index > maxUnlockedPage) {
            maxUnlockedPage = index;
            scanAdapter.setUnlockedIndex(maxUnlockedPage);
            return true;
        }
        return false;
    }

    /**
     * A valid index goes through goToPage. An index equal to the page count means paging past the
     * last page: if the last fragment is answered, the gate is raised and its first pass opens the
     * completion dialog. Example with 5 pages: index 5 checks the fragment at index 4.
     */
    public void onPageChanged(int newIndex) {
        if (newIndex < trcList.size() && newIndex >= 0) {
            goToPage(newIndex);
        }
        if (newIndex == trcList.size()) {
            // pagerAdapter.getItem returns the fragment from the fragments list, the same instance
            // the pager shows.
            TeachFileFragment fragment = (TeachFileFragment) (pagerAdapter.getItem(newIndex - 1));
            if (fragment.isAnswered()) {
                backPressCount++;
                if (backPressCount == 1) {
                    GetTeachingRefAllItemLearningInfoEntity infoEntity = new GetTeachingRefAllItemLearningInfoEntity();
                    infoEntity.setTeachingRefLearningId(teachingRefLearningId);
                    infoEntity.setTeachingRefId(teachingRefId);
                    showCompleteDialog(infoEntity);
                }
            }
        }
    }

    /**
     * Each run adds one second, refreshes the label and posts itself again after 1000 ms; onPause
     * removes it, onResume and initPager restart it.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            learningSeconds++;
            tvTime.setText(TimeUtil.timeText2(learningSeconds));
            timerHandler.postDelayed(this, 1000);
        }
    };
    /**
     * Created with the activity on the main thread, so ticks run there and may touch views.
     */
    private Handler timerHandler = new Handler();

    /**
     * Any message hides the head bar; the code uses message what 0 both to schedule and to cancel
     * the hide.
     */
    private class HeadBarHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            headBarVisible = false;
            llHeadBar.setVisibility(View.GONE);
        }
    }

    private HeadBarHandler headBarHandler = new HeadBarHandler();

    /**
     * Every touch passes to each registered listener before normal dispatch, and their return
     * values are ignored.
     */
    private ArrayList<TouchListener> touchListeners = new ArrayList<>();

    public void addTouchListener(TouchListener l) {
        touchListeners.add(l);
    }

    public void removeTouchListener(TouchListener l) {
        touchListeners.remove(l);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (TouchListener l : touchListeners) {
            l.handleTouch(ev);
        }
        // Dispatch continues normally whatever the listeners do.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int headBarLocation[] = new int[2];
        llHeadBar.getLocationOnScreen(headBarLocation);
        int drawerLocation[] = new int[2];
        ivDrawerDrager.getLocationOnScreen(drawerLocation);
        int drawerRightLocation[] = new int[2];
        rlDrawerRight.getLocationOnScreen(drawerRightLocation);
        if (headBarLocation[0] < event.getRawX() && event.getRawX() < headBarLocation[0] + llHeadBar.getWidth() &&
                headBarLocation[1] < event.getRawY() && event.getRawY() < headBarLocation[1] + llHeadBar.getHeight() ||
                drawerLocation[0] < event.getRawX() && event.getRawX() < drawerLocation[0] + ivDrawerDrager.getWidth() &&
                        drawerLocation[1] < event.getRawY() && event.getRawY() < drawerLocation[1] + ivDrawerDrager.getHeight() ||
                drawerRightLocation[0] < event.getRawX() && event.getRawX() < drawerRightLocation[0] + rlDrawerRight.getWidth() &&
                        drawerRightLocation[1] < event.getRawY() && event.getRawY() < drawerRightLocation[1] + rlDrawerRight.getHeight()
        ) {
            // User touched head bar or drawer.
            headBarHandler.removeMessages(0);
            // Removing first keeps a single pending hide, so the two seconds count from the latest
            // touch.
            headBarHandler.sendEmptyMessageDelayed(0, 2000);
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // User touched main area.
            dlActivityTeachFile.setState(DrawerLayout.DrawerState.COLLAPSED);
            ivDrawerDrager.setImageResource(R.drawable.modulecourse_pull_drawer_drager_right);
            SharedHolder.getInstance().post(new DrawerDragStateEvent(false));
            // Showing the bar schedules an automatic hide after 2000 ms; hiding it cancels that
            // pending message.
            if (headBarVisible) {
                headBarVisible = false;
                llHeadBar.setVisibility(View.GONE);
                headBarHandler.removeMessages(0);
            } else {
                headBarVisible = true;
                llHeadBar.setVisibility(View.VISIBLE);
                headBarHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Loading starts only here, so data never loads while the guide covers the screen.
     */
    private void dismissGuide() {
        dlActivityTeachFile.setVisibility(View.VISIBLE);
        rlGuide.setVisibility(View.GONE);
        loadTeachingRef();
    }

    public interface TouchListener {
        /**
         * The boolean result is not read by dispatchTouchEvent.
         */
        public boolean handleTouch(MotionEvent ev);
    }

    //更新学习数据
    private void updateLearning(UpdateTeachingRefLearningEntity entity) {
        Subscription subscription = teachingApi.updateTeachingRefLearning(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<UpdateTeachingRefLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        backPressCount = 0;
                        ToastUtil.showShortToast("学习进度保存失败");
                    }

                    @Override
                    public void onNext(UpdateTeachingRefLearningBean bean) {
                        if ("17".equals(bean.getResultCd())) {
                            final SelectTeachingRefForLearningDialog dialog = new SelectTeachingRefForLearningDialog(TeachFileActivity.this);
                            dialog.setOnRestartClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    loadTeachingRef();
                                }
                            });
                            dialog.setOnBackClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            dialog.show();
                        } else if ("00".equals(bean.getResultCd())) {
                            if ("yes".equals(finishChoice)) {
                                SharedHolder.getInstance().post(new RefreshTeachingRefEvent());
                                finish();
                            } else if ("no".equals(finishChoice)) {
                                loadTeachingRef();
                                finishChoice = "";
                            }
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onBackPressed() {
        backPressCount++;
        if (trcList != null) {
            if (backPressCount == 1) {
                UpdateTeachingRefLearningEntity entity = new UpdateTeachingRefLearningEntity();
                // Stores the furthest unlocked page rather than the one on screen, so the next
                // resume starts at the furthest point reached.
                entity.setCurrentPageNo(String.valueOf(maxUnlockedPage));
                entity.setLearningSeconds(learningSeconds);
                entity.setLearningStatus("0");
                entity.setTeachingRefId(teachingRefId);
                entity.setTeachingRefLearningId(teachingRefLearningId);
                updateLearning(entity);
                // On the last page with an answer, the completion dialog follows this save, and
                // closing it saves again with status "1".
                if (maxUnlockedPage == trcList.size() - 1) {
                    TeachFileFragment fragment = (TeachFileFragment) (pagerAdapter.getItem(trcList.size() - 1));
                    if (fragment.isAnswered()) {
                        GetTeachingRefAllItemLearningInfoEntity infoEntity = new GetTeachingRefAllItemLearningInfoEntity();
                        infoEntity.setTeachingRefLearningId(teachingRefLearningId);
                        infoEntity.setTeachingRefId(teachingRefId);
                        showCompleteDialog(infoEntity);
                    } else {
                        final BackHintDialog backHintDialog = new BackHintDialog(this);
                        // The page number is 1-based: maxUnlockedPage 2 reads as page 3.
                        backHintDialog.setDialogTitle("您本次学习用时" + TimeUtil.timeText(learningSeconds) + "，学到了第" + (maxUnlockedPage + 1) + "页，还没学完呢，是要先走吗？");
                        backHintDialog.setCancelable(false);
                        backHintDialog.setBackClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backHintDialog.dismiss();
                                finish();
                            }
                        });
                        backHintDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                backHintDialog.dismiss();
                                // Cancel reopens the gate so the next back press saves and asks
                                // again.
                                backPressCount = 0;
                            }
                        });
                        backHintDialog.show();
                    }
                } else {
                    BackHintDialog backHintDialog = new BackHintDialog(this);
                    backHintDialog.setDialogTitle("您本次学习用时" + TimeUtil.timeText(learningSeconds) + "，学到了第" + (maxUnlockedPage + 1) + "页，还没学完呢，是要先走吗？");
                    backHintDialog.setCancelable(false);
                    backHintDialog.setBackClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backHintDialog.dismiss();
                            finish();
                        }
                    });
                    backHintDialog.setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            backHintDialog.dismiss();
                            backPressCount = 0;
                        }
                    });
                    backHintDialog.show();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops counting while the screen is not in the foreground, so background time is not
        // added.
        timerHandler.removeCallbacks(timerTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first prevents a second chain. Ticks counted before the first load finishes are
        // overwritten by the server value in loadTeachingRef.
        timerHandler.removeCallbacks(timerTask);
        timerHandler.post(timerTask);
    }
}
