/*
 * Invitation screen. On start it fetches the member's info, keeping the clanId for link sharing
 * and for the QR screen. It also fetches the member's inviter and shows that person's name and
 * phone, or the llInvitation section when there is none. Three click handlers, wired by the
 * generated binding, send a typed invite code, open the share panel with the clanId, or start
 * QrCodeActivity with the clanId as an extra. Both loads run at the same time and two of the click
 * paths read clanId, so what those paths see depends on whether loadMemberInfo has returned.
 */
package com.yh.learningclan.rankinglist.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.yh.learningclan.rankinglist.bean.GetInviterBean;
import com.yh.learningclan.rankinglist.bean.SelectMemberInfoBean;

import app.api2.RankingApi;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import res.DrawableRes;
import res.IdRes;
import res.LayoutIds;

import rx.Subscriber;
import rx.Subscription;

public class InvitationActivity extends BaseActivity {
    @BindView(IdRes.llLinkToInvite)
    LinearLayout           llLinkToInvite;
    @BindView(IdRes.llQrCodeInvitation)
    LinearLayout           llQrCodeInvitation;
    @BindView(IdRes.etInvitationCode)
    EditText               etInvitationCode;
    @BindView(IdRes.tvInvitation)
    TextView               tvInvitation;
    @BindView(IdRes.llInvitation)
    LinearLayout           llInvitation;
    @BindView(IdRes.tvName)
    TextView               tvName;
    @BindView(IdRes.tvPhone)
    TextView               tvPhone;
    @BindView(IdRes.rlPersonnel)
    RelativeLayout         rlPersonnel;

    private RankingApi          apiService; // 服务
    /**
     * Null until loadMemberInfo gets a "00" reply. It stays null after an error or any other
     * result code.
     */
    private String              clanId;     // 成员clanId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityInvitation);
        ButterKnife.bind(this);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(RankingApi.class);

        // The two requests do not depend on each other and may complete in either order.
        loadMemberInfo();

        loadInviter();

    }

    /**
     * 网络获取成员信息
     */
    private void loadMemberInfo() {
        // The request body is an empty Object, so nothing from this screen is sent with it.
        Subscription subscription = apiService.selectMemberInfo(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMemberInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shows the same message that shareInvitation shows while clanId is still
                        // null.
                        ToastUtil.showShortToast("未获取到邀请码，请稍后再试");
                    }

                    @Override
                    public void onNext(SelectMemberInfoBean selectMemberInfoBean) {
                        // getMemberInfo() is used without a null check, so a "00" reply must carry
                        // member info.
                        if ("00".equals(selectMemberInfoBean.getResultCd())) {
                            // 记录clanId，用于分享和二维码邀请
                            clanId = selectMemberInfoBean.getMemberInfo().getClanId();
                        }
                        // “91”：session过期或未登录，重新登录
                        else if ("91".equals(selectMemberInfoBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 点击邀请，邀请码为空时提示输入
     */
    @OnClick(IdRes.tvInvitation)
    public void onTvInvitationClicked() {
        // trim() is used only to decide whether the field is empty. The untrimmed text is what
        // gets sent, so surrounding spaces reach addInviter.
        if (etInvitationCode.getText().toString().trim().isEmpty()) {
            ToastUtil.showShortToast("请输入邀请码");
            return;
        }
        inviteByCode(etInvitationCode.getText().toString());
    }

    /**
     * 链接邀请
     */
    @OnClick(IdRes.llLinkToInvite)
    public void onLlLinkToInviteClicked() {
        shareInvitation();
    }

    /**
     * 分享邀请链接
     */
    private void shareInvitation() {
        // Stops a tap made before loadMemberInfo has succeeded, or after it failed.
        if (clanId == null) {
            ToastUtil.showShortToast("未获取到邀请码，请稍后再试");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        // 分享标题
        oks.setTitle("邀请您加入示例区食品安全课程");
        // Reads clanId when the share is started. The share only starts once loadMemberInfo
        // has succeeded.
        oks.setText("邀请码：" + clanId);

        // 设置分享图片 bitmap类型
        Bitmap shareIcon = BitmapFactory.decodeResource(getResources(), DrawableRes.shareIcon);
        oks.setImageData(shareIcon);

        // 分享链接
        oks.setUrl("https://www.app-download.example/campus/downloadapp.html");

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 扫码邀请
     */
    @OnClick(IdRes.llQrCodeInvitation)
    public void onLlQrCodeInvitationClicked() {
        // There is no null check here. If clanId is still null, the extra is null and
        // QrCodeActivity sets its number text from that null.
        Intent intent = new Intent(this, QrCodeActivity.class);
        // 传入成员 clanId
        intent.putExtra("clanId", clanId);
        startActivity(intent);
    }

    /**
     * 网络获取邀请人信息
     */
    private void loadInviter() {
        // Errors are ignored. On failure neither llInvitation nor rlPersonnel changes visibility,
        // so both keep their layout defaults.
        Subscription subscription = apiService.getInviter(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetInviterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(GetInviterBean getInviterBean) {
                        if ("00".equals(getInviterBean.getResultCd())) {
                            if (null != getInviterBean.getMemberVo()) {
                                // An existing inviter hides the code-entry section and shows that
                                // inviter's details in its place.
                                llInvitation.setVisibility(View.GONE);
                                rlPersonnel.setVisibility(View.VISIBLE);
                                // 设置邀请人信息
                                tvName.setText("姓名：" + getInviterBean.getMemberVo().getName());
                                tvPhone.setText("手机：" + getInviterBean.getMemberVo().getLoginPhone());
                            } else {
                                // No inviter yet, so the code-entry section is made visible.
                                llInvitation.setVisibility(View.VISIBLE);
                            }
                        }
                        // “91”：session过期或未登录，重新登录
                        else if ("91".equals(getInviterBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 输入邀请码邀请
     * @param inviteCode 邀请码
     */
    private void inviteByCode(String inviteCode) {
        // Sends the raw code string. On "00" only a toast is shown; the inviter section is not
        // reloaded.
        Subscription subscription = apiService.addInviter(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showShortToast("邀请失败，请检查网络");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("邀请成功");
                        }
                        // “91”：session过期或未登录，重新登录
                        else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else{
                            // Any other code shows the server's own resultMsg.
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
