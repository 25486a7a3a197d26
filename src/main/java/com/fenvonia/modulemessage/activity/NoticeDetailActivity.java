/*
 * Loads one notice's detail by the noticeId and noticeMemberId taken from the intent and shows its
 * title, type, sender, time, images, content and reading-situation member list. A single
 * AnnouncementApi.selectNoticeDetail request runs on an io thread and fills the views on the main
 * thread. Two text views act as tabs that switch between the content scroll view and the
 * reading-situation list by swapping colors and visibility. Images are filtered by file extension
 * and shown either as one large image that opens PhotoViewActivity or as a three-column grid.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.modulemessage.adapter.NoticeDetailImageAdapter;
import com.fenvonia.modulemessage.adapter.ReadingSituationAdapter;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;
import com.fenvonia.modulemessage.entity.SelectNoticeDetailEntity;
import com.fenvonia.modulemessage.util.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

import res.ColorRes;
import res.DrawableRes;
import res.LayoutRes;

import api.AnnouncementApi;
import res.IdRes;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(IdRes.tbNoticeDetail)
    Toolbar tbNoticeDetail;
    @BindView(IdRes.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(IdRes.tvNoticeType)
    TextView tvNoticeType;
    @BindView(IdRes.tvSender)
    TextView tvSender;
    @BindView(IdRes.tvCreateTime)
    TextView tvCreateTime;
    @BindView(IdRes.ivImage)
    ImageView ivImage;
    @BindView(IdRes.rvImage)
    RecyclerView rvImage;
    @BindView(IdRes.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(IdRes.llLabel)
    LinearLayout llLabel;
    @BindView(IdRes.tvContent)
    TextView tvContent;
    @BindView(IdRes.tvReadingSituation)
    TextView tvReadingSituation;
    @BindView(IdRes.rvReadingSituation)
    RecyclerView rvReadingSituation;
    @BindView(IdRes.svContent)
    ScrollView svContent;
    @BindView(IdRes.pbNoticeDetail)
    ProgressBar pbNoticeDetail;
    @BindView(IdRes.rvLabel)
    RecyclerView rvLabel;

    private ReadingSituationAdapter readingSituationAdapter;
    private LinearLayoutManager layoutManager;
    private AnnouncementApi noticeApi;
    /**
     * Never reassigned in this class, so every detail request sends "0".
     */
    private String isMine = "0";
    private String noticeId;
    private String noticeMemberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_notice_detail);
        ButterKnife.bind(this);
        tbNoticeDetail.setTitle("通知详细");
        setSupportActionBar(tbNoticeDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        noticeId = getIntent().getStringExtra("noticeId");
        // getStringExtra gives null if the extra is absent, and that null goes into the request
        // entity unchanged.
        noticeMemberId = getIntent().getStringExtra("noticeMemberId");

        // Created before loadNoticeDetail below, which needs it.
        noticeApi = HttpMethod.getInstance(this).create(AnnouncementApi.class);

        readingSituationAdapter = new ReadingSituationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvReadingSituation.setAdapter(readingSituationAdapter);
        rvReadingSituation.setLayoutManager(layoutManager);

        // Highlights the content tab at start; the reading-situation tab keeps its layout color
        // until it is clicked.
        tvContent.setTextColor(getResources().getColor(ColorRes.color_accent));
        loadNoticeDetail(buildDetailEntity());
    }


    @OnClick(IdRes.tvContent)
    public void onTvContentClicked() {
        tvContent.setTextColor(getResources().getColor(ColorRes.color_accent));
        tvReadingSituation.setTextColor(getResources().getColor(ColorRes.color_text_normal));
        svContent.setVisibility(View.VISIBLE);
        rvReadingSituation.setVisibility(View.GONE);
    }

    @OnClick(IdRes.tvReadingSituation)
    public void onTvReadingSituationClicked() {
        tvReadingSituation.setTextColor(getResources().getColor(ColorRes.color_accent));
        tvContent.setTextColor(getResources().getColor(ColorRes.color_text_normal));
        svContent.setVisibility(View.GONE);
        rvReadingSituation.setVisibility(View.VISIBLE);
    }


    private SelectNoticeDetailEntity buildDetailEntity() {
        SelectNoticeDetailEntity selectNoticeDetailEntity = new SelectNoticeDetailEntity();
        selectNoticeDetailEntity.setIsMine(isMine);
        selectNoticeDetailEntity.setNoticeId(noticeId);
        selectNoticeDetailEntity.setNoticeMemberId(noticeMemberId);
        return selectNoticeDetailEntity;
    }

    // Checks the file extension against the supported image types
    private boolean isImageFile(String path) {
        // Takes the text after the last dot and lowercases it, so "a/b.PNG" gives "png" and
        // passes. With no dot, lastIndexOf returns -1 and the whole path is compared. A null path
        // throws here.
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        return "jpg".equals(extension) || "bmp".equals(extension)
                || "png".equals(extension) || "gif".equals(extension)
                || "jpeg".equals(extension);
    }

    private void loadNoticeDetail(SelectNoticeDetailEntity entity) {
        Subscription subscription = noticeApi.selectNoticeDetail(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectNoticeDetailBean>() {
                    @Override
                    public void onNext(SelectNoticeDetailBean selectNoticeDetailBean) {
                        if ("00".equals(selectNoticeDetailBean.getResultCd())) {

                            // On code "00" getData() is dereferenced without a null check.
                            SelectNoticeDetailBean.DataBean.NoticeBaseBean noticeBase = selectNoticeDetailBean.getData().getNoticeBase();

                            tvNoticeTitle.setText("通知标题：" + noticeBase.getNoticeTitle());
                            // Any notice type other than "0" or "1" leaves tvNoticeType's text as
                            // it was.
                            if ("0".equals(noticeBase.getNoticeType())) {
                                tvNoticeType.setText("通知类型：普通通知");
                            } else if ("1".equals(noticeBase.getNoticeType())) {
                                tvNoticeType.setText("通知类型：活动通知");
                            }
                            tvSender.setText("发送人：" + noticeBase.getSender());
                            tvCreateTime.setText("时间：" + noticeBase.getCreateTime());

                            SelectNoticeDetailBean.DataBean data = selectNoticeDetailBean.getData();
                            List<String> imageUrls = new ArrayList<>();
                            // A null or empty image list hides both image views. A non-empty list
                            // with no image extensions gives size 0, so neither branch below runs
                            // and both views keep their current visibility.
                            if (data.getNoticeImageList() != null && !data.getNoticeImageList().isEmpty()) {
                                for (SelectNoticeDetailBean.DataBean.NoticeImageListBean bean : data.getNoticeImageList()) {
                                    if (isImageFile(bean.getImageId())) {
                                        imageUrls.add(bean.getImageId());
                                    }
                                }

                                // A single image is shown directly, several go into a grid
                                if (imageUrls.size() == 1) {
                                    // Shows the single image full width and hides the grid.
                                    ivImage.setVisibility(View.VISIBLE);
                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(DrawableRes.default_image).centerCrop();
                                    // Loads through the application context with a placeholder and
                                    // center crop, appending a fixed processing query to the image
                                    // URL.
                                    Glide.with(LCApplication.getContext())
                                            .load(imageUrls.get(0) + "?x-oss-process=image/resize,w_1440")
                                            .apply(options)
                                            .into(ivImage);

                                    ivImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Passes the image's on-screen bounds to
                                            // PhotoViewActivity, for example left 0, top 300,
                                            // width 1080 and height 600, together with the list
                                            // and start index 0.
                                            int[] startLocation = new int[2];
                                            ivImage.getLocationOnScreen(startLocation);
                                            int left = startLocation[0];
                                            int top = startLocation[1];
                                            int width = ivImage.getWidth();
                                            int height = ivImage.getHeight();
                                            PhotoViewActivity.start(NoticeDetailActivity.this, imageUrls, 0, left, top, width, height);
                                        }
                                    });
                                    rvImage.setVisibility(View.GONE);
                                } else if (imageUrls.size() > 1) {
                                    ivImage.setVisibility(View.GONE);
                                    rvImage.setVisibility(View.VISIBLE);
                                    // A new grid adapter is made for each successful response and
                                    // given the filtered URLs.
                                    NoticeDetailImageAdapter imagesAdapter = new NoticeDetailImageAdapter(NoticeDetailActivity.this);
                                    rvImage.setAdapter(imagesAdapter);
                                    rvImage.setLayoutManager(new GridLayoutManager(NoticeDetailActivity.this, 3));
                                    imagesAdapter.setList(imageUrls);
                                }
                            } else {
                                ivImage.setVisibility(View.GONE);
                                rvImage.setVisibility(View.GONE);
                            }

                            tvNoticeContent.setText("通知内容：" + noticeBase.getNoticeContent());

                            // A null or empty member list leaves the reading-situation adapter as
                            // it was.
                            if (selectNoticeDetailBean.getData().getNoticeMemberList() != null &&
                                    !selectNoticeDetailBean.getData().getNoticeMemberList().isEmpty()) {
                                readingSituationAdapter.setMemberList(selectNoticeDetailBean.getData().getNoticeMemberList());
                            }
                        } else if ("91".equals(selectNoticeDetailBean.getResultCd())) {
                            // Result code "91" calls ReLoginUtil.reLogin(); any other code leaves
                            // the views unchanged.
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears, and the views keep whatever they
                        // showed.
                        Toast.makeText(NoticeDetailActivity.this, "通知详细加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Added to compositeSubscription together with the activity's other requests.
        compositeSubscription.add(subscription);
    }
}
