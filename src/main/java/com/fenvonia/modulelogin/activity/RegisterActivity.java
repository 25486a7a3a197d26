/*
 * Runs the registration screen. The user first requests an SMS code with a mobile number and an
 * image code, then registers with that SMS code, a password typed twice and a user name. An SMS
 * code request passes the field checks, then checkMobile, then sendMsgCodeForApp. A successful
 * send locks the request button for 60 seconds and saves the end time in preferences, so the
 * countdown resumes if the screen is reopened. Registration checks every field and then calls
 * registerMemberForApp. Every request runs on the io scheduler, delivers on the main thread and
 * joins compositeSubscription.
 */
package com.fenvonia.modulelogin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.bean.RegisterMemberForAppBean;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;
import com.google.android.material.textfield.TextInputLayout;

import rx.android.schedulers.AndroidSchedulers;

import api.LoginApi;

import androidx.appcompat.app.AlertDialog;

import res.ViewIds;
import res.AnimIds;
import res.ColorIds;
import res.ImageIds;
import res.LayoutIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(ViewIds.et_register_mobile)
    EditText etRegisterMobile;//手机号输入框
    @BindView(ViewIds.et_register_codes)
    EditText etRegisterCodes;//验证码输入框
    @BindView(ViewIds.et_register_password)
    EditText etRegisterPassword;//密码输入框
    @BindView(ViewIds.et_register_repassword)
    EditText etRegisterRepassword;//重复密码输入框
    @BindView(ViewIds.et_register_username)
    EditText etRegisterUsername;//用户名输入框
    @BindView(ViewIds.til_picture_codes)
    TextInputLayout tilPictureCodes;//图形验证码输入框
    /**
     * Errors for the SMS code and both passwords are set on these wrapping layouts, while mobile
     * and user name errors go on the EditTexts themselves.
     */
    @BindView(ViewIds.til_register_codes)
    TextInputLayout tilRegisterCodes;//短信验证码输入框
    @BindView(ViewIds.til_register_password)
    TextInputLayout tilRegisterPassword;//密码输入框
    @BindView(ViewIds.til_register_repassword)
    TextInputLayout tilRegisterRepassword;//重复密码输入框
    @BindView(ViewIds.tv_go_register)
    TextView tvGoRegister;//注册按钮
    @BindView(ViewIds.tv_register_login)
    TextView tvRegisterLogin;//立即登录
    @BindView(ViewIds.tv_register_get_codes)
    TextView tvRegisterGetCodes;//获得验证码
    @BindView(ViewIds.iv_picture_codes)
    ImageView ivPictureCodes;//图形验证码
    @BindView(ViewIds.et_picture_codes)
    EditText etPictureCodes;//输入图形验证码
    @BindView(ViewIds.rb_register_sex_student)
    RadioButton rbRegisterSexStudent;
    @BindView(ViewIds.rg_register_role)
    RadioGroup rgRegisterRole;

    /**
     * Created in onCreate; every request method below depends on it.
     */
    private LoginApi apiService;
    //短信验证码倒计时的结束时间
    private long codeEndTime;
    //保存的倒计时结束时间
    private long savedEndTime;
    //恢复的倒计时
    private CountDownTimer resumedTimer;

    /**
     * Passed to registerMember as its roleCode argument; nothing in this class changes it.
     */
    private String roleCode = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置视图，并进行绑定
        setContentView(LayoutIds.activity_register);
        ButterKnife.bind(this);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);
        // Read back from the key that sendMsgCode writes. Comparing it with the current time shows
        // whether a previous countdown is still running.
        savedEndTime = PreferencesUtils.getLong(this, "registerClanEndTime");
        //如果结束时间大于当前时间
        if (savedEndTime > TimeUtil.getCurrentTimeInLong()) {
            // Resume case: the button stays disabled and dimmed to alpha 100 of 255 until the
            // remaining time has passed.
            tvRegisterGetCodes.setEnabled(false);
            tvRegisterGetCodes.getBackground().setAlpha(100);
            // The timer covers only what is left. Example: a code sent at T with the screen
            // reopened at T+20000 gets a 40000 ms timer, which starts by showing about 40 seconds.
            resumedTimer = new CountDownTimer((savedEndTime - TimeUtil.getCurrentTimeInLong()), 1000) {
                @Override
                public void onTick(long l) {
                    // l is the milliseconds left, and integer division truncates, so 39999 shows
                    // as 39.
                    tvRegisterGetCodes.setText(l / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    tvRegisterGetCodes.setEnabled(true);
                    tvRegisterGetCodes.getBackground().setAlpha(250);
                    tvRegisterGetCodes.setText("发送验证码");
                    refreshPictureCode();
                }
            }.start();
        } else {
            if ("-1".equals(savedEndTime)) {
                PreferencesUtils.clearPreferences(LCApplication.getContext());
            }
        }
        // A fresh image code is loaded on every creation, whether or not a countdown was resumed.
        refreshPictureCode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the 60 s field timer and any resumed timer, so no onFinish can touch views or
        // start a request after the activity is gone.
        countDownTimer.cancel();
        // resumedTimer is created only when onCreate found an unexpired end time, hence the null
        // check.
        if (resumedTimer != null) {
            resumedTimer.cancel();
        }
    }


    /**
     * 刷新图形验证码
     */
    @OnClick(ViewIds.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        refreshPictureCode();
    }

    /**
     * 注册
     */
    @OnClick(ViewIds.tv_go_register)
    public void onTvGoRegisterClicked() {
        //检查是否联网
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            validateAndRegister();
        } else {
            SnackBarUtil.show(tvGoRegister, "网络未连接！", ColorIds.COLOR_WARNING);
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(ViewIds.tv_register_get_codes)
    public void onTvRegisterGetCodesClicked() {
        //检查是否联网
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            // Old errors are cleared first so that only the check failing now shows a message.
            etRegisterMobile.setError(null);
            etPictureCodes.setError(null);
            // Checks stop at the first failure, unlike validateAndRegister, so at most one field
            // is marked and focused. Example: an empty mobile with a wrong image code marks only
            // the mobile field.
            if (TextUtils.isEmpty(etRegisterMobile.getText().toString())) {
                etRegisterMobile.setError("此项不可为空");
                etRegisterMobile.requestFocus();
            } else if (!isMobileValid(etRegisterMobile.getText().toString())) {//手机号是否合法
                etRegisterMobile.setError("手机号格式不正确!");
                etRegisterMobile.requestFocus();
            } else if (TextUtils.isEmpty(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("此项不可为空");
                etPictureCodes.requestFocus();
            } else if (!isCodeValid(etPictureCodes.getText().toString())) {//验证码位数是否正确
                etPictureCodes.setError("动态码格式不正确!");
                etPictureCodes.requestFocus();
            } else {
                // The image code field is read again inside buildSendCodeEntity after checkMobile
                // succeeds, so its text at that moment is what gets sent.
                checkMobileRegistered(etRegisterMobile.getText().toString());
            }
        } else {
            SnackBarUtil.show(tvGoRegister, "网络未连接！", ColorIds.COLOR_WARNING);
        }
    }

    /**
     * 前往登录页面
     */
    @OnClick(ViewIds.tv_register_login)
    public void onTvRegisterLoginClicked() {
        this.finish();
    }


    //验证码倒计时
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // One 60 second timer with 1 second ticks, created with the activity and started by
        // sendMsgCode after each successful send.
        @Override
        public void onTick(long l) {
            tvRegisterGetCodes.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button, restores its alpha and label, and fetches a new image code,
            // in the same steps as the resumed timer in onCreate.
            tvRegisterGetCodes.setEnabled(true);
            tvRegisterGetCodes.getBackground().setAlpha(250);
            tvRegisterGetCodes.setText("发送验证码");
            refreshPictureCode();
        }
    };

    /**
     * 注册
     */
    private void validateAndRegister() {
        //错误默认不显示
        etRegisterMobile.setError(null);
        etRegisterCodes.setError(null);
        etRegisterPassword.setError(null);
        etRegisterRepassword.setError(null);
        etRegisterUsername.setError(null);
        tilRegisterCodes.setError(null);
        tilRegisterPassword.setError(null);
        tilRegisterRepassword.setError(null);

        // Despite its name, this holds only the mobile field's text, which becomes
        // registerMember's mobileNo.
        String usernameOrMobile = etRegisterMobile.getText().toString();
        String codes = etRegisterCodes.getText().toString();
        String password = etRegisterPassword.getText().toString();
        String rePassword = etRegisterRepassword.getText().toString();
        String username = etRegisterUsername.getText().toString();

        // Every check below runs even after one fails, so all errors show together. Each failure
        // overwrites focusView, so focus lands on the last failing field in the order mobile, SMS
        // code, password, user name. Example: with an empty mobile and an empty user name, both
        // are marked and the user name gets focus.
        View focusView = null;

        boolean inputValid = true;

        if (TextUtils.isEmpty(usernameOrMobile)) {
            etRegisterMobile.setError("此项不可为空！");
            focusView = etRegisterMobile;
            inputValid = false;
        } else if (!isMobileValid(usernameOrMobile)) {//手机号是否合法
            etRegisterMobile.setError("手机号格式不正确！");
            focusView = etRegisterMobile;
            inputValid = false;
        }

        if (TextUtils.isEmpty(codes)) {
            tilRegisterCodes.setError("此项不可为空！");
            focusView = etRegisterCodes;
            inputValid = false;
        } else if (!isCodeValid(codes)) {//验证码位数是否正确
            tilRegisterCodes.setError("验证码为四位数字！");
            focusView = etRegisterCodes;
            inputValid = false;
        }
        //密码是否合法
        if (!isPasswordValid(password)) {
            tilRegisterPassword.setError("密码长度太短！");
            focusView = etRegisterPassword;
            inputValid = false;
        } else if (!isPasswordValid(rePassword)) {
            tilRegisterRepassword.setError("密码长度太短！");
            focusView = etRegisterRepassword;
            inputValid = false;
        }else if (!password.equals(rePassword)) {
            tilRegisterRepassword.setError("两次密码不一致！");
            focusView = etRegisterRepassword;
            inputValid = false;
        }

        //用户名是否为空
        if (TextUtils.isEmpty(username)) {
            etRegisterUsername.setError("此项不可为空！");
            focusView = etRegisterUsername;
            inputValid = false;
        }

        //输入不合法
        if (!inputValid) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // Only these inputs and roleCode go on; the image code is not part of registration.
            registerMember(usernameOrMobile, codes, password, username, roleCode);
        }
    }

    /**
     * 检测手机号是否已经被注册
     *
     * @param mobile 手机号
     */
    private void checkMobileRegistered(final String mobile) {
        // A ResultCd of "00" is taken to mean the mobile is free, and only then is the SMS code
        // requested. Any other code marks the mobile field as already registered. Errors only show
        // a snackbar.
        Subscription subscription = apiService.checkMobile(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            sendMsgCode(buildSendCodeEntity(mobile));
                        } else {
                            etRegisterMobile.setError("这个手机号已经注册过了");
                            etRegisterMobile.requestFocus();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, tvGoRegister);
                    }
                });
        this.compositeSubscription.add(subscription);
    }

    /**
     * 刷新图形验证码
     */
    private void refreshPictureCode() {
        // The request body is an empty Object. The reply's result is a Base64 string that is
        // decoded into image bytes and shown in ivPictureCodes.
        Subscription subscription = apiService.getIdentifyCode(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetIdentifyCodeBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GetIdentifyCodeBean getIdentifyCodeBean) {
                        byte[] decoderStr = Base64.decode(getIdentifyCodeBean.getResult(), Base64.DEFAULT);
                        // decodeByteArray returns null when the bytes are not a decodable image,
                        // which leaves the ImageView empty.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decoderStr, 0, decoderStr.length);
                        ivPictureCodes.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ThrowableUtil.showSnackBar(throwable, tvGoRegister);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 构建发送验证码的实体
     *
     * @param username 手机号
     */
    private SendMsgCodeForAppEntity buildSendCodeEntity(String username) {
        // Pairs the mobile with the current text of the image code field.
        SendMsgCodeForAppEntity entity = new SendMsgCodeForAppEntity();
        entity.setUsername(username);
        entity.setImgCaptcha(etPictureCodes.getText().toString());
        return entity;
    }

    /**
     * 验证码位数是否是四位
     */
    private boolean isCodeValid(String code) {
        // Counts characters only: 1234 and ab12 both pass, while 123 fails.
        return code.length() == 4;
    }

    /**
     * 验证手机号是否合法
     */
    private boolean isMobileValid(String mobile) {
        // Accepts exactly 11 digits starting with 1. Example: 13812345678 passes, but 23812345678
        // and 1381234567 fail.
        Pattern p = Pattern.compile("^[1][0-9]{10}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * 验证密码是否合法
     */
    private boolean isPasswordValid(String password) {
        // Requires six or more characters: abc12 fails and abc123 passes.
        return password.length() > 5;
    }

    /**
     * 注册方法
     */
    private void registerMember(String mobileNo, String msgCode, String password, String username, String roleCode) {
        // The button stays unclickable while the request is in flight so a second tap cannot
        // submit twice. Both onNext and onError make it clickable again.
        tvGoRegister.setClickable(false);
        Subscription subscription = apiService.registerMemberForApp(mobileNo, msgCode, password, username, "17", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RegisterMemberForAppBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(RegisterMemberForAppBean registerMemberForAppBean) {
                        tvGoRegister.setClickable(true);
                        if ("00".equals(registerMemberForAppBean.getResultCd())) {
                            // The dialog cannot be cancelled, so the positive button is the only
                            // way to leave it.
                            new AlertDialog.Builder(RegisterActivity.this)
                                    .setIcon(ImageIds.dialogIcon)
                                    .setCancelable(false)
                                    .setTitle("恭喜您注册成功！")
                                    .setMessage("恭喜您注册成功！")
                                    .setPositiveButton("立即登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // This screen finishes and LoginActivity opens with a
                                            // left-slide transition. The override follows
                                            // startActivity because the pending transition applies
                                            // to the activity change just requested.
                                            RegisterActivity.this.finish();
                                            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                            overridePendingTransition(AnimIds.activity_to_left_anim_in, AnimIds.activity_to_left_anim_out);
                                        }
                                    })
                                    .show();
                        } else {
                            // For any code other than "00", the server's message is shown as it
                            // is.
                            SnackBarUtil.show(tvGoRegister, registerMemberForAppBean.getResultMsg(), ColorIds.COLOR_WARNING);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        tvGoRegister.setClickable(true);
                        ThrowableUtil.showSnackBar(throwable, tvGoRegister);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 发送验证码
     */
    private void sendMsgCode(SendMsgCodeForAppEntity codeForAppEntity) {
        Subscription subscription = apiService.sendMsgCodeForApp(codeForAppEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // Only a successful send starts the lockout. The end time is the
                            // current time plus 60000, matching the timer length, and it is saved
                            // under the key onCreate reads. Example: a send at 1000000 stores
                            // 1060000.
                            tvRegisterGetCodes.setEnabled(false);//将按钮禁用
                            tvRegisterGetCodes.getBackground().setAlpha(100);
                            countDownTimer.start();
                            codeEndTime = TimeUtil.getCurrentTimeInLong() + 60000;
                            PreferencesUtils.putLong(LCApplication.getContext(), "registerClanEndTime", codeEndTime);
                        } else {
                            // A refused send leaves the button enabled and the timer idle, so the
                            // user can retry at once.
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors also leave the button enabled, and no end time is saved.
                        ThrowableUtil.showSnackBar(throwable, tvGoRegister);
                    }
                });
        compositeSubscription.add(subscription);
    }

}
