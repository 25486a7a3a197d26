/*
 * Binds MineFragment's view fields to views found under a given root view and routes clicks on its
 * clickable rows and labels to the fragment's handler methods. The constructor does every lookup
 * in one pass. A missing id or a wrong view type throws from the constructor, and any fields
 * assigned before that point stay set on the fragment. Each clickable view is also kept in a
 * private field here, so unbind() can later null the fragment's fields and detach those listeners.
 * unbind() also makes this binding unusable, so it may run only once.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.layout.IdResources;

/**
 * Implements Unbinder so whoever holds this binding can drop, in one call, the view references and
 * listeners the constructor created.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the already-cleared
   * marker.
   */
  private MineFragment target;

  /**
   * Raw reference to the view that got the invitation click listener, kept only so unbind() can
   * remove that listener; each View field below follows the same pattern for its own view.
   */
  private View invitationView;

  private View identifyView;

  private View messageView;

  private View myDownloadView;

  private View myPurchasedView;

  private View addressView;

  private View myInvoiceView;

  private View invoiceInfoView;

  private View settingView;

  private View regulationView;

  private View adminView;

  private View myLearningAdminView;

  private View departmentManageView;

  private View profileView;

  private View foodManagementView;

  private View administratorView;

  private View signInView;

  private View userHeadView;

  private View rankingListView;

  private View earnPointsView;

  private View earlyWarningView;

  private View dataReportView;

  /**
   * Looks up every view under source, the root view that holds the fragment's layout. target is
   * final because each anonymous listener below captures it and calls back into it on click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field on target and a click
    // listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // description puts both the field and the handler that needed the view into that message.
    view = Utils.findRequiredView(source, IdResources.tvInvitation, "field 'tvInvitation' and method 'onTvInvitationClicked'");
    // castView checks the type and reports a mismatch as IllegalStateException naming the field,
    // rather than a bare ClassCastException.
    target.tvInvitation = Utils.castView(view, IdResources.tvInvitation, "field 'tvInvitation'", TextView.class);
    invitationView = view;
    // DebouncingOnClickListener forwards to doClick but swallows rapid repeat clicks, so a quick
    // double tap should not run onTvInvitationClicked twice; every handler below uses the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvInvitationClicked();
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // type check in one call. No raw View is kept for them because unbind() has no listener to
    // remove.
    target.rlFragmentMine = Utils.findRequiredViewAsType(source, IdResources.rlFragmentMine, "field 'rlFragmentMine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, IdResources.rlIdentify, "field 'rlIdentify' and method 'onRlIdentifyClicked'");
    // The layout element behind rlIdentify must be a RelativeLayout or a subclass of it; switching
    // it to another container type makes this cast throw at bind time.
    target.rlIdentify = Utils.castView(view, IdResources.rlIdentify, "field 'rlIdentify'", RelativeLayout.class);
    identifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlIdentifyClicked();
      }
    });
    // ivMessage and tvMessage are only located; this binding attaches no listener to them, and
    // onRlMessageClicked is wired to rlMessage instead.
    target.ivMessage = Utils.findRequiredViewAsType(source, IdResources.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, IdResources.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, IdResources.rlMessage, "field 'rlMessage' and method 'onRlMessageClicked'");
    target.rlMessage = Utils.castView(view, IdResources.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlMyDownload, "field 'rlMyDownload' and method 'onRlMyDownloadClicked'");
    target.rlMyDownload = Utils.castView(view, IdResources.rlMyDownload, "field 'rlMyDownload'", RelativeLayout.class);
    myDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlMyPurchased, "field 'rlMyPurchased' and method 'onRlMyPurchasedClicked'");
    target.rlMyPurchased = Utils.castView(view, IdResources.rlMyPurchased, "field 'rlMyPurchased'", RelativeLayout.class);
    myPurchasedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyPurchasedClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlAddress, "field 'rlAddress' and method 'onRlAddressClicked'");
    target.rlAddress = Utils.castView(view, IdResources.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlMyInvoice, "field 'rlMyInvoice' and method 'onRlMyInvoiceClicked'");
    target.rlMyInvoice = Utils.castView(view, IdResources.rlMyInvoice, "field 'rlMyInvoice'", RelativeLayout.class);
    myInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyInvoiceClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlInvoiceInfo, "field 'rlInvoiceInfo' and method 'onRlInvoiceInfoClicked'");
    target.rlInvoiceInfo = Utils.castView(view, IdResources.rlInvoiceInfo, "field 'rlInvoiceInfo'", RelativeLayout.class);
    invoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlInvoiceInfoClicked();
      }
    });
    // Each remaining row repeats the same four steps: require the view, cast it into the
    // fragment's field, remember it for unbind(), and attach a debounced listener that calls the
    // matching handler.
    view = Utils.findRequiredView(source, IdResources.rlSetting, "field 'rlSetting' and method 'onRlSettingClicked'");
    target.rlSetting = Utils.castView(view, IdResources.rlSetting, "field 'rlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlRegulation, "field 'rlRegulation' and method 'onRlRegulationClicked'");
    target.rlRegulation = Utils.castView(view, IdResources.rlRegulation, "field 'rlRegulation'", RelativeLayout.class);
    regulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlRegulationClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlAdmin, "field 'rlAdmin' and method 'onRlAdminClicked'");
    target.rlAdmin = Utils.castView(view, IdResources.rlAdmin, "field 'rlAdmin'", RelativeLayout.class);
    adminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAdminClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlMyLearningAdmin, "field 'rlMyLearningAdmin' and method 'onRlMyLearningAdminClicked'");
    target.rlMyLearningAdmin = Utils.castView(view, IdResources.rlMyLearningAdmin, "field 'rlMyLearningAdmin'", RelativeLayout.class);
    myLearningAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMyLearningAdminClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlDepartmentManage, "field 'rlDepartmentManage' and method 'onRlDepartmentManageClicked'");
    target.rlDepartmentManage = Utils.castView(view, IdResources.rlDepartmentManage, "field 'rlDepartmentManage'", RelativeLayout.class);
    departmentManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlDepartmentManageClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlProfile, "field 'rlProfile' and method 'onRlProfileClicked'");
    target.rlProfile = Utils.castView(view, IdResources.rlProfile, "field 'rlProfile'", RelativeLayout.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlFoodManagement, "field 'rlFoodManagement' and method 'onRlFoodManagementClicked'");
    target.rlFoodManagement = Utils.castView(view, IdResources.rlFoodManagement, "field 'rlFoodManagement'", RelativeLayout.class);
    foodManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlFoodManagementClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlAdministrator, "field 'rlAdministrator' and method 'onRlAdministratorClicked'");
    target.rlAdministrator = Utils.castView(view, IdResources.rlAdministrator, "field 'rlAdministrator'", RelativeLayout.class);
    administratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlAdministratorClicked();
      }
    });
    // tvUserName, tvPersonalizedSignature and rlMyInformation are only looked up here; no click
    // listener is attached to any of them.
    target.tvUserName = Utils.findRequiredViewAsType(source, IdResources.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, IdResources.tvSignIn, "field 'tvSignIn' and method 'onTvSignInClicked'");
    target.tvSignIn = Utils.castView(view, IdResources.tvSignIn, "field 'tvSignIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSignInClicked();
      }
    });
    target.tvPersonalizedSignature = Utils.findRequiredViewAsType(source, IdResources.tvPersonalizedSignature, "field 'tvPersonalizedSignature'", TextView.class);
    target.rlMyInformation = Utils.findRequiredViewAsType(source, IdResources.rlMyInformation, "field 'rlMyInformation'", RelativeLayout.class);
    // civUserHead must be a CircleImageView, not a plain ImageView, or castView throws for the
    // field 'civUserHead'.
    view = Utils.findRequiredView(source, IdResources.civUserHead, "field 'civUserHead' and method 'onCivUserHeadClicked'");
    target.civUserHead = Utils.castView(view, IdResources.civUserHead, "field 'civUserHead'", CircleImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCivUserHeadClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.tvRankingList, "field 'tvRankingList' and method 'onTvRankingListClicked'");
    target.tvRankingList = Utils.castView(view, IdResources.tvRankingList, "field 'tvRankingList'", TextView.class);
    rankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvRankingListClicked();
      }
    });
    // llTotalNumber, llAggregateScore, tvTotalNumber and tvTotalScore get no listeners;
    // tvEarnPoints is the only clickable view bound in this stretch.
    target.llTotalNumber = Utils.findRequiredViewAsType(source, IdResources.llTotalNumber, "field 'llTotalNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, IdResources.tvEarnPoints, "field 'tvEarnPoints' and method 'onTvEarnPointsClicked'");
    target.tvEarnPoints = Utils.castView(view, IdResources.tvEarnPoints, "field 'tvEarnPoints'", TextView.class);
    earnPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEarnPointsClicked();
      }
    });
    target.llAggregateScore = Utils.findRequiredViewAsType(source, IdResources.llAggregateScore, "field 'llAggregateScore'", LinearLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, IdResources.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, IdResources.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    view = Utils.findRequiredView(source, IdResources.rlEarlyWarning, "field 'rlEarlyWarning' and method 'onRlEarlyWarningClicked'");
    target.rlEarlyWarning = Utils.castView(view, IdResources.rlEarlyWarning, "field 'rlEarlyWarning'", RelativeLayout.class);
    earlyWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlEarlyWarningClicked();
      }
    });
    view = Utils.findRequiredView(source, IdResources.rlDataReport, "field 'rlDataReport' and method 'onRlDataReportClicked'");
    target.rlDataReport = Utils.castView(view, IdResources.rlDataReport, "field 'rlDataReport'", RelativeLayout.class);
    dataReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlDataReportClicked();
      }
    });
    // Final lookup; tvDataReport is bound without a listener, while the data report click goes
    // through rlDataReport above.
    target.tvDataReport = Utils.findRequiredViewAsType(source, IdResources.tvDataReport, "field 'tvDataReport'", TextView.class);
  }

  /**
   * Clears the fragment's bound fields first and then detaches each stored click listener. After
   * this call those fields are null on the fragment, so code that runs later must not dereference
   * them.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once, for
    // example by nulling their Unbinder after the call, as MineWrapFragment does with its own
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any per-view work, so the check above rejects any later
    // call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance itself lives on.
    target.tvInvitation = null;
    target.rlFragmentMine = null;
    target.rlIdentify = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.rlMessage = null;
    target.rlMyDownload = null;
    target.rlMyPurchased = null;
    target.rlAddress = null;
    target.rlMyInvoice = null;
    target.rlInvoiceInfo = null;
    target.rlSetting = null;
    target.rlRegulation = null;
    target.rlAdmin = null;
    target.rlMyLearningAdmin = null;
    target.rlDepartmentManage = null;
    target.rlProfile = null;
    target.rlFoodManagement = null;
    target.rlAdministrator = null;
    target.tvUserName = null;
    target.tvSignIn = null;
    target.tvPersonalizedSignature = null;
    target.rlMyInformation = null;
    target.civUserHead = null;
    target.tvRankingList = null;
    target.llTotalNumber = null;
    target.tvEarnPoints = null;
    target.llAggregateScore = null;
    target.tvTotalNumber = null;
    target.tvTotalScore = null;
    target.rlEarlyWarning = null;
    target.rlDataReport = null;
    target.tvDataReport = null;

    // Removing each listener breaks the path from the view to its anonymous listener, which holds
    // the fragment; the stored view field is then nulled too.
    invitationView.setOnClickListener(null);
    invitationView = null;
    identifyView.setOnClickListener(null);
    identifyView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    myDownloadView.setOnClickListener(null);
    myDownloadView = null;
    myPurchasedView.setOnClickListener(null);
    myPurchasedView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    myInvoiceView.setOnClickListener(null);
    myInvoiceView = null;
    invoiceInfoView.setOnClickListener(null);
    invoiceInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    regulationView.setOnClickListener(null);
    regulationView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    myLearningAdminView.setOnClickListener(null);
    myLearningAdminView = null;
    departmentManageView.setOnClickListener(null);
    departmentManageView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    foodManagementView.setOnClickListener(null);
    foodManagementView = null;
    administratorView.setOnClickListener(null);
    administratorView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    rankingListView.setOnClickListener(null);
    rankingListView = null;
    earnPointsView.setOnClickListener(null);
    earnPointsView = null;
    earlyWarningView.setOnClickListener(null);
    earlyWarningView = null;
    // After this last pair, the binding holds no views and no fragment.
    dataReportView.setOnClickListener(null);
    dataReportView = null;
  }
}
