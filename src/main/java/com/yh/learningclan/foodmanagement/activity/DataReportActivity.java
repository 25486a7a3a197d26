/*
 * Lists data reports for one admin id passed in the launching intent, and downloads or opens a
 * report's file when its row is tapped. onCreate sets up the toolbar and the list, starts
 * loadReport and attaches the row click listener. A tap goes to checkPermissionAndDownload. That
 * method either downloads at once or parks the url and file name in pendingDownload until
 * onRequestPermissionsResult sees the write permission granted. downloadFile opens a local copy if
 * one exists; otherwise it fetches the file with OkHttpUtils, and the progress bar shows progress
 * and also marks a download as busy.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.DataReportAdapter;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import app.api.FoodManagementApi;

import rx.android.schedulers.AndroidSchedulers;

import com.fenvonia.extra.constant.BaseConstant;

import androidx.appcompat.app.AlertDialog;

import rx.schedulers.Schedulers;

import listener.ItemClickListener;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.Subscriber;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;

public class DataReportActivity extends BaseActivity {
  @BindView(R.id.tb_title)
  Toolbar tbTitle;
  @BindView(R.id.pb_download_schedule)
  ProgressBar pbDownloadSchedule;
  @BindView(R.id.rv_data_report)
  RecyclerView rvDataReport;
  @BindView(R.id.ll_search_regulation_no_data)
  LinearLayout llSearchRegulationNoData;
  private DataReportAdapter adapter;
  private LinearLayoutManager layoutManager;
  private FoodManagementApi apiService;
  private String adminId;
  /**
   * Set only when the permission is missing. Index 0 holds the url and index 1 the file name, in
   * the same order as downloadFile's parameters.
   */
  private String[] pendingDownload;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_data_report);
    ButterKnife.bind(this);
    tbTitle.setTitle("食安数据报告");
    setSupportActionBar(tbTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The API proxy is created once per activity and reused by loadReport.
    apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);

    // Passed to the request unchanged, so a missing extra is sent as null.
    adminId = getIntent().getStringExtra("adminId");

    adapter = new DataReportAdapter(this);
    layoutManager = new LinearLayoutManager(this);
    rvDataReport.setAdapter(adapter);
    rvDataReport.setLayoutManager(layoutManager);

    loadReport(adminId);

    rvDataReport.addOnItemTouchListener(new ItemClickListener(rvDataReport) {
      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {

      }

      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        // The cast treats every row holder as a DataReportViewHolder, whose url and fileName
        // fields supply the download.
        DataReportAdapter.DataReportViewHolder viewHolder = ((DataReportAdapter.DataReportViewHolder) vh);
        checkPermissionAndDownload(viewHolder.url, viewHolder.fileName);
      }
    });
  }

  private void checkPermissionAndDownload(String downloadUrl, String fileName) {
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // If the permission is already held, the download starts at once. Otherwise the request is
    // parked so the permission callback can resume it.
    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      downloadFile(downloadUrl, fileName);
    } else {
      pendingDownload = new String[]{downloadUrl, fileName};
      // The same request code is checked in onRequestPermissionsResult to pick out the answer to
      // this prompt.
      EasyPermissions.requestPermissions(this, "请允许写入外部存储", 0x65, perms);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Resumes only when the request code matches, a download is parked and every permission in the
    // result is now held. A denial does nothing and leaves the parked pair in place.
    if (requestCode == 0x65 && pendingDownload != null && EasyPermissions.hasPermissions(this, permissions)) {
      downloadFile(pendingDownload[0], pendingDownload[1]);
    }
  }

  private void loadReport(String adminId) {
    // The request runs on the io scheduler and its result arrives on the main thread, where the
    // views can be touched.
    Subscription subscription =
        apiService.getMsaAdminReport(adminId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new rx.Subscriber<GetMsaAdminReportBean>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                // Any failure only reveals the no-data view; the list keeps whatever it already
                // showed.
                llSearchRegulationNoData.setVisibility(View.VISIBLE);
              }

              @Override
              public void onNext(GetMsaAdminReportBean bean) {
                // Code "00" fills the list, or shows the no-data view if the list is empty. Code
                // "91" hands off to ReLoginUtil. Any other code leaves the screen unchanged.
                if ("00".equals(bean.getResultCd())) {
                  if (!bean.getMsaAdminReportBaseList().isEmpty()) {
                    adapter.setItems(bean.getMsaAdminReportBaseList());
                  } else {
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                  }
                } else if ("91".equals(bean.getResultCd())) {
                  ReLoginUtil.reLogin();
                }
              }
            });
    // Added to compositeSubscription along with the activity's other requests.
    compositeSubscription.add(subscription);
  }

  @Subscribe
  public void downloadFile(String downloadUrl, String fileName) {
    // Local files sit directly under BaseConstant.FILE_DOWNLOAD_PATH and are keyed by file name
    // only, so two reports with the same name share one local file.
    String dirPath = BaseConstant.FILE_DOWNLOAD_PATH;

    // If the file already exists it is opened without contacting the server; only a missing file
    // is downloaded.
    if (!new File(dirPath + "/" + fileName).exists()) {
      // A visible progress bar means a download is running, so a tap during it is ignored and no
      // second transfer starts.
      if (pbDownloadSchedule.getVisibility() == View.GONE) {
        OkHttpUtils.get()
                .url(downloadUrl)
                .build()
                .execute(new FileCallBack(dirPath, fileName) {
                           @Override
                           public void onResponse(final File response, int id) {
                            // The bar is hidden first so new taps are accepted again; then a
                            // dialog offers to open the saved file.
                            pbDownloadSchedule.setVisibility(View.GONE);
                            new AlertDialog.Builder(DataReportActivity.this).setIcon(R.mipmap.ic_launcher)
                                    .setCancelable(true)
                                    .setTitle("下载成功")
                                    .setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {
                                      FileUtil.openFile(response.getAbsolutePath());
                                     }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                     @Override
                                     public void onClick(DialogInterface dialog, int which) {
                                      dialog.dismiss();
                                     }
                                    })
                                    .show();
                            ToastUtil.showShortToast("下载已完成");
                           }

                           @Override
                           public void inProgress(float progress, long total, int id) {
                             super.inProgress(progress, total, id);
                             // The progress fraction from 0 to 1 is scaled to a whole number, for
                             // example 0.42 becomes 42.
                             pbDownloadSchedule.setProgress((int)(progress*100));
                           }

                           @Override
                           public void onBefore(Request request, int id) {
                             super.onBefore(request, id);
                             // Making the bar visible before the request starts is what lets the
                             // visibility check in downloadFile block further downloads.
                             pbDownloadSchedule.setVisibility(View.VISIBLE);
                           }

                           @Override
                           public void onError(Call call, Exception e, int id) {
                             // The partial file is deleted so a later tap does not pass the exists
                             // check and open a broken copy.
                             new File(dirPath + "/" + fileName).delete();
                             SnackBarUtil.show(pbDownloadSchedule, "下载文件出错！", R.color.snackbar_error);
                             // Hiding the bar lets downloads start again after a failure.
                             pbDownloadSchedule.setVisibility(View.GONE);
                           }
                         });
      }
    } else {
      FileUtil.openFile(dirPath + "/" + fileName);
    }
  }
}
