/*
 * Shows a horizontal strip of classes above the resources of the selected class. The user can walk
 * into folders and back out, and can download single files or whole folders. onCreateView loads
 * the classes, picks one, then loads that class's root resources. Folder navigation lives in
 * folderStack, whose last entry is the folder shown. Downloads, opening files and entering folders
 * arrive as events to the @Subscribe methods, registered while the view exists. Requests run on
 * the io scheduler, report on the main thread, and add their subscriptions to the host
 * BaseActivity's compositeSubscription.
 */
package com.fenvonia.moduleresource.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b6.ColorRes;
import b6.IdRes;
import b6.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import api.ResourceApi;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.adapter.ResourceClassAdapter;
import com.fenvonia.moduleresource.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import event.DownloadDirectoryEvent;
import event.DownloadFileEvent;
import event.OpenFileEvent;
import event.OpenDirectoryEvent;

import listener.ItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.shared.SharedHolder;

import okhttp3.Call;
import okhttp3.Request;

import rx.Subscription;
import rx.Subscriber;

/**
 * 资源列表的页面．
 */

public class ResourceFragment extends Fragment {
    @BindView(IdRes.rvFragmentResourceClass)
    RecyclerView rvFragmentResourceClass;
    @BindView(IdRes.pbFragmentResource)
    ProgressBar pbFragmentResource;
    @BindView(IdRes.tvFragmentGoBack)
    TextView tvFragmentGoBack;
    @BindView(IdRes.rvFragmentResourceResource)
    RecyclerView rvFragmentResourceResource;
    @BindView(IdRes.llFragmentResourceNoData)
    LinearLayout llFragmentResourceNoData;
    @BindView(IdRes.srlFragmentResource)
    SwipeRefreshLayout srlFragmentResource;
    /**
     * API object created in onCreateView; every request in this class goes through it.
     */
    private ResourceApi service;
    private ResourceClassAdapter classAdapter;
    private LinearLayoutManager classLayoutManager;
    private ResourceAdapter resourceAdapter;
    private LinearLayoutManager resourceLayoutManager;
    /**
     * Ids of opened folders from outermost to innermost; empty means the class root (parent "0")
     * is listed, otherwise the last id is the folder on screen.
     */
    private List<String> folderStack = new ArrayList<>();
    /**
     * Mirrors the refresh spinner: set when a class load starts and cleared when a result or
     * failure ends it.
     */
    private boolean loading;
    /**
     * Last successful class response. A recreated view of the same fragment redraws from it
     * instead of requesting the classes again.
     */
    private ClassBean classBean;
    /**
     * Number of files in the current folder download that have not finished yet. Completion is
     * announced when it reaches 0 with no failed file.
     */
    private int pendingDownloads;
    /**
     * Reset at the start of each folder download and set by any failed file, which suppresses that
     * folder's completion toast.
     */
    private boolean folderDownloadFailed;
    /**
     * Class whose resources are listed: the first class on the initial load, afterwards the tapped
     * one. Every resource query uses it.
     */
    private String currentClassId;
    /**
     * Folder id from the most recent OpenDirectoryEvent.
     */
    private String currentParentResId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragmentResource, container, false);

        // Binding comes before initAdapters, which uses the bound RecyclerViews.
        ButterKnife.bind(this, view);
        initAdapters();
        service = HttpMethod.getInstance(LCApplication.getContext()).create
                (ResourceApi.class);

        srlFragmentResource.setColorSchemeResources(ColorRes.refreshIndicator);
        // Ends the spinner's pull 24 dp from the top, converted to pixels; e.g. at display density
        // 3 this is 72 px.
        srlFragmentResource.setProgressViewOffset(false,
                0, (int) TypedValue.applyDimension(TypedValue
                        .COMPLEX_UNIT_DIP, 24, getResources
                        ().getDisplayMetrics()));
        // The first creation passes true so the first class becomes current; a recreated view
        // reuses the cached classBean.
        if (classBean == null) {
            loadClasses(buildClassQuery(), true);
        } else {
            handleClassResult(true, classBean);
        }

        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting runs the reload after the refresh callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // 将返回按钮隐藏
                        tvFragmentGoBack.setVisibility(View.GONE);
                        // 清空文件夹栈
                        folderStack.clear();
                        // false keeps currentClassId, so the same class stays selected; because
                        // the stack was cleared, its resources are reloaded from the root.
                        loadClasses(buildClassQuery(), false);
                    }
                });
            }
        });

        rvFragmentResourceClass.addOnItemTouchListener(new ItemClickListener
                (rvFragmentResourceClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof ResourceClassAdapter
                        .ResourceClassViewHolder) {
                    ResourceClassAdapter.ResourceClassViewHolder
                            classViewHolder = (ResourceClassAdapter
                            .ResourceClassViewHolder) vh;

                    // SwipeRefreshLayout 开始刷新
                    srlFragmentResource.setRefreshing(true);
                    // Stored before loadClasses so handleClassResult selects and lists this class
                    // instead of the first one.
                    currentClassId = classViewHolder.classId;
                    // 将返回按钮隐藏
                    tvFragmentGoBack.setVisibility(View.GONE);
                    // 清空文件夹栈
                    folderStack.clear();
                    // A class tap reloads the class list as well as the resources.
                    loadClasses(buildClassQuery(), false);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registration comes last, so event handlers only run once the views and service are set.
        SharedHolder.getInstance().register(this);
        return view;
    }

    private void initAdapters() {
        classAdapter = new ResourceClassAdapter<>(getActivity());
        resourceAdapter = new ResourceAdapter<>(getActivity());
        classLayoutManager = new LinearLayoutManager(getActivity());
        // Lays the class list out as a horizontal strip.
        classLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        resourceLayoutManager = new LinearLayoutManager(getActivity());
        rvFragmentResourceClass.setAdapter(classAdapter);
        rvFragmentResourceResource.setAdapter(resourceAdapter);
        rvFragmentResourceClass.setLayoutManager(classLayoutManager);
        rvFragmentResourceResource.setLayoutManager(resourceLayoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so events stop reaching this fragment once its
        // view is gone.
        SharedHolder.getInstance().unregister(this);
    }

    private ListClassEntity buildClassQuery() {
        ListClassEntity classEntity = new ListClassEntity();
        classEntity.setSearchText("");
        return classEntity;
    }

    /**
     * With setDownloadFlag true the result makes the first class current; false keeps
     * currentClassId. Result code "00" is handled as success, and "91" starts a re-login; any
     * other code changes nothing.
     */
    private void loadClasses(ListClassEntity entity, final boolean
            setDownloadFlag) {
        loading = true;

        Subscription subscription = service.listClass(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed class request stops the spinner and shows the empty view.
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        if ("00".equals(classBean.getResultCd())) {
                            // Cached so a recreated view can redraw without a new request.
                            ResourceFragment.this.classBean = classBean;
                            handleClassResult(setDownloadFlag,
                                    ResourceFragment.this.classBean);
                        } else if ("91".equals(classBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Null or empty class data clears the strip and shows the empty view without a resource
     * request. Otherwise it selects a class and loads that class's root resources, whose reply
     * also stops the spinner.
     */
    private void handleClassResult(boolean setDownloadFlag, ClassBean
            classBean) {
        llFragmentResourceNoData.setVisibility(View.GONE);
        if (classBean.getData() == null || classBean.getData().isEmpty()) {
            loading = false;
            srlFragmentResource.setRefreshing(loading);
            classAdapter.setItemsWithSelection(new ArrayList<>(), null);
            llFragmentResourceNoData.setVisibility(View.VISIBLE);
        } else {
            if (setDownloadFlag) {
                // e.g. for classes [A, B] on the first load, A becomes current.
                currentClassId = classBean.getData().get(0).getClassId();
            }
            classAdapter.setItemsWithSelection(classBean.getData(),
                    currentClassId);
            SearchResourceEntity schoolEntity = buildRootResourceQuery
                    (currentClassId);
            loadResources(schoolEntity);
        }
    }

    /**
     * Same query as buildResourceQuery(classId, "0"): parent "0" is the class root, with results
     * sorted by create_time, newest first.
     */
    private SearchResourceEntity buildRootResourceQuery(String classId) {
        SearchResourceEntity schoolEntity = new SearchResourceEntity();
        schoolEntity.setDate("");
        schoolEntity.setSearchName("");
        schoolEntity.setOrgType("0");
        schoolEntity.setParentResId("0");
        schoolEntity.setOrgId(classId);
        schoolEntity.setOrder("desc");
        schoolEntity.setSort("create_time");
        return schoolEntity;
    }

    /**
     * Lists the children of parentId within the class; the rest of the query matches the root
     * query.
     */
    private SearchResourceEntity buildResourceQuery(String classId,
                                                    String parentId) {
        SearchResourceEntity schoolEntity = new SearchResourceEntity();
        schoolEntity.setDate("");
        schoolEntity.setSearchName("");
        schoolEntity.setOrgType("0");
        schoolEntity.setParentResId(parentId);
        schoolEntity.setOrgId(classId);
        schoolEntity.setOrder("desc");
        schoolEntity.setSort("create_time");
        return schoolEntity;
    }

    /**
     * On success this reply ends loading and the spinner, so a class load finishes only when its
     * resources arrive. Result code "00" with null or empty data clears the list and shows the
     * empty view, and "91" starts a re-login. Other codes leave the list as it was.
     */
    private void loadResources(SearchResourceEntity entity) {
        Subscription subscription = service.searchResource(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SearchResourceBean searchResourceBean) {
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        if ("00".equals(searchResourceBean
                                .getResultCd())) {
                            // Hidden first, then shown again below only when the list is empty.
                            llFragmentResourceNoData.setVisibility(View.GONE);
                            if (searchResourceBean.getData() == null ||
                                    searchResourceBean.getData().isEmpty()) {
                                resourceAdapter.setItems(new ArrayList<>());
                                llFragmentResourceNoData.setVisibility
                                        (View.VISIBLE);
                            } else {
                                resourceAdapter.setItems(searchResourceBean
                                        .getData());
                            }
                        } else if ("91".equals
                                (searchResourceBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @org.greenrobot.eventbus.Subscribe
    public void downloadDirectory(final DownloadDirectoryEvent event) {
        ListResourceEntity entity = event.entity;
        Subscription subscription = service.listResource(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed listing shows an error snackbar anchored on the progress bar.
                        SnackBarUtil.show(pbFragmentResource,
                                "\u4e0b\u8f7d\u6587\u4ef6\u51fa\u9519\uff01", ColorRes.folderDownloadError);
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        if ("00".equals(listResourceBean
                                .getResultCd())) {
                            if (listResourceBean.getResourceVoList() == null ||
                                    listResourceBean.getResourceVoList()
                                            .isEmpty()) {
                                // An empty folder only shows a toast; no download starts.
                                ToastUtil.showShortToast("\u6b64\u6587\u4ef6\u5939\u662f\u7a7a\u6587\u4ef6\u5939");
                            } else {
                                // e.g. 3 entries set the counter to 3; a file already on disk
                                // lowers it to 2 at once, and the last of the two network
                                // successes brings it to 0 and shows the completion toast.
                                pendingDownloads = listResourceBean
                                        .getResourceVoList().size();
                                // Cleared per folder, so a failure in an earlier folder download
                                // does not silence this one.
                                folderDownloadFailed = false;
                                for (ListResourceBean.ResourceVoListBean resourceVoListBean :
                                        listResourceBean
                                                .getResourceVoList()) {
                                    String downloadUrl = resourceVoListBean
                                            .getResourceFileId();
                                    // Entries already on disk are counted down inside this loop,
                                    // before any network callback.
                                    downloadUrl(downloadUrl);
                                }
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 下载文件．
     * @param url url
     */
    private void downloadUrl(String url) {
        // A file already on disk is not fetched again, but it still counts as finished.
        if (FileUtil.isExist(url)) {
            // 文件已存在，不用下载
            pendingDownloads--;
            // When the skipped file is the last pending one, completion is announced here.
            if (pendingDownloads == 0) {
                // 所有文件下载完成，提示
                ToastUtil.showShortToast("\u6587\u4ef6\u5939\u4e0b\u6240\u6709\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210");
            }
        } else {
            // Saves into FileUtil.getDownloadDir() under the name FileUtil.getDestFileName gives
            // for the URL, the same path openFile builds.
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(),
                            FileUtil.getDestFileName(url)) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failure still counts as finished so the counter can reach 0, while
                            // the flag blocks the completion toast for this folder.
                            pendingDownloads--;
                            folderDownloadFailed = true;
                            SnackBarUtil.show(pbFragmentResource,
                                    "\u4e0b\u8f7d\u6587\u4ef6\u51fa\u9519\uff01", ColorRes.folderDownloadError);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            pendingDownloads--;
                            // e.g. with 2 files, the first fails and the second succeeds: the
                            // counter reaches 0 but no toast is shown.
                            if (pendingDownloads == 0 && !folderDownloadFailed) {
                                // 所有文件下载完成，提示
                                ToastUtil.showShortToast("\u6587\u4ef6\u5939\u4e0b\u6240\u6709\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210");
                            }
                        }

                        @Override
                        public void inProgress(float progress, long total,
                                               int id) {
                            // Only defers to the base class; folder downloads show no progress.
                            super.inProgress(progress, total, id);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                        }
                    });
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void openFile(OpenFileEvent event) {
        String resourceFileId = event.resourceFileId;
        String filePath = FileUtil.getDownloadDir() + "/" + FileUtil
                .getDestFileName(resourceFileId);
        FileUtil.openFile(filePath);
    }

    @org.greenrobot.eventbus.Subscribe
    public void downloadFile(DownloadFileEvent event) {
        DownloadResourceEntity entity = event.entity;
        final String url = entity.getResourceFileId();
        if (pbFragmentResource.getVisibility() == View.GONE) {
            OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil
                            .getDownloadDir(),
                    FileUtil.getDestFileName(url)) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SnackBarUtil.show(pbFragmentResource, "\u4e0b\u8f7d\u6587\u4ef6\u51fa\u9519\uff01",
                            ColorRes.fileDownloadError);
                    // Hiding the bar after a failure lets the next download start.
                    pbFragmentResource.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(File response, int id) {
                    // 重新加载当前文件夹的列表
                    if (folderStack.isEmpty()) {
                        SearchResourceEntity schoolEntity =
                                buildResourceQuery(currentClassId, "0");
                        loadResources(schoolEntity);
                    } else {
                        SearchResourceEntity schoolEntity =
                                buildResourceQuery(currentClassId,
                                        folderStack.get(folderStack.size() - 1));
                        loadResources(schoolEntity);
                    }

                    // 下载完成后通知服务器
                    Subscription subscription = service.downloadResource(entity)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<ResultBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(ResultBean resultBean) {
                                    if ("91".equals
                                            (resultBean.getResultCd
                                                    ())) {
                                        ReLoginUtil.reLogin();
                                    }
                                }
                            });
                    ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
                    // Hiding the bar clears the busy state checked at the start of downloadFile.
                    pbFragmentResource.setVisibility(View.GONE);
                    ToastUtil.showShortToast("\u4e0b\u8f7d\u5df2\u5b8c\u6210");
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    // Scales the fraction to a percentage; e.g. progress 0.42 sets 42.
                    pbFragmentResource.setProgress((int) (progress * 100));
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Shown before the transfer starts, which is what blocks further download
                    // requests.
                    pbFragmentResource.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastUtil.showShortToast("\u8bf7\u7b49\u5f85\u524d\u4e00\u4e2a\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210");
        }
    }

    /**
     * 跳转到文件夹内部之后，重新更新列表．
     *
     * @param event event.
     */
    @org.greenrobot.eventbus.Subscribe
    public void refreshOnFolderOnclick(OpenDirectoryEvent event) {
        // 将返回按钮显示出来
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        // Pushing the opened folder makes it the top of folderStack, which the back button and
        // downloadFile read as the folder on screen.
        currentParentResId = event.parentResId;
        folderStack.add(currentParentResId);
        // 使用 parentResId 重新加载列表
        SearchResourceEntity schoolEntity = buildResourceQuery(currentClassId,
                currentParentResId);
        loadResources(schoolEntity);
    }

    /**
     * e.g. stack [A, B] lists A, the second-to-last entry, then pops B to leave [A]; stack [A] is
     * cleared, the button is hidden and the class root "0" is listed.
     */
    @OnClick(IdRes.tvFragmentGoBack)
    public void tvFragmentGoBackOnclick() {
        /*
         * 如果文件夹栈的大小为 1，返回后即回到根目录，
         * 不再需要返回键．
         */
        if (folderStack.size() == 1) {
            /*
             * 文件夹栈清空，隐藏返回按钮
             */
            folderStack.clear();
            tvFragmentGoBack.setVisibility(View.GONE);
            SearchResourceEntity schoolEntity = buildResourceQuery
                    (currentClassId, "0");
            loadResources(schoolEntity);
        } else {
            // 获取上一个文件夹的 id
            String parentResId = folderStack.get(folderStack.size() - 2);
            SearchResourceEntity schoolEntity = buildResourceQuery
                    (currentClassId, parentResId);
            loadResources(schoolEntity);
            // The pop comes after the request, because parentResId has already been read from the
            // stack.
            folderStack.remove(folderStack.size() - 1);
        }
    }
}
