/*
 * Lets a signed-in member view and edit their profile: avatar, nickname, slogan, birthday, gender
 * and identity-verification status. loadMemberInfo fills the views and the shared fields memberId,
 * avatarUrl, verifyStatus and failReason, which the click handlers and network callbacks read
 * later. Each edit goes through updateMemberInfo, which reloads the profile on success so the
 * screen shows the server's values. A new avatar takes a longer path: camera or gallery, then
 * onActivityResult, a square UCrop crop, uploadAvatar, uploadFile, submitIconUpdate and finally
 * updateMemberImage. All requests are RxJava subscriptions added to compositeSubscription, and
 * their results are delivered on the main thread.
 */
package com.fenvonia.modulemine.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import app.api3.MemberApi;

import app.shared.SharedHolder;

import router.ArouterHelper;
import router.postcard.Postcard;

import event.MemberInfoEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.res.layout.IdResources;
import app.res.layout.LayoutIdsSet;
import app.res.layout.ResColor;
import res.ResDrawable;
import app.res.layout.ResLayout;

import rx.Subscription;
import rx.Subscriber;

public class MyDataActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(2829)
    CircleImageView civMyDataIcon;
    @BindView(2830)
    RelativeLayout rlMyDataIcon;
    @BindView(2831)
    TextView tvMyDataIconArrow;
    @BindView(2816)
    SwipeRefreshLayout srlMyData;
    @BindView(2815)
    Toolbar tbMyData;
    @BindView(2798)
    RelativeLayout rlMyDataNickname;
    @BindView(2808)
    TextView tvMyDataNickname;
    @BindView(2807)
    TextView tvMyDataNicknameArrow;
    @BindView(2820)
    RelativeLayout rlMyDataSlogan;
    @BindView(2828)
    TextView tvMyDataSlogan;
    @BindView(2827)
    TextView tvMyDataSloganArrow;
    @BindView(2802)
    RelativeLayout rlMyDataBirthday;
    @BindView(2805)
    TextView tvMyDataBirthday;
    @BindView(2804)
    TextView tvMyDataBirthdayArrow;
    @BindView(2806)
    RelativeLayout rlMyDataGender;
    @BindView(2810)
    TextView tvMyDataGender;
    @BindView(2811)
    TextView tvMyDataGenderArrow;
    @BindView(2817)
    TextView tvMyDataId;
    @BindView(2812)
    TextView tvMyDataAccount;
    @BindView(2814)
    TextView tvVerifyArrow;
    @BindView(2832)
    RelativeLayout rlVerify;
    @BindView(2833)
    TextView tvVerifyStatus;
    /**
     * Index of the current gender choice, used to preselect the gender dialog: 0 when the server's
     * sex is "0", otherwise 1.
     */
    private int selectedGender;
    /**
     * Created once in onCreate with today's date as its starting value; it is not moved to the
     * member's stored birthday.
     */
    private DatePickerDialog birthdayPicker;
    private MemberApi memberService;
    /**
     * Set only by a successful loadMemberInfo, so it is null until the first load succeeds, and
     * any update sent before then carries a null member id.
     */
    private String memberId;
    private MaterialDialog progressDialog;
    /**
     * URL returned by uploadFile, read by submitIconUpdate to build the image update request.
     */
    private String uploadedImageUrl;
    /**
     * Avatar URL reported back in onBackPressed; it is overwritten only by a non-empty image id
     * from the server or by a newly uploaded image.
     */
    private String avatarUrl;
    /**
     * Mirrors the server status codes "0" to "3" handled in loadMemberInfo; onRlVerifyClicked acts
     * only on "0" and "2", so starting at "0" lets an unloaded screen open the first verification
     * step.
     */
    private String verifyStatus = "0";
    /**
     * Filled only when the status is "2" and passed along as the "reason" extra when the rejection
     * screen is opened.
     */
    private String failReason;

    /**
     * Computed once when the activity object is built, so every camera shot in this instance
     * writes to the same cache file, and request code 51 crops that same path.
     */
    private String photoPath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() +
            ".jpg";

    /**
     * Fetches the profile and writes it into the views; it is used for the first load, for
     * swipe-to-refresh and after each successful update. It always stops the refresh spinner,
     * whether the result is data, an error or no network.
     */
    private void loadMemberInfo() {
        if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
            Object request = new Object();
            Subscription subscription = memberService.getMemberInfo(request)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<SelectMemberInfoBean>() {
                        @Override
                        public void onNext(SelectMemberInfoBean selectMemberInfoBean) {
                            srlMyData.setRefreshing(false);
                            // Only this result code applies the data; "91" forces a re-login, and
                            // any other code just stops the spinner and leaves the views
                            // unchanged.
                            if ("00".equals(selectMemberInfoBean.getResultCd())) {
                                memberId = selectMemberInfoBean.getMemberInfo().getMemberId();
                                // An empty image id leaves avatarUrl as it was, so a URL uploaded
                                // earlier in this session is still reported when the user leaves
                                // the screen.
                                if (!TextUtils.isEmpty(selectMemberInfoBean.getMemberInfo().getMemberImageId())) {
                                    avatarUrl = selectMemberInfoBean.getMemberInfo()
                                            .getMemberImageId();
                                }
                                RequestOptions options = new RequestOptions();
                                options.placeholder(ResDrawable.placeholderAvatar)
                                        .centerCrop();
                                // The query suffix asks the image host for a copy 160 pixels wide;
                                // the placeholder shows while the image loads.
                                Glide.with(LCApplication.getContext())
                                        .load(selectMemberInfoBean.getMemberInfo()
                                                .getMemberImageId() + "?x-oss-process=image/resize" +
                                                ",w_160")
                                        .apply(options)
                                        .into(civMyDataIcon);
                                tvMyDataNickname.setText(selectMemberInfoBean.getMemberInfo()
                                        .getMemberName());
                                if (!TextUtils.isEmpty(selectMemberInfoBean.getMemberInfo()
                                        .getBirthday())) {
                                    // The birthday arrives as a millisecond timestamp in a string
                                    // and is parsed to a long before formatting.
                                    tvMyDataBirthday.setText(TimeUtil.getShortTime(Long.parseLong(
                                            selectMemberInfoBean.getMemberInfo()
                                                    .getBirthday())));
                                }
                                if (!TextUtils.isEmpty(selectMemberInfoBean.getMemberInfo()
                                        .getSex())) {
                                    // Any sex value other than "0" shows the second label, and the
                                    // next statement keeps selectedGender in step with the label.
                                    tvMyDataGender.setText(
                                            selectMemberInfoBean.getMemberInfo().getSex().equals
                                                    ("0") ? "男" : "女");
                                    selectedGender = selectMemberInfoBean.getMemberInfo().getSex()
                                            .equals("0") ? 0 : 1;
                                }
                                tvMyDataId.setText(selectMemberInfoBean.getMemberInfo()
                                        .getClanId());
                                tvMyDataAccount.setText(selectMemberInfoBean.getMemberInfo()
                                        .getLoginPhone());
                                if (!TextUtils.isEmpty(selectMemberInfoBean.getMemberInfo()
                                        .getMemberSlogan())) {
                                    tvMyDataSlogan.setText(selectMemberInfoBean.getMemberInfo()
                                            .getMemberSlogan());
                                }
                                if (!TextUtils.isEmpty(selectMemberInfoBean.getMemberInfo()
                                        .getStatus())) {
                                    // A selected status view means no further verification step can be opened
                                    switch (selectMemberInfoBean.getMemberInfo().getStatus()) {
                                        case "0":
                                            tvVerifyStatus.setSelected(false);
                                            tvVerifyStatus.setText("未认证");
                                            verifyStatus = "0";
                                            break;
                                        case "1":
                                            tvVerifyStatus.setSelected(true);
                                            tvVerifyStatus.setText("审核中");
                                            verifyStatus = "1";
                                            break;
                                        case "2":
                                            tvVerifyStatus.setSelected(false);
                                            tvVerifyStatus.setText("已驳回");
                                            verifyStatus = "2";
                                            // A rejection is the only status whose reason is kept,
                                            // because only the rejection screen uses it.
                                            failReason = selectMemberInfoBean.getMemberInfo()
                                                    .getReason();
                                            break;
                                        case "3":
                                            tvVerifyStatus.setSelected(true);
                                            tvVerifyStatus.setText("已认证");
                                            verifyStatus = "3";
                                            break;
                                    }
                                }
                            } else if ("91".equals(selectMemberInfoBean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            srlMyData.setRefreshing(false);
                            ThrowableUtil.showSnackBar(throwable, tbMyData);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            // Registering the subscription with the base activity's compositeSubscription ties it
            // to that shared container's lifetime.
            compositeSubscription.add(subscription);

        } else {
            // With no connection, no request is made; stopping the spinner here matters because
            // onCreate and swipe-to-refresh both start it.
            ToastUtil.showShortToast("哎呀！网络出了点问题");
            srlMyData.setRefreshing(false);
        }
    }

    /**
     * Builds the birthday dialog; picking a date shows it at once and sends it as a short-time
     * formatted string.
     */
    private void initBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        birthdayPicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                Calendar newCalendar = Calendar.getInstance();
                // DatePicker months are zero-based, the same as Calendar, so they go straight into
                // set; for example, picking 5 March passes month 2.
                newCalendar.set(year, month, dayOfMonth);
                tvMyDataBirthday.setText(TimeUtil.getShortTime(newCalendar.getTimeInMillis()));
                UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                entity.setBirthday(TimeUtil.getShortTime(newCalendar.getTimeInMillis()));
                entity.setMemberId(memberId);
                // The label is updated before the request, and the reload after success then shows
                // what the server stored.
                updateMemberInfo(entity);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar
                .DAY_OF_MONTH));
    }

    /**
     * Shared save path for the nickname, slogan, birthday and gender edits; each caller fills only
     * its own field plus memberId.
     */
    private void updateMemberInfo(UpdateMemberInfoForPersonEntity entity) {
        // The modal, non-cancelable dialog built in onCreate blocks input until onNext or onError
        // dismisses it.
        progressDialog.show();
        Subscription subscription = memberService.updateMemberInfo(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        progressDialog.dismiss();
                        if ("00".equals(resultBean.getResultCd())) {
                            // On success the whole profile is fetched again, so the views show
                            // server data rather than only the local edit.
                            loadMemberInfo();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        ThrowableUtil.showSnackBar(throwable, tbMyData);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs after uploadFile succeeds and turns the uploaded URL into a profile image update.
     */
    private void submitIconUpdate() {
        UpdateMemberInfoForPersonImgEntity imgEntity = new UpdateMemberInfoForPersonImgEntity();
        imgEntity.setMemberId(memberId);
        imgEntity.setMemberImageId(uploadedImageUrl);
        // avatarUrl is set before the server confirms, so it already holds the new URL even if the
        // image update then fails.
        avatarUrl = uploadedImageUrl;
        updateMemberImage(imgEntity);
    }

    /**
     * Saves the new image URL on the profile, then shows the new avatar and stores its URL in
     * preferences under "USERIMG".
     */
    private void updateMemberImage(UpdateMemberInfoForPersonImgEntity imgEntity) {
        Subscription subscription = memberService.updateMemberInfoForPersonImg(imgEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            progressDialog.dismiss();
                            SnackBarUtil.show(srlMyData, "头像上传成功！", ResColor.colorPrimary);
                            RequestOptions options = new RequestOptions();
                            options.placeholder(ResDrawable.avatarDone).centerCrop();
                            // Uses the same 160-pixel resize suffix as loadMemberInfo, with a
                            // different placeholder while the new image loads.
                            Glide.with(LCApplication.getContext())
                                    .load(avatarUrl + "?x-oss-process=image/resize,w_160")
                                    .apply(options)
                                    .into(civMyDataIcon);
                            PreferencesUtils.putString(LCApplication.getContext(), "USERIMG",
                                    avatarUrl);
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        ThrowableUtil.showSnackBar(throwable, tbMyData);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Compresses the cropped file on a new thread so the disk work stays off the main thread; the
     * network call itself still runs on the io scheduler and reports on the main thread.
     */
    private void uploadAvatar(String imagePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = ImageUtil.compressImage(imagePath, 200, 200, 200);
                // Builds a multipart form with a text field "objectName" and the compressed file
                // as part "upload", named personHead.jpg and sent as image/jpeg.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "29")
                        .addFormDataPart("upload", "personHead.jpg", RequestBody.create(MediaType
                                .parse("image/jpeg"), file))
                        .build();
                Subscription subscription = memberService.uploadFile(requestBody)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onNext(UploadFileLocalBean uploadFileBean) {
                                if ("00".equals(uploadFileBean.getResultCd())) {
                                    // Stores the returned URL before calling submitIconUpdate,
                                    // because that method reads it from the field.
                                    uploadedImageUrl = uploadFileBean.getUrl();
                                    submitIconUpdate();
                                } else if ("91".equals(uploadFileBean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                ToastUtil.showShortToast("上传头像出错啦，请稍后重试！");
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                compositeSubscription.add(subscription);
            }
        }).start();
    }

    /**
     * Left empty because EasyPermissions itself calls the method annotated with the matching
     * request code once all its permissions are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Ordinary denials do nothing; only when a permission can no longer be asked for does the
        // user get a dialog that opens the app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请")
                    .setRationale("在设置-应用-学习部落Q-" +
                            "权限管理中开启存储、相机权限，以正常使用各项功能")
                    .setPositiveButton("去设置").build().show();
        }
    }

    /**
     * Request code 100 links this method to its permission request below, so EasyPermissions calls
     * it again after the user grants both permissions.
     */
    @AfterPermissionGranted(100)
    public void cameraTask() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(LCApplication.getContext(),
                        "com.fenvonia.learningclanmsaq.fileProvider", new File(photoPath)));
            else
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
            // Request code 51 tells onActivityResult to crop photoPath, the file the camera was
            // told to write.
            startActivityForResult(intent, 51);
        } else {
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限"
                    , 100, perms);
        }
    }

    /**
     * Handles three results: a gallery pick (50) or camera shot (51) starts a crop, a finished
     * crop starts the upload, and a crop error shows a toast. Results that are not OK and not crop
     * errors are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every crop writes to the same file in the app cache, so each new crop replaces the last
        // one.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg"));
        // Crop options give a circular dimmed overlay, theme colours and full JPEG quality;
        // withAspectRatio(1, 1) below forces a square.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(ContextCompat.getColor(this, ResColor.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, ResColor.colorStatusBar));
        options.setActiveWidgetColor(ContextCompat.getColor(this, ResColor.colorPrimary));
        options.setCompressionQuality(100);
        if (resultCode == RESULT_OK && requestCode != UCrop.REQUEST_CROP) {
            switch (requestCode) {
                case 50:
                    try {
                        // Resolve the picked gallery item to a file path for cropping
                        Uri selectedUri = data.getData();
                        String columnName = MediaStore.Images.Media.DATA;
                        String[] proj = {columnName};
                        Cursor cursor = getContentResolver()
                                .query(selectedUri, proj, null, null, null);
                        String imgPath = "";
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(proj[0]);
                            imgPath = "file://" + cursor.getString(columnIndex);
                            cursor.close();
                        } else if (selectedUri.toString().contains("file://")) {
                            imgPath = "file://" + selectedUri.toString().replace("file://", "");
                        }
                        if (!TextUtils.isEmpty(imgPath)) {
                            UCrop.of(Uri.parse(imgPath), destinationUri).withOptions(options).withAspectRatio
                                    (1, 1).start(this);
                        }

                    } catch (Exception e) {
                        // Any failure here, such as missing intent data or a missing column, ends
                        // with a toast instead of a crash.
                        e.printStackTrace();
                        ToastUtil.showShortToast("获取图片失败，请重试！");
                    }
                    break;
                case 51:
                    UCrop.of(Uri.parse("file://" + photoPath), destinationUri).withOptions(options).withAspectRatio
                            (1, 1).start(this);
                    break;
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output URI is turned into a path because uploadAvatar compresses from a
            // path.
            uploadAvatar(UCrop.getOutput(data).getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The returned error is read but not used; the user only sees the toast.
            UCrop.getError(data);
            ToastUtil.showShortToast("图片裁剪失败，请重试！");
        }
    }

    /**
     * After the normal back handling, it posts the avatar, nickname and slogan through
     * SharedHolder so other screens can update, but only if the avatar URL or the nickname text is
     * non-empty.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(avatarUrl) || !TextUtils.isEmpty(tvMyDataNickname.getText()
                .toString())) {
            SharedHolder.getInstance().post(new MemberInfoEvent(avatarUrl, tvMyDataNickname.getText
                    ().toString(), tvMyDataSlogan.getText().toString()));
        }
    }

    /**
     * The order matters: views are bound before any are touched, and memberService and
     * progressDialog exist before loadMemberInfo or any edit can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activityMyData);
        ButterKnife.bind(this);
        memberService = HttpMethod.getInstance(LCApplication.getContext()).create(MemberApi
                .class);
        tbMyData.setTitle("我的资料");
        setSupportActionBar(tbMyData);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        srlMyData.setColorSchemeResources(ResColor.colorPrimary);
        // The 24 dp end offset is converted to pixels; on a density 2.0 screen it becomes 48 px.
        srlMyData.setProgressViewOffset(false, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics())));
        // The spinner is started by hand because the first load comes from onCreate, not from a
        // swipe; loadMemberInfo stops it.
        srlMyData.setRefreshing(true);
        srlMyData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting through a Handler runs the load on a later pass of the main message loop
                // instead of inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadMemberInfo();
                    }
                });
            }
        });
        // One shared dialog is used by updateMemberInfo and the avatar update; it cannot be
        // cancelled and shows an indeterminate spinner.
        progressDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .title("正在上传")
                .content("请稍后...")
                .progress(true, 0).build();
        loadMemberInfo();
        initBirthdayPicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated task for the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the verification screen that fits verifyStatus; status "1" and "3" select the status
     * view, so a tap then does nothing.
     */
    @OnClick(2832)
    public void onRlVerifyClicked() {
        if (!tvVerifyStatus.isSelected()) {
            switch (verifyStatus) {
                case "0":
                    ArouterHelper.getInstance().build("/identify/SelectCardTypeActivity")
                            .navigation();
                    break;
                case "2":
                    Postcard verifyFailBuilder = ArouterHelper.getInstance().build
                            ("/identify/VerifyFailActivity");
                    // The reason extra is added only when the server sent one, so a null reason is
                    // never put into the route.
                    if (failReason != null) {
                        verifyFailBuilder.withString("reason", failReason);
                    }
                    verifyFailBuilder.navigation();
                    break;
            }
        }
    }

    /**
     * Request code 99 ties this gallery task to its storage permission request, in the same way
     * cameraTask uses 100.
     */
    @AfterPermissionGranted(99)
    public void photoTask() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Opens the system picker on external images; request code 50 routes the result to the
            // gallery branch of onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 50);
        } else {
            EasyPermissions.requestPermissions(this, "请允许写入SD卡权限"
                    , 99, perms);
        }
    }

    @OnClick(2802)
    void rlMyDataBirthdayOnclick() {
        birthdayPicker.show();
    }

    /**
     * Shows a single-choice list with the current gender preselected and sends the chosen index as
     * the new sex value.
     */
    @OnClick(2806)
    void rlMyDataGenderOnclick() {
        new MaterialDialog.Builder(this)
                .title("性别")
                .items(LayoutIdsSet.gender)
                .itemsCallbackSingleChoice(selectedGender, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int
                            which, CharSequence text) {
                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        // The list index becomes the sex string: index 0 is sent as "0" and index
                        // 1 as "1", matching how loadMemberInfo reads it back.
                        entity.setSex(which + "");
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);
                        // Returning true accepts the selection.
                        return true;
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * Shows a bottom sheet with camera and album options; each one starts its permission-guarded
     * task and closes the sheet.
     */
    @OnClick(2830)
    void rlMyDataIconOnclick() {
        final BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(this);
        View sheetView = View.inflate(this, ResLayout.bottomSheetAvatar, null);
        bottomSheetDialog.setContentView(sheetView);
        final TextView tvCamera;
        final TextView tvAlbum;
        // These views live in the inflated sheet, not in the activity layout, so they are looked
        // up here instead of bound by ButterKnife.
        tvCamera = sheetView.findViewById(IdResources.tvCamera);
        tvAlbum = sheetView.findViewById(IdResources.tvAlbum);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraTask();
                bottomSheetDialog.dismiss();
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoTask();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Opens an input dialog filled with the current nickname that accepts 1 to 12 characters and
     * saves the result through updateMemberInfo.
     */
    @OnClick(2798)
    void rlMyDataNicknameOnclick() {
        new MaterialDialog.Builder(this)
                .title("修改昵称")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 12)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataNickname.getText().toString(), tvMyDataNickname.getText()
                        .toString(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                        entity.setMemberName(input.toString());
                        entity.setMemberId(memberId);
                        updateMemberInfo(entity);
                    }
                }).show();
    }

    @OnClick(2820)
    void rlMyDataSloganOnclick() {
        // Same input flow as the nickname, but for the slogan, with a limit of 1 to 25 characters.
        new MaterialDialog.Builder(this)
                .title("修改个性签名")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(1, 25)
                .negativeText("取消修改")
                .positiveText("确认修改")
                .input(tvMyDataSlogan.getText().toString(), tvMyDataSlogan.getText().toString(),
                        false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                UpdateMemberInfoForPersonEntity entity = new UpdateMemberInfoForPersonEntity();
                                entity.setMemberId(memberId);
                                entity.setMemberSlogan(input.toString());
                                updateMemberInfo(entity);
                            }
                        })
                .show();
    }

}
