/*
 * Logs in again with credentials saved in private preferences, through a chain of asynchronous
 * server calls that ends on the login screen or in a role switch. reLogin reads the saved id and
 * password and calls login. Its response decides whether to open the login screen, fetch the
 * registered roles, or clear preferences. getRegisteredRole may call changeRole, and a successful
 * changeRole calls login again. Every request runs on the io scheduler and is delivered on the
 * main thread, so the handlers can show toasts and navigate. Nothing is returned to callers; every
 * outcome is a side effect.
 */
package com.fenvonia.extra.http;

import android.content.Context;

import router.ArouterHelper;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.constant.BaseConstant;
import com.fenvonia.extra.http.bean.GetRegisteredRoleBean;
import com.fenvonia.extra.http.bean.LoginForMobileMSABean;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.http.constant.ReLoginService;
import com.fenvonia.extra.http.entity.ChangeRoleToEntity;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReLoginUtil {

    /**
     * Name of the preference file read for credentials. It is public and not final, so reassigning
     * it changes where every lookup below reads.
     */
    public static String PREFERENCE_NAME = "LearnClan";

    /** Logs the saved account in again after a call answered "91" (lost login). */
    public static void reLogin() {
        // Uses the application instance as context, so it can be called where no Activity is at
        // hand.
        reLogin(LCApplication.getInstance());
    }

    public static void reLogin(Context context) {
        // Without a saved USERINFO entry nothing happens: no request is sent and no screen is
        // opened.
        if (haveUserInfo(context)) {
            // Either value is null if its key was never stored, and it is passed to the service
            // unchanged.
            String userName = getString(context, "LOGINID");
            String password = getString(context, "PASSWORD");
            login(context, userName, password);
        }
    }


    private static boolean haveUserInfo(Context context) {
        // Only checks that the key exists; its content is not read.
        return getString(context, "USERINFO") != null;
    }

    private static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    private static String getString(Context context, String key, String defaultValue) {
        // Opens the same private preference file on every call, so no value is cached here.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    private static void login(final Context context, final String loginId, final String password) {
        HttpMethod.getInstance(context).create(ReLoginService.class).loginForMobileApp(loginId,password, BaseConstant.TERMINALTYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginForMobileMSABean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is handled like an expired login: a toast,
                        // then the login screen. Saved preferences are kept on this path.
                        ToastUtil.showShortToast("登录已失效，请您重新登录！");
                        ArouterHelper.getInstance().build("/login/LoginActivity").navigation();
                    }
                    @Override
                    public void onNext(LoginForMobileMSABean loginForMobileMSABean) {
                        handleLoginResponse(loginForMobileMSABean);
                    }

                    public void handleLoginResponse(LoginForMobileMSABean loginForMobileMSABean) {
                        // Result "00" with role "1" opens the login screen, and "00" with any
                        // other role asks which roles the account holds. Anything else counts as
                        // changed credentials, including "00" with no login info.
                        if ("00".equals(loginForMobileMSABean.getResultCd()) && loginForMobileMSABean.getLoginInfo() != null && "1".equals(loginForMobileMSABean.getLoginInfo().getCurrentMemberRole())) {
                            ArouterHelper.getInstance().build("/login/LoginActivity").navigation();
                        } else if ("00".equals(loginForMobileMSABean.getResultCd()) && loginForMobileMSABean.getLoginInfo() != null && !"1".equals(loginForMobileMSABean.getLoginInfo().getCurrentMemberRole())) {
                            getRegisteredRole(context, loginId,password);
                        } else {
                            ToastUtil.showShortToast("用户名或密码已更改，请您重新登录！");
                            // Only this branch clears preferences before navigating; the error
                            // path above leaves them in place.
                            PreferencesUtils.clearPreferences(context);
                            ArouterHelper.getInstance().build("/login/LoginActivity").navigation();
                        }
                    }
                });
    }

    private static void getRegisteredRole(final Context context, final String loginId, final String password) {
        HttpMethod.getInstance(context).create(ReLoginService.class)
                .getRegisteredRole(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRegisteredRoleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures end the chain silently, with no toast and no navigation.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetRegisteredRoleBean getRegisteredRoleBean) {
                        handleRegisteredRoleResponse(getRegisteredRoleBean);
                    }

                    public void handleRegisteredRoleResponse(GetRegisteredRoleBean getRegisteredRoleBean) {
                        if ("00".equals(getRegisteredRoleBean.getResultCd())) {
                            // Switches only when "1" is among the registered roles and is not
                            // already current; for example, roles containing "1" with current role
                            // "2" lead to changeRole. If "1" is not registered and the current
                            // role is not "1", a toast asks the user to register. If "1" is
                            // already current, nothing happens.
                            if (getRegisteredRoleBean.getData().contains("1") && !"1".equals(getRegisteredRoleBean.getNowRole())) {
                                changeRole(context, "1", loginId,password);
                            } else if (!"1".equals(getRegisteredRoleBean.getNowRole())) {
                                ToastUtil.showShortToast("您还没有注册过学生这个角色，请到我们的官网注册");
                            }
                        }
                    }
                });

    }

    private static void changeRole(final Context context, String memberRoleType, final String loginId, final String password) {
        ReLoginService loginService = HttpMethod.getInstance(context).create(ReLoginService.class);
        ChangeRoleToEntity entity = new ChangeRoleToEntity();
        // Only the role type is set on the entity.
        entity.setMemberRoleType(memberRoleType);
        loginService.changeRole(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, and a result other than "00" also ends the chain without
                    // feedback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        handleChangeRoleResult(resultBean);
                    }

                    public void handleChangeRoleResult(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            // Logging in again after a successful switch runs the response check
                            // above once more; if the server now reports role "1", that check
                            // opens the login screen.
                            login(context, loginId,password);
                        }
                    }
                });
    }

}
