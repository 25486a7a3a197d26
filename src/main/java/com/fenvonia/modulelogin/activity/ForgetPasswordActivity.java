/*
 * Runs the forgotten-password screen: a picture captcha, an SMS code request and the new-password
 * form. The get-code button validates the phone number and captcha, checks that the number is
 * registered, then asks for an SMS code; on success it starts a 60-second countdown and stores its
 * end time in preferences. On creation the activity reads that stored time, so a countdown still
 * running when the screen is reopened resumes with its remaining time. Submitting validates every
 * field before the reset request, and a successful reset offers a dialog that closes the screen.
 */
package com.fenvonia.modulelogin.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;
import com.google.android.material.textfield.TextInputLayout;

import rx.android.schedulers.AndroidSchedulers;

import loginresources.LayoutIds;
import loginresources.SnackBarStyles;

import java.util.regex.Pattern;

import api.AccountApi;

import androidx.appcompat.app.AlertDialog;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.Subscriber;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R2.id.et_mobile) EditText etMobile;
    @BindView(R2.id.et_codes) EditText etCodes;
    @BindView(R2.id.et_picture_codes) EditText etPictureCodes;
    @BindView(R2.id.til_codes) TextInputLayout tilCodes;
    @BindView(R2.id.tv_get_codes) TextView tvGetCodes;
    @BindView(R2.id.et_password) EditText etPassword;
    @BindView(R2.id.et_repassword) EditText etRepassword;
    @BindView(R2.id.til_password) TextInputLayout tilPassword;
    @BindView(R2.id.til_repassword) TextInputLayout tilRepassword;
    @BindView(R2.id.tv_submit) TextView tvSubmit;
    @BindView(R2.id.iv_picture_codes) ImageView ivPictureCodes;
    @BindView(R2.id.til_picture_codes) TextInputLayout tilPictureCodes;

    private AccountApi api;
    /**
     * endTime is the countdown end time written after a successful code request, and savedEndTime
     * is the value read back on creation, both as millisecond timestamps.
     */
    private long endTime, savedEndTime;
    /**
     * Created only when onCreate finds an unexpired stored end time, so it can be null and is
     * null-checked before it is cancelled.
     */
    private CountDownTimer resumeTimer;

    /**
     * A 60000 ms countdown ticking every 1000 ms, started after each successful SMS request.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division drops the fraction, so a tick with 59990 ms left shows "59秒".
            tvGetCodes.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvGetCodes.setEnabled(true);
            // Alpha 250 marks the button as active again, against the alpha 100 used while it is
            // disabled.
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
            // A fresh picture captcha is loaded whenever a countdown ends, so the next code
            // request uses a new image.
            fetchPictureCode();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.forgetPassword);
        ButterKnife.bind(this);
        setTitle("忘记密码");
        api = HttpMethod.getInstance(LCApplication.getContext()).create(AccountApi.class);

        // The key matches the one written in sendVerCode, so the stored end time outlives the
        // activity.
        savedEndTime = PreferencesUtils.getLong(this, "forgetEndTime");
        if (savedEndTime > TimeUtil.getCurrentTimeInLong()) {
            tvGetCodes.setEnabled(false);
            tvGetCodes.getBackground().setAlpha(100);
            // The resumed timer runs only for the remainder: a code requested at time T stores
            // T+60000, and reopening at T+20000 gives a 40000 ms timer.
            resumeTimer = new CountDownTimer(savedEndTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                @Override
                public void onTick(long l) {
                    tvGetCodes.setText(l / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    tvGetCodes.setEnabled(true);
                    tvGetCodes.getBackground().setAlpha(250);
                    tvGetCodes.setText("发送验证码");
                    fetchPictureCode();
                }
            }.start();
        } else if ("-1".equals(savedEndTime)) {
            PreferencesUtils.clearPreferences(LCApplication.getContext());
        }
        // The captcha is loaded on every creation, whether or not a countdown is resumed.
        fetchPictureCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that no further ticks try to update views of a destroyed
        // activity.
        countDownTimer.cancel();
        if (resumeTimer != null) {
            resumeTimer.cancel();
        }
    }

    @OnClick(R2.id.iv_picture_codes)
    public void onIvPictureCodesClicked() {
        fetchPictureCode();
    }

    @OnClick(R2.id.tv_get_codes)
    public void onTvGetCodesClicked() {
        // The network check comes before any validation, so with no connection only the snackbar
        // appears and field errors are left as they were.
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            etMobile.setError(null);
            etPictureCodes.setError(null);

            // The checks run in order and stop at the first failure, so only one field shows an
            // error at a time.
            if (TextUtils.isEmpty(etMobile.getText().toString())) {
                etMobile.setError("此项不可为空");
                etMobile.requestFocus();
            } else if (!isPhoneNumber(etMobile.getText().toString())) {
                etMobile.setError("手机号格式不正确!");
                etMobile.requestFocus();
            } else if (TextUtils.isEmpty(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("此项不可为空");
                etPictureCodes.requestFocus();
            } else if (!isFourDigitCode(etPictureCodes.getText().toString())) {
                etPictureCodes.setError("动态码格式不正确!");
                etPictureCodes.requestFocus();
            } else {
                // The SMS request is not sent directly; the registration check runs first and
                // sends it only on a matching result.
                checkMobileRegistered(etMobile.getText().toString());
            }
        } else {
            SnackBarUtil.show(tvSubmit, "网络未连接！", SnackBarStyles.error);
        }
    }

    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            submitReset();
        } else {
            SnackBarUtil.show(tvSubmit, "网络未连接！", SnackBarStyles.error);
        }
    }

    /**
     * All errors are cleared first, so messages from an earlier attempt do not remain once those
     * fields are valid.
     */
    private void submitReset() {
        etMobile.setError(null);
        etCodes.setError(null);
        etPassword.setError(null);
        etRepassword.setError(null);
        tilCodes.setError(null);
        tilPassword.setError(null);
        tilRepassword.setError(null);

        String mobile = etMobile.getText().toString();
        String codes = etCodes.getText().toString();
        String password = etPassword.getText().toString();
        String rePassword = etRepassword.getText().toString();
        // The fields are checked in independent blocks, so all invalid fields show errors
        // together, and focusView ends on the last one: with a bad phone and a short password,
        // focus goes to the password field.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(mobile)) {
            etMobile.setError("此项不可为空！");
            focusView = etMobile;
            cancel = true;
        } else if (!isPhoneNumber(mobile)) {
            etMobile.setError("手机号格式不正确！");
            focusView = etMobile;
            cancel = true;
        }

        if (TextUtils.isEmpty(codes)) {
            tilCodes.setError("此项不可为空！");
            focusView = etCodes;
            cancel = true;
        } else if (!isFourDigitCode(codes)) {
            tilCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }

        // Password checks stop at the first failure, so the match check runs only when both
        // entries are long enough.
        if (!isPasswordLongEnough(password)) {
            tilPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        } else if (!isPasswordLongEnough(rePassword)) {
            tilRepassword.setError("密码长度太短！");
            focusView = etRepassword;
            cancel = true;
        } else if (!password.equals(rePassword)) {
            tilRepassword.setError("两次密码不一致！");
            focusView = etRepassword;
            cancel = true;
        }

        // focusView is set on every path that sets cancel, so the null check guards only against a
        // future path that sets cancel alone.
        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // rePassword is passed here, but at this point it is known to equal password.
            resetPassword(mobile, codes, rePassword);
        }
    }

    /**
     * The mobile argument is captured for the callback, so the SMS request uses the number checked
     * here even if the field is edited meanwhile.
     */
    private void checkMobileRegistered(final String mobile) {
        Subscription subscription = api.checkUsername(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Only the code "10" leads to the SMS request, and every other code,
                        // including any error code, is shown as an unregistered number.
                        if ("10".equals(resultBean.getResultCd())) {
                            sendVerCode(buildVerCodeEntity(mobile));
                        } else {
                            etMobile.setError("该手机号未注册");
                            etMobile.requestFocus();
                        }
                    }
                });
        // Each request's subscription is added to the base activity's compositeSubscription, along
        // with those of the other requests below.
        compositeSubscription.add(subscription);
    }

    /**
     * 获取图形验证码
     */
    private void fetchPictureCode() {
        // The request sends an empty object as its body and expects the image in the result field
        // as a Base64 string.
        Subscription subscription = api.getIdentifyCode(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<GetIdentifyCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(GetIdentifyCodeBean getIdentifyCodeBean) {
                        // BitmapFactory returns null for bytes that are not a decodable image, in
                        // which case the image view is cleared.
                        byte[] decodedString = Base64.decode(getIdentifyCodeBean.getResult(), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        ivPictureCodes.setImageBitmap(decodedByte);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The picture captcha is read from its field when the entity is built, which happens after the
     * registration check succeeds.
     */
    private SendMsgCodeForAppEntity buildVerCodeEntity(String mobile) {
        SendMsgCodeForAppEntity codeForAppEntity = new SendMsgCodeForAppEntity();
        codeForAppEntity.setUsername(mobile);
        // The server checks this text against the captcha image shown at the time, which changes
        // whenever the image is reloaded.
        codeForAppEntity.setImgCaptcha(etPictureCodes.getText().toString());

        return codeForAppEntity;
    }

    /**
     * Only the length is checked, so any four characters pass; "ab12" is accepted and "123" is
     * not.
     */
    private boolean isFourDigitCode(String codes) {
        return codes.length() == 4;
    }

    private boolean isPhoneNumber(String mobile) {
        // Matches exactly 11 digits with a leading 1, and the pattern is compiled again on each
        // call.
        String isPhone = "^[1][0-9]{10}$";

        return Pattern.compile(isPhone).matcher(mobile).matches();
    }

    /**
     * Needs at least six characters: "12345" fails and "123456" passes.
     */
    private boolean isPasswordLongEnough(String password) {
        return password.length() > 5;
    }

    /**
     * The phone number, SMS code and new password are sent as three separate arguments.
     */
    private void resetPassword(String mobile, String codes, String repassword) {
        Subscription subscription = api.forgetPassword(mobile, codes, repassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // On "00" the user gets a dialog instead of a snackbar, and leaves the
                        // screen only through its button.
                        if ("00".equals(resultBean.getResultCd())) {
                            new AlertDialog.Builder(ForgetPasswordActivity.this)
                                    .setMessage("密码修改成功")
                                    .setPositiveButton("立即去登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // Finishing returns to the previous screen after the
                                            // dialog is dismissed.
                                            finish();
                                        }
                                    }).show();
                        } else {
                            // Any other code shows the server's own message, so the wording comes
                            // from the response.
                            SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), SnackBarStyles.error);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reached only through a registration check that returned "10".
     */
    private void sendVerCode(SendMsgCodeForAppEntity entity) {
        Subscription subscription = api.sendVerCodeForApp(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The button is locked and the countdown started only after the server
                        // accepts the request, so a failed request leaves the button usable at
                        // once.
                        if ("00".equals(resultBean.getResultCd())) {
                            tvGetCodes.setEnabled(false);
                            tvGetCodes.getBackground().setAlpha(100);
                            countDownTimer.start();
                            // The end time is taken when the response arrives, not when the
                            // request was sent, so the stored value can run slightly past the
                            // on-screen countdown.
                            endTime = TimeUtil.getCurrentTimeInLong() + 60000;
                            // Persisting the end time lets onCreate resume the lock if the screen
                            // is reopened within the 60 seconds.
                            PreferencesUtils.putLong(LCApplication.getContext(), "forgetEndTime", endTime);
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
