/*
 * Runs the final step of sign-up. It takes the phone number and message code handed over by the
 * previous screen, collects a name and a password, and checks that the password has 6 to 16
 * characters. It then sends a registration request built from all four values. On a "00" result it
 * saves the returned login data to preferences, sets the push alias and tags, and opens either the
 * main or the identify screen. It then starts a class-list request whose class ids become further
 * push tags. Both requests go through apiService, and their subscriptions are added to
 * compositeSubscription.
 */
package com.fenvonia.modulelogin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.view.PasswordEditText;
import com.fenvonia.modulelogin.R2;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.RegisterMemberBindUnionidBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterMemberBindUnionidEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import resources.ColorIds;
import resources.LayoutIds;

import java.util.HashSet;
import java.util.Set;

import inputwatch.InputWatcher;
import api.AccountApi;
import rx.Subscription;
import rx.Subscriber;
import com.hjq.bar.OnTitleBarListener;
import router.ArouterHelper;
import rx.android.schedulers.AndroidSchedulers;
import com.fenvonia.extra.jpush.JpushUtil;
import rx.schedulers.Schedulers;

/**
 * @Title: SetUpPasswordActivity
 * @Package com.fenvonia.modulelogin.activity
 * @Description: 设置密码
 */
public class SetUpPasswordActivity extends BaseActivity {

  @BindView(R2.id.tbPasswordTitle)
  TitleBar tbPasswordTitle;
  @BindView(R2.id.etUserName)
  EditText etUserName;
  @BindView(R2.id.etRegisterPassword)
  PasswordEditText etRegisterPassword;
  @BindView(R2.id.btnDetermine)
  Button btnDetermine;
  /**
   * Read from the launching intent in onCreate. Each is null if the caller did not supply the
   * extra.
   */
  private String phoneNumber;
  private String codeNumber;
  private AccountApi apiService;
  /**
   * Filled from the inputs on each confirm click. buildRegisterRequest reads them, so it must run
   * after the click handler has set them.
   */
  private String userName;
  private String password;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.activity_set_up_password);
    ButterKnife.bind(this);
    // Created before any click can arrive, because both request methods depend on it.
    apiService = HttpMethod.getInstance(LCApplication.getContext()).create(AccountApi.class);
    ImmersionBar.with(this)
        .statusBarColor(ColorIds.statusBar)
        .statusBarDarkFont(true)
        .fitsSystemWindows(true)
        .init();

    phoneNumber = getIntent().getStringExtra("phoneNumber");
    codeNumber = getIntent().getStringExtra("codeNumber");
    tbPasswordTitle.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(View v) {
        finish();
      }

      @Override
      public void onTitleClick(View v) {

      }

      @Override
      public void onRightClick(View v) {

      }
    });
    InputWatcher.with(this)
        .addView(etUserName)
        .addView(etRegisterPassword)
        .setMain(btnDetermine)
        .build();
  }


  /**
   * 加载班级，设置推送标签
   */
  private void loadClassTags(ListClassEntity listClassEntity) {
    // The request runs on the io scheduler and the result is handled on the main thread. Failures
    // are ignored, so tags are only updated on a "00" result with at least one class.
    Subscription loadSubscription = apiService.fetchClassList(listClassEntity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<ClassBean>() {
          @Override
          public void onNext(ClassBean classBean) {
            if ("00".equals(classBean.getResultCd())) {
              if (classBean.getData() != null && !classBean.getData().isEmpty()) {
                Set<String> tagList = new HashSet<>();
                for (ClassBean.DataBean dataBean : classBean.getData()) {
                  tagList.add(dataBean.getClassId() + "");
                }
                // IDENTIFIED is written by registerMember just before it calls this method, so the
                // "MSA"-prefixed person-type tag is added alongside the class ids.
                if (PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED") != null && !TextUtils.isEmpty(PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"))) {
                  tagList.add("MSA" + PreferencesUtils.getString(LCApplication.getContext(), "IDENTIFIED"));
                }
                String tagString = new String();
                // Example: class ids 12 and 34 with IDENTIFIED "T" give a set of "12", "34" and
                // "MSAT". These are joined as "12,34,MSAT", though the order follows the HashSet,
                // not the server list. Duplicate class ids collapse to one tag.
                for (String str : tagList) {
                  tagString += str + ",";
                }
                // Drops the trailing comma. The set has at least one entry here because data is
                // non-empty, so tagString is never empty.
                String joinedTags = tagString.substring(0, tagString.length() - 1);
                PreferencesUtils.putString(LCApplication.getContext(), "tag", joinedTags);
                // The set itself, not the joined string, goes to the push handler as the
                // MSG_SET_TAGS message.
                JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_TAGS, tagList));
              }
            }
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
          }
        });
    compositeSubscription.add(loadSubscription);
  }


  /**
   * @Method buildClassListRequest
   * @Description: 班级请求
   */
  private ListClassEntity buildClassListRequest() {
    ListClassEntity listClassEntity = new ListClassEntity();
    listClassEntity.setSearchText("");
    return listClassEntity;
  }

  private RegisterMemberBindUnionidEntity buildRegisterRequest() {
    RegisterMemberBindUnionidEntity registerEntity = new RegisterMemberBindUnionidEntity();
    // The phone number serves as the account username and is sent with the message code from the
    // previous screen.
    registerEntity.setUsername(phoneNumber);
    registerEntity.setMsgCaptcha(codeNumber);
    registerEntity.setFullname(userName);
    registerEntity.setPassword(password);
    // The terminal type and app type are fixed literals sent with every registration.
    registerEntity.setTerminalType("17");
    registerEntity.setAppType("2");
    return registerEntity;
  }

  /**
   * 注册并保存登录信息
   */
  private void registerMember(RegisterMemberBindUnionidEntity registerRequest) {
    Subscription registerSubscription = apiService.registerMemberBindUnionid(registerRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<RegisterMemberBindUnionidBean>() {
          @Override
          public void onNext(RegisterMemberBindUnionidBean registerMemberBindUnionidBean) {
            // Only a result code of "00" stores anything. Any other code shows the server's
            // message, and the screen stays open for another try.
            if ("00".equals(registerMemberBindUnionidBean.getResultCd())) {
              PreferencesUtils.putString(LCApplication.getContext(), "USERINFO", new Gson().toJson(registerMemberBindUnionidBean.getLoginInfo()));
              PreferencesUtils.putString(LCApplication.getContext(), "LoginForMobileMSABean", new Gson().toJson(registerMemberBindUnionidBean));
              PreferencesUtils.putString(LCApplication.getContext(), "USERIMG", registerMemberBindUnionidBean.getLoginInfo().getMemberImageUrl());
              PreferencesUtils.putString(LCApplication.getContext(), "NOWROLE", registerMemberBindUnionidBean.getLoginInfo().getCurrentMemberRole());
              PreferencesUtils.putString(LCApplication.getContext(), "USERNAME", registerMemberBindUnionidBean.getLoginInfo().getMemberName());
              if (registerMemberBindUnionidBean.getLoginInfo().getUnionid() == null) {
                // A null unionid is stored as an empty string instead of null.
                PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", "");

              } else {
                PreferencesUtils.putString(LCApplication.getContext(), "UNIONID", registerMemberBindUnionidBean.getLoginInfo().getUnionid());
              }
              String ADMINID = registerMemberBindUnionidBean.getAdminId();
              // Both a real null and the literal text "null" count as absent. In that case the key
              // is removed, so a value saved by an earlier login does not linger.
              if (ADMINID != null && !"null".equals(ADMINID)) {
                PreferencesUtils.putString(LCApplication.getContext(), "ADMINID", ADMINID);
              } else {
                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "ADMINID");
              }
              String UNITID = registerMemberBindUnionidBean.getUnitId();
              if (UNITID != null && !"null".equals(UNITID)) {
                PreferencesUtils.putString(LCApplication.getContext(), "UNITID", UNITID);
              } else {
                PreferencesUtils.clearPreferencesByKey(LCApplication.getContext(), "UNITID");
              }
              // The push alias is set to the login id through the same handler that later receives
              // the tag set.
              JpushUtil.mHandler.sendMessage(JpushUtil.mHandler.obtainMessage(JpushUtil.MSG_SET_ALIAS, registerMemberBindUnionidBean.getLoginInfo().getLoginId()));
              // The grouping is (personType non-empty and not "null") or role list null or role
              // list contains "11". Any one of these is enough to take the main-screen branch. For
              // example, an empty personType with a null role list still goes to the main screen.
              if (!TextUtils.isEmpty(registerMemberBindUnionidBean.getPersonType()) && !"null".equals(registerMemberBindUnionidBean.getPersonType()) || registerMemberBindUnionidBean.getMsaRoleTypeList() == null || registerMemberBindUnionidBean.getMsaRoleTypeList().contains("11")) {
                // This must be written before loadClassTags runs, because that method reads
                // IDENTIFIED back to build its extra tag.
                PreferencesUtils.putString(LCApplication.getContext(), "IDENTIFIED", registerMemberBindUnionidBean.getPersonType());
                PreferencesUtils.putString(LCApplication.getContext(), "TYPE", registerMemberBindUnionidBean.getType());
                Set<String> tagList = new HashSet<>();
                tagList.add("MSA" + registerMemberBindUnionidBean.getPersonType());
                // The person-type tag is added right away with sequence 1. loadClassTags later
                // sends a full tag set that includes it again.
                JPushInterface.addTags(LCApplication.getContext(), 1, tagList);
                loadClassTags(buildClassListRequest());
                ArouterHelper.getInstance().build("/main/MainActivity").navigation();
              } else {
                ArouterHelper.getInstance().build("/identify/IdentifyActivity").navigation();
              }
              // The screen closes on success whichever route was chosen. The class-list request is
              // already under way at this point.
              finish();
            } else {
              ToastUtil.showShortToast(registerMemberBindUnionidBean.getResultMsg());
            }
          }

          @Override
          public void onCompleted() {
          }

          // Network errors show a message and the screen stays open.
          @Override
          public void onError(Throwable e) {
            ToastUtil.showShortToast("网络异常，请稍后重试");
          }
        });
    compositeSubscription.add(registerSubscription);
  }

  @OnClick(R2.id.btnDetermine)
  public void onBtnDetermineClicked() {
    // The time-based guard comes on top of the debouncing listener that the binding installs.
    if (NoDoubleClickUtils.isDoubleClick()) {
      return;
    }
    userName = etUserName.getText().toString().trim();
    password = etRegisterPassword.getText().toString().trim();
    // Length is measured after trimming. For example, "  abc12  " becomes "abc12" with length 5,
    // fails the check, and sends no request.
    if (password.length() < 6 || password.length() > 16) {
      ToastUtil.showShortToast("密码必须是6-16位");
    } else {
      registerMember(buildRegisterRequest());
    }
  }
}
