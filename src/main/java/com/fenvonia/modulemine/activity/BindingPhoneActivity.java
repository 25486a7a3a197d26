/*
 * Changes the account's login phone number. Tapping the code button validates the number and asks
 * the server to check it; it then starts a 60-second countdown and requests an SMS code. Tapping
 * confirm validates the phone, code and password locally and checks the password with the server,
 * and only after that sends the change, finishing the activity on success. Every request runs on
 * the io scheduler, delivers on the main thread, and treats result code "91" as a signal to log in
 * again.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api3.MemberApi;
import app.res.layout.IdResources;
import app.res.layout.ResColor;
import app.res.layout.ResLayout;

import rx.Subscription;
import rx.Subscriber;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(IdResources.tb_setting)
    Toolbar tbSetting;
    @BindView(IdResources.et_phone)
    EditText etPhone;
    @BindView(IdResources.et_verification_code)
    EditText etVerificationCode;
    @BindView(IdResources.tv_get_code)
    TextView tvGetCode;
    @BindView(IdResources.et_password)
    EditText etPassword;
    @BindView(IdResources.tv_binding_confirm)
    TextView tvBindingConfirm;

    private MemberApi apiService;
    /**
     * Drives the code button's label for 60 s, ticking once each second. It is started only after
     * the server accepts the number, and it is cancelled in onDestroy.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds; for example, 59,800 ms left shows 59秒.
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            // An alpha of 250 out of 255 restores the background that sendVerificationCode dimmed
            // to 100.
            tvGetCode.getBackground().setAlpha(250);
            tvGetCode.setText("发送验证码");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_binding_phone);
        ButterKnife.bind(this);
        tbSetting.setTitle("");
        setSupportActionBar(tbSetting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi.class);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching the label once the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Every field is checked so that all errors show at once. Each failure overwrites focusView,
     * so focus goes to the last failing field in the order phone, code, password; for example, a
     * bad phone and a five-character password put focus on etPassword. The request chain starts
     * only when nothing fails.
     */
    private void attemptBinding() {
        // Clearing the old errors first means only the problems of the current input are shown.
        etPhone.setError(null);
        etVerificationCode.setError(null);
        etPassword.setError(null);
        //存储用户输入的账号、验证码和密码
        String phone = etPhone.getText().toString();
        String verification = etVerificationCode.getText().toString();
        String password = etPassword.getText().toString();
        View focusView = null;//返回的View
        boolean cancel = false;//是否停留在错误页
        if (!isPhoneValid(phone)) {
            etPhone.setError("手机号格式不正确！");
            focusView = etPhone;
            cancel = true;
        }
        if (TextUtils.isEmpty(verification)) {
            etVerificationCode.setError("此项不可为空！");
            focusView = etVerificationCode;
            cancel = true;
        } else if (!isCodeValid(verification)) {
            etVerificationCode.setError("验证码为四位数字！");
            focusView = etVerificationCode;
            cancel = true;
        }
        if (!isPasswordValid(password)) {
            etPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        }
        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // The argument order differs from the field order: password first, then phone and
            // code.
            verifyCodeAndChange(password, phone, verification);
        }
    }

    /**
     * First sends only the password to checkPassword, and only on "00" calls changePhone with the
     * same three values. Any other code except "91" is reported as a wrong password.
     */
    private void verifyCodeAndChange(final String password, final String phone, final String verification) {
        Subscription sc = apiService
                .checkPassword(password)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            changePhone(password, phone, verification);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast("密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and other errors go to ThrowableUtil, which anchors the message
                        // on the confirm button.
                        ThrowableUtil.showSnackBar(e, tvBindingConfirm);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sc);

    }

    private boolean isCodeValid(String code) {
        // Checks the length only, so any string of exactly four characters passes, for example
        // "1234".
        return code.length() == 4;
    }

    private boolean isPhoneValid(String phone) {
        // Requires 11 digits starting with 1: "12345678901" passes, while a 10-digit string or one
        // containing letters fails. The pattern is compiled on every call.
        Pattern p = Pattern.compile("^[1][0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    private void sendVerificationCode(final String phone) {
        //判断是否存在此账号
        Subscription sc = apiService
                .checkLoginPhone(phone)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // On "00" the button is disabled and dimmed and the countdown starts
                        // before the SMS request is sent. The button therefore stays locked for
                        // the full 60 s even if that request fails.
                        if ("00".equals(resultBean.getResultCd())) {
                            tvGetCode.setEnabled(false);
                            tvGetCode.getBackground().setAlpha(100);
                            countDownTimer.start();
                            requestChangeCode(phone);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Any code other than "00" or "91" is treated as the number already
                            // being registered.
                            etPhone.setError("这个手机号已经注册过了");
                            etPhone.requestFocus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvBindingConfirm);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sc);
    }

    private boolean isPasswordValid(String password) {
        // Requires more than five characters, that is, at least six: "abcdef" passes and "abcde"
        // fails.
        return password.length() > 5;
    }

    private void requestChangeCode(String username) {
        // The phone number is sent as the username of the code request.
        SendChangeMsgCodeForAppEntity entity = new SendChangeMsgCodeForAppEntity();
        entity.setUsername(username);
        Subscription sc = apiService
                .sendChangeMsgCode(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Success needs no action, since the countdown is already running. Only
                        // failures are reported, with the server's message shown in a snackbar.
                        if (!"00".equals(resultBean.getResultCd())) {
                            if ("91".equals(resultBean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                SnackBarUtil.show(tvBindingConfirm, resultBean.getResultMsg(), ResColor.color_snack_bar);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvBindingConfirm);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sc);
    }

    private void changePhone(String password, String phone, String verification) {
        Subscription sc = apiService
                .updateLoginPhone(password, phone, verification)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Success shows a toast and closes the screen; other codes show the
                        // server's message.
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("修改成功");
                            finish();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvBindingConfirm);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sc);
    }

    @OnClick(IdResources.tv_binding_confirm)
    public void onTvBindingConfirmClicked() {
        attemptBinding();
    }

    @OnClick(IdResources.tv_get_code)
    public void onTvGetCodeClicked() {
        etPhone.setError(null);
        // Only the phone is validated here; the other fields are checked in attemptBinding.
        if (!isPhoneValid(etPhone.getText().toString())) {
            etPhone.setError("手机号格式不正确!");
            etPhone.requestFocus();
        } else {
            sendVerificationCode(etPhone.getText().toString());
        }
    }
}
