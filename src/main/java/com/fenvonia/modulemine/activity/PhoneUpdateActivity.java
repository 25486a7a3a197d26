/*
 * Changes the account's bound phone number, verified by an SMS code and the current password.
 * Requesting a code first checks the new number's format locally, then asks the server via
 * checkLoginPhone whether the number may be used. Only a "00" result disables the button, starts a
 * 60-second countdown and requests the SMS code. Submitting validates all three fields, checks the
 * password on the server and, on success, sends password, number and code to updateLoginPhone,
 * closing the screen when that succeeds. Every request runs on the io scheduler, delivers on the
 * main thread and goes into the inherited compositeSubscription. A "91" result code in any request
 * calls ReLoginUtil.reLogin.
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

//手机号更改activity
public class PhoneUpdateActivity extends BaseActivity {
    @BindView(IdResources.tb_phone_update)
    Toolbar tbPhoneUpdate;
    @BindView(IdResources.et_password)
    EditText etPassword;
    @BindView(IdResources.et_newMobile)
    EditText etNewMobile;
    @BindView(IdResources.et_codes)
    EditText etCodes;
    @BindView(IdResources.tv_get_codes)
    TextView tvGetCodes;
    @BindView(IdResources.tv_submit)
    TextView tvSubmit;

    /**
     * Created in onCreate and shared by all four requests: checkLoginPhone, sendChangeMsgCode,
     * checkPassword and updateLoginPhone.
     */
    private MemberApi apiService;


    //计时器
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left; for example, 59400 ms shows "59秒".
            tvGetCodes.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Undoes what sendVerificationCode changed: re-enables the button, raises alpha from
            // 100 back to 250 and restores the label.
            tvGetCodes.setEnabled(true);
            tvGetCodes.getBackground().setAlpha(250);
            tvGetCodes.setText("发送验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activityPhoneUpdate);
        ButterKnife.bind(this);
        tbPhoneUpdate.setTitle("修改绑定手机");
        setSupportActionBar(tbPhoneUpdate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi.class);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down so no later tick or finish touches its views.
        countDownTimer.cancel();
        super.onDestroy();
    }


    /**
    * 功能描述：发送验证码
    */
    @OnClick(IdResources.tv_get_codes)
    public void onTvGetCodesClicked() {
        // Cleared first so an earlier error does not linger once the number passes the check.
        etNewMobile.setError(null);
        //检查手机号格式
        if (!isPhoneNumberValid(etNewMobile.getText().toString())) {
            etNewMobile.setError("手机号格式不正确!");
            etNewMobile.requestFocus();
        } else {
            //请求验证码
            sendVerificationCode(etNewMobile.getText().toString());
        }
    }

    @OnClick(IdResources.tv_submit)
    public void onTvSubmitClicked() {
        validateAndSubmit();
    }

    /**
    * 功能描述：请求验证码
    */
    private void sendVerificationCode(final String phoneNumber) {

        // The server check runs before any code is sent. Any result other than "00" or "91" is
        // shown as the number being already registered, and no code is requested.
        Subscription subscription = apiService.checkLoginPhone(phoneNumber)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            //发送验证码
                            tvGetCodes.setEnabled(false);
                            // The button is disabled and dimmed, and the countdown starts, before
                            // requestChangeMsgCode reports back. The countdown therefore runs even
                            // if sending the code then fails.
                            tvGetCodes.getBackground().setAlpha(100);
                            countDownTimer.start();
                            requestChangeMsgCode(phoneNumber);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            etNewMobile.setError("这个手机号已经注册过了");
                            etNewMobile.requestFocus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported as a snackbar anchored to the submit button.
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * These checks are independent ifs rather than a chain, so every bad field gets its own error.
     * Focus ends on the last failing field, in the order phone, code, password. For example, a bad
     * number plus a five-character password flags both fields and focuses the password. An empty
     * password has no separate message: length 0 fails the length check and reads as too short.
     */
    private void validateAndSubmit() {
        //重置错误内容
        etPassword.setError(null);
        etNewMobile.setError(null);
        etCodes.setError(null);
        //获取输入内容
        final String password = etPassword.getText().toString();
        final String newMobile = etNewMobile.getText().toString();
        String codes = etCodes.getText().toString();
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(newMobile)) {
            //手机号为空
            etNewMobile.setError("此项不可为空！");
            focusView = etNewMobile;
            cancel = true;
        } else if (!isPhoneNumberValid(newMobile)) {
            //手机号格式不正确
            etNewMobile.setError("手机号格式不正确！");
            focusView = etNewMobile;
            cancel = true;
        }
        if (TextUtils.isEmpty(codes)) {
            //验证码为空
            etCodes.setError("此项不可为空！");
            focusView = etCodes;
            cancel = true;
        } else if (!isCodeLengthValid(codes)) {
            //验证码格式不正确
            etCodes.setError("验证码为四位数字！");
            focusView = etCodes;
            cancel = true;
        }

        if (!isPasswordLengthValid(password)) {
            //密码长度不正确
            etPassword.setError("密码长度太短！");
            focusView = etPassword;
            cancel = true;
        }
        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            // The code is only forwarded here; it is sent to the server after the password check
            // passes.
            verifyPassword(password, newMobile, codes);
        }
    }

    //验证旧密码是否正确
    private void verifyPassword(final String password, final String newMobile, final String codes) {
        // A "00" result from checkPassword chains to changePhone. Any code other than "00" or "91"
        // shows a wrong-password toast and stops the flow.
        Subscription subscription = apiService.checkPassword(password)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            changePhone(password, newMobile, codes);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            ToastUtil.showShortToast("密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        compositeSubscription.add(subscription);
    }

    //手机号格式验证
    private boolean isPhoneNumberValid(String phoneNumber) {
        // Requires eleven digits starting with 1. "10000000000" matches, while a ten-digit string
        // or one starting with 2 does not. The pattern is compiled on every call.
        String regExp = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    //密码长度校验
    private boolean isPasswordLengthValid(String smsCode) {
        // At least six characters, as on the password screen: length 5 fails and length 6 passes.
        return smsCode.length() > 5;
    }

    //验证码长度格式校验
    private boolean isCodeLengthValid(String code) {
        // Only the length is tested here: any string of exactly four characters passes.
        return code.length() == 4;
    }


    //请求验证码
    private void requestChangeMsgCode(String newPhone){
      // The new number is carried in the entity's username field.
      SendChangeMsgCodeForAppEntity sendChangeMsgCodeForAppEntity = new SendChangeMsgCodeForAppEntity();
      sendChangeMsgCodeForAppEntity.setUsername(newPhone);
      Subscription subscription = apiService.sendChangeMsgCode(sendChangeMsgCodeForAppEntity)
              .subscribeOn(rx.schedulers.Schedulers.io())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new rx.Subscriber<ResultBean>() {
                  @Override
                  public void onNext(ResultBean resultBean) {
                      // A "00" result needs no action because the countdown is already running.
                      // Any other code besides "91" shows the server's resultMsg in a snackbar.
                      if ("00".equals(resultBean.getResultCd())) {

                      } else if ("91".equals(resultBean.getResultCd())) {
                          ReLoginUtil.reLogin();
                      } else {
                          SnackBarUtil.show(tvSubmit, resultBean.getResultMsg(), ResColor.colorPrimary);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      ThrowableUtil.showSnackBar(e, tvSubmit);
                  }

                  @Override
                  public void onCompleted() {

                  }
              });
      compositeSubscription.add(subscription);
    }

    //修改手机号
    private void changePhone(String password, String newMobile, String authCode){
      // Sends password, new number and SMS code as separate arguments. "00" shows a toast and
      // finishes; any other code besides "91" toasts the server's resultMsg.
      Subscription subscription = apiService.updateLoginPhone(password, newMobile, authCode)
              .subscribeOn(rx.schedulers.Schedulers.io())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new rx.Subscriber<ResultBean>() {
                  @Override
                  public void onNext(ResultBean resultBean) {
                      if ("00".equals(resultBean.getResultCd())) {
                          ToastUtil.showShortToast("修改成功");
                          PhoneUpdateActivity.this.finish();
                      } else if ("91".equals(resultBean.getResultCd())) {
                          ReLoginUtil.reLogin();
                      } else {
                          ToastUtil.showShortToast(resultBean.getResultMsg());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      ThrowableUtil.showSnackBar(e, tvSubmit);
                  }

                  @Override
                  public void onCompleted() {

                  }
              });
      compositeSubscription.add(subscription);
    }

}
