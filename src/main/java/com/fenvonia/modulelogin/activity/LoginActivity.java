/*
 * Runs the login screen. It either logs in automatically with credentials kept from an earlier
 * session or shows a username and password form with a dropdown of up to five remembered accounts.
 * onCreate first checks privacy consent, because the push, crash-report and update setup waits for
 * it. It then loads the remembered account list and picks auto-login or the form. login() calls
 * the server and, on success, stores the profile in preferences, updates the remembered list, and
 * sets the push alias and tags before routing to the identification or main screen. When the
 * account's current role is not "1", checkRegisteredRole either switches role and logs in again,
 * or offers to register that role.
 */
package com.fenvonia.modulelogin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetRegisteredRoleBean;
import com.fenvonia.modulelogin.bean.LoginForMobileMSABean;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;

import app.dialog.PrivacyPolicyDialog;
import sdk.ThirdPartySdk;

import manager.AppManager;

import rx.android.schedulers.AndroidSchedulers;

import com.fenvonia.extra.jpush.JpushUtil;

import res.ViewIds;
import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;

import api.LoginApi;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import rx.schedulers.Schedulers;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;

import router.ArouterHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Views are injected by ButterKnife.bind in onCreate, so none of these fields may be touched
 * before that call.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Hidden, with llLogin shown and fullscreen cleared, whenever the form has to be displayed,
     * including after a failed automatic login.
     */
    @BindView(R2.id.cl_splash)
    ConstraintLayout clSplash;

    /**
     * Made visible only when the login request fails with HTTP 404; a snackbar is shown for every
     * other error instead.
     */
    @BindView(R2.id.iv_maintain)
    ImageView ivMaintain;


    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R2.id.ll_login)
    LinearLayout llLogin;
    @BindView(R2.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R2.id.et_login_username)
    EditText etLoginUsername;
    /**
     * Validation errors are written to these wrapper layouts rather than to the EditTexts inside
     * them.
     */
    @BindView(R2.id.til_login_password)
    TextInputLayout tilLoginPassword;
    @BindView(R2.id.til_login_username)
    TextInputLayout tilLoginUsername;

    /**
     * Created in onCreate; every request method below depends on it being set.
     */
    private LoginApi loginApi;
    /**
     * Parsed once in onCreate from the permanent "UUSERNAME" JSON and stays null when nothing is
     * stored; later writes by login() do not refresh it.
     */
    private List<ULoginListBean.ULoginBean> savedLogins;

    private ListView suggestionList;
    /**
     * Replaced by a new popup each time suggestions are shown; the field keeps the latest one so
     * it can be dismissed before the next is built.
     */
    private PopupWindow suggestionPopup;
    private PrivacyPolicyDialog dialog;
    /**
     * Read once in onCreate and not updated when the dialog is confirmed; the confirm handler runs
     * its own SDK setup and update check instead.
     */
    private boolean privacyFlag;
    /**
     * Set the first time the window gains focus so the input listeners are attached only once.
     */
    private boolean inputListenersBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.loginLayout);
        ButterKnife.bind(this);
        // Until this stored flag is true, push and crash-report initialisation is left to the
        // confirm button of the privacy dialog.
        privacyFlag = PreferencesUtils.getPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy");
        if (!privacyFlag) {
            showPrivacyDialog();
        } else {
            // Same setup as the dialog's confirm handler, except MobSDK.submitPolicyGrantResult,
            // which is called only at the moment consent is given.
            ThirdPartySdk.setAgreePrivacy(this, true);
            JPushInterface.init(this);
            CrashReport.initCrashReport(getApplicationContext());
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        loginApi = HttpMethod.getInstance(LCApplication.getContext()).create(LoginApi.class);
        // Permanent storage holds the remembered-account list as JSON; it is kept separate from
        // the session keys written by login().
        String firstUname = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
        if (firstUname != null) {
            ULoginListBean uLoginListBean = new Gson().fromJson(firstUname, ULoginListBean.class);
            savedLogins = uLoginListBean.getuLoginBeanList();
        }

        // Auto-login needs stored user info plus LOGINID and PASSWORD. Those two were saved
        // already Base64-encoded by login(), so they are passed through unchanged, and the null
        // plaintext arguments keep the remembered list untouched.
        if (UserInfoUtil.haveUserInfo() && !TextUtils.isEmpty(PreferencesUtils.getString(this, "LOGINID")) && !TextUtils.isEmpty(PreferencesUtils.getString(this, "PASSWORD"))) {
            login(PreferencesUtils.getString(this, "LOGINID"), PreferencesUtils.getString(this, "PASSWORD"), null, null);
        } else {
            llLogin.setVisibility(View.VISIBLE);
            clSplash.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Without consent the update check is skipped here; confirming the dialog triggers it
            // instead.
            if (privacyFlag) {
                checkAppUpdate();
            }
        }
    }

    /**
     * Called only from onWindowFocusChanged, guarded by inputListenersBound.
     */
    private void bindInputListeners() {
        // 输入时动态显示匹配项
        etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the username text rebuilds the suggestion popup, including
                // changes made by picking a suggestion.
                showAccountSuggestions(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // 密码输入完成后尝试登录
        etLoginPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME "done" action starts a login; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Lists remembered usernames that contain the input but are not equal to it. For example, with
     * saved "abc", "abd" and "xyz" and input "ab", the popup shows "abd" then "abc"; with input
     * "abc" nothing matches, no popup appears and the password is left as is. An empty string is
     * contained in every name, so "" lists all entries.
     */
    private void showAccountSuggestions(String currentInput) {
        if (savedLogins != null) {
            ArrayList<String> suggestions = new ArrayList<>();
            final ArrayList<ULoginListBean.ULoginBean> matched = new ArrayList<>();
            for (ULoginListBean.ULoginBean uLoginBean : savedLogins) {
                // The match is a case-sensitive substring test on the stored username.
                if (uLoginBean.getuUserName().contains(currentInput) && !uLoginBean.getuUserName().equals(currentInput)) {
                    suggestions.add(uLoginBean.getuUserName());
                    matched.add(uLoginBean);
                }
            }

            if (!matched.isEmpty()) {
                // Both lists are reversed together so a clicked position still indexes the same
                // account. login() appends the newest account at the end, so this puts the most
                // recent on top.
                Collections.reverse(matched);
                Collections.reverse(suggestions);
                // The password is cleared whenever suggestions appear, so a password typed for a
                // different account is not kept next to a new name.
                etLoginPassword.setText("");
                if (suggestionPopup != null && suggestionPopup.isShowing()) {
                    suggestionPopup.dismiss();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, LayoutIds.listItem, suggestions);
                suggestionList = new ListView(this);
                suggestionList.setAdapter(adapter);

                suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Uses the captured matched list, whose order lines up with the adapter's
                        // suggestions.
                        etLoginUsername.setText(matched.get(position).getuUserName());
                        etLoginUsername.setSelection(etLoginUsername.getText().length()); // 光标定位到末尾
                        etLoginPassword.setText(matched.get(position).getuPassword());
                        suggestionPopup.dismiss();
                    }
                });
                // The dropdown takes the width of the username field so it lines up under it.
                int popupWidth = etLoginUsername.getWidth();
                suggestionPopup = new PopupWindow(suggestionList, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                suggestionPopup.setBackgroundDrawable(getResources().getDrawable(DrawableIds.popupBackground));
                suggestionPopup.setOutsideTouchable(true);
                // Turning focus off after construction leaves keyboard input with the username
                // field, so the user can keep typing while the list is open.
                suggestionPopup.setFocusable(false);
                suggestionPopup.showAsDropDown(etLoginUsername, 0, 0);
            }
        }
    }


    /**
     * The dialog cannot be dismissed with back. Cancel closes this activity, while confirm stores
     * consent, initialises the SDKs and runs the update check.
     */
    private void showPrivacyDialog() {
        dialog = new PrivacyPolicyDialog(this);
        dialog.initView();
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoginActivity.this.finish();
            }
        });
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting the flag makes the next onCreate take the consented branch directly.
                PreferencesUtils.putPrivacyPolicyBoolean(LCApplication.getContext(), "isPrivacyPolicy", true);
                ThirdPartySdk.setAgreePrivacy(LoginActivity.this, true);
                dialog.dismiss();
                MobSDK.submitPolicyGrantResult(true, null);
                JPushInterface.init(LoginActivity.this);
                CrashReport.initCrashReport(getApplicationContext());
                checkAppUpdate();
            }
        });
        dialog.show();
    }

    /**
     * 尝试登录，如果登录成功则跳转首页
     */
    private void attemptLogin() {
        // 重置错误信息
        etLoginUsername.setError(null);
        // Old errors are cleared on the EditTexts themselves, while the checks below set and clear
        // messages on the TextInputLayouts.
        etLoginPassword.setError(null);

        // 获取输入的值
        String uLoginId = etLoginUsername.getText().toString();
        String uLoginPassword = etLoginPassword.getText().toString();

        // Password is checked before username. When both fail, focusView ends up on the username
        // field because the later check overwrites it.
        boolean cancel = false;
        View focusView = null;

        // 检查密码的有效性
        if (TextUtils.isEmpty(uLoginPassword)) {
            tilLoginPassword.setError("此项不可为空！");
            focusView = etLoginPassword;
            cancel = true;
        } else if (!isPasswordValid(uLoginPassword)) {
            // isPasswordValid needs at least six characters: "12345" is rejected here, "123456"
            // passes.
            tilLoginPassword.setError("密码长度太短！");
            focusView = etLoginPassword;
            cancel = true;
        } else {
            // An empty string clears any error left from a previous attempt.
            tilLoginPassword.setError("");
        }

        // 检查登录id的有效性
        if (TextUtils.isEmpty(uLoginId)) {
            tilLoginUsername.setError("此项不可为空！");
            focusView = etLoginUsername;
            cancel = true;
        } else {
            tilLoginUsername.setError("");
        }

        if (cancel) {
            // focusView is always set when cancel is true, because every branch that sets cancel
            // also assigns it.
            focusView.requestFocus();
        } else {
            // The server receives Base64 of each value; with Base64.DEFAULT, "abc" becomes "YWJj"
            // plus a trailing newline. The plaintext values go along separately only so a
            // successful login can remember the account.
            login(Base64.encodeToString(uLoginId.getBytes(), Base64.DEFAULT), Base64.encodeToString(uLoginPassword.getBytes(), Base64.DEFAULT), uLoginId, uLoginPassword);
        }
    }

    /**
     * Switches the account's current role on the server, then logs in again with the same encoded
     * credentials. The null plaintext arguments leave the remembered list unchanged.
     */
    private void changeRoleAndLogin(String roleType, String loginId, String password) {
        ChangeRoleToEntity changeRoleToEntity = new ChangeRoleToEntity();
        changeRoleToEntity.setMemberRoleType(roleType);

        Subscription subscription = loginApi.changeRole(changeRoleToEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // A result code other than "00" is ignored without any message to the
                        // user.
                        if ("00".equals(resultBean.getResultCd())) {
                            login(loginId, password, null, null);
                        }
                    }
                });
        // Each request subscription is added to the inherited compositeSubscription, like the
        // other request methods here.
        compositeSubscription.add(subscription);
    }

    /**
     * 检查App更新
     */
    private void checkAppUpdate() {
        // Loads the update checker by class name, so this module has no compile-time dependency on
        // it. A missing class, constructor or method only shows up as a runtime failure. It is
        // called after consent, from the consented onCreate path and from onRestart.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, true)
                .method("updateApk");
    }

    /**
     * 查询班级，保存班级标签并发送标签消息
     *
     * @param listClassEntity 班级查询实体
     */
    private void uploadClassTags(ListClassEntity listClassEntity) {
        // Fetches the user's classes and turns them into push tags. Request errors are swallowed,
        // so tagging is best-effort and never blocks login.
        Subscription subscription = loginApi.queryClasses(listClassEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        // Requiring a non-empty data list guarantees at least one tag, which keeps
                        // the trailing-comma trim below from working on an empty string.
                        if ("00".equals(classBean.getResultCd()) && null != classBean.getData() && !classBean.getData().isEmpty()) {
                            Set<String> classTags = new HashSet<>();
                            for (ClassBean.DataBean dataBean : classBean.getData()) {
                                classTags.add(dataBean.getClassId() + "");
                            }
                            // IDENTIFIED is written by login() just before this query starts, so
                            // the person-type tag normally uses the value from the current login.
                            if (PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED") != null && !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"))) {
                                classTags.add("MSA" + PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"));
                            }
                            String classTag = new String();
                            // Joins the tags with commas and drops the last comma: {"12", "MSA3"}
                            // gives "12,MSA3," then "12,MSA3". HashSet iteration order is not
                            // fixed, so the stored order can vary.
                            for (String s : classTags) {
                                classTag += s + ",";
                            }
                            classTag = classTag.substring(0, classTag.length() - 1);
                            PreferencesUtils.putString(LCApplication.getContext(), "tag", classTag);
                            // Tagging is handed to JpushUtil's handler as a message carrying the
                            // Set, not applied directly here.
                            JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, classTags));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 构建班级查询实体，搜索文本为空
     *
     * @return listClassEntity
     */
    private ListClassEntity buildClassQuery() {
        ListClassEntity listClassEntity = new ListClassEntity();
        // An empty search text is sent so the query is not narrowed by name.
        listClassEntity.setSearchText("");
        return listClassEntity;
    }


    /**
     * 点击事件，跳转到注册活动
     */
    @OnClick(R2.id.tv_register)
    public void onTvRegisterClicked() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 点击事件，跳转到忘记密码活动
     */
    @OnClick(R2.id.tv_forget_password)
    public void onTvForgetPasswordClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * 点击事件，点击登录
     */
    @OnClick(R2.id.tv_login)
    public void onTvLoginClicked() {
        attemptLogin();
    }

    /**
     * Runs when login succeeded but the current role is not "1". It reads which roles the account
     * has registered and whether role "1" is among them.
     */
    private void checkRegisteredRole(final String loginId, final String password) {
        Object object = new Object();
        Subscription subscription = loginApi.getRegisteredRole(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRegisteredRoleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(final GetRegisteredRoleBean getRegisteredRole) {
                        if ("00".equals(getRegisteredRole.getResultCd())) {
                            // Role "1" registered but not current: switch and log in again. Not
                            // registered and not current: offer registration. If the current role
                            // is already "1", nothing happens.
                            if (getRegisteredRole.getData().contains("1") && !"1".equals(getRegisteredRole.getNowRole())) {
                                changeRoleAndLogin("1", loginId, password);
                            } else if (!"1".equals(getRegisteredRole.getNowRole())) {
                                new MaterialDialog.Builder(LoginActivity.this)
                                        .title("注册学生角色")
                                        .content("该版本需要您注册学生角色，是否立即注册")
                                        .positiveText("注册")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                RegisterRoleEntity registerRoleEntity = new RegisterRoleEntity();
                                                // After registration succeeds, registerRole only
                                                // asks the user to log in again; no login is started
                                                // automatically.
                                                registerRoleEntity.setMemberRoleType("1");
                                                registerRole(registerRoleEntity, dialog);
                                            }
                                        })
                                        .negativeText("取消")
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 检查密码长度是否有效
     *
     * @param password 登录密码
     * @return true：密码可用；false：密码不可用
     */
    private boolean isPasswordValid(String password) {
        // Length must be greater than 5, so six characters is the minimum.
        return password.length() > 5;
    }

    /**
     * 登录，成功后保存登录信息并跳转
     *
     * @param loginId      登录id，base64编码
     * @param password     口令，base64编码
     * @param userName     明文用户名，非空时保存到账号列表
     * @param userPassword 明文密码
     */
    private void login(final String loginId, final String password, final String userName, final String userPassword) {
        // Results are observed on the main thread because both callbacks change views and the
        // window.
        Subscription subscription = loginApi.loginForMobile(loginId, password, "17")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileMSABean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP 404 is handled apart from every other failure: it reveals
                        // ivMaintain instead of a snackbar.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            if (httpException.code() == 404) {
                                ivMaintain.setVisibility(View.VISIBLE);
                            } else {
                                ThrowableUtil.showSnackBar(e, tvLogin);
                            }
                        } else {
                            ThrowableUtil.showSnackBar(e, tvLogin);
                        }
                        // Any failure reveals the form, so a failed automatic login falls back to
                        // manual entry.
                        llLogin.setVisibility(View.VISIBLE);
                        clSplash.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }

                    @Override
                    public void onNext(LoginForMobileMSABean loginForMobileMSA) {
                        // Full success needs result "00", a loginInfo object and current role "1";
                        // the next branch covers "00" with any other role.
                        if ("00".equals(loginForMobileMSA.getResultCd()) && loginForMobileMSA.getLoginInfo() != null && "1".equals(loginForMobileMSA.getLoginInfo().getCurrentMemberRole())) {
                            PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(loginForMobileMSA.getLoginInfo()));
                            PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(loginForMobileMSA));
                            PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", loginForMobileMSA.getLoginInfo().getMemberImageUrl());
                            PreferencesUtils.putString(LCApplication.getContext(), "NOWROLE", loginForMobileMSA.getLoginInfo().getCurrentMemberRole());
                            PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", loginForMobileMSA.getLoginInfo().getMemberName());
                            // The encoded credentials are stored exactly as sent; onCreate replays
                            // them for automatic login.
                            PreferencesUtils.putString(LCApplication.getContext(), "LOGINID", loginId);
                            PreferencesUtils.putString(LCApplication.getContext(), "PASSWORD", password);
                            PreferencesUtils.putString(LCApplication.getContext(), "PERSONTYPE", loginForMobileMSA.getPersonType());
                            PreferencesUtils.putString(LCApplication.getContext(), "CURRENTMEMBERROLEID", loginForMobileMSA.getLoginInfo().getCurrentMemberRoleId());
                            // Only manual logins carry a plaintext username, so auto-login and
                            // role-switch relogins never change the remembered list.
                            if (userName != null) {
                                // The list is re-read from storage rather than taken from
                                // savedLogins, so it includes writes made since onCreate.
                                String uUserNameJson = PreferencesUtils.getPermanentString(LCApplication.getContext(), "UUSERNAME");
                                if (uUserNameJson != null) {
                                    ULoginListBean uLoginListBean = new Gson().fromJson(uUserNameJson, ULoginListBean.class);
                                    List<ULoginListBean.ULoginBean> uLoginBeenList = uLoginListBean.getuLoginBeanList();
                                    boolean isSave = false;
                                    ULoginListBean.ULoginBean matchedULoginBean = null;
                                    for (ULoginListBean.ULoginBean uLoginBean : uLoginBeenList) {
                                        if (uLoginBean.getuUserName().equals(userName)) {
                                            matchedULoginBean = uLoginBean;
                                            isSave = true;
                                        }
                                    }
                                    // An account already in the list is removed and appended
                                    // again, which moves it to the end (newest) with the password
                                    // just used.
                                    if (isSave) {
                                        if (matchedULoginBean != null && uLoginBeenList.contains(matchedULoginBean)) {
                                            uLoginBeenList.remove(matchedULoginBean);
                                        }
                                        ULoginListBean.ULoginBean addedULoginBean = new ULoginListBean.ULoginBean();
                                        addedULoginBean.setuUserName(userName);
                                        addedULoginBean.setuPassword(userPassword);
                                        // The list holds at most five entries; index 0 is the
                                        // oldest. With [a,b,c,d,e], logging in as c removes c
                                        // first, leaving four, and gives [a,b,d,e,c] with no
                                        // eviction.
                                        if (uLoginBeenList.size() >= 5) {
                                            uLoginBeenList.remove(0);
                                            uLoginBeenList.add(addedULoginBean);
                                        } else {
                                            uLoginBeenList.add(addedULoginBean);
                                        }
                                    } else {
                                        ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                        uLoginBean.setuUserName(userName);
                                        uLoginBean.setuPassword(userPassword);
                                        // A new account on a full list evicts the oldest:
                                        // [a,b,c,d,e] plus f becomes [b,c,d,e,f].
                                        if (uLoginBeenList.size() >= 5) {
                                            uLoginBeenList.remove(0);
                                            uLoginBeenList.add(uLoginBean);
                                        } else {
                                            uLoginBeenList.add(uLoginBean);
                                        }
                                    }
                                    PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                                } else {
                                    // With no stored list yet, a one-entry list is created.
                                    ULoginListBean uLoginListBean = new ULoginListBean();
                                    List<ULoginListBean.ULoginBean> uLoginBeenList = new ArrayList<>();
                                    ULoginListBean.ULoginBean uLoginBean = new ULoginListBean.ULoginBean();
                                    uLoginBean.setuUserName(userName);
                                    uLoginBean.setuPassword(userPassword);
                                    uLoginBeenList.add(uLoginBean);
                                    uLoginListBean.setuLoginBeanList(uLoginBeenList);
                                    PreferencesUtils.putPermanentString(LCApplication.getContext(), "UUSERNAME", new Gson().toJson(uLoginListBean));
                                }
                            }
                            String adminId = loginForMobileMSA.getAdminId();
                            // Both Java null and the literal text "null" clear the key, so a value
                            // from an earlier account is not left behind.
                            if (adminId != null && !"null".equals(adminId)) {
                                PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", adminId);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
                            }

                            String unitId = loginForMobileMSA.getUnitId();
                            if (unitId != null && !"null".equals(unitId)) {
                                PreferencesUtils.putString(LCApplication.getContext(), "UNITID", unitId);
                            } else {
                                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
                            }

                            // The push alias is the loginId from loginInfo, handed to JpushUtil's
                            // handler.
                            JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, loginForMobileMSA.getLoginInfo().getLoginId()));
                            // An empty or "null" person type with a role list lacking "11" leads
                            // to identification, and the form is shown behind it. A null role list
                            // takes the else branch and goes to the main screen.
                            if ((TextUtils.isEmpty(loginForMobileMSA.getPersonType()) || "null".equals(loginForMobileMSA.getPersonType())) && loginForMobileMSA.getMsaRoleTypeList() != null && !loginForMobileMSA.getMsaRoleTypeList().contains("11")) {
                                ArouterHelper.getInstance().build("/identify/IdentifyActivity")
                                        .navigation();
                                llLogin.setVisibility(View.VISIBLE);
                                clSplash.setVisibility(View.GONE);
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            } else {
                                // IDENTIFIED must be stored before uploadClassTags runs, because
                                // that method's callback reads it to add the "MSA" tag.
                                PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", loginForMobileMSA.getPersonType());
                                PreferencesUtils.putString(LCApplication.getContext(), "TYPE", loginForMobileMSA.getType());

                                Set<String> personTag = new HashSet<>();
                                personTag.add("MSA" + loginForMobileMSA.getPersonType());
                                // The same "MSA" plus person type tag is added directly here and
                                // again inside the class tag set sent by uploadClassTags.
                                JPushInterface.addTags(LCApplication.getContext(), 1, personTag);
                                uploadClassTags(buildClassQuery());

                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                ArouterHelper.getInstance().build("/main/MainActivity")
                                        .navigation();
                            }
                        } else if ("00".equals(loginForMobileMSA.getResultCd()) && loginForMobileMSA.getLoginInfo() != null && !"1".equals(loginForMobileMSA.getLoginInfo().getCurrentMemberRole())) {
                            // A successful login under another current role shows the form, then
                            // lets checkRegisteredRole decide between switching and registering.
                            llLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            checkRegisteredRole(loginId, password);
                        } else {
                            llLogin.setVisibility(View.VISIBLE);
                            clSplash.setVisibility(View.GONE);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            // Any other outcome shows the server's own message from getResultMsg.
                            ToastUtil.showShortToast(loginForMobileMSA.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 角色注册
     *
     * @param registerRoleEntity 角色注册实体
     * @param context            注册确认对话框，注册成功后关闭
     */
    private void registerRole(RegisterRoleEntity registerRoleEntity, final MaterialDialog context) {
        // The confirmation dialog is dismissed only on result "00"; on an error or another code it
        // stays open behind the snackbar.
        Subscription subscription = loginApi.registerRole(registerRoleEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvLogin);
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            SnackBarUtil.show(tvLogin, "注册成功，请您再次登陆", ColorIds.successColor);
                            context.dismiss();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    @Override
    public void onBackPressed() {
        // Back opens the home screen and finishes all activities through AppManager instead of
        // just closing this screen.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        AppManager.getInstance().finishAllActivities();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state runs the update check again.
        checkAppUpdate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Without this guard every focus gain would add another TextWatcher, and each keystroke
        // would then build several popups.
        if (hasFocus && !inputListenersBound) {
            inputListenersBound = true;
            bindInputListeners(); // 窗口首次获得焦点时绑定监听器
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result on to EasyPermissions with this activity as receiver so it can
        // dispatch it to the activity's permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(ViewIds.ivShowPopupwindow)
    public void onIvShowPopupwindowClicked() {
        // An empty input matches every remembered username, so the icon opens the full list.
        showAccountSuggestions("");
    }
}
