/*
 * Connects the views of the profile-data screen to the fields of a MyDataActivity and routes
 * clicks on six rows to its handler methods. The constructor looks up each view by resource id in
 * the given root view and assigns it to the activity. For the clickable rows it also installs a
 * debounced click listener, and unbind later reverses all of this. The two steps must be paired:
 * the binding is built once per inflated layout and unbind is called at most once, because a
 * second call throws.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.layout.IdResources;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  /**
   * The raw views of the clickable rows are kept here, apart from the activity's typed fields, so
   * unbind can detach their listeners after the activity fields have been nulled.
   */
  private View viewRlMyDataIcon;

  private View viewRlMyDataNickname;

  private View viewRlMyDataGender;

  private View viewRlMyDataBirthday;

  private View viewRlMyDataSlogan;

  private View viewRlVerify;

  /**
   * Every lookup is required: if the layout lacks an id, or the view is not of the expected class,
   * the ButterKnife helper throws with a message naming the field, so the layout and the
   * activity's fields must stay in step.
   */
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    target.tbMyData = Utils.findRequiredViewAsType(source, IdResources.tb_my_data, "field 'tbMyData'", Toolbar.class);
    target.civMyDataIcon = Utils.findRequiredViewAsType(source, IdResources.civ_my_data_icon, "field 'civMyDataIcon'", CircleImageView.class);
    // Clickable rows are fetched untyped first so the same View can both be cast for the activity
    // field and receive the listener; the message also names the handler, so a failure points at
    // both.
    viewRlMyDataIcon = Utils.findRequiredView(source, IdResources.rl_my_data_icon, "field 'rlMyDataIcon' and method 'rlMyDataIconOnclick'");
    target.rlMyDataIcon = Utils.castView(viewRlMyDataIcon, IdResources.rl_my_data_icon, "field 'rlMyDataIcon'", RelativeLayout.class);
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap on a row calls its handler once.
    viewRlMyDataIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlMyDataIconOnclick();
      }
    });
    target.tvMyDataId = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_id, "field 'tvMyDataId'", TextView.class);
    target.tvMyDataAccount = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_account, "field 'tvMyDataAccount'", TextView.class);
    target.tvMyDataNickname = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_nickname, "field 'tvMyDataNickname'", TextView.class);
    viewRlMyDataNickname = Utils.findRequiredView(source, IdResources.rl_my_data_nickname, "field 'rlMyDataNickname' and method 'rlMyDataNicknameOnclick'");
    target.rlMyDataNickname = Utils.castView(viewRlMyDataNickname, IdResources.rl_my_data_nickname, "field 'rlMyDataNickname'", RelativeLayout.class);
    viewRlMyDataNickname.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlMyDataNicknameOnclick();
      }
    });
    target.tvMyDataGender = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_gender, "field 'tvMyDataGender'", TextView.class);
    viewRlMyDataGender = Utils.findRequiredView(source, IdResources.rl_my_data_gender, "field 'rlMyDataGender' and method 'rlMyDataGenderOnclick'");
    target.rlMyDataGender = Utils.castView(viewRlMyDataGender, IdResources.rl_my_data_gender, "field 'rlMyDataGender'", RelativeLayout.class);
    viewRlMyDataGender.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlMyDataGenderOnclick();
      }
    });
    target.tvMyDataBirthday = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_birthday, "field 'tvMyDataBirthday'", TextView.class);
    viewRlMyDataBirthday = Utils.findRequiredView(source, IdResources.rl_my_data_birthday, "field 'rlMyDataBirthday' and method 'rlMyDataBirthdayOnclick'");
    target.rlMyDataBirthday = Utils.castView(viewRlMyDataBirthday, IdResources.rl_my_data_birthday, "field 'rlMyDataBirthday'", RelativeLayout.class);
    viewRlMyDataBirthday.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlMyDataBirthdayOnclick();
      }
    });
    target.tvMyDataSlogan = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_slogan, "field 'tvMyDataSlogan'", TextView.class);
    viewRlMyDataSlogan = Utils.findRequiredView(source, IdResources.rl_my_data_slogan, "field 'rlMyDataSlogan' and method 'rlMyDataSloganOnclick'");
    target.rlMyDataSlogan = Utils.castView(viewRlMyDataSlogan, IdResources.rl_my_data_slogan, "field 'rlMyDataSlogan'", RelativeLayout.class);
    viewRlMyDataSlogan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlMyDataSloganOnclick();
      }
    });
    // The refresh layout and the arrow and status labels are plain fields with no listener; only
    // the verification row below adds a sixth click handler.
    target.srlMyData = Utils.findRequiredViewAsType(source, IdResources.srl_my_data, "field 'srlMyData'", SwipeRefreshLayout.class);
    target.tvMyDataIconArrow = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_icon_arrow, "field 'tvMyDataIconArrow'", TextView.class);
    target.tvVerifyArrow = Utils.findRequiredViewAsType(source, IdResources.tv_verify_arrow, "field 'tvVerifyArrow'", TextView.class);
    target.tvVerifyStatus = Utils.findRequiredViewAsType(source, IdResources.tv_verify_status, "field 'tvVerifyStatus'", TextView.class);
    viewRlVerify = Utils.findRequiredView(source, IdResources.rl_verify, "field 'rlVerify' and method 'onRlVerifyClicked'");
    target.rlVerify = Utils.castView(viewRlVerify, IdResources.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    viewRlVerify.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlVerifyClicked();
      }
    });
    target.tvMyDataNicknameArrow = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_nickname_arrow, "field 'tvMyDataNicknameArrow'", TextView.class);
    target.tvMyDataGenderArrow = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_gender_arrow, "field 'tvMyDataGenderArrow'", TextView.class);
    target.tvMyDataBirthdayArrow = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_birthday_arrow, "field 'tvMyDataBirthdayArrow'", TextView.class);
    target.tvMyDataSloganArrow = Utils.findRequiredViewAsType(source, IdResources.tv_my_data_slogan_arrow, "field 'tvMyDataSloganArrow'", TextView.class);
  }

  /**
   * Calling this twice throws IllegalStateException; the target is cleared first so that check
   * catches the second call.
   */
  @Override
  public void unbind() {
    MyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree so the views can be
    // collected after the screen is torn down.
    target.tbMyData = null;
    target.civMyDataIcon = null;
    target.rlMyDataIcon = null;
    target.tvMyDataId = null;
    target.tvMyDataAccount = null;
    target.tvMyDataNickname = null;
    target.rlMyDataNickname = null;
    target.tvMyDataGender = null;
    target.rlMyDataGender = null;
    target.tvMyDataBirthday = null;
    target.rlMyDataBirthday = null;
    target.tvMyDataSlogan = null;
    target.rlMyDataSlogan = null;
    target.srlMyData = null;
    target.tvMyDataIconArrow = null;
    target.tvVerifyArrow = null;
    target.tvVerifyStatus = null;
    target.rlVerify = null;
    target.tvMyDataNicknameArrow = null;
    target.tvMyDataGenderArrow = null;
    target.tvMyDataBirthdayArrow = null;
    target.tvMyDataSloganArrow = null;
    // Removing each listener breaks the link from the retained views back to the activity, which
    // the anonymous listeners capture through the final target parameter.
    viewRlMyDataIcon.setOnClickListener(null);
    viewRlMyDataIcon = null;
    viewRlMyDataNickname.setOnClickListener(null);
    viewRlMyDataNickname = null;
    viewRlMyDataGender.setOnClickListener(null);
    viewRlMyDataGender = null;
    viewRlMyDataBirthday.setOnClickListener(null);
    viewRlMyDataBirthday = null;
    viewRlMyDataSlogan.setOnClickListener(null);
    viewRlMyDataSlogan = null;
    viewRlVerify.setOnClickListener(null);
    viewRlVerify = null;
  }
}
