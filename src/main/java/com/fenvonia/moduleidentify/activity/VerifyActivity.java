/*
 * Collects a user's name, document number and two document photos, uploads the photos, and submits
 * a real-name verification. Each photo side follows the same chain: a tap checks camera and
 * storage permissions, a bottom sheet offers camera or gallery, the returned image goes to UCrop,
 * and the cropped path replaces that side's list and preview. Submit validates the fields, uploads
 * both photos together, checks the number with the server, and only on a "00" reply sends the
 * update and opens SubmitVerifyActivity. The type, the path lists and the two photo URLs are
 * fields shared by these asynchronous callbacks.
 */
package com.fenvonia.moduleidentify.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.bean.UploadFileLocalBean;
import com.fenvonia.moduleidentify.dialog.VerifiedDialog;
import com.fenvonia.moduleidentify.dialog.VerifyCheckingDialog;
import com.fenvonia.moduleidentify.dialog.VerifyUsedDialog;
import com.fenvonia.moduleidentify.entity.CheckMemberIdentityEntity;
import com.fenvonia.moduleidentify.entity.UpdateMemberIdentityEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import rx.functions.Func2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import com.bumptech.glide.request.RequestOptions;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.MipmapRes;

import rx.Subscription;
import rx.Subscriber;

import api.ApiService;

public class VerifyActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R2.id.tb_verify)
    Toolbar tbVerify;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.et_id_card)
    EditText etIdCard;
    @BindView(R2.id.tv_id_card_hint)
    TextView tvIdCardHint;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.iv_facade)
    ImageView ivFacade;
    @BindView(R2.id.v_cross_facade)
    View vCrossFacade;
    @BindView(R2.id.tv_facade)
    TextView tvFacade;
    @BindView(R2.id.iv_obverse)
    ImageView ivObverse;
    @BindView(R2.id.v_cross_obverse)
    View vCrossObverse;
    @BindView(R2.id.tv_obverse)
    TextView tvObverse;
    @BindView(R2.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R2.id.tv_submit_verify)
    TextView tvSubmitVerify;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Read from the launching intent in onCreate; "0" selects the ID-card labels and the number
     * format check in submit, and every other value is handled alike.
     */
    private String idcardType;
    private String userName;
    private String idcardNumber;
    /**
     * Set by the upload zip in submit, and null when that side's upload did not return "00";
     * checkMemberIdentity later copies both into the update request.
     */
    private String photoFrontUrl;
    private String photoBackUrl;
    /**
     * One list per side, and index 0 is the path submit uploads. A gallery pick replaces the list,
     * a camera capture appends to it, and a finished crop clears it and stores only the cropped
     * file's path.
     */
    private List<String> facadePaths = new ArrayList<>();
    private List<String> obversePaths = new ArrayList<>();
    /**
     * A new path is chosen for each camera launch, so captures for the two sides do not
     * overwrite each other.
     */
    private String tempPhotoPath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg";
    /**
     * Built once in onCreate; every request in this class goes through it, so no click handler may
     * run before onCreate has set it.
     */
    private ApiService api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_verify);
        ButterKnife.bind(this);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

        tbVerify.setTitle("实名认证");
        setSupportActionBar(tbVerify);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The agreement title is coloured with colorSupport; the colour is inserted as the int
        // that getColor returns.
        tvAgreement.setText(Html.fromHtml("我同意<font color='" + getResources().getColor(ColorRes.colorSupport) + "'>《实名认证服务协议》</font>"));

        //上传证件类型 0：身份证
        idcardType = getIntent().getStringExtra("idcardType");
        // Precondition: the extra must be present, since switching on a null String throws
        // NullPointerException; only "0" gets ID-card labels for the two photo slots.
        switch (idcardType) {
            case "0":
                tvFacade.setText("身份证人像面照片");
                tvObverse.setText("身份证国徽面照片");
                break;
            default:
                tvFacade.setText("证件正面照片");
                tvObverse.setText("证件反面照片");
                break;
        }

        // The submit view's selected state mirrors the checkbox, and onTvSubmitVerifyClicked reads
        // that state as the agreement gate, so the two must stay in step.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSubmitVerify.setSelected(true);
                } else {
                    tvSubmitVerify.setSelected(false);
                }

            }
        });
    }

    /**
     * Opens the single-image picker without its camera tile. true targets the front side (request
     * 121), false the back (122); the side's current list goes in as default_list so the last pick
     * shows as selected. The cast holds because the fields start as ArrayList and
     * getStringArrayListExtra returns an ArrayList.
     */
    public void openGallery(boolean isImage) {
        Intent intent = new Intent(VerifyActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        if (isImage) {
            intent.putStringArrayListExtra("default_list", (ArrayList<String>) facadePaths);
            startActivityForResult(intent, 121);
        } else {
            intent.putStringArrayListExtra("default_list", (ArrayList<String>) obversePaths);
            startActivityForResult(intent, 122);
        }
    }

    /**
     * Asks a camera app to write a full-size photo to tempPhotoPath, which onActivityResult reads
     * back under request 51 (front) or 52 (back). From API 24 the file is shared as a FileProvider
     * content URI, because a plain file URI handed to another app is rejected there; older
     * versions use the file URI. Only one capture can be pending: the result handler reads
     * whichever path the latest launch stored.
     */
    public void openCamera(boolean isImage) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        tempPhotoPath = FileUtil.getCacheDirectory() + "/" + System.currentTimeMillis() + ".jpg";

        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(LCApplication.getContext(), "com.fenvonia.learningclanmsaq.fileProvider", new File(tempPhotoPath));
        } else {
            uri = Uri.fromFile(new File(tempPhotoPath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        if (isImage) {
            startActivityForResult(intent, 51);
        } else {
            startActivityForResult(intent, 52);
        }
    }

    /**
     * Routes the request codes: 121/122 gallery picks and 51/52 camera shots go to UCrop, which
     * reports back under 53 for the front side and 54 for the back, and 53/54 store the cropped
     * path and show the preview. A crop destination in the app cache is named from the current
     * millisecond on every call, so each crop writes its own file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = new File(LCApplication.getContext().getCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg");
        Uri uri = Uri.fromFile(file);
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setToolbarColor(LCApplication.getContext().getResources().getColor(ColorRes.colorPrimary));
        options.setStatusBarColor(LCApplication.getContext().getResources().getColor(ColorRes.colorPrimaryDark));
        options.setActiveWidgetColor(LCApplication.getContext().getResources().getColor(ColorRes.colorPrimary));
        // Both sides share these crop options and the fixed 240:151 aspect ratio passed to each
        // crop below.
        options.setCompressionQuality(100);

        // A result other than RESULT_OK, such as a cancelled picker, camera or crop, matches none
        // of the branches but the UCrop error one, and changes nothing in this call.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            // The picker returns its selection as a list; with max_select_count 1, index 0 is its
            // only entry, and it is fed to the crop as a file URI.
            facadePaths = data.getStringArrayListExtra("select_result");
            UCrop.of(Uri.parse("file://" + facadePaths.get(0)), uri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 53);

        } else if (requestCode == 51 && resultCode == RESULT_OK) {
            // The raw capture is appended, so the front list is non-empty before cropping; a
            // finished crop under 53 then replaces it.
            facadePaths.add(tempPhotoPath);
            UCrop.of(Uri.parse("file://" + tempPhotoPath), uri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 53);

        } else if (resultCode == RESULT_OK && requestCode == 53) {
            // UCrop.getOutput gives back the destination URI passed to UCrop.of; its path becomes
            // the only entry and the file submit uploads. The cross and label placeholders are
            // hidden once the preview is loaded.
            Uri resultUri = UCrop.getOutput(data);
            facadePaths.clear();
            facadePaths.add(resultUri.getPath());

            RequestOptions previewOptions = new RequestOptions();
            previewOptions.placeholder(MipmapRes.ic_default).centerCrop();
            com.bumptech.glide.Glide.with(LCApplication.getContext()).load(new File(resultUri.getPath())).apply(previewOptions).into(ivFacade);
            vCrossFacade.setVisibility(View.GONE);
            tvFacade.setVisibility(View.GONE);

        } else if (requestCode == 122 && resultCode == RESULT_OK) {
            // Same flow as the front side; request 122 and crop code 54 keep the two sides apart.
            obversePaths = data.getStringArrayListExtra("select_result");
            UCrop.of(Uri.parse("file://" + obversePaths.get(0)), uri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 54);

        } else if (requestCode == 52 && resultCode == RESULT_OK) {
            obversePaths.add(tempPhotoPath);
            UCrop.of(Uri.parse("file://" + tempPhotoPath), uri)
                    .withOptions(options)
                    .withAspectRatio(240, 151)
                    .start(this, 54);

        } else if (resultCode == RESULT_OK && requestCode == 54) {
            // Back-side counterpart of the 53 branch, writing obversePaths and ivObverse.
            Uri resultUri = UCrop.getOutput(data);
            obversePaths.clear();
            obversePaths.add(resultUri.getPath());

            RequestOptions previewOptions = new RequestOptions();
            previewOptions.placeholder(MipmapRes.ic_default).centerCrop();
            com.bumptech.glide.Glide.with(LCApplication.getContext()).load(new File(resultUri.getPath())).apply(previewOptions).into(ivObverse);
            vCrossObverse.setVisibility(View.GONE);
            tvObverse.setVisibility(View.GONE);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A failed crop only shows a toast asking the user to choose again; the side's list
            // keeps whatever path it held before.
            UCrop.getError(data);
            ToastUtil.showShortToast("图片裁剪失败，请重新选择");
        }
    }

    /**
     * With both permissions granted, shows a camera/gallery bottom sheet for the front side;
     * otherwise asks for them under request 100. The AfterPermissionGranted(100) annotation makes
     * EasyPermissions call this method again once that request is fully granted, so the sheet
     * appears without a second tap.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(100)
    @OnClick(R2.id.iv_facade)
    public void onIvFacadeClicked() {
        String[] perms = {
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getContext(), perms)) {

            final BottomSheetDialog dialog = new BottomSheetDialog(VerifyActivity.this);
            View contentView = View.inflate(VerifyActivity.this, LayoutRes.dialog_select_pic, null);
            dialog.setContentView(contentView);
            TextView tvCamera = contentView.findViewById(IdRes.tv_camera);
            TextView tvGallery = contentView.findViewById(IdRes.tv_gallery);

            // The sheet is dismissed after the launch call; each choice passes true so results
            // arrive under the front-side codes.
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera(true);
                    dialog.dismiss();
                }
            });

            tvGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGallery(true);
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 100, perms);
        }

    }

    /**
     * Mirror of onIvFacadeClicked for the back side: request 101, and false to the open calls so
     * results arrive under the back-side codes.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(101)
    @OnClick(R2.id.iv_obverse)
    public void onIvObverseClicked() {
        String[] perms = {
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getContext(), perms)) {

            final BottomSheetDialog dialog = new BottomSheetDialog(VerifyActivity.this);
            View contentView = View.inflate(VerifyActivity.this, LayoutRes.dialog_select_pic, null);
            dialog.setContentView(contentView);
            TextView tvCamera = contentView.findViewById(IdRes.tv_camera);
            TextView tvGallery = contentView.findViewById(IdRes.tv_gallery);

            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera(false);
                    dialog.dismiss();
                }
            });

            tvGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGallery(false);
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限", 101, perms);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it run the AfterPermissionGranted methods and
        // the callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty: a grant is handled by re-running the annotated click method, and a denial leaves
     * the sheet unopened.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @OnClick(R2.id.tv_agreement)
    public void onTvAgreementClicked() {
        Intent intent = new Intent(VerifyActivity.this, AgreementActivity.class);
        startActivity(intent);
    }


    /**
     * NoDoubleClickUtils drops a repeated tap first. The checks then run in order and stop at the
     * first failure with a toast: agreement ticked (submit selected), non-empty trimmed name,
     * non-empty trimmed number, the number format for type "0", then a photo for each side.
     */
    @OnClick(R2.id.tv_submit_verify)
    public void onTvSubmitVerifyClicked() {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        if (tvSubmitVerify.isSelected()) {
            userName = etName.getText().toString().trim();
            if (userName.isEmpty()) {
                ToastUtil.showShortToast("请填写真实姓名");
                return;
            }
            idcardNumber = etIdCard.getText().toString().trim();
            if (idcardNumber.isEmpty()) {
                ToastUtil.showShortToast("请填写正确格式的证件号码");
                return;
            }
            // Only type "0" has a format rule; for other types any non-empty number passes.
            switch (idcardType) {
                case "0":
                    if (!isValidIdcardNumber(idcardNumber)) {
                        ToastUtil.showShortToast("请填写正确格式的身份证号");
                        return;
                    }
                    break;
                default:
                    break;
            }
            if (facadePaths.isEmpty()) {
                ToastUtil.showShortToast("请上传身份证人像面");
                return;
            }
            if (obversePaths.isEmpty()) {
                ToastUtil.showShortToast("请上传身份证国徽面");
                return;
            }

            // Uploads both photos in parallel and continues when both respond. A URL is kept only
            // for result code "00"; otherwise the field is set to null and the check is not made.
            Subscription s = rx.Observable.zip(uploadImage(facadePaths.get(0)), uploadImage(obversePaths.get(0)), new Func2<UploadFileLocalBean,
                    UploadFileLocalBean, String[]>() {
                @Override
                public String[] call(UploadFileLocalBean frontUpload, UploadFileLocalBean backUpload) {
                    if ("00".equals(frontUpload.getResultCd())) {
                        photoFrontUrl = frontUpload.getUrl();
                    } else {
                        photoFrontUrl = null;
                    }
                    if ("00".equals(backUpload.getResultCd())) {
                        photoBackUrl = backUpload.getUrl();
                    } else {
                        photoBackUrl = null;
                    }
                    return new String[]{photoFrontUrl, photoBackUrl};
                }
            }).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<String[]>() {
                        @Override
                        public void onNext(String[] compose) {
                            // A failed side arrives as a null URL rather than as an emission
                            // error, so it is handed to onError here and the identity check is
                            // skipped.
                            if (photoFrontUrl == null || photoBackUrl == null) {
                                onError(null);
                                return;
                            }
                            CheckMemberIdentityEntity entity = new CheckMemberIdentityEntity();
                            entity.setIdcardNumber(idcardNumber);
                            entity.setIdcardType(idcardType);
                            checkMemberIdentity(entity);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Shows one toast per side whose URL is null, so both may appear.
                            if (photoFrontUrl == null) {
                                ToastUtil.showShortToast("上传身份证人像面失败");
                            }
                            if (photoBackUrl == null) {
                                ToastUtil.showShortToast("上传身份证国徽面失败");
                            }
                        }
                    });
            // Registered with the compositeSubscription inherited from BaseActivity, as every
            // request here is.
            compositeSubscription.add(s);

        } else {
            ToastUtil.showShortToast("请先阅读并同意《实名认证服务协议》");
        }
    }

    /**
     * Last step of submit, called only from checkMemberIdentity on "00". A "00" reply opens
     * SubmitVerifyActivity; any other code gives no feedback, and an error shows the retry toast.
     */
    private void updateMemberIdentity(UpdateMemberIdentityEntity entity) {
        Subscription s = api.updateMemberIdentity(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            Intent intent = new Intent(VerifyActivity.this, SubmitVerifyActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("提交失败，请稍后重试");
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * Checks the number before submitting. "00" proceeds to the update with the stored name, type
     * and URLs. "21", "22" and "23" each show their own dialog. Any other code gives no feedback;
     * an error shows a toast.
     */
    private void checkMemberIdentity(CheckMemberIdentityEntity entity) {
        Subscription s = api.checkMemberIdentity(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            UpdateMemberIdentityEntity entity = new UpdateMemberIdentityEntity();
                            // The update reuses the name, type and number stored by submit and the
                            // URLs stored by the zip, not the values in the check request.
                            entity.setIdcardNumber(VerifyActivity.this.idcardNumber);
                            entity.setIdcardType(VerifyActivity.this.idcardType);
                            entity.setName(VerifyActivity.this.userName);
                            entity.setPhotoFront(photoFrontUrl);
                            entity.setPhotoBack(photoBackUrl);
                            updateMemberIdentity(entity);
                        } else if ("21".equals(resultBean.getResultCd())) {
                            VerifyCheckingDialog dialog = new VerifyCheckingDialog(VerifyActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if ("22".equals(resultBean.getResultCd())) {
                            VerifiedDialog dialog = new VerifiedDialog(VerifyActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Only the "22" dialog leads further, opening
                                    // IdentifyDetailActivity when it is dismissed.
                                    Intent intent = new Intent(VerifyActivity.this, IdentifyDetailActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else if ("23".equals(resultBean.getResultCd())) {
                            VerifyUsedDialog dialog = new VerifyUsedDialog(VerifyActivity.this);
                            dialog.setOkClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("提交失败，请稍后重试");
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * 校验身份证格式
     */
    private boolean isValidIdcardNumber(String idcardNumber) {
        // Matches 17 digits followed by a digit, X or x, e.g. "12345678901234567X"; 16 or 19
        // characters, or a letter earlier, fail. The pattern is compiled on each call.
        Pattern pattern = Pattern.compile("^[0-9]{17}[0-9Xx]$");
        Matcher matcher = pattern.matcher(idcardNumber);
        return matcher.matches();
    }

    /**
     * Compresses the picture with ImageUtil and wraps it as an image/jpeg multipart form with the
     * fixed objectName field; the part's file name is the path's last segment, e.g.
     * "/cache/1700.jpg" gives "1700.jpg". Compression runs right away on the calling main thread
     * during submit; only the request itself is put on the io scheduler.
     */
    private rx.Observable<UploadFileLocalBean> uploadImage(String path) {
        File file = ImageUtil.compressImage(path, 2000);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("objectName", "33")
                .addFormDataPart("upload", path.substring(path.lastIndexOf("/") + 1),
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();

        return api.uploadFile(requestBody)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }
}
