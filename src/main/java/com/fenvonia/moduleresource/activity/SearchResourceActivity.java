/*
 * Searches a remote resource store, lists the results, lets the user open folders and step back
 * out, and downloads single files or whole folders into the download directory. Every listing goes
 * through searchResources, which runs a ResourceApi call on an IO thread, applies the result on
 * the main thread and adds its subscription to the inherited compositeSubscription. Navigation
 * state is the keyword in currentSearchName plus the parentResIds stack; refresh, the search
 * button, folder clicks, the back link and finished single-file downloads read or reset them.
 * Folder clicks and download and open requests arrive as event-bus events, so the activity
 * registers with SharedHolder at the end of onCreate and unregisters in onDestroy.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleresource.adapter.SearchResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import app.shared.SharedHolder;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;

import api.ResourceApi;

import event.DownloadDirectoryEvent;
import event.DownloadFileEvent;
import event.FolderClickEvent;
import event.OpenFileEvent;

import rx.Subscription;
import rx.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class SearchResourceActivity extends BaseActivity {
    @BindView(IdRes.tb_search_resource)
    Toolbar tbSearchResource;
    @BindView(IdRes.pb_search_resource)
    ProgressBar pbSearchResource;
    @BindView(IdRes.et_search_resource)
    EditText etSearchResource;
    @BindView(IdRes.iv_search_resource_search)
    ImageView ivSearchResourceSearch;
    @BindView(IdRes.rv_search_resource)
    RecyclerView rvSearchResource;
    @BindView(IdRes.srl_search_resource)
    SwipeRefreshLayout srlSearchResource;
    @BindView(IdRes.ll_search_resource_no_data)
    LinearLayout llSearchResourceNoData;
    @BindView(IdRes.tv_resource_search_go_back)
    TextView tvResourceSearchGoBack;

    /**
     * Created once in onCreate, before the first search, and used by every request in this class.
     */
    private ResourceApi resourceApi;
    private SearchResourceAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Only ever set to false, then pushed to the swipe layout when a search finishes.
     */
    private boolean isRefreshing;
    /**
     * Files of the current folder download still outstanding: set to the folder's file count, then
     * lowered by one per file, whether it already existed, finished or failed. Reaching zero
     * triggers the completion toast.
     */
    private int pendingDownloadCount;
    /**
     * Set by any failed file in a folder download so the all-done toast is skipped. Cleared when a
     * new folder download starts.
     */
    private boolean folderDownloadFailed;

    /**
     * Keyword from the last search-button press, null until then. Folder, back and post-download
     * searches reuse it, and refresh does not clear it.
     */
    private String currentSearchName;
    /**
     * Written only by folder clicks and never read back in this class.
     */
    private String currentParentResId;

    /**
     * Stack of opened folder ids. Empty means the top level, and the last entry is the folder on
     * screen. Opening A then B gives [A, B]; going back lists A and leaves [A].
     */
    private List<String> parentResIds = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_search_resource);
        ButterKnife.bind(this);

        tbSearchResource.setTitle("搜索资源");
        setSupportActionBar(tbSearchResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlSearchResource.setColorSchemeResources(ColorRes.refresh_scheme);
        // Converts 24dp to pixels so the spinner stops at the same physical offset on any screen
        // density; at density 2.0 this is 48 pixels.
        int progressViewEndOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        srlSearchResource.setProgressViewOffset(false, 0, progressViewEndOffset);
        // The spinner shows at once because the first search starts below. Either searchResources
        // callback stops it.
        srlSearchResource.setRefreshing(true);

        // The API proxy must exist before searchResources runs two steps later.
        resourceApi = HttpMethod.getInstance(LCApplication.getContext()).create(ResourceApi.class);
        adapter = new SearchResourceAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearchResource.setAdapter(adapter);
        rvSearchResource.setLayoutManager(layoutManager);

        // First load: the top level with an empty keyword.
        searchResources(createDefaultSearchEntity());

        srlSearchResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The reset and reload run in a later main-thread message rather than inside the
                // refresh callback itself.
                new Handler().post(new Runnable() {

                    @Override
                    public void run() {
                        tvResourceSearchGoBack.setVisibility(View.GONE);
                        // Refresh drops the folder stack and returns to the top level.
                        // currentSearchName stays, so later folder clicks still filter by the old
                        // keyword.
                        parentResIds.clear();
                        searchResources(createDefaultSearchEntity());
                    }
                });
            }
        });
        // Registering last ensures that no event handler runs before the views, adapter and API
        // exist.
        SharedHolder.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedHolder.getInstance().unregister(this);
    }

    /**
     * Downloads every file listed in a folder. A non-"00" result ends silently with nothing
     * downloaded; a failed request shows the download error.
     */
    @org.greenrobot.eventbus.Subscribe
    public void downloadDirectory(DownloadDirectoryEvent downloadDirectoryEvent) {
        ListResourceEntity listResourceEntity = downloadDirectoryEvent.entity;
        // Lists the folder's contents and then hands each file id to downloadResource.
        Subscription downloadDirectorySub = resourceApi.listResource(listResourceEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ListResourceBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                SnackBarUtil.show(pbSearchResource, "下载文件出错！", ColorRes.folder_download_error);
            }

            @Override
            public void onNext(ListResourceBean listResourceBean) {
                if ("00".equals(listResourceBean.getResultCd())) {
                    if (listResourceBean.getResourceVoList() != null && !listResourceBean.getResourceVoList().isEmpty()) {
                        // The count is set before any download starts, because files already on
                        // disk decrement it synchronously inside downloadResource.
                        pendingDownloadCount=listResourceBean.getResourceVoList().size();
                        folderDownloadFailed=false;
                        ToastUtil.showShortToast("共有"+pendingDownloadCount+"个文件正在下载");
                        // Each entry's resourceFileId is the URL downloadResource fetches from.
                        for (ListResourceBean.ResourceVoListBean resourceVoterBean : listResourceBean.getResourceVoList()) {
                            downloadResource(resourceVoterBean.getResourceFileId());
                        }
                    } else {
                        ToastUtil.showShortToast("此文件夹是空文件夹");
                    }
                }
            }
        });
        // Kept in the inherited composite so it is managed with the activity's other
        // subscriptions.
        compositeSubscription.add(downloadDirectorySub);
    }

    /**
     * Runs one search and replaces the adapter's whole list. Both callbacks stop the spinner. On
     * "00" the data is shown; null or empty data clears the list and shows the no-data view. "91"
     * calls reLogin, and any other code leaves the list as it was. On error the no-data view
     * appears, but the old rows stay in the adapter.
     */
    private void searchResources(SearchResourceEntity searchResourceEntity) {
        Subscription searchSub = resourceApi.searchResource(searchResourceEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SearchResourceBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isRefreshing = false;
                srlSearchResource.setRefreshing(isRefreshing);
                llSearchResourceNoData.setVisibility(View.VISIBLE);
                ThrowableUtil.showSnackBar(e, rvSearchResource);
            }

            @Override
            public void onNext(SearchResourceBean searchResourceBean) {
                isRefreshing = false;
                srlSearchResource.setRefreshing(isRefreshing);
                if ("00".equals(searchResourceBean.getResultCd())) {
                    llSearchResourceNoData.setVisibility(View.GONE);
                    if (null != searchResourceBean.getData() && !searchResourceBean.getData().isEmpty()) {
                        adapter.setData(searchResourceBean.getData());
                    } else {
                        // Clears rows left over from a previous search.
                        adapter.setData(new ArrayList<>());
                        llSearchResourceNoData.setVisibility(View.VISIBLE);
                    }
                }else if("91".equals(searchResourceBean.getResultCd())){
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(searchSub);
    }

    /**
     * Pushes the clicked folder onto the stack, shows the back link and lists that folder, still
     * filtered by the current keyword.
     */
    @org.greenrobot.eventbus.Subscribe
    public void refreshOnFolderOnclick(FolderClickEvent folderClickEvent) {//文件夹点击事件
        tvResourceSearchGoBack.setVisibility(View.VISIBLE);
        currentParentResId = folderClickEvent.parentResId;//文件夹 click 是保存当前点击的parentResId
        parentResIds.add(currentParentResId);
        searchResources(createSearchEntity(currentSearchName, currentParentResId));
    }

    /**
     * With one entry on the stack, it returns to the top level ("0") and hides the link. Otherwise
     * it lists the second-to-last folder and pops the last one.
     */
    @OnClick(res.IdRes.tv_resource_search_go_back)
    public void tvResourceSearchGoBackOnclick() {
        if (parentResIds.size() == 1) {//层级是根目录
            parentResIds.clear();//清除根目录
            tvResourceSearchGoBack.setVisibility(View.GONE);
            searchResources(createSearchEntity(currentSearchName, "0"));
        } else {
            // The search is built before the pop, so index size-2 is the parent of the folder on
            // screen. With [A, B, C] it lists B, and the stack becomes [A, B].
            searchResources(createSearchEntity(currentSearchName, parentResIds.get(parentResIds.size() - 2)));//size为2的话就是次根目录
            parentResIds.remove(parentResIds.size() - 1);
        }
    }

    @OnClick(res.IdRes.iv_search_resource_search)
    public void onIvSearchResourceSearchClicked() {
        // Trimmed so surrounding spaces do not become part of the keyword. A new keyword always
        // restarts from the top level.
        currentSearchName = etSearchResource.getText().toString().trim();
        tvResourceSearchGoBack.setVisibility(View.GONE);
        parentResIds.clear();
        searchResources(createSearchEntity(currentSearchName, "0"));
    }

    @org.greenrobot.eventbus.Subscribe
    public void openFile(OpenFileEvent openFileEvent) {
        // Rebuilds the path with the same getDestFileName naming used when the file was saved, so
        // it points at the file the download callbacks wrote.
        FileUtil.openFile(FileUtil.getDownloadDir() + "/" + FileUtil.getDestFileName(openFileEvent.resourceFileId));
    }

    /**
     * Single-file download, using resourceFileId as the URL.
     */
    @org.greenrobot.eventbus.Subscribe
    public void downloadFile(DownloadFileEvent downloadFileEvent) {
        final DownloadResourceEntity downloadResourceEntity = downloadFileEvent.entity;
        final String requestUrl = downloadResourceEntity.getResourceFileId();
        // The progress bar's visibility is the busy flag. While one download shows it, further
        // requests are dropped without notice. Folder downloads do not check or touch it.
        if (pbSearchResource.getVisibility() == View.GONE) {
            OkHttpUtils
                    .get()
                    .url(requestUrl)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(requestUrl)) {

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // The progress value is scaled by 100, so 0.42 becomes 42.
                            pbSearchResource.setProgress((int) ((100 * progress)));
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            // Showing the bar here marks the download as running for the busy
                            // check.
                            pbSearchResource.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbSearchResource, "下载文件出错！", ColorRes.file_download_error);
                            pbSearchResource.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            // Reloads whatever listing is on screen: the top level if the stack is
                            // empty, otherwise the last opened folder.
                            if (parentResIds.isEmpty()) {
                                searchResources(createSearchEntity(currentSearchName, "0"));
                            } else {
                                searchResources(createSearchEntity(currentSearchName, parentResIds.get(parentResIds.size() -1)));
                            }
                            // Reports the finished download to the server. Only a "91" result is
                            // acted on, and errors are ignored.
                            Subscription downloadCountSub = resourceApi.downloadResource(downloadResourceEntity).subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<ResultBean>() {

                                        @Override
                                        public void onNext(ResultBean resultBean) {
                                            if("91".equals(resultBean.getResultCd())){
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
                            compositeSubscription.add(downloadCountSub);
                            // Hiding the bar clears the busy flag so the next download can start.
                            pbSearchResource.setVisibility(View.GONE);
                            ToastUtil.showShortToast("下载已完成");
                        }
                    });
        }
    }

    /**
     * Handles one file of a folder download. A file for which FileUtil.isExist reports true counts
     * as done without any request.
     */
    private void downloadResource(String resourceFileId){
        if (FileUtil.isExist(resourceFileId)) {
            pendingDownloadCount--;
            // Files that already existed are the only ones handled synchronously, so the count may
            // reach zero here.
            if(pendingDownloadCount==0){
                ToastUtil.showShortToast("文件夹下所有文件下载完成");
            }else{
                ToastUtil.showShortToast("还有"+pendingDownloadCount+"个文件正在下载");
            }
        } else {
            OkHttpUtils
                    .get()
                    .url(resourceFileId)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(resourceFileId)) {

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure still counts the file as finished so the counter can reach
                            // zero. The flag then suppresses the all-done toast.
                            pendingDownloadCount--;
                            folderDownloadFailed=true;
                            SnackBarUtil.show(pbSearchResource, "下载文件出错！", ColorRes.folder_download_error);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            pendingDownloadCount--;
                            // If the last file finishes after an earlier failure, neither toast is
                            // shown.
                            if(pendingDownloadCount==0&&!folderDownloadFailed){
                                ToastUtil.showShortToast("文件夹下所有文件下载完成");
                            }else if(pendingDownloadCount!=0){
                                ToastUtil.showShortToast("还有"+pendingDownloadCount+"个文件正在下载");
                            }
                        }
                    });
        }
    }

    /**
     * Used for the first load and for pull-to-refresh: empty keyword, parent "0", org type "0",
     * newest create_time first.
     */
    private SearchResourceEntity createDefaultSearchEntity() {
        SearchResourceEntity defaultSearchEntity = new SearchResourceEntity();
        defaultSearchEntity.setDate("");
        defaultSearchEntity.setSearchName("");
        defaultSearchEntity.setOrgType("0");
        defaultSearchEntity.setParentResId("0");
        defaultSearchEntity.setOrgId("");
        defaultSearchEntity.setOrder("desc");
        defaultSearchEntity.setSort("create_time");
        return defaultSearchEntity;
    }

    /**
     * Same fields as the default, but with the given keyword and parent. searchName is null if the
     * search button was never pressed.
     */
    private SearchResourceEntity createSearchEntity(String searchName, String parentResId) {
        SearchResourceEntity defaultSearchEntity = new SearchResourceEntity();
        defaultSearchEntity.setDate("");
        defaultSearchEntity.setSearchName(searchName);
        defaultSearchEntity.setOrgType("0");
        defaultSearchEntity.setParentResId(parentResId);
        defaultSearchEntity.setOrgId("");
        defaultSearchEntity.setOrder("desc");
        defaultSearchEntity.setSort("create_time");
        return defaultSearchEntity;
    }
}
