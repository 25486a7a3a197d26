/*
 * Lets the signed-in user change their password in two server round trips. A submit click runs
 * local checks on the three fields. If they pass, a non-cancelable progress dialog is shown and
 * the old password is checked on the server. Only when that check succeeds is the change request
 * sent with both passwords. Both requests run on the io scheduler, report back on the main thread,
 * and are added to the inherited compositeSubscription. On success the new password is saved
 * Base64-encoded in preferences under "PASSWORD" and the screen closes.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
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
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import app.api3.MemberApi;

import app.res.layout.IdResources;
import app.res.layout.ResColor;
import app.res.layout.ResLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscription;
import rx.Subscriber;

//修改密码Activity
public class PasswordUpdateActivity extends BaseActivity {
    @BindView(IdResources.tb_password_update)
    Toolbar tbPasswordUpdate;
    @BindView(IdResources.et_oldPassword)
    EditText etOldPassword;
    @BindView(IdResources.et_newPassword)
    EditText etNewPassword;
    @BindView(IdResources.et_re_newPassword)
    EditText etReNewPassword;
    @BindView(IdResources.tv_submit)
    TextView tvSubmit;

    /**
     * Created once in onCreate and used by both the password check and the change request.
     */
    private MemberApi apiService;

    /**
     * Built anew on each accepted submit with cancelable(false), so the back button cannot close
     * it; it stays until a request callback dismisses it.
     */
    private MaterialDialog loadingDialog;//加载dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activityPasswordUpdate);
        // Must run after setContentView so the bound views exist; the toolbar field is used on the
        // next line.
        ButterKnife.bind(this);
        tbPasswordUpdate.setTitle("密码修改");
        setSupportActionBar(tbPasswordUpdate);
        // The action bar is non-null here because the toolbar was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi.class);
    }

    @OnClick(IdResources.tv_submit)
    void tvSubmitOnClick() {
        validateAndSubmit();
    }

    //提交
    private void validateAndSubmit() {
        //重置错误内容
        etOldPassword.setError(null);
        etNewPassword.setError(null);
        etReNewPassword.setError(null);
        //获取输入内容
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String reNewPassword = etReNewPassword.getText().toString();
        // The checks form an else-if chain in a fixed order, so only the first failure gets an
        // error message and focus. For example, old "abc" with an empty new field flags the new
        // field as empty, because all three empty checks come before any length check.
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.setError("此项不可为空");
            focusView = etOldPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(newPassword)) {
            etNewPassword.setError("此项不可为空");
            focusView = etNewPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(reNewPassword)) {
            etReNewPassword.setError("此项不可为空");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!isPasswordLengthValid(oldPassword)) {
            etOldPassword.setError("密码长度太短");
            focusView = etOldPassword;
            cancel = true;
        } else if (!isPasswordLengthValid(newPassword)) {
            etNewPassword.setError("密码长度太短");
            focusView = etNewPassword;
            cancel = true;
        } else if (!isPasswordLengthValid(reNewPassword)) {
            etReNewPassword.setError("密码长度太短");
            focusView = etReNewPassword;
            cancel = true;
        } else if (!newPassword.equals(reNewPassword)) {
            etReNewPassword.setError("两次密码不一致");
            focusView = etReNewPassword;
            cancel = true;
        }
        // Every failing branch sets focusView together with cancel, so focus always lands on the
        // field that carries the error.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Shown before the first request starts and dismissed in that request's onNext or
            // onError.
            loadingDialog = new MaterialDialog.Builder(this)
                    .cancelable(false)
                    .content("请稍等...")
                    .progress(true, 0)
                    .show();
            // newPassword is carried along so it can be sent once the server accepts the old one.
            verifyOldPassword(oldPassword, newPassword);
        }
    }

    //验证旧密码是否正确
    private void verifyOldPassword(final String oldPassword, final String newPassword) {
        // Sends only the old password to the server. A "00" result chains to updatePassword, "91"
        // hands off to ReLoginUtil.reLogin, and any other code shows a "wrong old password"
        // snackbar on the toolbar.
        Subscription subscription = apiService.checkPassword(oldPassword)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Dismissed before branching, so the dialog is already gone while the
                        // second request runs.
                        loadingDialog.dismiss();
                        if ("00".equals(resultBean.getResultCd())) {
                            updatePassword(oldPassword, newPassword);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbPasswordUpdate, "旧密码不正确！", ResColor.colorError);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Request failures are reported as a snackbar anchored to the submit
                        // button.
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        compositeSubscription.add(subscription);
    }

    //密码长度校验
    private boolean isPasswordLengthValid(String password) {
        // Requires at least six characters: "12345" fails and "123456" passes. An empty string,
        // length 0, also fails.
        return password.length() > 5;
    }

    //提交新密码
    private void updatePassword(final String oldPassword, final String newPassword) {
        UpdatePasswordForPersonEntity updatePasswordForPersonEntity = new UpdatePasswordForPersonEntity();
        updatePasswordForPersonEntity.setOldpassword(oldPassword);
        updatePasswordForPersonEntity.setNewpassword(newPassword);
        // This check runs only after the server has accepted the old password. An unchanged
        // password therefore costs one request but never reaches updatePasswordForPerson.
        if (oldPassword.equals(newPassword)) {
            SnackBarUtil.show(tbPasswordUpdate, "新旧密码相同！", ResColor.colorError);
            return;
        }
        // Sends both passwords in the entity built above. Result codes are handled as in
        // verifyOldPassword, except that "00" ends the flow.
        Subscription subscription = apiService.updatePasswordForPerson(updatePasswordForPersonEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        loadingDialog.dismiss();
                        if ("00".equals(resultBean.getResultCd())) {
                            // onNext already runs on the main thread, so this Handler uses the
                            // main looper. The toast, the preference write and finish are deferred
                            // until this callback returns.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast("密码修改成功！");
                                    // Stores the new password's bytes in the platform default
                                    // charset, Base64-encoded with DEFAULT flags (which append a
                                    // newline), under the "PASSWORD" key.
                                    PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", Base64.encodeToString(newPassword.getBytes(), Base64.DEFAULT));
                                    // Runs after the toast is queued, so the toast still shows
                                    // once the activity closes.
                                    PasswordUpdateActivity.this.finish();
                                }
                            });
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tbPasswordUpdate, "密码修改失败！", ResColor.colorError);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ThrowableUtil.showSnackBar(e, tvSubmit);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }
}
