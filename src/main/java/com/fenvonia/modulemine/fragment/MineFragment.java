/*
 * Builds the member profile screen. onCreateView binds the views and starts several server loads:
 * unread counts, certification records, admin ids and roles, and admin reports. It also reads
 * cached login data. Each response shows or hides rows and stores fields that the click handlers
 * later pass as navigation extras. Every request runs on the io scheduler, is observed on the main
 * thread, and adds its Subscription to the host activity's compositeSubscription. onResume
 * refreshes the score and sign-in state, and SharedHolder events refresh the header and the unread
 * badge.
 */
package com.fenvonia.modulemine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileMSABean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.extra.util.UserInfoUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.MyPurchasedActivity;
import com.fenvonia.modulemine.activity.SettingActivity;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.modulemine.bean.GetMsaAdminReportBean;
import com.fenvonia.modulemine.bean.GetMsaMemberScoreBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.entity.CountNoticeEntity;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import event.MineTabClickEvent;
import event.UnreadSysNoticeEvent;

import event.MemberInfoEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api3.MemberApi;
import resources.ResDrawable;
import app.res.layout.ResLayout;
import app.shared.SharedHolder;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.bumptech.glide.request.RequestOptions;

import rx.Subscriber;
import rx.Subscription;

import com.bumptech.glide.Glide;

import router.ArouterHelper;

/**
 * Must be hosted by a BaseActivity, because every load method casts getActivity() to it to
 * register its Subscription.
 */
public class MineFragment extends Fragment {

    @BindView(R2.id.civ_user_head)
    CircleImageView civUserHead;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_personalized_signature)
    TextView tvPersonalizedSignature;
    @BindView(R2.id.ll_total_number)
    LinearLayout llTotalNumber;
    @BindView(R2.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R2.id.ll_aggregate_score)
    LinearLayout llAggregateScore;
    @BindView(R2.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R2.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R2.id.rl_data_report)
    RelativeLayout rlDataReport;
    @BindView(R2.id.tv_data_report)
    TextView tvDataReport;
    @BindView(R2.id.rl_administrator)
    RelativeLayout rlAdministrator;
    @BindView(R2.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R2.id.iv_message)
    ImageView ivMessage;
    @BindView(R2.id.tv_message)
    TextView tvMessage;
    @BindView(R2.id.rl_fragment_mine)
    RelativeLayout rlFragmentMine;
    @BindView(R2.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R2.id.rl_identify)
    RelativeLayout rlIdentify;
    @BindView(R2.id.rl_invoice_info)
    RelativeLayout rlInvoiceInfo;
    @BindView(R2.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R2.id.rl_my_invoice)
    RelativeLayout rlMyInvoice;
    @BindView(R2.id.rl_my_download)
    RelativeLayout rlMyDownload;
    @BindView(R2.id.rl_my_information)
    RelativeLayout rlMyInformation;
    @BindView(R2.id.rl_setting)
    RelativeLayout rlSetting;//设置
    @BindView(R2.id.tv_invitation)
    TextView tvInvitation;//邀请好友
    @BindView(R2.id.tv_earn_points)
    TextView tvEarnPoints;//如何赚取积分
    @BindView(R2.id.tv_ranking_list)
    TextView tvRankingList;//查看排行榜
    @BindView(R2.id.rl_department_manage)
    RelativeLayout rlDepartmentManage;
    @BindView(R2.id.rl_food_management)
    RelativeLayout rlFoodManagement;
    @BindView(R2.id.rl_regulation)
    RelativeLayout rlRegulation;
    @BindView(R2.id.rl_admin)
    RelativeLayout rlAdmin;
    @BindView(R2.id.rl_early_warning)
    RelativeLayout rlEarlyWarning;

    @BindView(R2.id.rl_my_learning_admin)
    RelativeLayout rlMyLearningAdmin;

    @BindView(R2.id.rl_my_purchased)
    RelativeLayout rlMyPurchased;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Starts empty in onCreateView and is replaced only by a non-empty list from loadAdminIds, so
     * it is not null once the view exists; its size decides the early-warning row and the
     * administrator route.
     */
    private List<String> adminIdList;
    private MemberApi apiService;
    private List<String> fsIdList;
    /**
     * Role codes from loadAdminIds; the codes "7", "8", "9" and "15" decide whether the
     * administrator row shows and which screen its click opens.
     */
    private List<String> roleTypeList;
    private List<String> manageIdList;
    /**
     * Read from the cached login JSON in loadUserInfo and passed on only by
     * onRlMyLearningAdminClicked.
     */
    private String memberRoleId;
    /**
     * This field and the next three are filled by loadMemberCert from the unit certification
     * record and stay null until such a record arrives.
     */
    private String unitId;//已认证单位的ID
    private String unitName;//已认证单位
    private String parentAdminId;//已认证单位的主管部门ID
    private String department;//已认证单位的主管部门
    /**
     * Set only when the admin record's type is "1", so it can stay null even when adminName is
     * set.
     */
    private String adminId;
    private String score;
    /**
     * Set to "LawEnforcement" by loadMemberCert when the admin record type is "1"; while null,
     * onTvRankingListClicked takes its second branch.
     */
    private String personnelType;//人员类型
    private String userImg;
    private String userName;
    private String adminSFName;//已认证单位所属监管主体名称
    private String adminSFId;//已认证单位所属监管主体的Id
    private String adminName;//行政部门

    /**
     * Set only in loadAdminIds when role "9" is present and a UNITID preference exists; it is the
     * last fallback in onRlAdministratorClicked.
     */
    private boolean isUnitAdmin = false;//是否是单位管理员

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResLayout.fragmentMine, container, false);
        unbinder = ButterKnife.bind(this,root);
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi.class);
        // The lists are created before any load runs, so size() and contains() in loadAdminIds and
        // the click handlers work even if the server never sends a list.
        adminIdList = new ArrayList<>();
        fsIdList = new ArrayList<>();
        manageIdList = new ArrayList<>();
        roleTypeList = new ArrayList<>();
        //判断是否存在未读消息
        loadUnreadNotices(buildNoticeEntity());
        // These loads run in parallel and their responses may arrive in any order; each writes
        // only its own fields and views.
        loadMemberCert();
        loadAdminIds();
        loadAdminReport("310118");
        loadUserInfo();
        // Registered after binding because the event handlers write to bound views.
        SharedHolder.getInstance().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbinding so that no later event handler reaches released views.
        SharedHolder.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so score and sign-in state are read again after
        // other screens return.
        loadMemberScore();
    }

    /**
     * Fetches score, rank and sign-in mark for the fixed argument "310118". Rank text is written
     * only when non-empty, so the old text stays otherwise. Code "91" triggers a relogin; any
     * other code besides "00" shows the server message as a toast.
     */
    private void loadMemberScore() {
        Subscription subscription = apiService.getMemberScore("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberScoreBean>() {
                    @Override
                    public void onNext(GetMsaMemberScoreBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            score = bean.getScore();
                            if (bean.getRank() != null && !bean.getRank().isEmpty()) {
                                tvTotalNumber.setText(bean.getRank());
                            }
                            tvTotalScore.setText(score);
                            // A mark of "0" leaves the label as it is; any other value, null
                            // included, sets "已签到", which onTvSignInClicked then treats as already
                            // signed in.
                            if (!"0".equals(bean.getMark())) {
                                tvSignIn.setText("已签到");
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }//获得用户的积分和排行

    /**
     * Sums four unread counters from the server and drives the message badge. A counter that is
     * null or "0" counts as 0; otherwise it is parsed as an int. For example "2", null, "0" and
     * "3" give 5, which shows tvMessage and posts UnreadSysNoticeEvent(true). A total of 0 hides
     * the badge and posts false, so listeners elsewhere match this screen.
     */
    private void loadUnreadNotices(CountNoticeEntity entity) {
        Subscription subscription = apiService.countNotice(entity.getAdminId(),entity.getUnitId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountNoticeBean>() {
                    @Override
                    public void onNext(CountNoticeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            int countSysNotice,countDialog,countAnnouncement,countNotice;
                            if(bean.getCountSysNotice() != null && !"0".equals(bean.getCountSysNotice())){
                                countSysNotice = Integer.parseInt(bean.getCountSysNotice());
                            }else {
                                countSysNotice = 0;
                            }

                            if(bean.getCountDialog() != null && !"0".equals(bean.getCountDialog())){
                                countDialog = Integer.parseInt(bean.getCountDialog());
                            }else {
                                countDialog = 0;
                            }

                            if(bean.getCountAnnouncement() != null && !"0".equals(bean.getCountAnnouncement())){
                                countAnnouncement = Integer.parseInt(bean.getCountAnnouncement());
                            }else {
                                countAnnouncement = 0;
                            }

                            if(bean.getCountNotice() != null && !"0".equals(bean.getCountNotice())){
                                countNotice = Integer.parseInt(bean.getCountNotice());
                            }else {
                                countNotice = 0;
                            }
                            int unreadCount = countSysNotice+countDialog+countAnnouncement+countNotice;
                            if (unreadCount > 0) {
                                tvMessage.setVisibility(View.VISIBLE);
                                SharedHolder.getInstance().post(new UnreadSysNoticeEvent(true));
                            } else {
                                tvMessage.setVisibility(View.GONE);
                                SharedHolder.getInstance().post(new UnreadSysNoticeEvent(false));
                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Loads the admin id lists and role codes, then sets the visibility of the administrator and
     * early-warning rows. Each list field is overwritten only by a non-empty server list, so an
     * empty reply keeps the earlier value.
     */
    private void loadAdminIds() {
        Subscription subscription = apiService.listAdminIds("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminIdBean>() {
                    @Override
                    public void onNext(ListAdminIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getIdList() != null && !bean.getIdList().isEmpty()) {
                                adminIdList = bean.getIdList();
                            }

                            if (bean.getManageIdList() != null && !bean.getManageIdList().isEmpty()) {
                                manageIdList = bean.getManageIdList();
                            }

                            if (bean.getFsIdList() != null && !bean.getFsIdList().isEmpty()) {
                                fsIdList = bean.getFsIdList();
                            }
                            if (bean.getMsaRoleTypeList() != null && !bean.getMsaRoleTypeList().isEmpty()){
                                roleTypeList = bean.getMsaRoleTypeList();
                            }

                            // The administrator row hides only when there are no admin ids and
                            // none of roles "7", "8" or "15", and role "9" is absent or has no
                            // stored UNITID. Example: roles ["9"] with a stored UNITID and no
                            // admin ids show the row and set isUnitAdmin.
                            if (adminIdList.size() <= 0 && !roleTypeList.contains("7") && !roleTypeList.contains("8") && !roleTypeList.contains("15")
                                    && (!roleTypeList.contains("9") || PreferencesUtils.getString(LCApplication.getContext(), "UNITID") == null)) {
                                rlAdministrator.setVisibility(View.GONE);
                            } else {
                                rlAdministrator.setVisibility(View.VISIBLE);
                                // Repeats the role "9" test because the row can also become
                                // visible through admin ids or the other roles, which must not set
                                // isUnitAdmin.
                                if (roleTypeList.contains("9") && PreferencesUtils.getString(LCApplication.getContext(), "UNITID") != null) {
                                    isUnitAdmin = true;
                                }
                            }
                            // The early-warning row depends only on the admin ids, not on role
                            // codes.
                            if (adminIdList.size() > 0) {
                                rlEarlyWarning.setVisibility(View.VISIBLE);
                            } else {
                                rlEarlyWarning.setVisibility(View.GONE);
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
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }


    /**
     * Copies the ADMINID and UNITID preferences into a request entity; a missing preference leaves
     * that entity field unset, and the entity is passed to countNotice as it is.
     */
    private CountNoticeEntity buildNoticeEntity() {
        CountNoticeEntity countNoticeEntity = new CountNoticeEntity();
        String adminId = PreferencesUtils.getString(LCApplication.getContext(),"ADMINID");
        if(adminId != null){
            countNoticeEntity.setAdminId(adminId);
        }

        String unitId = PreferencesUtils.getString(LCApplication.getContext(),"UNITID");
        if(unitId != null){
            countNoticeEntity.setUnitId(unitId);
        }
        return countNoticeEntity;
    }


    /**
     * Fills the header from cached preferences, and only when UserInfoUtil reports stored user
     * info; nothing is fetched here. A resize query for width 240 is appended to the avatar URL
     * before Glide loads it, with a center-cropped placeholder. The cached USERINFO JSON is parsed
     * with Gson for the slogan and the current member role id.
     */
    private void loadUserInfo() {
        if (UserInfoUtil.haveUserInfo()) {
            userImg = PreferencesUtils.getString(LCApplication.getContext(), "USERIMG");
            userName = PreferencesUtils.getString(LCApplication.getContext(), "USERNAME");
            String loginData = PreferencesUtils.getString(LCApplication.getContext(), "USERIMG");
            String loginName = PreferencesUtils.getString(LCApplication.getContext(), "USERNAME");
            String strJson = PreferencesUtils.getString(LCApplication.getContext(), "USERINFO");

            LoginForMobileMSABean.LoginInfoBean loginInfoBean = new Gson().fromJson(strJson, LoginForMobileMSABean.LoginInfoBean.class);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(ResDrawable.placeholder).centerCrop();
            Glide.with(LCApplication.getContext())
                    .load(loginData + "?x-oss-process=image/resize,w_240")
                    .apply(requestOptions)
                    .into(civUserHead);
            tvUserName.setText(loginName);

            String slogan = loginInfoBean.getSlogan();
            tvPersonalizedSignature.setText(slogan);
            memberRoleId = loginInfoBean.getCurrentMemberRoleId();

        }
    }

    /**
     * Posts a sign-in request. On code "00" it marks the label signed in and adds the returned
     * score to the number on screen, without a new score request. Example: tvTotalScore shows
     * "120" and the reply has score "5", so the label becomes "125". Other result codes leave the
     * views unchanged.
     */
    private void signIn() {
        Subscription subscription = apiService.addMemberSign(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddMsaMemberSignBean>() {
                    @Override
                    public void onNext(AddMsaMemberSignBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            tvSignIn.setText("已签到");
                            ToastUtil.showShortToast("签到成功");
                            tvTotalScore.setText("" + (Integer.parseInt(tvTotalScore.getText().toString()) + Integer.parseInt(bean.getScore())));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Loads the member's certification records. The unit record fills the unit fields, the
     * supervisory-body record fills adminSFId and adminSFName, and the admin record fills
     * adminName. When the admin record's type is "1", it also fills adminId and personnelType. The
     * identify row shows if any of the three records is present.
     */
    private void loadMemberCert() {
        Subscription subscription = apiService.getMemberCert("310118")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMemberCertBean>() {
                    @Override
                    public void onNext(GetMemberCertBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMemberCertVo() != null) {
                                unitId = bean.getMemberCertVo().getUnitId();
                                unitName = bean.getMemberCertVo().getUnitName();
                                parentAdminId = bean.getMemberCertVo().getAdminId();
                                department = bean.getMemberCertVo().getDepartment();
                            }

                            if (bean.getMemberCertVo() == null && bean.getAdminSFVo() == null && bean.getAdminVo() == null) {
                                rlIdentify.setVisibility(View.GONE);
                            } else {
                                rlIdentify.setVisibility(View.VISIBLE);
                            }

                            if (bean.getAdminSFVo() != null) {
                                adminSFId = bean.getAdminSFVo().getAdminId();
                                adminSFName = bean.getAdminSFVo().getName();
                            }

                            if (bean.getAdminVo() != null) {
                                adminName = bean.getAdminVo().getName();

								if(bean.getAdminVo().getType().equals("1")){
                                    adminId = bean.getAdminVo().getAdminId();
                                }
                            }

                            if (bean.getAdminVo() != null) {
                                if ("1".equals(bean.getAdminVo().getType())) {
                                    personnelType = "LawEnforcement";
                                }
                            } else {
                                bean.getMemberCertVo();
                            }
                        }

                        // Checked outside the "00" branch, so a unitId kept from an earlier
                        // response can also show the personal-learning row; nothing here hides the
                        // row again once shown.
                        if (unitId != null || (bean.getAdminVo() != null && bean.getAdminVo().getType().equals("1")) || bean.getAdminSFVo() != null) {
                            rlMyLearningAdmin.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Loads admin reports for the given type. Any report shows the data report row. tvDataReport
     * shows only if at least one report's createTime, parsed as epoch milliseconds, is within the
     * last 72 hours.
     */
    private void loadAdminReport(String type) {
        Subscription subscription = apiService.getAdminReport(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminReportBean>() {
                    @Override
                    public void onNext(GetMsaAdminReportBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Formatting and then parsing with a seconds pattern drops the
                            // milliseconds of the current time; for example 1,000,000,750 ms
                            // becomes 1,000,000,000. If parsing fails, the unrounded current time
                            // is kept.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(System.currentTimeMillis());
                            try {
                                Date curDate = simpleDateFormat.parse(simpleDateFormat.format(date));
                                date = curDate;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (bean.getMsaAdminReportBaseList().size() >= 1) {
                                rlDataReport.setVisibility(View.VISIBLE);
                            }
                            for (GetMsaAdminReportBean.MsaAdminReportBaseListBean adminReport : bean.getMsaAdminReportBaseList()) {
                                // 72 * 60 * 60 * 1000 is 259,200,000 ms. With now at 1,000,000,000
                                // the cutoff is 740,800,000, so a createTime of 800,000,000 shows
                                // the label and 700,000,000 does not.
                                if ((Long.parseLong(date.getTime() + "") - 72 * 60 * 60 * 1000) < Long.parseLong(adminReport.getCreateTime())) {
                                    tvDataReport.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            //重新登录
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);
    }


    /**
     * Handles a profile change event. It stores the new avatar URL and name in preferences so a
     * later loadUserInfo reads them, then updates the header views directly. Unlike loadUserInfo,
     * it loads the URL without the resize query.
     */
    @Subscribe
    public void UpdatePersonImg(MemberInfoEvent personImgEvent){
        PreferencesUtils.putString(LCApplication.getContext(), "USERIMG",personImgEvent.imageUrl);
        PreferencesUtils.putString(LCApplication.getContext(), "USERNAME",personImgEvent.userName);
        tvUserName.setText(personImgEvent.userName);
        tvPersonalizedSignature.setText(personImgEvent.slogan);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(ResDrawable.placeholder).centerCrop();
        Glide.with(getActivity())
                .load(personImgEvent.imageUrl)
                .apply(requestOptions)
                .into(civUserHead);
    }

    /**
     * Counts unread notices again on each MineTabClickEvent, rebuilding the entity so the current
     * ADMINID and UNITID preferences are used.
     */
    @Subscribe
    public void hasUnreadSysNotice(MineTabClickEvent event) {
        CountNoticeEntity entity = buildNoticeEntity();
        loadUnreadNotices(entity);
    }

    @OnClick(R2.id.tv_sign_in)
    public void onTvSignInClicked() {
        // Only the label text "签到" starts a request; once loadMemberScore or signIn has switched
        // it to "已签到", taps do nothing.
        if ("签到".equals(tvSignIn.getText())) {
            signIn();
        }
    }

    @OnClick(R2.id.rl_profile)
    public void onRlProfileClicked() {
        Intent intent = new Intent(getActivity(), MyDataActivity.class);
        // Started for a result with request code 1, unlike the avatar click, which opens the same
        // screen.
        startActivityForResult(intent,1);
    }

    @OnClick(R2.id.rl_message)
    public void onRlMessageClicked() {
        ArouterHelper.getInstance().build("/message/MessageActivity").navigation();
    }

    @OnClick(R2.id.rl_identify)
    public void onRlIdentifyClicked() {
        //跳转单位认证
        ArouterHelper.getInstance().build("/identify/IdentifyInfoActivity").navigation();
    }


    /**
     * 跳转到我的采购页面
     */
    @OnClick(R2.id.rl_my_purchased)
    public void onRlMyPurchasedClicked() {
        Intent intent =new Intent(getActivity(), MyPurchasedActivity.class);
        startActivity(intent);

    }

    @OnClick(R2.id.rl_invoice_info)
    public void onRlInvoiceInfoClicked() {
        //需要跳转发票信息
        ArouterHelper.getInstance().build("/invoice/InvoiceHeadActivity").navigation();
    }

    @OnClick(R2.id.rl_address)
    public void onRlAddressClicked() {
        ArouterHelper.getInstance().build("/invoice/DeliveryAddressActivity").navigation();
    }

    @OnClick(R2.id.rl_my_invoice)
    public void onRlMyInvoiceClicked() {
        ArouterHelper.getInstance().build("/invoice/MyInvoiceActivity").navigation();
    }

    @OnClick(R2.id.rl_my_download)
    public void onRlMyDownloadClicked() {
        ArouterHelper.getInstance().build("/resource/MyDownloadActivity").navigation();
    }

    /**
     * 跳转设置页面
     */
    @OnClick(R2.id.rl_setting)
    public void onRlSettingClicked() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转邀请
     */
    @OnClick(R2.id.tv_invitation)
    public void onTvInvitationClicked() {
        ArouterHelper.getInstance().build("/ranking/InvitationActivity").navigation();
    }

    /**
     * 如何赚取积分
     */
    @OnClick(R2.id.tv_earn_points)
    public void onTvEarnPointsClicked() {
        // Passes the current admin ids, the cached avatar and name, and the score as displayed,
        // which includes any points added by signIn.
        ArouterHelper.getInstance().build("/ranking/IntegralActivity")
                .withStringArrayList("idList", (ArrayList<String>) adminIdList)
                .withString("userImg", userImg)
                .withString("userName", userName)
                .withString("totalScore", tvTotalScore.getText().toString())
                .navigation();
    }

    /**
     * 跳转排行榜
     */
    @OnClick(R2.id.tv_ranking_list)
    public void onTvRankingListClicked() {

        // A tap that NoDoubleClickUtils counts as a repeat returns early, so the ranking screen is
        // not opened twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Law-enforcement members get only the unit fields and the type flag. Others also get
        // parent unit, department, avatar and name. Any of these may be null if loadMemberCert or
        // loadUserInfo has not filled it yet.
        if ("LawEnforcement".equals(personnelType)) {
            ArouterHelper.getInstance().build("/ranking/RankingPointsActivity")
                    .withString("unitId", unitId)
                    .withString("unitName", unitName)
                    .withString("personnelType", "LawEnforcement")
                    .navigation();
        } else {
            ArouterHelper.getInstance().build("/ranking/RankingPointsActivity")
                    .withString("unitId", unitId)
                    .withString("unitName", unitName)
                    .withString("parentUnitId", parentAdminId)
                    .withString("department", department)
                    .withString("userImg", userImg)
                    .withString("userName", userName)
                    .navigation();
        }
    }

    @OnClick(R2.id.rl_department_manage)
    public void onRlDepartmentManageClicked() {
        ArouterHelper.getInstance().build("/regulation/DepartmentManageActivity").navigation();
    }

    @OnClick(R2.id.rl_food_management)
    public void onRlFoodManagementClicked() {
        ArouterHelper.getInstance().build("/regulation/FoodManagementActivity").navigation();
    }

    @OnClick(R2.id.rl_regulation)
    public void onRlRegulationClicked() {
        ArouterHelper.getInstance().build("/regulation/RegulationActivity").navigation();
    }

    @OnClick(R2.id.rl_admin)
    public void onRlAdminClicked() {
        ArouterHelper.getInstance().build("/regulation/AdminActivity")
                .navigation();
    }

    @OnClick(R2.id.rl_data_report)
    public void onRlDataReportClicked() {
        ArouterHelper.getInstance().build("/food/DataReportActivity").navigation();
    }

    @OnClick(R2.id.rl_early_warning)
    public void onRlEarlyWarningClicked() {
        // More than one admin id opens the overview screen. Otherwise the safety-warning screen
        // receives the list, which holds one id whenever this row is visible.
        if (adminIdList.size() > 1) {
            ArouterHelper.getInstance().build("/food/EarlyWarningActivity").navigation();
        } else {
            ArouterHelper.getInstance()
                    .build("/food/SafetyWarningActivity")
                    .withStringArrayList("idList", (ArrayList<String>) adminIdList)
                    .navigation();
        }
    }

    @OnClick(R2.id.rl_administrator)
    public void onRlAdministratorClicked() {
        // Routes by role in priority order: "15" first, then "7" and "8" together, only "7", or
        // only "8", then the number of admin ids, and last isUnitAdmin. Example: roles ["8"] open
        // CateringProductionActivity with personnelType "foodCirculation". With no roles and two
        // admin ids, SupervisionManageActivity opens with the list. If no case matches, nothing
        // opens.
        if (roleTypeList.contains("15")) {
            ArouterHelper.getInstance().build("/food/EmployedActivity").navigation();
        } else {
            if (roleTypeList.contains("7") || roleTypeList.contains("8")) {
                if (roleTypeList.contains("7") && roleTypeList.contains("8")) {
                    ArouterHelper.getInstance().build("/food/SupervisionManageActivity")
                            .withString("personnel", "cateringProduction")
                            .navigation();
                } else if (roleTypeList.contains("7")) {
                    ArouterHelper.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "production")
                            .navigation();
                } else if (roleTypeList.contains("8")) {
                    ArouterHelper.getInstance().build("/food/CateringProductionActivity")
                            .withString("personnelType", "foodCirculation")
                            .navigation();
                }
            } else {

                if (adminIdList.size() > 1) {
                    //行政管理员
                    ArouterHelper.getInstance().build("/food/SupervisionManageActivity")
                            .withStringArrayList("idList", (ArrayList<String>) adminIdList)
                            .navigation();
                } else if (adminIdList.size() == 1) {
                    //行政监管岗
                    ArouterHelper.getInstance().build("/food/RegulatoryEmployedActivity")
							.withString("adminId",  adminIdList.get(0))
                            .navigation();
                } else if (isUnitAdmin) {
                    //单位管理员
                    ArouterHelper.getInstance().build("/food/UnitActivity")
                            .withString("unitId", unitId)
                            .navigation();
                }
            }
        }
    }


    /**
     * 跳转个人学习(监管)
     */
    @OnClick(R2.id.rl_my_learning_admin)
    public void onRlMyLearningAdminClicked() {
        // Passes every identity field collected by loadUserInfo and loadMemberCert; any field not
        // loaded yet is sent as null.
        ArouterHelper.getInstance().build("/food/PersonalLearningActivity")
                .withString("unitId", unitId)
                .withString("adminId", adminId)
                .withString("adminSFId", adminSFId)
                .withString("memberRoleId", memberRoleId)
                .withString("imageId", userImg)
                .withString("name", userName)
                .withString("unitName", unitName)
                .withString("adminName", adminName)
                .withString("adminSFName", adminSFName)
                .navigation();
   }


    @OnClick(R2.id.civ_user_head)
    public void onCivUserHeadClicked() {
        // Opens the same profile screen as rl_profile, but without requesting a result.
        startActivity(new Intent(getActivity(), MyDataActivity.class));
    }

}
