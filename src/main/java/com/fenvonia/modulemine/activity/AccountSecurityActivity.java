/*
 * Shows the account and security screen. Its rows open the password change, phone change and
 * account cancellation screens, and its binding label links or unlinks WeChat. The starting state
 * is read from the "UNIONID" preference and is then kept in isBound and on the label. Linking runs
 * ShareSDK authorization, and a successful authorization passes the token and user ID to
 * bindWechat; unlinking goes through a confirmation dialog to unbindWechat. Both requests run on
 * the io scheduler, deliver on the main thread, write "1" or "2" back to "UNIONID" on result code
 * "00", and are added to the inherited compositeSubscription.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import java.util.HashMap;

import app.api3.MemberApi;
import dialog.ConfirmDialog;
import app.res.layout.IdResources;
import app.res.layout.ResColor;
import app.res.layout.ResLayout;

import rx.Subscription;
import rx.Subscriber;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(IdResources.tb_title)
    Toolbar tbTitle;

    @BindView(IdResources.rl_update_password)
    RelativeLayout rlUpdatePassword;
    @BindView(IdResources.rl_update_phone)
    RelativeLayout rlUpdatePhone;

    @BindView(IdResources.tv_binding_type)
    TextView tvBindingType;
    @BindView(IdResources.tv_account_cancellation)
    TextView tvAccountCancellation;

    private ConfirmDialog bindDialog;
    private MemberApi apiService;
    /**
     * When this is true, a tap on the label starts WeChat authorization; when it is false, the tap
     * opens the unbind confirmation. It stays at its default false if no "UNIONID" is stored.
     */
    private boolean isBound;//true 没有绑定  false 已经绑定
    /**
     * Kept in a field so that the authorization error callback can clear the account again.
     */
    private Platform wechatPlatform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_account_security);
        ButterKnife.bind(this);
        tbTitle.setTitle("账号与安全");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One MemberApi client is created here and serves both the bind and the unbind requests.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi.class);

        //判断是否绑定微信------------------------------------
        String unionId = PreferencesUtils.getString(LCApplication.getContext(), "UNIONID");
        // Maps the stored "UNIONID" to a state. The value "2", which unbindWechat writes, sets the
        // bind label and makes isBound true; a value such as "1", which bindWechat writes, sets
        // the unbind label. A null value leaves the label as the layout defines it.
        if(unionId!=null) {
            if(unionId!="" && !"2".equals(unionId)){
                if(!unionId.isEmpty() || "1".equals(unionId)){
                    isBound = false;
                    tvBindingType.setText("解除绑定");
                    tvBindingType.setSelected(false);
                }
            }else{
                isBound = true;
                tvBindingType.setText("绑定");
                tvBindingType.setTextColor(getResources().getColor(ResColor.color_bind));
                tvBindingType.setSelected(true);
            }
        }
    }

    //修改密码
    @OnClick(IdResources.rl_update_password)
    public void onRlUpdatePasswordClicked() {
        // NoDoubleClickUtils is a second guard on top of the binding's debounced listener, and a
        // tap it reports as a double click does nothing.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent passwordIntent = new Intent(this, PasswordUpdateActivity.class);
            startActivity(passwordIntent);
        }

    }

    @OnClick(IdResources.rl_update_phone)
    public void onRlUpdatePhoneClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent phoneIntent = new Intent(this, PhoneUpdateActivity.class);
            startActivity(phoneIntent);
        }
    }

    //微信绑定/解绑
    @OnClick(IdResources.tv_binding_type)
    public void onTvBindingTypeClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // The button stays disabled until WeChat or the bind request answers. A failed or
            // cancelled authorization and bindWechat's onNext and onError all enable it again.
            if (isBound) {
                tvBindingType.setEnabled(false);
                authorizeWechat();
            } else {
                // A new dialog is built on each tap. Its confirm button starts the unbind request
                // and closes the dialog without waiting for the result.
                bindDialog = new ConfirmDialog(this);
                bindDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindDialog.dismiss();
                    }
                });
                bindDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //解除绑定
                        unbindWechat();
                        bindDialog.dismiss();
                    }
                });
                bindDialog.show();
            }
        }
    }

    @OnClick(IdResources.tv_account_cancellation)
    public void onTvAccountCancellationClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent cancellationIntent = new Intent(this, AccountCancellationActivity.class);
            startActivity(cancellationIntent);
        }
    }

    private void authorizeWechat() {
        wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        // Clears any WeChat account that ShareSDK already holds before the new authorization
        // starts.
        wechatPlatform.removeAccount(true);
        // The listener is set before authorize() so that its callbacks receive the outcome.
        wechatPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The token and user ID are read from the platform's stored account data and sent
                // to the server as the binding pair.
                String token = platform.getDb().getToken();
                String userId = platform.getDb().getUserId();
                bindWechat(token, userId);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // On failure the stored WeChat account is cleared again.
                wechatPlatform.removeAccount(true);
                tvBindingType.setEnabled(true);
                ToastUtil.showShortToast("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                tvBindingType.setEnabled(true);
                ToastUtil.showShortToast("取消绑定");
            }
        });
        wechatPlatform.authorize();
    }

    private void bindWechat(String token, String userId) {
        Subscription sc = apiService
                .bindUnionid(token, userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        tvBindingType.setEnabled(true);
                        // Only result code "00" changes the state: isBound becomes false, the
                        // unbind label and colour are set, and "UNIONID" becomes "1" so that the
                        // next onCreate also shows the unbind label. Any other code leaves the
                        // state as it is and shows the server's message.
                        if ("00".equals(resultBean.getResultCd())) {
                            isBound = false;
                            tvBindingType.setText("解除绑定");
                            tvBindingType.setTextColor(getResources().getColor(ResColor.color_unbind));
                            tvBindingType.setSelected(false);
                            PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "1");
                        } else
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvBindingType.setEnabled(true);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Collected in the inherited compositeSubscription, as the unbind request is too.
        compositeSubscription.add(sc);
    }

    private void unbindWechat() {
        // The request carries only a new empty Object as its argument.
        Subscription sc = apiService
                .removeUnionid(new Object())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // On "00" the state flips: isBound becomes true, the bind label is shown,
                        // the "isLastLoginMethod" key is cleared and "UNIONID" becomes "2". Other
                        // codes and errors leave the screen unchanged and show nothing.
                        if ("00".equals(resultBean.getResultCd())) {
                            isBound = true;
                            tvBindingType.setText("绑定");
                            tvBindingType.setTextColor(getResources().getColor(ResColor.color_bind));
                            tvBindingType.setSelected(true);
                            PreferencesUtils.clearPrivacyPolicyPreferencesByKey(LCApplication.getContext(), "isLastLoginMethod");
                            PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "2");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sc);
    }
}
