/*
 * Runs the login screen. On creation it starts the third-party SDKs only once privacy-policy
 * consent is stored or given. It then either replays the last password or WeChat login from
 * remembered values, or shows the login form in place of the splash view. Both login paths call
 * LoginApi through RxJava on the io scheduler and handle results on the main thread. On success
 * they write the profile into PreferencesUtils, set a JPush alias and tags, and route to the main
 * or identify screen through ArouterHelper. Successful manual password logins also keep a
 * most-recent-first list of saved accounts under "UUSERNAME", which feeds the username autofill
 * watcher and the account drop-down.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.fenvonia.librarycommon.view.ClearEditText;
import com.fenvonia.librarycommon.view.PasswordEditText;
import com.fenvonia.modulelogin.R;
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.LoginForMobileMSABean;
import com.fenvonia.modulelogin.bean.WeChatLoginBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;

import de.hdodenhof.circleimageview.CircleImageView;

import sdk.ThirdPartySdk;

import app.dialog.FullWidthDialog;
import app.dialog.PrivacyPolicyDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.extra.jpush.JpushUtil;
import router.ArouterHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import api.LoginApi;
import adapter.LoginUserAdapter;
import manager.AppManager;
import inputwatch.InputWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.Subscriber;

/**
 * 登录页面
 */
public class LoginsActivity extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate. Its text is matched against savedUsers by the watcher
     * attached in setupInputListeners, and the popup writes chosen usernames into it.
     */
    @BindView(R2.id._et_login_username)
    ClearEditText etLoginUsername;
    /**
     * Filled automatically when the username matches a saved account. Once setupInputListeners has
     * run, its IME done action calls attemptLogin.
     */
    @BindView(R2.id._et_login_password)
    PasswordEditText etLoginPassword;
    @BindView(R2.id._btn_login)
    Button btnLogin;
    @BindView(R2.id._iv_wechat)
    ImageView ivWeChat;
    /**
     * Loaded through Glide from a saved account's image URL, using a default head placeholder. The
     * watcher clears it when the typed name does not match.
     */
    @BindView(R2.id._civ_user_head)
    CircleImageView civUserHead;
    /**
     * Made visible, together with hiding clSplash, on every branch that leaves the user on this
     * screen: no remembered login, declined WeChat binding state, rejected role, server error or
     * request error.
     */
    @BindView(R2.id.rl_login)
    RelativeLayout rlLogin;
    /**
     * Hidden at the same points where rlLogin is shown. It stays visible while an automatic login
     * request from onCreate is still pending.
     */
    @BindView(R2.id.cl_splash)
    ConstraintLayout clSplash;

    @BindView(R2.id._tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R2.id._tv_register)
    TextView tvRegister;

    /**
     * Replaced each time showUserPopup finds matches. The item-click and delete handlers dismiss
     * whichever window this field currently holds.
     */
    private PopupWindow popupWindow;
    private ListView popupListView;
    /**
     * Parsed once in onCreate from the permanent "UUSERNAME" JSON and null when nothing was
     * stored. Later logins in this activity rewrite the stored JSON but not this list. The popup
     * delete handler removes entries from this list in place.
     */
    private List<ULoginListBean.ULoginBean> savedUsers;

    /**
     * Created in onCreate before any login call. It is shown when WeChat authorization completes
     * and dismissed by the WeChat login callbacks. The password path never shows it.
     */
    private FullWidthDialog loadingDialog;
    /**
     * Set by authorizeWeChat; its listener's error callback refers back to this field.
     */
    private Platform wechatPlatform;
    private PrivacyPolicyDialog privacyPolicyDialog;

    /**
     * Created in onCreate from HttpMethod. It must exist before the automatic login calls that
     * follow later in onCreate.
     */
    private LoginApi apiService;

    /**
     * Ensures setupInputListeners runs only on the first window-focus gain, although focus can
     * change many times during the activity's life.
     */
    private boolean inputListenersReady;

    /**
     * Shows a non-cancellable consent dialog. Declining finishes the activity. Confirming stores
     * "isPrivacyPolicy" through putPrivacyPolicyBoolean, the same store onCreate reads, so later
     * launches skip the dialog. It then initialises ThirdPartySdk, JPush, Bugly and MobSDK in the
     * same order as onCreate's already-consented branch. On a first launch this confirm handler is
     * where the update check runs, because onCreate runs it only when consent was already stored.
     */
    private void showPrivacyPolicyDialog() {
        privacyPolicyDialog = new PrivacyPolicyDialog(this);
        privacyPolicyDialog.applyClickableSpans();
        privacyPolicyDialog.setCancelable(false);
        privacyPolicyDialog.setOnCancelListener((View view) -> {
            privacyPolicyDialog.dismiss();
            finish();
        });
        privacyPolicyDialog.setOnConfirmListener(view -> {
            PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy", true);
            privacyPolicyDialog.dismiss();
            ThirdPartySdk.setAgreePrivacy(LoginsActivity.this, true);
            ThirdPartySdk.init(LoginsActivity.this);
            JPushInterface.init(LoginsActivity.this);
            CrashReport.initCrashReport(getApplicationContext());
            MobSDK.submitPolicyGrantResult(true);
            checkApkUpdate();
        });
        privacyPolicyDialog.show();
    }


    /*
     * 微信登录接口
     * */
    private void loginWithWeChat(final String accessToken, final String openid) {
        // Sends the WeChat token and openid to weChatLogin. The result code "00" counts as
        // accepted. On "00", the method "WeChat" and both values are remembered so onCreate can
        // replay this call on the next launch. Both the state "0" and state "1" branches run after
        // that save. A "00" response with any other state leaves the splash state unchanged.
        Subscription subscription = apiService.weChatLogin("2", "17", accessToken, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<WeChatLoginBean>() {
                    @Override
                    public void onNext(WeChatLoginBean weChatLoginBean) {
                        loadingDialog.dismiss();
                        if ("00".equals(weChatLoginBean.getResultCd())) {
                            PreferencesUtils.putPrivacyPolicyString(LCApplication.getContext(), "isLastLoginMethod", "WeChat");
                            PreferencesUtils.putPrivacyPolicyString(LCApplication.getContext(), "accessToken", accessToken);
                            PreferencesUtils.putPrivacyPolicyString(LCApplication.getContext(), "openid", openid);
                            // State "0" opens RegistersActivity in "binding" mode and reveals the
                            // form, so returning from that screen lands on the form rather than
                            // the splash.
                            if ("0".equals(weChatLoginBean.getState())) {
                                Intent intent = new Intent(LoginsActivity.this, RegistersActivity.class);
                                intent.putExtra("pageType", "binding");
                                startActivity(intent);

                                rlLogin.setVisibility(View.VISIBLE);
                                clSplash.setVisibility(View.GONE);
                            } else if ("1".equals(weChatLoginBean.getState())) {
                                PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(weChatLoginBean.getLoginInfo()));
                                PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(weChatLoginBean));
                                PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", weChatLoginBean.getLoginInfo().getMemberImageUrl());
                                PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", weChatLoginBean.getLoginInfo().getMemberName());
                                PreferencesUtils.putString(LCApplication.getContext(), "CURRENTMEMBERROLEID", weChatLoginBean.getLoginInfo().getCurrentMemberRoleId());
                                // A null unionid is stored as an empty string, so the "UNIONID"
                                // key always holds a string after a login.
                                if (weChatLoginBean.getLoginInfo().getUnionid() == null) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "");
                                } else {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", weChatLoginBean.getLoginInfo().getUnionid());
                                }


                                String adminId = weChatLoginBean.getAdminId();
                                // Both a null reference and the literal text "null" remove the key
                                // instead of writing it. This way a value left by an earlier
                                // account does not survive. UNITID below follows the same rule.
                                if (adminId != null && !"null".equals(adminId)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", adminId);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
                                }

                                String unitId = weChatLoginBean.getUnitId();
                                if (unitId != null && !"null".equals(unitId)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNITID", unitId);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
                                }


                                // 保存登录账户 并保存到消息总线
                                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, weChatLoginBean.getLoginInfo().getLoginId()));

                                // The main screen is chosen when personType is non-empty and not
                                // "null", or the role list is null, or the list contains "11".
                                // Otherwise the identify screen is opened. For example, personType
                                // null with list ["11"] goes to main, while personType "" with
                                // list ["3"] goes to identify.
                                if ((!TextUtils.isEmpty(weChatLoginBean.getPersonType()) && !"null".equals(weChatLoginBean.getPersonType())) || weChatLoginBean.getMsaRoleTypeList() == null || weChatLoginBean.getMsaRoleTypeList().contains("11")) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", weChatLoginBean.getPersonType());
                                    PreferencesUtils.putString(LCApplication.getContext(), "TYPE", weChatLoginBean.getType());

                                    Set<String> tag = new HashSet<>();
                                    // Adds the single tag "MSA" plus personType through
                                    // JPushInterface.addTags with sequence 1. loadClassTags later
                                    // sends the full tag set, class ids included, through the
                                    // handler.
                                    tag.add("MSA" + weChatLoginBean.getPersonType());
                                    JPushInterface.addTags(LCApplication.getContext(), 1, tag);
                                    // 保存登录班级  获取班级Id拼tag 并保存到消息总线
                                    loadClassTags(buildClassQuery());
                                    ArouterHelper.getInstance().build("/main/MainActivity").navigation();
                                } else {
                                    ArouterHelper.getInstance().build("/identify/IdentifyActivity").navigation();
                                    rlLogin.setVisibility(View.VISIBLE);
                                    clSplash.setVisibility(View.GONE);
                                }
                            }
                        } else if ("12".equals(weChatLoginBean.getResultCd())) {
                            // Code "12" is the only failure code that shows the server's message.
                            // Every other non-"00" code just reveals the form silently.
                            ToastUtil.showShortToast(weChatLoginBean.getResultMsg());
                            rlLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                        } else {
                            rlLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error as a snackbar anchored on btnLogin, reveals the form and
                        // dismisses the loading dialog. A failed automatic WeChat replay therefore
                        // falls back to the login form.
                        ThrowableUtil.showSnackBar(e, btnLogin);
                        rlLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity, like every request in
        // this class.
        compositeSubscription.add(subscription);
    }


    /**
     * 登录
     */
    private void attemptLogin() {
        // Reset errors.
        etLoginUsername.setError(null);
        etLoginPassword.setError(null);
        // Store values at the time of the login attempt.
        String loginAccountStr = etLoginUsername.getText().toString();
        String loginPwdStr = etLoginPassword.getText().toString();
        // Validation cancels when the password is empty or 5 characters or fewer, or when the
        // username is empty. The username check runs last, so its focus wins when both fail. For
        // example, username "" with password "abc" moves focus to the username field. No error
        // text is set; only focus moves.
        boolean cancel = false;
        View focusView = null;
        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(loginPwdStr)) {
            focusView = etLoginPassword;
            cancel = true;
        } else if (!isPasswordValid(loginPwdStr)) {
            focusView = etLoginPassword;
            cancel = true;
        }
        // Check for a non-empty login account.
        if (TextUtils.isEmpty(loginAccountStr)) {
            focusView = etLoginUsername;
            cancel = true;
        }
        // cancel is set only together with focusView, so focusView is non-null here. On success,
        // the account and password go out Base64-encoded with the DEFAULT flag, which appends a
        // line break. The raw strings are passed alongside only for the saved-account list.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            //登录请求
            loginWithPassword(Base64.encodeToString(loginAccountStr.getBytes(), Base64.DEFAULT),
                    Base64.encodeToString(loginPwdStr.getBytes(), Base64.DEFAULT),
                    loginAccountStr, loginPwdStr);
        }
    }

    /**
     * 微信授权
     */
    private void authorizeWeChat() {
        // Clears cookies, then authorizes through the ShareSDK WeChat platform. On completion it
        // passes the platform's stored token and user id to loginWithWeChat and shows the loading
        // dialog, which that call's callbacks dismiss.
        CookieUtil.removeCookie();
        wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        wechatPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("111111", "onComplete: " + platform.getDb().getUserId());
                loginWithWeChat(platform.getDb().getToken(), platform.getDb().getUserId());
                loadingDialog.show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Drops the platform's cached account before showing the failure toast.
                wechatPlatform.removeAccount(true);
                ToastUtil.showShortToast("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Cancelling shows a toast only; no request starts and the loading dialog is not
                // shown.
                ToastUtil.showShortToast("取消绑定");
            }
        });

        wechatPlatform.authorize();
    }

    private void checkApkUpdate() {

        // The update class is named by a string and loaded through ReflectUtils. It is constructed
        // with this activity and Boolean.TRUE, then its "updateApk" method is called. This module
        // therefore holds no compile-time reference to it.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, Boolean.TRUE)
                .method("updateApk");
    }

    /**
     * 获取班群信息
     */
    private void loadClassTags(ListClassEntity listClassEntity) {
        // Requests the class list and handles only a "00" result with non-empty data. In that case
        // it saves the joined tags under "tag" and posts the set to JpushUtil's handler. Errors
        // and empty data are ignored, so a "tag" value from an earlier login remains.
        Subscription subscription = apiService.listClass(listClassEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ClassBean>() {
                    @Override
                    public void onNext(ClassBean classBean) {
                        if ("00".equals(classBean.getResultCd())) {
                            if (classBean.getData() != null && !classBean.getData().isEmpty()) {

                                Set<String> tags = new HashSet<>();

                                for (ClassBean.DataBean dataBean : classBean.getData()) {
                                    // Concatenating with "" turns each class id into its string
                                    // form. The HashSet drops duplicate ids.
                                    tags.add(dataBean.getClassId() + "");
                                }

                                // IDENTIFIED is written by both login paths just before this
                                // request starts. A null or empty value adds no "MSA" tag.
                                if (PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED") != null && !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"))) {
                                    tags.add("MSA" + PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"));
                                }

                                // Joins the set with a trailing comma, which the substring below
                                // removes. The set holds at least one class id here, so the string
                                // is never empty. For example, ids 12 and 34 with IDENTIFIED "2"
                                // give "12,34,MSA2". HashSet iteration order is unspecified, so
                                // the order can vary.
                                String str = new String();
                                for (String tag : tags) {
                                    str = str + tag + ",";
                                }

                                //去掉字符串最后一个逗号
                                String substring = str.substring(0, str.length() - 1);
                                PreferencesUtils.putString(LCApplication.getContext(), "tag", substring);

                                // 保存登录班级  获取班级Id拼tag 并保存到消息总线
                                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, tags));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        compositeSubscription.add(subscription);
    }

    private ListClassEntity buildClassQuery() {
        // Builds the listClass request with an empty search text; no other field is set here.
        ListClassEntity listClassEntity = new ListClassEntity();
        listClassEntity.setSearchText("");
        return listClassEntity;
    }

    private boolean isPasswordValid(String password) {
        // A password passes only when it is longer than 5 characters: "abcde" fails and "abcdef"
        // passes.
        return 5 < password.length();
    }

    private void loginWithPassword(final String loginId, final String password, final String loginAccountStr, final String loginPwdStr) {
        // loginId and password are Base64 strings. They come from attemptLogin or are replayed
        // from LOGINID and PASSWORD in onCreate. loginAccountStr and loginPwdStr are the raw
        // inputs on a manual login and null on a replay, and null skips the saved-account update.
        Subscription subscription = apiService.loginForMobileMSA(loginId, password, "17")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<LoginForMobileMSABean>() {
                    @Override
                    public void onNext(LoginForMobileMSABean loginForMobileMSABean) {
                        // Acceptance needs code "00" and a non-null loginInfo. Beyond that, a
                        // current member role other than "1" just reveals the form with no
                        // message.
                        if ("00".equals(loginForMobileMSABean.getResultCd()) && loginForMobileMSABean.getLoginInfo() != null) {
                            if ("1".equals(loginForMobileMSABean.getLoginInfo().getCurrentMemberRole())) {
                                PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(loginForMobileMSABean.getLoginInfo()));
                                PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(loginForMobileMSABean));
                                PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", loginForMobileMSABean.getLoginInfo().getMemberImageUrl());
                                PreferencesUtils.putString(LCApplication.getContext(), "NOWROLE", loginForMobileMSABean.getLoginInfo().getCurrentMemberRole());
                                PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", loginForMobileMSABean.getLoginInfo().getMemberName());

                                // These Base64 values are what onCreate later checks for emptiness
                                // and replays for automatic login.
                                PreferencesUtils.putString(LCApplication.getContext(), "LOGINID", loginId);
                                PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", password);

                                PreferencesUtils.putString(LCApplication.getContext(), "PERSONTYPE", loginForMobileMSABean.getPersonType());

                                PreferencesUtils.putString(LCApplication.getContext(), "CURRENTMEMBERROLEID", loginForMobileMSABean.getLoginInfo().getCurrentMemberRoleId());
                                if (loginForMobileMSABean.getLoginInfo().getUnionid() == null) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "");
                                } else {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", loginForMobileMSABean.getLoginInfo().getUnionid());
                                }


                                // Marks password as the last method, so onCreate takes the
                                // password branch next time.
                                PreferencesUtils.putPrivacyPolicyString(LCApplication.getContext(), "isLastLoginMethod", "Android");

                                if (loginAccountStr != null) {
                                    String uUserNameJson = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
                                    if (uUserNameJson != null) {
                                        ULoginListBean uLoginListBean = new Gson().fromJson(uUserNameJson, ULoginListBean.class);
                                        List<ULoginListBean.ULoginBean> uLoginBeanList = uLoginListBean.getuLoginBeanList();
                                        ULoginListBean.ULoginBean uLoginBean = null;


                                        boolean contains = false;
                                        // Compares usernames exactly; if several entries share a
                                        // name, the last one found is kept.
                                        for (ULoginListBean.ULoginBean uLoginBeanl : uLoginBeanList) {
                                            if (uLoginBeanl.getuUserName().equals(loginAccountStr)) {
                                                uLoginBean = uLoginBeanl;
                                                contains = true;
                                            }
                                        }


                                        // An existing entry is removed first, so logging in again
                                        // moves the account to the front with its new password and
                                        // image instead of duplicating it.
                                        if (contains) {
                                            if (uLoginBean != null && uLoginBeanList.contains(uLoginBean)) {
                                                uLoginBeanList.remove(uLoginBean);
                                            }

                                            ULoginListBean.ULoginBean saveULoginBean = new ULoginListBean.ULoginBean();
                                            saveULoginBean.setuUserName(loginAccountStr);
                                            saveULoginBean.setuPassword(loginPwdStr);
                                            saveULoginBean.setuMemberImageUrl(loginForMobileMSABean.getLoginInfo().getMemberImageUrl());

                                            // Drops index 4 before inserting at the front. For
                                            // example, [A,B,C,D,E] plus a new F gives [F,A,B,C,D].
                                            // Re-saving C first gives [A,B,D,E], then [C,A,B,D,E].
                                            if (uLoginBeanList.size() >= 5) {
                                                uLoginBeanList.remove(4);
                                                uLoginBeanList.add(0, saveULoginBean);
                                            } else {
                                                uLoginBeanList.add(0, saveULoginBean);
                                            }
                                        } else {
                                            //保存在本地

                                            ULoginListBean.ULoginBean saveULoginBean = new ULoginListBean.ULoginBean();
                                            saveULoginBean.setuUserName(loginAccountStr);
                                            saveULoginBean.setuPassword(loginPwdStr);
                                            saveULoginBean.setuMemberImageUrl(loginForMobileMSABean.getLoginInfo().getMemberImageUrl());

                                            if (uLoginBeanList.size() >= 5) {
                                                uLoginBeanList.remove(4);
                                                uLoginBeanList.add(0, saveULoginBean);
                                            } else {

                                                uLoginBeanList.add(0, saveULoginBean);
                                            }
                                        }
                                        // Writes the whole list back with putPermanentString, the
                                        // same store onCreate and the popup delete handler use.
                                        PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", new Gson().toJson(uLoginListBean));

                                    } else {
                                        //保存在本地
                                        ULoginListBean uLoginListBean = new ULoginListBean();
                                        List<ULoginListBean.ULoginBean> uLoginBeanList = new ArrayList<>();

                                        ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                        uLoginBean.setuUserName(loginAccountStr);
                                        uLoginBean.setuPassword(loginPwdStr);
                                        uLoginBean.setuMemberImageUrl(loginForMobileMSABean.getLoginInfo().getMemberImageUrl());
                                        uLoginBeanList.add(uLoginBean);
                                        uLoginListBean.setuLoginBeanList(uLoginBeanList);
                                        PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                                    }
                                }

                                String adminId = loginForMobileMSABean.getAdminId();
                                // As in the WeChat path, a null or literal "null" id removes the
                                // key.
                                if (adminId != null && !"null".equals(adminId)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", adminId);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
                                }

                                String unitId = loginForMobileMSABean.getUnitId();
                                if (unitId != null && !"null".equals(unitId)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNITID", unitId);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
                                }


                                // 保存登录账户 并保存到消息总线
                                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, loginForMobileMSABean.getLoginInfo().getLoginId()));

                                // Same routing rule as the WeChat path: non-empty personType other
                                // than "null", a null role list, or a list containing "11" goes to
                                // main.
                                if ((!TextUtils.isEmpty(loginForMobileMSABean.getPersonType()) && !"null".equals(loginForMobileMSABean.getPersonType())) || loginForMobileMSABean.getMsaRoleTypeList() == null || loginForMobileMSABean.getMsaRoleTypeList().contains("11")) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", loginForMobileMSABean.getPersonType());
                                    PreferencesUtils.putString(LCApplication.getContext(), "TYPE", loginForMobileMSABean.getType());

                                    // 自定义打标签
                                    Set<String> tag = new HashSet<>();
                                    tag.add("MSA" + loginForMobileMSABean.getPersonType());
                                    JPushInterface.addTags(LCApplication.getContext(), 1, tag);


                                    // 保存登录班级  获取班级Id拼tag 并保存到消息总线
                                    loadClassTags(buildClassQuery());
                                    ArouterHelper.getInstance().build("/main/MainActivity").navigation();


                                    //bugly报错日志加入用户信息
                                    CrashReport.setUserId(loginForMobileMSABean.getLoginInfo().getCurrentMemberRoleId());
                                } else {
                                    ArouterHelper.getInstance().build("/identify/IdentifyActivity").navigation();
                                    rlLogin.setVisibility(View.VISIBLE);
                                    clSplash.setVisibility(View.GONE);
                                }
                            } else {
                                rlLogin.setVisibility(View.VISIBLE);
                                clSplash.setVisibility(View.GONE);
                            }
                        } else {
                            rlLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            // The server's message is shown for every non-"00" result, and also
                            // for "00" with a null loginInfo.
                            ToastUtil.showShortToast(loginForMobileMSABean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 404 gets a fixed maintenance toast. Other HTTP errors and non-HTTP
                        // errors show a snackbar on btnLogin. This path never touches the loading
                        // dialog.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 404) {
                                ToastUtil.showShortToast("服务器正在维护，请稍后重试");
                            } else {
                                ThrowableUtil.showSnackBar(e, btnLogin);
                            }
                        } else {
                            ThrowableUtil.showSnackBar(e, btnLogin);
                        }

                        rlLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }


    private void setupInputListeners() {
        // Refills the password and avatar when the typed text exactly matches a saved username.
        // Text set programmatically, such as from the popup, triggers this too.
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-matching entry passed before a match clears the password and avatar.
                // For example, with [A,B] and "B" typed, A clears them, then B fills them and
                // returns. With no match at all, both end up cleared, unless savedUsers is empty.
                if (savedUsers != null) {
                    for (ULoginListBean.ULoginBean uLoginBean : savedUsers) {
                        if (uLoginBean.getuUserName().equals(s.toString())) {
                            etLoginPassword.setText(uLoginBean.getuPassword());
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.mipmap._ic_default_head)
                                    .centerCrop();
                            Glide.with(LoginsActivity.this)
                                    .load(uLoginBean.getuMemberImageUrl())
                                    .apply(options)
                                    .into(civUserHead);
                            return;
                        } else {
                            etLoginPassword.setText("");
                            Glide.with(LoginsActivity.this)
                                    .load("")
                                    .into(civUserHead);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The IME done action starts login and returns true to consume the key. Other actions
        // return false so default handling runs.
        etLoginPassword.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                //执行登录操作
                attemptLogin();
                return true;
            }
            return false;
        });

    }

    /**
     * Builds a drop-down of saved accounts whose names contain the argument but differ from it.
     * With the empty argument passed from the icon click, every entry with a non-empty name
     * matches, in savedUsers order. Because of that, a row position indexes matchedUsers and the
     * adapter's savedUsers alike. Nothing is shown when savedUsers is null or no entry matches.
     */
    private void showUserPopup(String loginAccountStr) {
        if (savedUsers != null) {
            List<String> matchedUsernames = new ArrayList<>();
            List<ULoginListBean.ULoginBean> matchedUsers = new ArrayList<>();

            // 遍历存储的用户列表，查找匹配的用户名
            for (ULoginListBean.ULoginBean uLoginBean : savedUsers) {
                if (uLoginBean.getuUserName().contains(loginAccountStr)
                        && !uLoginBean.getuUserName().equals(loginAccountStr)) {
                    matchedUsernames.add(uLoginBean.getuUserName());
                    matchedUsers.add(uLoginBean);
                }
            }

            // 如果有匹配的用户名，则显示弹出窗口
            if (!matchedUsers.isEmpty()) {
                LoginUserAdapter adapter = new LoginUserAdapter(this, savedUsers);
                popupListView = new ListView(this);
                popupListView.setAdapter(adapter);

                // 设置列表项点击事件
                popupListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                    etLoginUsername.setText(matchedUsers.get(position).getuUserName());
                    etLoginUsername.setSelection(etLoginUsername.getText().length());
                    etLoginPassword.setText(matchedUsers.get(position).getuPassword());

                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap._ic_default_head)
                            .centerCrop();
                    Glide.with(LoginsActivity.this)
                            .load(matchedUsers.get(position).getuMemberImageUrl())
                            .apply(options)
                            .into(civUserHead);
                    popupWindow.dismiss();
                });


                adapter.setOnDeleteClickListener(new LoginUserAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(int option) {
                        ULoginListBean uLoginListBean = new ULoginListBean();
                        savedUsers.remove(option);
                        uLoginListBean.setuLoginBeanList(savedUsers);
                        PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                        popupWindow.dismiss();
                    }
                });

                // 创建弹出窗口
                int width = etLoginUsername.getWidth();
                popupWindow = new PopupWindow(popupListView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable._bg_popup_window));
                popupWindow.setOutsideTouchable(true);
                // setFocusable(false) here replaces the constructor's true, so the list does not
                // take focus from the fields.
                popupWindow.setFocusable(false); // 不获取焦点
                // Shown 15dp below the username field, converted to pixels by SizeUtil.
                popupWindow.showAsDropDown(etLoginUsername, 0, SizeUtil.dp2px(15.0F));
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Attaching on the first focus rather than in onCreate means text set before then does not
        // run the autofill watcher.
        if (hasFocus && !inputListenersReady) {
            inputListenersReady = true;
            setupInputListeners();
        }
    }


    @Override
    public void onBackPressed() {
        // Launches the home screen intent with the given flag, then finishes every activity
        // through AppManager. super is not called, so default back handling never runs.
        startActivity((new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.HOME").setFlags(67108864));
        AppManager.getInstance().finishAllActivities();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and apiService is created before anything below can start a request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout._activity_login);
        ButterKnife.bind(this);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color._status_bar)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // Without stored consent, the SDKs stay uninitialised until the dialog is confirmed. With
        // consent, they start here straight away.
        if (!PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy")) {
            showPrivacyPolicyDialog();
        } else {
            ThirdPartySdk.setAgreePrivacy(this, true);
            ThirdPartySdk.init(this);
            JPushInterface.init(this);
            CrashReport.initCrashReport(getApplicationContext());
            MobSDK.submitPolicyGrantResult(true);
        }

        // Loads the saved accounts used by the autofill watcher and popup; null JSON leaves
        // savedUsers null.
        String uUserNameJson = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
        if (uUserNameJson != null) {
            savedUsers = new Gson().fromJson(uUserNameJson, ULoginListBean.class).getuLoginBeanList();
        }
        // Must exist before the WeChat replay below, because its callbacks dismiss this dialog.
        loadingDialog = new FullWidthDialog(this);

        // A remembered password login is replayed only when user info exists and both LOGINID and
        // PASSWORD are non-empty; otherwise the form is shown. A remembered WeChat login is
        // replayed with the stored token and openid without further checks. Neither replay branch
        // runs the update check.
        if ("Android".equals(PreferencesUtils.getPrivacyPolicyString(LCApplication.getContext(), "isLastLoginMethod"))) {
            if (UserInfoUtil.haveUserInfo() && !TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID")) && !TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
                loginWithPassword(PreferencesUtils.getString(this, "LOGINID"), PreferencesUtils.getString(this, "PASSWORD"), null, null);
            } else {
                rlLogin.setVisibility(View.VISIBLE);
                clSplash.setVisibility(View.GONE);
            }
        } else if ("WeChat".equals(PreferencesUtils.getPrivacyPolicyString(LCApplication.getContext(), "isLastLoginMethod"))) {
            loginWithWeChat(PreferencesUtils.getPrivacyPolicyString(this, "accessToken"), PreferencesUtils.getPrivacyPolicyString(this, "openid"));
        } else {
            rlLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);

            // On a first launch this flag is false, so the update check is left to the consent
            // dialog's confirm handler.
            if (PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy")) {
                checkApkUpdate();
            }
        }


        // Registers both input fields with btnLogin as the main view through InputWatcher.
        InputWatcher.with(this)
                .addView(etLoginUsername)
                .addView(etLoginPassword)
                .setMain(btnLogin)
                .build();
    }

    // 手机调用系统键盘输入时，隐藏键盘
    protected void hideKeyboard() {
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, with this activity receiving its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R2.id._btn_login)
    public void onBtnLoginClicked() {
        // The login and WeChat buttons are guarded by NoDoubleClickUtils.isIntervalClick, while
        // register and forget-password use isDoubleClick.
        if (!NoDoubleClickUtils.isIntervalClick()) {
            attemptLogin();
        }
    }


    @OnClick(R2.id._iv_wechat)
    public void onIvWeChatClicked() {
        if (!NoDoubleClickUtils.isIntervalClick()) {
            authorizeWeChat();
        }
    }


    @OnClick(R2.id._tv_register)
    public void onTvRegisterClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // RegistersActivity serves several modes chosen by "pageType": "register" here,
            // "forgetPassword" below and "binding" from the WeChat path.
            Intent intent = new Intent(LoginsActivity.this, RegistersActivity.class);
            intent.putExtra("pageType", "register");
            startActivity(intent);
        }
    }

    @OnClick(R2.id._tv_forget_password)
    public void onTvForgetPasswordClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Intent intent = new Intent(LoginsActivity.this, RegistersActivity.class);
            intent.putExtra("pageType", "forgetPassword");
            startActivity(intent);
        }
    }

    @OnClick(R2.id._iv_show_popupwindow)
    public void onIvShowPopupwindowClicked() {
        // Passes an empty filter so every saved account with a non-empty name is listed, then
        // hides the soft keyboard.
        showUserPopup("");
        hideKeyboard();
    }
}
