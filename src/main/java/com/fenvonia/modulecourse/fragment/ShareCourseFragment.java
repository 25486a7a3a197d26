/*
 * Builds the shared-course screen. onCreateView binds the views, attaches adapters to three lists,
 * and starts six independent requests that fill the banner, the monthly study count, the three
 * strong-push images, the category grid and the course list, plus a real-name check that may show
 * a dialog. Each request is read on an io thread, delivered on the main thread, and added to the
 * host BaseActivity's compositeSubscription, so the host must be a BaseActivity. A result code of
 * "00" means success, and four of the handlers call ReLoginUtil.reLogin() on "91". The fragment is
 * registered with SharedHolder from the end of onCreateView until onDestroyView, so it can receive
 * MemberLearningTaskEvent and post TurnToHomeworkEvent.
 */
package com.fenvonia.modulecourse.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.modulecourse.activity.AllCourseActivity;
import com.fenvonia.modulecourse.activity.ShareCourseSearchActivity;
import com.fenvonia.modulecourse.activity.ShareCourseSeeActivity;
import com.fenvonia.modulecourse.activity.TypeCourseActivity;
import com.fenvonia.modulecourse.activity.WebViewActivity;
import com.fenvonia.modulecourse.adapter.CourseModuleAdapter;
import com.fenvonia.modulecourse.adapter.MonthStudyAdapter;
import com.fenvonia.modulecourse.adapter.ShareCourseAdapter;
import com.fenvonia.modulecourse.bean.GetMemberLearningTaskBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.bean.SelectMemberInfoBean;
import com.fenvonia.modulecourse.dialog.IdentityAuthenticationDialog;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

import com.youth.banner.listener.OnBannerListener;

import com.bumptech.glide.Glide;

import com.youth.banner.BannerConfig;

import api.CourseService;

import com.bumptech.glide.request.RequestOptions;

import com.youth.banner.Transformer;

import app.shared.SharedHolder;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import router.ArouterHelper;

import listener.ItemClickListener;

import taskevent.MemberLearningTaskEvent;

import event.TurnToHomeworkEvent;

import org.greenrobot.eventbus.Subscribe;

import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;

/**
 * 共享课程页面
 */
public class ShareCourseFragment extends Fragment implements OnBannerListener {
    @BindView(Ids.banner)
    Banner banner;
    @BindView(Ids.rv_month_study)
    RecyclerView rvMonthStudy;
    @BindView(Ids.ll_learning_month)
    LinearLayout llLearningMonth;
    @BindView(Ids.iv_strong_push_one)
    ImageView ivStrongPushOne;
    @BindView(Ids.iv_strong_push_two)
    ImageView ivStrongPushTwo;
    @BindView(Ids.iv_strong_push_three)
    ImageView ivStrongPushThree;
    @BindView(Ids.tv_all_course)
    TextView tvAllCourse;
    @BindView(Ids.rv_course_module)
    RecyclerView rvCourseModule;
    @BindView(Ids.rv_fragment_class_course)
    RecyclerView rvFragmentClassCourse;
    @BindView(Ids.tv_search_course)
    TextView tvSearchCourse;
    @BindView(Ids.ll_course)
    LinearLayout llCourse;
    @BindView(Ids.view)
    View view;
    /**
     * Layout managers and adapters are created in onCreateView before any request starts, because
     * the response handlers write straight into the adapters.
     */
    private LinearLayoutManager shareCourseLayoutManager;
    private ShareCourseAdapter shareCourseAdapter;
    private CourseModuleAdapter courseModuleAdapter;
    private LinearLayoutManager monthStudyLayoutManager;
    private MonthStudyAdapter monthStudyAdapter;

    /**
     * Set in onCreateView before the load calls there, and every load method dereferences it, so
     * none of them may run earlier.
     */
    private CourseService apiService;
    Unbinder unbinder;
    /**
     * jumpTypes, imageUrls and jumpUrls are parallel lists, where index i describes banner slide
     * i. They stay null until the first successful banner response and are replaced whole on each
     * one.
     */
    private List<String> jumpTypes;
    private List<String> imageUrls;
    private List<String> jumpUrls;
    /**
     * Holds the strong-push items, and is null until that response succeeds. The click handlers
     * check for null and for size before indexing into it.
     */
    private List<GetSliderImgsBean.DataBean> sliderItems;
    /**
     * The banner delay as the server sends it, a string such as "3000". setupBanner parses it as
     * milliseconds.
     */
    private String speed;

    //检查身份证认证情况接口
    private void checkIdentityAuthentication() {
        // Acts only on code "00". A member status of "0", "2" or null shows the real-name dialog,
        // and any other status does nothing. Code "91" forces a re-login, and any other code or an
        // error is silently dropped.
        Subscription s = apiService.selectMemberInfo(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SelectMemberInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SelectMemberInfoBean selectMemberInfoBean) {
                if ("00".equals(selectMemberInfoBean.getResultCd())) {
                    // The literal comes first in each equals call, so a null status does not throw
                    // and falls through to the third test.
                    if ("0".equals(selectMemberInfoBean.getMemberInfo().getStatus()) || "2".equals(selectMemberInfoBean.getMemberInfo().getStatus()) || selectMemberInfoBean.getMemberInfo().getStatus() == null) {
                        //状态为0、2或为空时提示实名认证
                        IdentityAuthenticationDialog dialog = new IdentityAuthenticationDialog(getActivity());
                        // The text is parsed as HTML so that the middle sentence, which gives the
                        // path to the verification screen, can be coloured with
                        // Colors.notice_highlight.
                        dialog.setContent(Html.fromHtml("根据国家有关部门的通知，为落实实名制要求，也为了保障您的合法权益，继续使用学习部落Q APP的功能不受影响，" +
                                "<font color='" + getResources().getColor(Colors.notice_highlight) + "'>请即刻在APP内完成身份证实名认证，认证通道：【我的】-【个人信息】-【实名认证】。</font>" +
                                "学习部落已建立用户信息保护制度，将对您的信息严格保密！"));
                        // Cancel only closes the dialog, so it appears again the next time this
                        // check runs and the status is still unverified.
                        dialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setImmediateAuthenticationClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Routes by path through ArouterHelper to the card-type selection
                                // screen, where verification starts.
                                ArouterHelper.getInstance().build("/identify/SelectCardTypeActivity").navigation();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    if ("91".equals(selectMemberInfoBean.getResultCd())) {
                        ReLoginUtil.reLogin();
                    }
                }
            }
        });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * An EventBus subscriber, reached only while the fragment is registered with SharedHolder. It
     * refreshes the monthly study count each time a MemberLearningTaskEvent is posted.
     */
    @Subscribe
    public void getMemberLearningTaskEvent(MemberLearningTaskEvent memberLearningTaskEvent) {
        loadMemberLearningTask();
    }

    /**
     * Builds the one request used for the course list: page "1", ten items, type "4", all passed
     * as strings.
     */
    private ListPlatformGatherEntity buildPlatformGatherEntity() {
        ListPlatformGatherEntity listPlatformGatherEntity = new ListPlatformGatherEntity();
        listPlatformGatherEntity.setCurPageNo("1");
        listPlatformGatherEntity.setPageSize("10");
        listPlatformGatherEntity.setType("4");
        return listPlatformGatherEntity;
    }

    /**
     * Called once from onCreateView and again on each MemberLearningTaskEvent. Each call adds a
     * new subscription to the host activity.
     */
    private void loadMemberLearningTask() {
        Subscription s = apiService
                .getMemberLearningTask(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetMemberLearningTaskBean>() {
                    @Override
                    public void onNext(GetMemberLearningTaskBean data) {
                        if ("00".equals(data.getResultCd())) {
                            // The month mark arrives as a string and is parsed to an int for the
                            // adapter. For example, "12" sets a study count of 12.
                            monthStudyAdapter.setStudyCount(Integer.parseInt(data.getMonthMark()));
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * The type selects which slider set the server returns. onCreateView passes "13" for the
     * banner, while the strong-push images use "14" on the same endpoint.
     */
    private void loadSliderImages(String type) {
        Subscription s = apiService.getSliderImgs(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetSliderImgsBean>() {
                    @Override
                    public void onNext(GetSliderImgsBean data) {
                        if ("00".equals(data.getResultCd())) {
                            // speed must be stored before setupBanner runs, because setupBanner
                            // parses it.
                            speed = data.getSpeed();
                            //banner轮播图
                            imageUrls = new ArrayList<>();
                            jumpUrls = new ArrayList<>();
                            jumpTypes = new ArrayList<>();
                            // Each slide adds exactly one entry to each list, which keeps the
                            // lists index-aligned. For example, two slides give three lists of
                            // length 2, and a tap on slide 1 reads index 1 of jumpTypes and
                            // jumpUrls.
                            for (GetSliderImgsBean.DataBean dataBean : data.getData()) {
                                imageUrls.add(dataBean.getImageUrl());
                                jumpUrls.add(dataBean.getJumpUrl());
                                jumpTypes.add(dataBean.getJumpType());
                            }
                            // The banner is configured and started only after the lists and speed
                            // are filled.
                            setupBanner();
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Uses the same slider endpoint as the banner with a different type. Items 0 to 2 are drawn
     * into the three strong-push views in order, with the default image as placeholder. A view
     * without an item keeps its default image, and any further items are not shown.
     */
    private void loadStrongPushImages(String type) {
        Subscription s = apiService.getSliderImgs(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetSliderImgsBean>() {
                    @Override
                    public void onNext(GetSliderImgsBean data) {
                        if ("00".equals(data.getResultCd())) {
                            sliderItems = new ArrayList<>();
                            sliderItems = data.getData();

                            RequestOptions options = new RequestOptions();
                            // The same options, with a default-image placeholder and centre crop,
                            // are applied to all three image loads below.
                            options.placeholder(Drawables.default_image).centerCrop();
                            // Each size check guards its own index, so one returned item fills
                            // only the first view and the other two keep their default image.
                            if (sliderItems.size() > 0) {
                                Glide.with(LCApplication.getContext()).load(sliderItems.get(0).getImageUrl()).apply(options).into(ivStrongPushOne);
                            }
                            if (sliderItems.size() > 1) {
                                Glide.with(LCApplication.getContext()).load(sliderItems.get(1).getImageUrl()).apply(options).into(ivStrongPushTwo);
                            }
                            if (sliderItems.size() > 2) {
                                Glide.with(LCApplication.getContext()).load(sliderItems.get(2).getImageUrl()).apply(options).into(ivStrongPushThree);
                            }

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Configures and starts the banner. It depends on imageUrls and speed, which only a successful
     * loadSliderImages response sets.
     */
    private void setupBanner() {
        // The banner hands each imageUrls entry to this loader as an Object, and Glide loads it
        // into the slide's ImageView.
        banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object obj, ImageView iv) {
                Glide.with(context).load(obj).into(iv);
            }
        });
        banner.setBannerAnimation(Transformer.Default);
        // Integer.parseInt turns the server string into the delay between slides. For example,
        // "3000" gives three seconds per slide.
        banner.setDelayTime(Integer.parseInt(speed));
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // Registering this fragment as the listener sends slide taps to OnBannerClick with the
        // slide's index into the parallel lists.
        banner.setImages(imageUrls)
                .setOnBannerListener(this)
                .start();
    }

    /**
     * onCreateView passes "4" as the platform. The resulting categories fill the four-column grid.
     */
    private void loadCourseCategories(String belongPlatform) {
        Subscription s = apiService.listGatherCategory(belongPlatform)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new rx.Subscriber<ListGatherCategoryBean>() {
                    @Override
                    public void onNext(ListGatherCategoryBean data) {
                        if ("00".equals(data.getResultCd())) {
                            // An empty category list leaves the adapter's current data as it is
                            // rather than clearing it.
                            if (!data.getGatherCategoryList().isEmpty()) {
                                courseModuleAdapter.setData(data.getGatherCategoryList());
                            }
                        } else if ("91".equals(data.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * A "00" response replaces the adapter's items with the returned list. Other codes and errors
     * leave the list unchanged.
     */
    private void loadPlatformGather(ListPlatformGatherEntity requestEntity) {
        Subscription s = apiService.listPlatformGather(requestEntity)//
                .subscribeOn(Schedulers.io())//
                .observeOn(AndroidSchedulers.mainThread())//
                .subscribe(new rx.Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onNext(ListPlatformGatherReturnBean data) {
                        if ("00".equals(data.getResultCd())) {
                            shareCourseAdapter.setItems(data.getListPlatformGather());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Called by the banner with a slide index. The same index is read from jumpTypes and jumpUrls,
     * which were built in step from one response.
     */
    @Override
    public void OnBannerClick(int position) {
        // NoDoubleClickUtils filters out a rapid second tap, so one tap cannot open the target
        // screen twice.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            /**
             * 点击banner 跳转
             * */
            if ("0".equals(jumpTypes.get(position))) {
                // Type "0" opens the URL in WebViewActivity under the "bannerUrl" extra, and an
                // empty URL is ignored. Type "1" treats the same field as a teachingGatherId, and
                // any other type does nothing.
                if (!jumpUrls.get(position).isEmpty()) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("bannerUrl", jumpUrls.get(position));
                    startActivity(intent);
                }
            } else if ("1".equals(jumpTypes.get(position))) {
                Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
                intent.putExtra("teachingGatherId", jumpUrls.get(position));
                startActivity(intent);
            }
        }
    }

    /**
     * The order matters: views are bound first, then the service is created, then the adapters are
     * attached, then the requests start. Responses arrive later on the main thread and expect
     * every adapter to exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.fragment_share_course, container, false);
        unbinder = ButterKnife.bind(this, view);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(CourseService.class);

        //设置月学习
        monthStudyAdapter = new MonthStudyAdapter(getActivity());
        monthStudyLayoutManager = new LinearLayoutManager(getActivity());
        // The monthly study list scrolls sideways.
        monthStudyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonthStudy.setAdapter(monthStudyAdapter);
        rvMonthStudy.setLayoutManager(monthStudyLayoutManager);


        //课程板块分类
        courseModuleAdapter = new CourseModuleAdapter(getActivity());
        rvCourseModule.setAdapter(courseModuleAdapter);
        // Categories are laid out four to a row.
        rvCourseModule.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        //共享课程
        shareCourseAdapter = new ShareCourseAdapter(getActivity());
        shareCourseLayoutManager = new LinearLayoutManager(getActivity());
        rvFragmentClassCourse.setAdapter(shareCourseAdapter);
        rvFragmentClassCourse.setLayoutManager(shareCourseLayoutManager);

        //轮播图接口
        loadSliderImages("13");
        //月学习任务接口
        loadMemberLearningTask();
        //实名认证接口
        checkIdentityAuthentication();
        //强推图片接口
        loadStrongPushImages("14");

        //课程板块分类接口
        loadCourseCategories("4");

        //共享课程接口
        loadPlatformGather(buildPlatformGatherEntity());

        // A tap on a category cell opens TypeCourseActivity with the name and id held by that
        // cell's view holder. Holders of any other type are ignored.
        rvCourseModule.addOnItemTouchListener(new ItemClickListener(rvCourseModule) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CourseModuleAdapter.CourseModuleViewHolder) {
                    CourseModuleAdapter.CourseModuleViewHolder courseModuleViewHolder = (CourseModuleAdapter.CourseModuleViewHolder) vh;
                    Intent intent = new Intent(getActivity(), TypeCourseActivity.class);
                    intent.putExtra("name", courseModuleViewHolder.name);
                    intent.putExtra("categoryId", courseModuleViewHolder.id);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // A tap on a course opens its detail screen using the teachingGatherId stored in the
        // tapped view holder, behind the same double-tap filter as the banner.
        rvFragmentClassCourse.addOnItemTouchListener(new ItemClickListener(rvFragmentClassCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    if (vh instanceof ShareCourseAdapter.ShareCourseViewHolder) {
                        ShareCourseAdapter.ShareCourseViewHolder shareCourseViewHolder = (ShareCourseAdapter.ShareCourseViewHolder) vh;
                        Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
                        intent.putExtra("teachingGatherId", shareCourseViewHolder.teachingGatherId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // Registration happens last, so an event can only arrive after monthStudyAdapter and
        // apiService are set.
        SharedHolder.getInstance().register(this);
        return view;
    }

    /**
     * Unbinding clears the view fields, and unregistering stops SharedHolder events from reaching
     * a fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Opens the full course list screen, with double taps filtered out.
     */
    @OnClick(Ids.tv_all_course)
    public void onTvAllCourseClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), AllCourseActivity.class));
        }
    }

    /**
     * Each strong-push handler sends the jump URL of the item whose index matches its image.
     * A tap before the strong-push items have arrived, or on an image without an item, does
     * nothing.
     */
    @OnClick(Ids.iv_strong_push_one)
    public void onIvStrongPushOneClicked() {
        if (sliderItems != null && sliderItems.size() > 0 && !NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
            intent.putExtra("teachingGatherId", sliderItems.get(0).getJumpUrl());
            startActivity(intent);
        }
    }

    /**
     * Index 2 is read only when at least three items were returned.
     */
    @OnClick(Ids.iv_strong_push_three)
    public void onIvStrongPushThreeClicked() {
        if (sliderItems != null && sliderItems.size() > 2 && !NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
            intent.putExtra("teachingGatherId", sliderItems.get(2).getJumpUrl());
            startActivity(intent);
        }
    }

    /**
     * Reads index 1, the second strong-push item, and needs at least two items.
     */
    @OnClick(Ids.iv_strong_push_two)
    public void onIvStrongPushTwpClicked() {
        if (sliderItems != null && sliderItems.size() > 1 && !NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ShareCourseSeeActivity.class);
            intent.putExtra("teachingGatherId", sliderItems.get(1).getJumpUrl());
            startActivity(intent);
        }
    }

    /*
     * 点击月学习，发送事件
     * */
    @OnClick(Ids.ll_learning_month)
    public void onLlLearningMonthClicked() {
        // The event is posted through SharedHolder, so the subscriber it reaches is whatever is
        // registered there.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The main screen turns to the homework tab, where the month's learning is.
            SharedHolder.getInstance().post(new TurnToHomeworkEvent());
        }
    }

    /**
     * Opens the course search screen, with double taps filtered out.
     */
    @OnClick(Ids.tv_search_course)
    public void onTvSearchCourseClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            startActivity(new Intent(getActivity(), ShareCourseSearchActivity.class));
        }
    }
}
