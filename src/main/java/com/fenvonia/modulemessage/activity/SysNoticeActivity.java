/*
 * Shows one system notice fetched by the id in the "sysNoticeId" intent extra. onCreate binds the
 * views, builds a SelectSysNoticeDetailEntity and calls loadNoticeDetail. Its subscriber runs the
 * request on an io thread and fills the header, sender, date, body and optional image on the main
 * thread. Result code "00" renders the notice, "91" starts a new login, and errors show a
 * snackbar. When the notice comes back with read status "0", two events are posted on SharedHolder
 * for other screens.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;

import app.shared.SharedHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import de.hdodenhof.circleimageview.CircleImageView;

import event.RefreshEvent;

import java.util.List;

import res.ColorRes;
import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

import api.AnnouncementApi;

import messageevent.SysNoticeReadEvent;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

public class SysNoticeActivity extends BaseActivity {

    @BindView(IdRes.tbSysNotice)
    Toolbar tbSysNotice;
    @BindView(IdRes.civTitle)
    CircleImageView civTitle;
    @BindView(IdRes.tvTitle)
    TextView tvTitle;
    @BindView(IdRes.tvSender)
    TextView tvSender;
    @BindView(IdRes.tvCreateTime)
    TextView tvCreateTime;
    @BindView(IdRes.ivSysNoticeImage)
    ImageView ivSysNoticeImage;
    @BindView(IdRes.tvSysNoticeContent)
    TextView tvSysNoticeContent;
    @BindView(IdRes.tvSysNoticeFile)
    TextView tvSysNoticeFile;
    @BindView(IdRes.rvSysNoticeFile)
    RecyclerView rvSysNoticeFile;

    private AnnouncementApi apiService;
    /**
     * Id from the intent. It goes into the request entity as-is, null included.
     */
    private String sysNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activitySysNotice);
        ButterKnife.bind(this);

        tbSysNotice.setTitle("消息详细");
        setSupportActionBar(tbSysNotice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sysNoticeId = getIntent().getStringExtra("sysNoticeId");

        apiService = HttpMethod.getInstance(this).create(AnnouncementApi.class);

        loadNoticeDetail(buildRequestEntity());
    }

    private SelectSysNoticeDetailEntity buildRequestEntity() {
        SelectSysNoticeDetailEntity entity = new SelectSysNoticeDetailEntity();

        entity.setSysNoticeId(sysNoticeId);

        return entity;
    }

    /**
     * Subscribes to getSysNoticeDetail. Every callback touches views, so observeOn with the main
     * thread must stay ahead of subscribe.
     */
    private void loadNoticeDetail(SelectSysNoticeDetailEntity entity) {
        Subscription subscription = apiService.getSysNoticeDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectSysNoticeDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error in a snackbar anchored on rvSysNoticeFile. The header
                        // and body views keep their layout defaults.
                        ThrowableUtil.showSnackBar(e, rvSysNoticeFile);
                    }

                    @Override
                    public void onNext(SelectSysNoticeDetailBean response) {
                        // On the success code, both the notice base and the image list are read
                        // from getData(), which this branch expects to be non-null.
                        if ("00".equals(response.getResultCd())) {
                            // A missing notice base skips the header, text and read handling, but
                            // still lets the image block below run.
                            if (response.getData().getSysNoticeBase() != null) {
                                SelectSysNoticeDetailBean.DataBean.SysNoticeBaseBean noticeBase = response.getData().getSysNoticeBase();
                                // Maps the content type string to an icon and a heading. The
                                // default label sits between the cases, yet Java still tests every
                                // explicit case first, so only types with no case, such as "11",
                                // reach it. Types "4", "12" and "13" share the system icon and
                                // heading. Types "3", "6" and "7" use the default icon with their
                                // own headings.
                                switch (noticeBase.getContentType()) {
                                    case "0":
                                        civTitle.setImageResource(DrawableRes.iconTask);
                                        tvTitle.setText("任务消息");
                                        break;
                                    case "1":
                                        civTitle.setImageResource(DrawableRes.iconContest);
                                        tvTitle.setText("竞赛消息");
                                        break;
                                    default:
                                        civTitle.setImageResource(DrawableRes.iconDefault);
                                        tvTitle.setText("其他消息");
                                        break;
                                    case "2":
                                        civTitle.setImageResource(DrawableRes.iconCategoryTwo);
                                        // Unlike the other cases, this heading comes from a string
                                        // resource id.
                                        tvTitle.setText(StringRes.noticeTitleString);
                                        break;
                                    case "8":
                                        civTitle.setImageResource(DrawableRes.iconOpenCourse);
                                        tvTitle.setText("公开课消息");
                                        break;
                                    case "4":
                                        civTitle.setImageResource(DrawableRes.iconSystem);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "9":
                                        civTitle.setImageResource(DrawableRes.iconVote);
                                        tvTitle.setText("投票消息");
                                        break;
                                    case "10":
                                        civTitle.setImageResource(DrawableRes.iconLeave);
                                        tvTitle.setText("请假条消息");
                                        break;
                                    case "5":
                                        civTitle.setImageResource(DrawableRes.iconAssociation);
                                        tvTitle.setText("关联消息");
                                        break;
                                    case "3":
                                        civTitle.setImageResource(DrawableRes.iconDefault);
                                        tvTitle.setText("班级消息");
                                        break;
                                    case "6":
                                        civTitle.setImageResource(DrawableRes.iconDefault);
                                        tvTitle.setText("奖惩消息");
                                        break;
                                    case "7":
                                        civTitle.setImageResource(DrawableRes.iconDefault);
                                        tvTitle.setText("群组消息");
                                        break;
                                    case "12":
                                        civTitle.setImageResource(DrawableRes.iconSystem);
                                        tvTitle.setText("系统消息");
                                        break;
                                    case "13":
                                        civTitle.setImageResource(DrawableRes.iconSystem);
                                        tvTitle.setText("系统消息");
                                        break;
                                }
                                tvSender.setText(noticeBase.getSender());
                                // Keeps only the text before the first space of the create time,
                                // so "day time" becomes "day". The value must contain a space,
                                // because indexOf would give -1 and substring would throw.
                                tvCreateTime.setText("时间：" + noticeBase.getCreateTime().substring(0,
                                        noticeBase.getCreateTime().indexOf(" ")));

                                // The plain text set here is replaced below only when the content
                                // holds "http".
                                tvSysNoticeContent.setText(noticeBase.getNoticeContent());

                                final String content = noticeBase.getNoticeContent();
                                // Content containing "http" is shown as its prefix plus a fixed
                                // link label, and a tap opens everything from the first "http"
                                // onward. For "abc http…", the prefix "abc " stays and the label
                                // takes the place of the rest.
                                if (content.contains("http")) {
                                    tvSysNoticeContent.setClickable(true);
                                    String startString = content.substring(0, content.indexOf("http"));
                                    SpannableString spannableString = new SpannableString(startString + "点我跳转详细推荐页面");
                                    // The range runs from startString.length() to 10 characters
                                    // past it, which is the length of the appended label. The
                                    // color and the underline therefore cover exactly the label.
                                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.colorLink)), startString.length(), startString.length() + 10, 0);
                                    spannableString.setSpan(new UnderlineSpan(), startString.length(), startString.length() + 10, 0); //下划线
                                    tvSysNoticeContent.setText(spannableString);
                                    tvSysNoticeContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The address is taken from the captured content, not
                                            // from the view, because the shown text no longer
                                            // contains it.
                                            String url = content.substring(content.indexOf("http"));
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            startActivity(intent);
                                        }
                                    });
                                }

                                // Only read status "0" posts the two events, so reopening a notice
                                // with any other status posts nothing.
                                if ("0".equals(noticeBase.getReadStatus())) {
                                    SharedHolder.getInstance().post(new RefreshEvent());
                                    SharedHolder.getInstance().post(new SysNoticeReadEvent());
                                }

                            }

                            // An image is drawn only when the list holds exactly one entry. With
                            // two or more, nothing is loaded and ivSysNoticeImage keeps its layout
                            // visibility.
                            if (response.getData().getSysNoticeImageList() != null && !response.getData().getSysNoticeImageList().isEmpty()) {
                                List<?> list = response.getData().getSysNoticeImageList();

                                if (response.getData().getSysNoticeImageList().size() == 1) {
                                    ivSysNoticeImage.setVisibility(View.VISIBLE);

                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(DrawableRes.iconPlaceholder).centerCrop();
                                    // Glide is given the application context, so the load is not
                                    // tied to this activity's lifecycle. The appended query asks
                                    // the image server for a resize to width 1440, and a
                                    // placeholder shows until the image arrives.
                                    Glide.with(LCApplication.getContext())
                                            .load(list.get(0) + "?x-oss-process=image/resize,w_1440")
                                            .apply(options)
                                            .into(ivSysNoticeImage);
                                }
                            }
                        } else if ("91".equals(response.getResultCd())) {
                            // Code "91" starts a new login. Any code other than "00" and "91" is
                            // ignored without feedback.
                            ReLoginUtil.reLogin();
                        }
                    }

                });

        // Adds the subscription to the base activity's compositeSubscription along with its other
        // requests.
        compositeSubscription.add(subscription);
    }

}
