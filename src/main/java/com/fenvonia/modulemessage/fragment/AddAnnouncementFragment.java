/*
 * Builds and publishes an announcement: the user enters a title and body, attaches images and
 * chooses admin and unit recipients, then one tap validates the form and sends it. Recipient
 * choices and photo commands arrive as events through SharedHolder, which this fragment joins in
 * onCreateView and leaves in onDestroyView. With no images the entity goes straight to publish.
 * Otherwise a progress dialog opens, UploadImagesTask compresses the files off the main thread and
 * uploads them as one multipart form, and the returned paths feed the same publish call.
 * submitEnabled blocks repeat taps until one of these chains ends.
 */
package com.fenvonia.modulemessage.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.SharedHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.Subscribe;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemessage.activity.AddAdminIdActivity;
import com.fenvonia.modulemessage.activity.AddUnitIdActivity;
import com.fenvonia.modulemessage.activity.SelectedAdminIdActivity;
import com.fenvonia.modulemessage.activity.SelectedUnitIdActivity;
import com.fenvonia.modulemessage.adapter.AddPhotoAdapter;
import com.fenvonia.modulemessage.bean.AdminListBeanMapBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.bean.UploadFileListLocalBean;
import com.fenvonia.modulemessage.entity.AddAnnouncementEntity;
import com.yalantis.ucrop.UCrop;

import top.zibin.luban.Luban;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.AnnouncementApi;

import event.AdminSelectedEvent;
import event.AnnouncementPublishedEvent;
import event.CameraRequestEvent;
import event.DeletePhotoEvent;
import event.PickPhotoRequestEvent;
import event.SelectedUnitIdEvent;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

/**
 * 添加公告页
 */
public class AddAnnouncementFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
  @BindView(IdRes.et_announcement_title) EditText etAnnouncementTitle;
  @BindView(IdRes.et_add_announcement_content) EditText etAnnouncementContent;
  @BindView(IdRes.rv_announcement_image) RecyclerView rvAnnouncementImage;
  @BindView(IdRes.tv_selected_admin_id_list) TextView tvSelectedAdminIdList;
  @BindView(IdRes.tv_selected_unit_id_list) TextView tvSelectedUnitIdList;
  @BindView(IdRes.tv_add_admin_id) TextView tvAddAdminId;
  @BindView(IdRes.tv_add_unit_id) TextView tvAddUnitId;
  @BindView(IdRes.tv_add_announcement) TextView tvAddAnnouncement;

  /**
   * Modal spinner shown by compressAndUpload and built non-cancelable, so every path that ends the
   * upload has to dismiss it itself.
   */
  private MaterialDialog progressDialog;
  /**
   * Returned by ButterKnife.bind; calling unbind in onDestroyView nulls the bound view fields and
   * removes their click listeners.
   */
  Unbinder unbinder;
  private AnnouncementApi announcementApi;

  // 已选中的监管所列表
  private HashMap<String, ListAdminBean.AdminListBean> selectedAdminMap = new HashMap<>();

  // 已选中的单位列表
  private HashMap<String, ListUnitBean.UnitListBean> selectedUnitMap = new HashMap<>();

  // 使用相机拍摄的照片的路径
  private String cameraImagePath = FileUtil.getCacheDirectory() + "/"
      + System.currentTimeMillis() + ".jpg";

  /**
   * Local paths of attached images in display order. The picker limit and the upload loop both
   * read it, and each entry pairs by index with imageBitmaps and, after compression, with
   * compressedFiles.
   */
  private List<String> imagePaths = new ArrayList<>();

  private List<String> defaultImagePaths = new ArrayList<>();

  private AddPhotoAdapter photoAdapter;

  private GridLayoutManager gridLayoutManager;

  /**
   * Thumbnails kept in step with imagePaths by index and cleared with it after a successful
   * publish.
   */
  private List<Bitmap> imageBitmaps = new ArrayList<>();

  /**
   * Output of the last Luban run, one file per path in imagePaths order; emptied whenever the
   * image list changes and after publishing.
   */
  private List<File> compressedFiles = new ArrayList<>();
  /**
   * Set to false when a valid publish starts and back to true by each branch that ends the request
   * chain, so taps in between do nothing.
   */
  private boolean submitEnabled = true;

  /**
   * Binds views, creates the API client and sets up a four-column image grid. Registering with
   * SharedHolder comes last, so event handlers only run once the views and adapter exist.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutRes.fragment_add_announcement, container, false);
    unbinder = ButterKnife.bind(this, view);
    // api服务
    announcementApi = HttpMethod.getInstance(getActivity()).create(AnnouncementApi.class);
    // 显示图片
    gridLayoutManager = new GridLayoutManager(getActivity(), 4);
    rvAnnouncementImage.setLayoutManager(gridLayoutManager);
    photoAdapter = new AddPhotoAdapter(getActivity());
    rvAnnouncementImage.setAdapter(photoAdapter);

    SharedHolder.getInstance().register(this);
    return view;
  }

  /**
   * Unregisters before unbinding, so no event handler can reach the view fields after ButterKnife
   * nulls them.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    SharedHolder.getInstance().unregister(this);
    unbinder.unbind();
  }

  /**
   * 点击发布按钮
   */
  @OnClick(IdRes.tv_add_announcement)
  public void onTvAddAnnouncementClicked() {
    // Checks run in order and stop at the first failure: empty title, title over 20, empty body,
    // body over 250, no recipient at all. Emptiness is tested on trimmed text but length on raw
    // text, so a 19-character title plus two trailing spaces (21) is rejected even though
    // buildEntity would send only 19 characters.
    if (etAnnouncementTitle.getText().toString().trim().isEmpty()) {
      ToastUtil.showShortToast("请输入公告标题");
    } else if (etAnnouncementTitle.getText().toString().length() > 20) {
      ToastUtil.showShortToast("公告标题最多输入20字");
    } else if (etAnnouncementContent.getText().toString().trim().isEmpty()) {
      ToastUtil.showShortToast("请输入公告内容");
    } else if (etAnnouncementContent.getText().toString().length() > 250) {
      ToastUtil.showShortToast("公告内容最多输入250字");
    } else if (selectedAdminMap.isEmpty() && selectedUnitMap.isEmpty()) {
      ToastUtil.showShortToast("请选择发送对象");
    } else {
      // A tap during an in-flight publish passes validation but is dropped here.
      if (submitEnabled) {
        submitEnabled = false;
        // 没有附加图片发布公告
        if (imagePaths.isEmpty()) {
          submitAnnouncement(buildEntity(new ArrayList<String>()));
        }
        // 加入图片发布公告
        else {
          compressAndUpload();
        }
      }
    }
  }

  private void submitAnnouncement(AddAnnouncementEntity entity) {
    // Sends on the io scheduler and handles the reply on the main thread. The flag is re-enabled
    // first on every reply. Code "00" resets the whole form so the next announcement starts empty,
    // "91" hands over to ReLoginUtil, and any other code ends silently with no toast. The
    // subscription joins the host's compositeSubscription, which needs the host activity to be a
    // BaseActivity.
    Subscription subscription = announcementApi.publish(entity)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<ResultBean>() {
          @Override
          public void onNext(ResultBean resultBean) {
            submitEnabled = true;
            if ("00".equals(resultBean.getResultCd())) {
              ToastUtil.showShortToast("发布成功");
              // 清除公告输入框内容
              etAnnouncementTitle.setText("");
              etAnnouncementContent.setText("");
              // 清除选中的对象
              selectedAdminMap.clear();
              selectedUnitMap.clear();
              // 清除TextView
              tvSelectedAdminIdList.setText("已选监管所：0");
              tvSelectedUnitIdList.setText("已选单位：0");
              // 清除图片显示
              imagePaths.clear();
              imageBitmaps.clear();
              // Passing the now empty list makes the grid show no photos.
              photoAdapter.setPhotos(imagePaths);
              // 清除图片压缩文件
              compressedFiles.clear();
              // Posted only on success, after the form has been reset.
              SharedHolder.getInstance().post(new AnnouncementPublishedEvent());
            } else if ("91".equals(resultBean.getResultCd())) {
              ReLoginUtil.reLogin();
            }
          }

          @Override
          public void onError(Throwable e) {
            submitEnabled = true;
            ToastUtil.showShortToast("发布失败");
          }

          @Override
          public void onCompleted() {

          }
        });
    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
  }

  /**
   * 点击添加对象按钮，弹出添加页面
   */
  @OnClick(IdRes.tv_add_admin_id)
  public void onTvAddAdminIdClicked() {
    // The current admin map goes along wrapped in AdminListBeanMapBean. No result is read back
    // here; the selection only changes through onSelectedAdminIdResult.
    Intent intent = new Intent(getActivity(), AddAdminIdActivity.class);
    AdminListBeanMapBean bean = new AdminListBeanMapBean();
    bean.setAdminListBeanMap(selectedAdminMap);
    intent.putExtra("adminListBeanMap", bean);
    startActivity(intent);
  }

  /**
   * 点击添加单位按钮，弹出添加页面
   */
  @OnClick(IdRes.tv_add_unit_id)
  public void onTvAddUnitIdClicked() {
    // Same pattern as the admin picker; the unit selection only changes through
    // onSelectedUnitIdResult.
    Intent intent = new Intent(getActivity(), AddUnitIdActivity.class);
    UnitListBeanMapBean bean = new UnitListBeanMapBean();
    bean.setUnitListBeanHashMap(selectedUnitMap);
    intent.putExtra("unitListBeanHashMap", bean);
    startActivity(intent);
  }

  /**
   * 接收到AdminSelectedEvent事件后的响应
   */
  @Subscribe
  public void onSelectedAdminIdResult(AdminSelectedEvent event) {
    // Adopts the event's map as the whole new selection, dropping the previous one, and the label
    // shows its size.
    selectedAdminMap = event.adminListBeanMap;
    tvSelectedAdminIdList.setText("已选监管所：" + selectedAdminMap.size());
  }

  /**
   * 接收到SelectedUnitIdEvent事件后的响应
   */
  @Subscribe
  public void onSelectedUnitIdResult(SelectedUnitIdEvent event) {
    // Replaces the unit selection the same way, and the label shows the new count.
    selectedUnitMap = event.unitListBeanMap;
    tvSelectedUnitIdList.setText("已选单位：" + selectedUnitMap.size());
  }

  /**
   * 跳转已选监管所信息页
   */
  @OnClick(IdRes.tv_selected_admin_id_list)
  public void onTvSelectedAdminIdListClicked() {
    // With nothing selected the tap does nothing, so the detail page never opens on an empty map.
    if (!selectedAdminMap.isEmpty()) {
      Intent intent = new Intent(getActivity(), SelectedAdminIdActivity.class);
      AdminListBeanMapBean bean = new AdminListBeanMapBean();
      bean.setAdminListBeanMap(selectedAdminMap);
      intent.putExtra("adminListBeanMap", bean);
      startActivity(intent);
    }
  }

  /**
   * 跳转已选单位信息页
   */
  @OnClick(IdRes.tv_selected_unit_id_list)
  public void onTvSelectedUnitIdListClicked() {
    if (!selectedUnitMap.isEmpty()) {
      Intent intent = new Intent(getActivity(), SelectedUnitIdActivity.class);
      UnitListBeanMapBean bean = new UnitListBeanMapBean();
      bean.setUnitListBeanHashMap(selectedUnitMap);
      intent.putExtra("unitListBeanHashMap", bean);
      startActivity(intent);
    }
  }

  /**
   * 拍照
   */
  @Subscribe
  public void cameraTask(CameraRequestEvent event) {
    // Camera and storage are both required because the shot is written to cameraImagePath. Without
    // them EasyPermissions asks under request code 100; the grant callback is empty, so the user
    // must ask for the camera again after granting.
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      Uri uri;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            LCApplication.getContext(),
            "com.fenvonia.learningclanmsaq.fileProvider",
            new File(cameraImagePath));
      } else {
        uri = Uri.fromFile(new File(cameraImagePath));
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      // Request code 51 is matched in onActivityResult, which sends the shot to UCrop.
      // cameraImagePath is fixed when the fragment is created, so every shot writes the same file.
      startActivityForResult(intent, 51);
    } else {
      EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
          100, perms);
    }
  }

  /**
   * 选择照片
   */
  @Subscribe
  public void pickPhotoTask(PickPhotoRequestEvent event) {
    // Checks the same two permissions as the camera path, although the picker is told not to show
    // a camera.
    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
      // 直接跳到自定义相册Activity
      Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
      // 是否显示拍摄图片
      intent.putExtra("show_camera", false);
      // 最大可选择图片数量
      intent.putExtra("max_select_count", 3 - imagePaths.size());
      // 选择模式
      intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
      // 默认选择
      intent.putStringArrayListExtra("default_list", (ArrayList<String>) defaultImagePaths);
      // Request code 50 is matched in onActivityResult, which appends the chosen paths.
      startActivityForResult(intent, 50);
    } else {
      EasyPermissions.requestPermissions(this, "请允许调用相机，写入SD卡权限",
          100, perms);
    }
  }

  /**
   * 删除选中位置的照片
   */
  @Subscribe
  public void deletePhotoTask(DeletePhotoEvent event) {
    List<String> removedPaths = new ArrayList<>();
    // Paths are gathered by position first and removed afterwards, so earlier removals cannot
    // shift later indices. removeAll drops every equal entry, so a path attached twice is removed
    // entirely.
    for (Integer position : event.getPositions()) {
      removedPaths.add(imagePaths.get(position));
    }
    imagePaths.removeAll(removedPaths);
    // Thumbnails go by index from the end, since every undecodable path holds a null one.
    for (int i = imageBitmaps.size() - 1; i >= 0; i--) {
      if (event.getPositions().contains(i)) {
        imageBitmaps.remove(i);
      }
    }
    // Refreshes the grid and drops stale compression output, since compressedFiles is indexed like
    // imagePaths.
    photoAdapter.setPhotos(imagePaths);
    compressedFiles.clear();
  }

  @Override
  public void onActivityResult(int request, int result, Intent data) {
    // Handles three request codes: 50 appends picker results, 51 starts UCrop on the camera shot,
    // and UCrop.REQUEST_CROP appends the cropped file. The crop target name is the current time
    // followed by the image count (a timestamp then 2 when two images are attached), so
    // consecutive crops get distinct files.
    super.onActivityResult(request, result, data);

    // 输出图片的存放路径
    Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), String.valueOf(System.currentTimeMillis()) + imagePaths.size() + ".jpg"));
    // 对uCrop自定义相关配置
    UCrop.Options options = new UCrop.Options();
    // The options are built for every result, but only the request-51 branch uses them; quality
    // 100 keeps UCrop's output at full JPEG quality.
    options.setCircleDimmedLayer(false);
    // toolbar背景色
    options.setToolbarColor(getResources().getColor(ColorRes.colorPrimary));
    // 状态栏背景色
    options.setStatusBarColor(getResources().getColor(ColorRes.colorPrimaryDark));
    // 激活状态的控件颜色，包括按钮颜色、固定比例被选中的颜色
    options.setActiveWidgetColor(getResources().getColor(ColorRes.colorPrimary));
    // 压缩率
    options.setCompressionQuality(100);

    // Each chosen path is decoded into a thumbnail on the main thread before the whole list is
    // appended.
    if (request == 50 && result == Activity.RESULT_OK) {
      List<String> paths = data.getStringArrayListExtra("select_result");
      // Every picked path is attached. One that cannot be decoded keeps a null thumbnail, so
      // imageBitmaps stays aligned with imagePaths by index.
      for (String path : paths) {
        Uri uri = Uri.fromFile(new File(path));
        Bitmap bitmap = decodeBitmap(uri);
        imageBitmaps.add(bitmap);
      }
      imagePaths.addAll(paths);
    }

    // The camera shot is not attached directly; it becomes an image only when the crop step below
    // returns.
    if (request == 51 && result == Activity.RESULT_OK) {
      UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri)
          .withOptions(options)
          .start(getActivity(), this);
    }

    // 裁剪后返回结果
    if (request == UCrop.REQUEST_CROP && result == Activity.RESULT_OK) {
      // 获取图片输出路径
      Uri resultUri = UCrop.getOutput(data);
      // 得到压缩后的Bitmap
      Bitmap bitmap = decodeBitmap(resultUri);
      // The bitmap and the cropped file's path are added together, keeping both lists the same
      // length.
      imageBitmaps.add(bitmap);
      imagePaths.add(resultUri.getPath());
    }

    // The error is read and its result dropped, so a failed crop attaches nothing.
    if (result == UCrop.RESULT_ERROR) {
      UCrop.getError(data);
    }
    // Runs after every result, including cancelled or unrelated ones, so the grid always mirrors
    // imagePaths.
    photoAdapter.setPhotos(imagePaths);
    // 清空上一次图片压缩的结果
    compressedFiles.clear();
  }


  /**
   * Left empty: granting or denying changes nothing until the user starts the action again.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {

  }

  /**
   * Forwards the outcome to EasyPermissions, which routes it to the two callbacks above.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // 交给EasyPermissions处理
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * Two-pass decode: the first pass with inJustDecodeBounds reads only the size, the second
   * decodes at a reduced sample size for a thumbnail of roughly 70 dp. Returns null if either
   * stream cannot be opened or read.
   */
  private Bitmap decodeBitmap(Uri resultUri) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    try {
      options.inJustDecodeBounds = true;
      InputStream boundsStream = getActivity().getContentResolver().openInputStream(resultUri);
      try {
        BitmapFactory.decodeStream(boundsStream, null, options);
      } finally {
        boundsStream.close();
      }
      int srcWidth = options.outWidth;
      int srcHeight = options.outHeight;
      int desWidth = 70;
      int desHeight = 70;
      // Integer division: if 70 dp were 210 px, a 4000×3000 image gives 19 and 14, and the
      // smaller, 14, keeps both sides at least 70 dp. An image under 70 dp gives 0, which
      // BitmapFactory treats as 1, and the decoder may round the value down to a power of two.
      int widthScale = srcWidth / SizeUtil.dp2px(desWidth);
      int heightScale = srcHeight / SizeUtil.dp2px(desHeight);
      int scale = widthScale < heightScale ? widthScale : heightScale;
      options.inJustDecodeBounds = false;
      options.inSampleSize = scale;//设置缩放比例
      options.inPurgeable = true;
      // 得到压缩后的Bitmap
      InputStream bitmapStream = getActivity().getContentResolver().openInputStream(resultUri);
      try {
        return BitmapFactory.decodeStream(bitmapStream, null, options);
      } finally {
        bitmapStream.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 压缩图片后再提交发布公告
   */
  private void compressAndUpload() {
    // Indeterminate and non-cancelable; it stays up until onPostExecute or the upload reply
    // dismisses it.
    progressDialog = new MaterialDialog.Builder(getActivity())
        .cancelable(false)
        .title("正在处理图片上传")
        .content("请稍后...")
        .progress(true, 0).build();
    progressDialog.show();
    // AsyncTask runs doInBackground off the main thread and onPostExecute back on it.
    new UploadImagesTask().execute();
  }

  /**
   * 压缩并上传照片任务
   */
  private class UploadImagesTask extends AsyncTask<Void, Integer, List> {

    /**
     * Compresses every attached path with Luban synchronously and stores the result in
     * compressedFiles as well. An IOException yields null, which onPostExecute treats as failure.
     */
    @Override
    protected List doInBackground(Void... voids) {
      // 压缩图片
      try {
        compressedFiles = Luban.with(getActivity())
            .load(imagePaths)
            .get();
      } catch (IOException e) {
        e.printStackTrace();
        return null;
      }
      return compressedFiles;
    }

    @Override
    protected void onPostExecute(List list) {
      // Nothing is uploaded, so publishing is re-enabled and the dialog closed before the toast.
      if (list == null) {
        submitEnabled = true;
        progressDialog.dismiss();
        ToastUtil.showShortToast("图片处理失败");
        return;
      }
      // 创建MultipartBody
      MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
      // The objectName value is a fixed field sent with every upload form.
      builder.addFormDataPart("objectName", "28");
      // Assumes list holds one compressed file per path, in the same order. Each part carries the
      // original file name, so /sdcard/DCIM/a.jpg uploads as a.jpg, while the bytes come from the
      // compressed file.
      for (int i = 0; i < imagePaths.size(); i ++) {
        // 图片文件
        File file = (File) list.get(i);
        // 以原图片的文件名作为上传文件名
        builder.addFormDataPart(
            "upload",
            imagePaths.get(i).substring(imagePaths.get(i).lastIndexOf("/") + 1),
            RequestBody.create(MediaType.parse("image/jpeg"), file));
      }
      // All images go in a single request; the reply decides what is published.
      MultipartBody body = builder.build();
      // 上传图片
      Subscription subscription = announcementApi.uploadImages(body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new rx.Subscriber<UploadFileListLocalBean>() {
            @Override
            public void onNext(UploadFileListLocalBean bean) {
              // The dialog closes on any reply before the result code is examined.
              progressDialog.dismiss();
              // "00" with a file list publishes with each file's full path as an image id, in the
              // reply's order. "00" without a list only re-enables and publishes nothing. "91"
              // re-enables and starts re-login. Any other code still publishes, just without
              // images.
              if ("00".equals(bean.getResultCd())) {
                // 获取上传图片之后的文件路径列表，然后提交公告
                if (bean.getUploadFileInfoList() != null) {
                  List<String> imageIdList = new ArrayList<>();
                  for (UploadFileListLocalBean.UploadFileInfoListBean item : bean.getUploadFileInfoList()) {
                    imageIdList.add(item.getFileFullPath());
                  }
                  submitAnnouncement(buildEntity(imageIdList));
                } else {
                  submitEnabled = true;
                }
              } else if ("91".equals(bean.getResultCd())) {
                submitEnabled = true;
                ReLoginUtil.reLogin();
              } else {
                // 图片上传失败，提交不携带图片的公告
                submitAnnouncement(buildEntity(new ArrayList<String>()));
              }
            }

            @Override
            public void onError(Throwable e) {
              // A failed request publishes nothing, and the form keeps its content for another
              // try.
              submitEnabled = true;
              progressDialog.dismiss();
              ToastUtil.showShortToast("上传图片失败");
            }

            @Override
            public void onCompleted() {

            }
          });
      ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
  }

  /**
   * Title and body are trimmed here. Recipients are sent as the key sets of the two maps, so each
   * id appears once and the order follows HashMap iteration, not the order of selection.
   */
  private AddAnnouncementEntity buildEntity(List<String> imageIdList) {
    AddAnnouncementEntity entity = new AddAnnouncementEntity();
    entity.setTitle(etAnnouncementTitle.getText().toString().trim());
    entity.setContent(etAnnouncementContent.getText().toString().trim());
    entity.setImageIdList(imageIdList);
    List<String> sendToUnitList = new ArrayList<>();
    for (String key : selectedUnitMap.keySet()) {
      sendToUnitList.add(key);
    }
    entity.setUnitIdList(sendToUnitList);
    List<String> sendToAdminList = new ArrayList<>();
    for (String key : selectedAdminMap.keySet()) {
      sendToAdminList.add(key);
    }
    entity.setAdminIdList(sendToAdminList);
    return entity;
  }
}
