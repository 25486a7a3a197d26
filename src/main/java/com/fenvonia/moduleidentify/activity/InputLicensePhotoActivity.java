/*
 * Lets the user supply a license photo by camera or gallery, crops it with uCrop, shows it and
 * uploads it as a multipart form. Tapping the image opens a bottom sheet that calls takeCamera
 * (request 51) or pickPhoto (request 121). onActivityResult sends either result into the cropper.
 * The crop result replaces imagePaths, is displayed and goes to uploadLicensePhoto, whose success
 * callback stores licensePhotoUrl. The save menu item returns the local path and/or that URL to
 * the caller, so imagePaths, licensePhotoUrl and uploading are the state shared across these
 * callbacks.
 */
package com.fenvonia.moduleidentify.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import identify.R;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleidentify.bean.UploadFileLocalBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import api.ApiService;
import pub.devrel.easypermissions.EasyPermissions;
import rx.Subscription;
import rx.Subscriber;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InputLicensePhotoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


  @BindView(R.id.tb_input_license_photo)
  Toolbar tbInputLicensePhoto;
  @BindView(R.id.iv_license_photo)
  ImageView ivLicensePhoto;
  @BindView(R.id.v_cross)
  View vCross;
  @BindView(R.id.tv_description)
  TextView tvDescription;

  /**
   * Holds the chosen image path; only index 0 is ever read. It is replaced wholesale by the picker
   * result, and after a crop it is cleared and left with exactly the crop output.
   */
  private List<String> imagePaths = new ArrayList<>();
  private ApiService api;
  /**
   * Computed once when the activity instance is built, so every camera shot in this instance
   * writes to the same file. That file is then the crop source for request 51.
   */
  private String tempImagePath = FileUtil.getCacheDirectory() + "/"
      + System.currentTimeMillis() + ".jpg";
  private String licensePhotoUrl;//已上传成功的营业执照url
  /**
   * Set true just before the upload thread starts and reset only on a "00" result.
   */
  private boolean uploading;//图片正在加载上传中，为true

  /**
   * Compression and request building run on a plain thread, and the Rx chain then does the network
   * call on the io scheduler and delivers results on the main thread. The form has an "objectName"
   * field and an "upload" file part whose file name is the last path segment, e.g.
   * "/cache/123.jpg" gives "123.jpg", while the body is the compressed file.
   */
  private void uploadLicensePhoto(String imgPath) {
    uploading = true;
    new Thread(new Runnable() {
      @Override
      public void run() {
        // Runs here rather than on the main thread because the compressed image is produced as a
        // File before the request body can be built.
        File imgFile = ImageUtil.compressImage(imgPath, 2000);
        MultipartBody multipartBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("objectName","33")
            .addFormDataPart("upload", imgPath.substring(imgPath.lastIndexOf("/") + 1),
                RequestBody.create(MediaType.parse("image/jpeg"), imgFile))
            .build();

        Subscription subscription = api.uploadFileLocal(multipartBody)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<UploadFileLocalBean>() {
              @Override
              public void onNext(UploadFileLocalBean uploadFileLocalBean) {
                // On "00" the returned URL becomes licensePhotoUrl, which the save action returns.
                // "91" triggers a re-login. Any other code changes no state.
                if ("00".equals(uploadFileLocalBean.getResultCd())) {

                  uploading = false;
                  ToastUtil.showShortToast("图片加载成功");
                  licensePhotoUrl = uploadFileLocalBean.getUrl();
                } else if ("91".equals(uploadFileLocalBean.getResultCd())) {

                  ReLoginUtil.reLogin();
                }

              }

              // Only shows a toast; neither uploading nor licensePhotoUrl is changed.
              @Override
              public void onError(Throwable e) {
                ToastUtil.showShortToast("图片加载失败，请重新选择");
              }

              @Override
              public void onCompleted() {

              }
            });

        // Kept in the compositeSubscription held by the base class, so the request is tracked with
        // the activity's other subscriptions.
        compositeSubscription.add(subscription);

      }
    }) .start();

  }

  /**
   * Restores an earlier selection passed back by the caller. "imgPath" shows a local file and
   * seeds imagePaths, while "licensePhoto" shows a remote URL and sets licensePhotoUrl. Either one
   * hides the cross and description placeholders, and when both are present the URL load is issued
   * second into the same view.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_input_license_photo);
    ButterKnife.bind(this);

    // Must be created here, before any upload can be started from a crop result.
    api = HttpMethod.getInstance(LCApplication.getContext()).create(ApiService.class);

    tbInputLicensePhoto.setTitle("上传许可证照片");
    setSupportActionBar(tbInputLicensePhoto);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    //回显图片
    String imgPath = getIntent().getStringExtra("imgPath");
    if (imgPath != null) {
      vCross.setVisibility(View.GONE);
      tvDescription.setVisibility(View.GONE);
      Glide.with(this)
          .load(new File(imgPath))
          .into(ivLicensePhoto);
      imagePaths.add(imgPath);
    }
    //回显图片
    licensePhotoUrl = getIntent().getStringExtra("licensePhoto");
    if (licensePhotoUrl != null) {
      vCross.setVisibility(View.GONE);
      tvDescription.setVisibility(View.GONE);
      Glide.with(this)
          .load(licensePhotoUrl)
          .into(ivLicensePhoto);

    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.item_save) {

      // Saving needs a local path or an uploaded URL. With neither, the toast depends on whether
      // an upload is marked in progress.
      if (imagePaths.isEmpty()&&licensePhotoUrl==null) {
        if (uploading==true) {

          ToastUtil.showShortToast("请等待图片加载");
        } else {
          ToastUtil.showShortToast("请选择图片");
        }
      } else {
        // The result keys match the extras read in onCreate, so the caller can pass them straight
        // back when reopening this screen.
        Intent intent = new Intent();
        if (licensePhotoUrl!=null) {
          intent.putExtra("licensePhoto", licensePhotoUrl);

        }
        if (!imagePaths.isEmpty()) {
          intent.putExtra("imgPath", imagePaths.get(0));
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    }

    // Other items, such as the home/up arrow, fall through to the default handling.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Each option starts its flow and then dismisses the sheet.
   */
  @OnClick(R.id.iv_license_photo)
  public void onIvLicensePhotoClicked() {
    final BottomSheetDialog dialog = new BottomSheetDialog(this);
    View dialogView = View.inflate(this, R.layout.layout_bottom_dialog, null);
    dialog.setContentView(dialogView);
    TextView takePhotoView = dialogView.findViewById(R.id.tv_take_photo);
    TextView pickPhotoView = dialogView.findViewById(R.id.tv_pick_photo);
    takePhotoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        takeCamera();
        dialog.dismiss();
      }
    });
    pickPhotoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pickPhoto();
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Crop options and a fresh timestamp-named destination in the app cache are built on every call.
   * Camera (51) and picker (121) results both start a crop. The crop result (UCrop.REQUEST_CROP)
   * displays and uploads the file, and a crop error shows a toast.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UCrop.Options options = new UCrop.Options();
    Uri destinationUri = Uri.fromFile(new File(LCApplication.getContext().getCacheDir(),
        System.currentTimeMillis() + ".jpg"));

    options.setCircleDimmedLayer(false);
    //修改标题栏颜色
    options.setToolbarColor(LCApplication.getContext().getResources().getColor(R.color.blue));
    //设置状态栏颜色

    options.setStatusBarColor(LCApplication.getContext().getResources().getColor(R.color.bg_color));
    //设置主题色，如裁切时旋转按钮的颜色
    options.setActiveWidgetColor(LCApplication.getContext().getResources().getColor(R.color.blue));
    // 100 is the highest quality on uCrop's 0–100 compression scale.
    options.setCompressionQuality(100);
    if (requestCode == 51 && resultCode == RESULT_OK) {
      ivLicensePhoto.setVisibility(View.VISIBLE);
      // The camera file is appended before cropping; the later crop result clears the list anyway.
      imagePaths.add(tempImagePath);
      UCrop.of(Uri.parse("file://" + tempImagePath), destinationUri)
          .withOptions(options)
          .start(this);
    } else if (requestCode == 121 && resultCode == RESULT_OK) {
      ivLicensePhoto.setVisibility(View.VISIBLE);
      // The picker's returned list replaces imagePaths, and its first entry is cropped.
      imagePaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
      UCrop.of(Uri.parse("file://" + imagePaths.get(0)), destinationUri)
          .withOptions(options)
          .start(this);
    } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
      final Uri resultUri = UCrop.getOutput(data);

      // Clearing first leaves exactly one entry, the cropped file, which the save action returns.
      imagePaths.clear();
      imagePaths.add(resultUri.getPath());
      Glide.with(LCApplication.getContext())
          .load(new File(resultUri.getPath()))
          .into(ivLicensePhoto);
      vCross.setVisibility(View.GONE);
      tvDescription.setVisibility(View.GONE);
      uploadLicensePhoto(resultUri.getPath());

    } else if (resultCode == UCrop.RESULT_ERROR) {
      final Throwable cropError = UCrop.getError(data);
      ToastUtil.showShortToast("图片裁剪失败，请重新选择");
    }
  }

  @pub.devrel.easypermissions.AfterPermissionGranted(value = 100)
  public void takeCamera() {
    String perms[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (EasyPermissions.hasPermissions(LCApplication.getContext(), perms)) {
      Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

      intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= 24
          ? FileProvider.getUriForFile(LCApplication.getContext(),
          "com.fenvonia.learningclanmsaq.fileProvider", new File(tempImagePath)) :
          Uri.fromFile(new File(tempImagePath)));
      //判断当前的android的版本
      startActivityForResult(intentCamera, 51);
    } else {
      EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
          100, perms);
    }
  }

  /**
   * Rerun after request 101 is granted. The picker is set to one image, with no camera tile, and
   * preselects the current imagePaths. The cast holds because both the initial list and
   * getStringArrayListExtra give an ArrayList.
   */
  @pub.devrel.easypermissions.AfterPermissionGranted(value = 101)
  public void pickPhoto() {
    String perms[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (EasyPermissions.hasPermissions(LCApplication.getContext(), perms)) {
      Intent pickPhotoIntent = new Intent(this, MultiImageSelectorActivity.class);
      //是否显示调用相机拍照
      pickPhotoIntent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
      //最大图片选择数量
      pickPhotoIntent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
      //选择模式
      pickPhotoIntent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 0);
      //默认选项
      pickPhotoIntent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST,
          (ArrayList<String>) imagePaths);
      startActivityForResult(pickPhotoIntent, 121);

    } else {
      EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
          101, perms);
    }
  }

  @Override
  public void onRequestPermissionsResult(int request, @NonNull String[] permissions, @NonNull
      int[] grantResults) {
    super.onRequestPermissionsResult(request, permissions, grantResults);

    // Hands the result to EasyPermissions, which calls the callbacks below and reruns the
    // annotated method once everything is granted.
    EasyPermissions.onRequestPermissionsResult(request, permissions, grantResults, this);
  }

  /**
   * Empty because the AfterPermissionGranted methods resume the action themselves.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  /**
   * A denial leaves the screen unchanged, with no message.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {

  }
}
