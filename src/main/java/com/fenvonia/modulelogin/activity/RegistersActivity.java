/*
 * Runs one screen that serves three flows, chosen by the "pageType" intent extra: registering an
 * account, resetting a password, and binding a phone number. onCreate sets the visible fields and
 * the button label for the flow. The code button either checks the phone first or goes straight to
 * JigsawPuzzleActivity. A SafetyInspectionEvent received through SharedHolder then triggers the
 * SMS send and the countdown. The main button validates the inputs and calls one of three
 * AccountApi requests; a successful register or bind is saved to preferences, sets push alias and
 * tags, and moves on to the main or identity screen.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.view.ClearEditText;
import com.fenvonia.librarycommon.view.PasswordEditText;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.RegisterMemberBindUnionidBean;
import com.fenvonia.modulelogin.bean.RegisterMemberForAppBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterMemberBindUnionidEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import event.SafetyInspectionEvent;

import res.ColorIds;
import res.LayoutIds;

import inputwatch.InputWatcher;
import api.AccountApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.hjq.bar.OnTitleBarListener;

import app.shared.SharedHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.fenvonia.extra.jpush.JpushUtil;
import router.ArouterHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashSet;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;

/**
 * @description 注册页面
 */
public class RegistersActivity extends BaseActivity {


    /**
     * All views below are injected by ButterKnife.bind in onCreate, so no field here may be
     * touched before that call.
     */
    @BindView(2099)
    TitleBar tbTitle;                      // 标题
    @BindView(2231)
    TextView tvTitle;                      // 标题文字
    @BindView(1980)
    ClearEditText etRegisterPhone;         // 手机号码
    @BindView(1973)
    EditText etRegisterCode;               // 验证码
    @BindView(1976)
    PasswordEditText etRegisterPassword;   // 密码
    @BindView(1880)
    Button btnNextStep;                    // 注册下一步
    @BindView(1868)
    Button btnRegisterCountdown;           // 注册获取验证码
    @BindView(1838)
    View viewPassword;                     // 密码线
    @BindView(2414)
    EditText etUserName;                    // 用户名称
    @BindView(1842)
    View viewUserName;                     // 用户名称线
    @BindView(1906)
    LinearLayout llAgree;                  // 同意选项
    @BindView(1918)
    CheckBox cbAgree;                      // 注册勾选按钮
    @BindView(1872)
    TextView tvAgreementPolicy;                // 注册同意隐私政策和用户协议

    /**
     * WeChat open SDK handle, created in onCreate and registered there with the app id.
     */
    private IWXAPI sdkHelper;

    /**
     * Created once in onCreate and shared by every request method. Each of those methods
     * subscribes on the io scheduler, observes on the main thread and adds its Subscription to the
     * inherited compositeSubscription.
     */
    private AccountApi registerService;

    /**
     * Written by both the code-button click and the next-step click. sendVerifyCode and
     * buildBindEntity read this field, not the text box, so the number they use is the one
     * captured at the latest click.
     */
    private String phoneNumber;    // 手机号码
    /**
     * Read by buildBindEntity, and forwarded as the "codeNumber" extra to SetUpPasswordActivity
     * when binding returns state "0".
     */
    private String verifyCode;     // 验证码
    private String password;       // 密码
    private String userName;       // 用户名称
    /**
     * Only "register", "binding" and "forgetPassword" select behaviour. Any other value, or a
     * missing extra that yields null, keeps the default layout with no input watcher. In that case
     * the next-step button does nothing once the phone and code checks pass.
     */
    private String pageType;       // 页面类型（注册 忘记密码 绑定手机号）

    /**
     * Starts false. The checkbox listener keeps it in step with the tick, and the forgetPassword
     * flow forces it true because that flow hides the checkbox. In every other flow,
     * onBtnNextStepClicked refuses to submit until the box is ticked.
     */
    private boolean agreePolicy;    // 同意隐私政策

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist when they are
        // looked up.
        setContentView(LayoutIds.activityRegisters);
        // 注册butterknife
        ButterKnife.bind(this);
        registerService = HttpMethod.getInstance(LCApplication.getContext()).create(AccountApi.class);

        ImmersionBar.with(this)
                .statusBarColor(ColorIds.statusBar)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();
        // 页面类型注册  忘记密码 绑定手机号
        pageType = getIntent().getStringExtra("pageType");
        // Each branch chooses the visible rows and the inputs handed to InputWatcher, with
        // btnNextStep as the main view. Register watches four inputs (phone, code, password,
        // name), binding watches two, and forgetPassword watches three.
        if ("register".equals(pageType)) {
            // 注册页面
            tvTitle.setText("注册");
            btnNextStep.setText("注册");
            // 输入框监听
            InputWatcher.with(this)
                    .addView(etRegisterPhone)
                    .addView(etRegisterCode)
                    .addView(etRegisterPassword)
                    .addView(etUserName)
                    .setMain(btnNextStep)
                    .build();
        } else if ("binding".equals(pageType)) {
            // 绑定手机号页面
            tvTitle.setText("绑定手机号");
            // 密码和用户名称隐藏
            etUserName.setVisibility(View.GONE);
            // Binding only needs the phone and code, so the password and name rows and their
            // divider lines are hidden. onBtnNextStepClicked also skips the password length check
            // for this flow.
            etRegisterPassword.setVisibility(View.GONE);
            viewPassword.setVisibility(View.GONE);
            viewUserName.setVisibility(View.GONE);
            // 输入框监听
            InputWatcher.with(this)
                    .addView(etRegisterPhone)
                    .addView(etRegisterCode)
                    .setMain(btnNextStep)
                    .build();
        } else if ("forgetPassword".equals(pageType)) {
            // 忘记密码页面
            tvTitle.setText("忘记密码");
            // Password reset keeps the password row but hides the name row and the agreement row.
            btnNextStep.setText("确定");
            // 用户名称隐藏
            etUserName.setVisibility(View.GONE);
            viewUserName.setVisibility(View.GONE);
            // 当前页不需要同意隐私和用户协议
            agreePolicy = true;
            llAgree.setVisibility(View.GONE);
            // 输入框监听
            InputWatcher.with(this)
                    .addView(etRegisterPhone)
                    .addView(etRegisterCode)
                    .addView(etRegisterPassword)
                    .setMain(btnNextStep)
                    .build();
        }
        // 标题
        tbTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar action closes the screen without sending any request.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // 同意隐私和用户协议
        setupAgreementText();
        // The third argument of createWXAPI turns on signature checking. registerApp then
        // registers the same app id with the SDK.
        sdkHelper = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_APP_ID", true);
        sdkHelper.registerApp("YOUR_APP_ID");
        // 勾选按钮
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // agreePolicy follows every change of the box, so unticking it after ticking
                // blocks submission again.
                if (isChecked) {
                    agreePolicy = true;
                } else {
                    agreePolicy = false;
                }
            }
        });
        // Eventbus
        SharedHolder.getInstance().register(this);
    }

    // 获取验证码倒计时
    CountDownTimer countDownTimer = new CountDownTimer(59200, 1000) {
        // The timer runs for 59200 ms with a 1000 ms step. The first tick gets about 59200 ms,
        // which integer division turns into "59秒", and each later tick shows one second less.
        // Starting just under 60 s means the label never reads 60.
        @Override
        public void onTick(long millisUntilFinished) {
            btnRegisterCountdown.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After a successful send, this is where the button is made clickable again; its label
            // returns to the default text.
            btnRegisterCountdown.setClickable(true);
            btnRegisterCountdown.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from writing to the button of a destroyed screen.
        super.onDestroy();
        // 销毁倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with the register call at the end of onCreate, so bus events stop reaching this
        // activity once it is gone.
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * 安全验证返回结果
     * @param event
     */
    @Subscribe
    public void safetyInspectionData(SafetyInspectionEvent event) {
        // Called by the event bus with the puzzle's challenge and validate values. The captcha
        // type is always sent as "2" whatever the page type. The phone is the one stored by
        // onBtnRegisterCountdownClicked just before JigsawPuzzleActivity was started.
        int bizType = 2;
        sendVerifyCode(phoneNumber, bizType + "", event.getChallenge(), event.getValidate());
    }

    @OnClick(1880)
    public void onBtnNextStepClicked() {
        // A click reported as a repeat by isDoubleClick is ignored. The agreement flag is checked
        // before any input is read.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            if (agreePolicy) {
                phoneNumber = etRegisterPhone.getText().toString();
                verifyCode = etRegisterCode.getText().toString();
                password = etRegisterPassword.getText().toString();
                userName = etUserName.getText().toString();
                // Checks run in this order: the phone must be exactly 11 characters, the code
                // exactly 4, then the flow-specific rules. Only lengths are checked, not content.
                // For example, a 10-character phone stops at the first message even if the code is
                // also wrong. A password of 5 or 17 characters is rejected, while 6 through 16
                // pass.
                if (phoneNumber.length() != 11) {
                    ToastUtil.showShortToast("你输入的是一个无效的手机号");
                } else if (verifyCode.length() != 4) {
                    ToastUtil.showShortToast("验证码格式不正确");
                } else if ("register".equals(pageType)) { // 注册
                    if (password.length() < 6 || password.length() > 16) {
                        // 密码必须是6-16位
                        ToastUtil.showShortToast("密码必须是6-16位");
                    } else {
                        registerAccount(phoneNumber, verifyCode, password, userName);
                    }
                } else if ("binding".equals(pageType)) { // 绑定手机号
                    // Binding sends no password, and buildBindEntity reads the phone and code
                    // fields assigned just above.
                    bindAccount(buildBindEntity());
                } else if ("forgetPassword".equals(pageType)) { // 忘记密码
                    if (password.length() < 6 || password.length() > 16) {
                        // 密码必须是6-16位
                        ToastUtil.showShortToast("密码必须是6-16位");
                    } else {
                        resetPassword(phoneNumber, verifyCode, password);
                    }
                }
            } else {
                ToastUtil.showShortToast("请先阅读并同意《隐私政策》和《用户使用协议》");
            }
        }
    }

    /**
     * 注册获取验证码
     */
    @OnClick(1868)
    public void onBtnRegisterCountdownClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // Only the length of 11 is required here. The number copied into phoneNumber is the
            // one sendVerifyCode later sends.
            if (etRegisterPhone.getText().toString().length() == 11) {
                phoneNumber = etRegisterPhone.getText().toString();
                // Register and forgetPassword first ask the server about the phone through
                // requestVerifyCode; binding skips that step and opens the puzzle directly.
                if ("register".equals(pageType)) { // 注册页面，获取验证码
                    requestVerifyCode(phoneNumber);
                } else if ("forgetPassword".equals(pageType)) { // 忘记密码页面，获取验证码
                    requestVerifyCode(phoneNumber);
                } else if ("binding".equals(pageType)) { // 绑定手机号页面，获取验证码
                    Intent intent = new Intent(RegistersActivity.this, JigsawPuzzleActivity.class);
                    startActivity(intent);
                }
            } else {
                ToastUtil.showShortToast("请输入正确的手机号码");
            }
        }
    }

    /**
     * 请求验证码
     * @param phone
     */
    private void requestVerifyCode(String phone) {
        // The checkPhone result code decides whether the puzzle opens, and the two flows read it
        // the opposite way. With "00", register opens the puzzle while forgetPassword only shows
        // the message. With "10", register shows the message while forgetPassword opens the
        // puzzle. Any other code does nothing visible.
        Subscription subscription = registerService.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are shown as a snackbar anchored to the code button.
                        ThrowableUtil.showSnackBar(e, btnRegisterCountdown);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if ("register".equals(pageType)) {
                                Intent intent = new Intent(RegistersActivity.this, JigsawPuzzleActivity.class);
                                startActivity(intent);
                            } else if ("forgetPassword".equals(pageType)) {
                                ToastUtil.showShortToast(bean.getResultMsg());
                            }
                        } else if ("10".equals(bean.getResultCd())) {
                            // 提示文案
                            if ("register".equals(pageType)) {
                                ToastUtil.showShortToast(bean.getResultMsg());
                            } else if ("forgetPassword".equals(pageType)) {
                                Intent intent = new Intent(RegistersActivity.this, JigsawPuzzleActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 发送验证码
     * @param phone
     * @param CaptchaType
     * @param GeetestChallenge
     * @param GeetestValidate
     */
    private void sendVerifyCode(String phone, String CaptchaType, String GeetestChallenge, String GeetestValidate) {
        // Sends the phone with the captcha type and the two puzzle values from the event.
        Subscription subscription = registerService.sendMsgCaptcha(phone, CaptchaType, GeetestChallenge, GeetestValidate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the button is made clickable again and no message is shown.
                    @Override
                    public void onError(Throwable e) {
                        // 取消禁用按钮
                        btnRegisterCountdown.setClickable(true);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // On "00" the button is disabled before the timer starts, so it stays
                        // locked until onFinish. Any other code shows the server message and
                        // leaves the button and timer untouched.
                        if ("00".equals(bean.getResultCd())) {
                            // 禁用按钮
                            btnRegisterCountdown.setClickable(false);
                            // 验证码倒计时
                            countDownTimer.start();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 绑定手机号
     * @param entity
     */
    private void bindAccount(RegisterMemberBindUnionidEntity entity) {
        // Submits the phone and code built by buildBindEntity. The result's state decides between
        // setting a password and saving a login session.
        Subscription subscription = registerService.registerMemberBindUnionid(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RegisterMemberBindUnionidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, btnNextStep);
                    }

                    @Override
                    public void onNext(RegisterMemberBindUnionidBean bean) {
                        // On "00", state "0" opens SetUpPasswordActivity with the phone and code,
                        // and state "1" saves the session and navigates. Any other state saves
                        // nothing, yet finish() still runs for every "00" result. A non-"00" code
                        // shows the server message and keeps the screen open.
                        if ("00".equals(bean.getResultCd())) {
                            // 0-去设置密码页面    1-保存登录信息并跳转
                            if ("0".equals(bean.getState())) {
                                Intent intent = new Intent(RegistersActivity.this, SetUpPasswordActivity.class);
                                intent.putExtra("phoneNumber", phoneNumber);
                                intent.putExtra("codeNumber", verifyCode);
                                startActivity(intent);
                            } else if ("1".equals(bean.getState())) {
                                // 将用户信息存储到本地
                                PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(bean.getLoginInfo()));
                                // 将登录信息保存到本地
                                PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(bean));
                                // 将用户头像保存到本地
                                PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", bean.getLoginInfo().getMemberImageUrl());
                                // 将用户当前角色保存本地
                                PreferencesUtils.putString(LCApplication.getContext(), "NOWROLE", bean.getLoginInfo().getCurrentMemberRole());
                                // 将用户名称保存到本地用于显示
                                PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", bean.getLoginInfo().getMemberName());
                                // A null unionid is stored as an empty string instead.
                                if (bean.getLoginInfo().getUnionid() == null) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "");
                                } else {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", bean.getLoginInfo().getUnionid());
                                }
                                // 将管理员id和单位id放到本地
                                String ADMINID = bean.getAdminId();
                                // Both a real null and the literal text "null" clear the key
                                // rather than writing a value, so no earlier value is left under
                                // ADMINID; UNITID below follows the same rule.
                                if (ADMINID != null && !"null".equals(ADMINID)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", ADMINID);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
                                }
                                String unitId = bean.getUnitId();
                                if (unitId != null && !"null".equals(unitId)) {
                                    PreferencesUtils.putString(LCApplication.getContext(), "UNITID", unitId);
                                } else {
                                    PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
                                }
                                // 登录消息
                                Message msg = JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, bean.getLoginInfo().getLoginId());
                                // The push alias is set by posting MSG_SET_ALIAS with the login id
                                // to the JpushUtil handler.
                                JpushUtil.mHandler.sendMessage(msg);
                                // && binds tighter than ||, so the main page opens when personType
                                // is non-empty and not "null", or when the role list is null, or
                                // when it contains "11"; any other case goes to identity
                                // selection. For example, personType "" with list ["11"] reaches
                                // the main page, while personType "" with list ["3"] reaches
                                // IdentifyActivity.
                                if (!TextUtils.isEmpty(bean.getPersonType()) && !"null".equals(bean.getPersonType()) || bean.getMsaRoleTypeList() == null || bean.getMsaRoleTypeList().contains("11")) {
                                    // 当前登录的类型
                                    PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", bean.getPersonType());
                                    // 单位或者个人类型
                                    PreferencesUtils.putString(LCApplication.getContext(), "TYPE", bean.getType());
                                    // 设置极光tag
                                    Set<String> set = new HashSet<>();
                                    set.add("MSA" + bean.getPersonType());
                                    // Adds the tag "MSA" plus personType with sequence number 1.
                                    // IDENTIFIED was written just above because loadClassTags
                                    // reads it back from preferences.
                                    JPushInterface.addTags(LCApplication.getContext(), 1, set);
                                    // 查询列表并设置标签
                                    loadClassTags(buildClassQuery());
                                    // 跳转主页面
                                    ArouterHelper.getInstance().build("/main/MainActivity").navigation();
                                } else {
                                    // 跳转到身份选择页面
                                    ArouterHelper.getInstance().build("/identify/IdentifyActivity").navigation();
                                }
                            }
                            // Reached for both state branches, so the screen closes whether the
                            // user goes on to set a password or to the next page.
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 注册接口
     * 参数 手机号码、获取的验证码、密码、用户昵称
     * @param phoneNumber
     * @param verifyCode
     * @param password
     * @param userName
     */
    private void registerAccount(String phoneNumber, String verifyCode, String password, String userName) {
        // The parameters shadow the fields of the same names; the values passed in are the fields
        // just read in onBtnNextStepClicked. "17" and "2" match the terminal and app types set by
        // buildBindEntity.
        Subscription subscription = registerService.registerMemberForApp(phoneNumber, verifyCode, password, userName, "17", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RegisterMemberForAppBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, btnNextStep);
                    }

                    @Override
                    public void onNext(RegisterMemberForAppBean bean) {
                        // Unlike bindAccount, success here also stores LOGINID, PASSWORD, the
                        // last-login marker and CURRENTMEMBERROLEID, and does not store NOWROLE.
                        // The unionid, id clearing, alias, tag and routing steps match
                        // bindAccount.
                        if ("00".equals(bean.getResultCd())) {
                            // 将用户信息存储到本地
                            PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(bean.getLoginInfo()));
                            // 将登录信息保存到本地
                            PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(bean));
                            // 将用户头像保存到本地
                            PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", bean.getLoginInfo().getMemberImageUrl());
                            // 将用户名称保存到本地用于显示
                            PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", bean.getLoginInfo().getMemberName());
                            // 用户名 (Base64, as every other login path and ReLoginUtil keep it)
                            PreferencesUtils.putString(LCApplication.getContext(), "LOGINID", Base64.encodeToString(phoneNumber.getBytes(), Base64.DEFAULT));
                            // 密码
                            PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
                            // 最后一次登录标识
                            PreferencesUtils.putPrivacyPolicyString(LCApplication.getContext(), "isLastLoginMethod", "Android");
                            // 用户当前角色id保存到本地
                            PreferencesUtils.putString(LCApplication.getContext(), "CURRENTMEMBERROLEID", bean.getLoginInfo().getCurrentMemberRoleId());
                            // A null unionid is stored as an empty string, as in bindAccount.
                            if (bean.getLoginInfo().getUnionid() == null) {
                                PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "");
                            } else {
                                PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", bean.getLoginInfo().getUnionid());
                            }
                            // 将管理员id和单位id放到本地
                            String ADMINID = bean.getAdminId();
                            // A null or literal "null" value removes the key, as in bindAccount;
                            // UNITID below follows the same rule.
                            if (ADMINID != null && !"null".equals(ADMINID)) {
                                PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", ADMINID);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
                            }
                            String unitId = bean.getUnitId();
                            if (unitId != null && !"null".equals(unitId)) {
                                PreferencesUtils.putString(LCApplication.getContext(), "UNITID", unitId);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
                            }
                            // 登录消息
                            Message msg = JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, bean.getLoginInfo().getLoginId());
                            JpushUtil.mHandler.sendMessage(msg);
                            // Same routing test as bindAccount: a usable personType, a null role
                            // list, or a list containing "11" leads to the main page.
                            if (!TextUtils.isEmpty(bean.getPersonType()) && !"null".equals(bean.getPersonType()) || bean.getMsaRoleTypeList() == null || bean.getMsaRoleTypeList().contains("11")) {
                                // 当前登录的类型
                                PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", bean.getPersonType());
                                // 单位或者个人类型
                                PreferencesUtils.putString(LCApplication.getContext(), "TYPE", bean.getType());
                                // 设置极光tag
                                Set<String> set = new HashSet<>();
                                set.add("MSA" + bean.getPersonType());
                                JPushInterface.addTags(LCApplication.getContext(), 1, set);
                                // 查询列表并设置标签
                                loadClassTags(buildClassQuery());
                                // 跳转主页面
                                ArouterHelper.getInstance().build("/main/MainActivity").navigation();
                            } else {
                                // 跳转到身份选择页面
                                ArouterHelper.getInstance().build("/identify/IdentifyActivity").navigation();
                            }
                            // Closes the screen after either navigation.
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 忘记密码
     * @param phoneNumber
     * @param verifyCode
     * @param password
     */
    private void resetPassword(String phoneNumber, String verifyCode, String password) {
        // Sends the phone, code and new password; this request does not touch any stored login
        // data.
        Subscription subscription = registerService.updatePassword(phoneNumber, verifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, btnNextStep);
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        // On success a fixed message is shown and the screen closes; otherwise the
                        // server message is shown and the user can retry.
                        if ("00".equals(bean.getResultCd())) {
                            ToastUtil.showShortToast("密码修改成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 参数
     * @return
     */
    private ListClassEntity buildClassQuery() {
        // The query carries only an empty search text; no other filter is set on the entity.
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        return entity;
    }

    /**
     * 查询标签
     * @param entity
     */
    private void loadClassTags(ListClassEntity entity) {
        // Errors from this request are dropped without any message, and a non-"00" code is ignored
        // too.
        Subscription subscription = registerService.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ClassBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Tags are only built for a non-empty list, so the set has at least
                            // one entry. The joined string therefore always ends in a comma, which
                            // substring removes. For example, class ids 3 and 5 with IDENTIFIED
                            // "1" give the set {"3","5","MSA1"} and a tag such as "3,5,MSA1". The
                            // order follows HashSet iteration, not the server list.
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                Set<String> set = new HashSet<>();
                                for (ClassBean.DataBean dataBean : bean.getData()) {
                                    set.add(dataBean.getClassId() + "");
                                }
                                // 获取到了认证通过身份信息
                                if (PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED") != null && !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"))) {
                                    set.add("MSA" + PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"));
                                }
                                String s = new String();
                                for (String string : set) {
                                    s += string + ",";
                                }
                                String tag = s.substring(0, s.length() - 1);
                                // 将标签保存到本地
                                PreferencesUtils.putString(LCApplication.getContext(), "tag", tag);
                                // 配置消息
                                Message msg = JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, set);
                                // The set itself, not the joined string, is handed to the push
                                // handler as MSG_SET_TAGS; the joined string only goes to the
                                // "tag" preference.
                                JpushUtil.mHandler.sendMessage(msg);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 构造绑定参数
     * @return
     */
    private RegisterMemberBindUnionidEntity buildBindEntity() {
        // The phone number goes in the username field. The terminal type "17" and app type "2" are
        // the same values registerAccount sends.
        RegisterMemberBindUnionidEntity entity = new RegisterMemberBindUnionidEntity();
        entity.setUsername(phoneNumber);
        entity.setMsgCaptcha(verifyCode);
        entity.setTerminalType("17");
        entity.setAppType("2");
        return entity;
    }

    /**
     * 同意隐私政策
     */
    public void setupAgreementText() {
        // In "我已阅读并同意《隐私政策》" (13 characters) the span runs from index 7 to 13 exclusive, covering
        // exactly "《隐私政策》". Tapping it opens PrivacyPolicyActivity with that title.
        SpannableStringBuilder ssb = new SpannableStringBuilder("我已阅读并同意《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 避免多次频繁点击
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    // isIntervalClick throttles taps so rapid presses do not open several policy
                    // screens.
                    Intent intent = new Intent(RegistersActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn in blue with no underline; the same style is used for the
                // second span.
                ds.setColor(Color.parseColor("#0091FF"));
                // 去下划线
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // In "和《用户服务条款》" (9 characters) the span runs from 1 to 9, leaving "和" plain.
        // LinkMovementMethod must be set for either span to receive taps. append keeps both
        // builders' spans in the one TextView, and the transparent highlight stops a tapped link
        // from staying shaded.
        SpannableStringBuilder ssbService = new SpannableStringBuilder("和《用户服务条款》");
        ssbService.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 避免多次频繁点击
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    Intent intent = new Intent(RegistersActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("title", "用户服务条款");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0091FF"));
                // 去下划线
                ds.setUnderlineText(false);
            }
        }, 1, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 点击事件
        tvAgreementPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置文字
        tvAgreementPolicy.setText(ssb);
        // 视图连接添加
        tvAgreementPolicy.append(ssbService);
        // 设置点击后的颜色为透明，否则会一直出现高亮
        tvAgreementPolicy.setHighlightColor(Color.parseColor("#00000000"));
    }
}
