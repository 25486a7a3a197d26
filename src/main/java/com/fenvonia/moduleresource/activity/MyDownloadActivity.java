/*
 * Lists the files under the download directory in five tabs (images, documents, video, audio,
 * other), each with a file count, and shows the paths of the selected tab in a list below.
 * scanDownloadDir walks the directory tree, and getFileCategory sorts each file by extension into
 * one of five path lists. The tab beans and both adapters read those lists. Storage permission
 * gates the scan, and checkPermission is re-entered after a grant through the EasyPermissions
 * annotation. selectedType records the tab that was tapped, and it decides whether tapping a row
 * opens the photo pager dialog or passes the path to FileUtil.openFile.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pub.devrel.easypermissions.AfterPermissionGranted;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.adapter.MyDownloadAdapter;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ItemClickListener;

import pub.devrel.easypermissions.EasyPermissions;

import res.IdRes;
import res.LayoutRes;
import res.ResourceTypeIds;

public class MyDownloadActivity extends BaseActivity {

    @BindView(IdRes.tb_my_download)
    Toolbar tbMyDownload;
    @BindView(IdRes.rv_my_download_type)
    RecyclerView rvMyDownloadType;
    @BindView(IdRes.rv_my_download_content)
    RecyclerView rvMyDownloadContent;
    private GridLayoutManager typeLayoutManager;
    private LinearLayoutManager contentLayoutManager;
    /**
     * The type grid shows MyDownloadTypeBean tabs, and the content list shows the absolute path
     * strings of the current tab.
     */
    private MyDownloadAdapter<MyDownloadTypeBean> typeAdapter;
    private MyDownloadContentAdapter<String> contentAdapter;
    /**
     * The tabs are kept in the fixed order photo, doc, video, audio, other. selectType and the
     * count loop in checkPermission address tabs by these positions 0 to 4, so a tab's index must
     * equal the order in which it was added.
     */
    private List<MyDownloadTypeBean> typeBeans = new ArrayList<>();
    /**
     * scanFiles only appends to these five lists, and nothing in this class clears them.
     */
    private List<String> photoPaths = new ArrayList<>();
    private List<String> docPaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    private List<String> otherPaths = new ArrayList<>();

    /**
     * Position of the tab currently shown. It starts at 0 because the photo tab is built selected
     * and the content list starts on photoPaths.
     */
    private int selectedType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_my_download);
        // Binding must follow setContentView so that the toolbar and both RecyclerViews exist; the
        // fields stay null until this call.
        ButterKnife.bind(MyDownloadActivity.this);
        //设置标题
        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        // getSupportActionBar is non-null here only because the toolbar was installed on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //初始化类型
        typeAdapter = new MyDownloadAdapter<>(MyDownloadActivity.this);
        // Five columns, one per tab, so all five type tabs fit in a single row.
        typeLayoutManager = new GridLayoutManager(MyDownloadActivity.this, 5);
        rvMyDownloadType.setAdapter(typeAdapter);
        rvMyDownloadType.setLayoutManager(typeLayoutManager);
        //初始化内容
        contentAdapter = new MyDownloadContentAdapter<>(MyDownloadActivity.this);
        contentLayoutManager = new LinearLayoutManager(MyDownloadActivity.this);
        rvMyDownloadContent.setAdapter(contentAdapter);
        rvMyDownloadContent.setLayoutManager(contentLayoutManager);

        //检查Sdcard权限
        checkPermission();
        //初始化类型数据
        typeBeans.add(new MyDownloadTypeBean(ResourceTypeIds.ic_photo, "图片", String.valueOf(photoPaths.size()), true));
        // The counts are read when the tabs are built, from the scan that checkPermission ran
        // when the permission was already held. A later grant rescans and updates them.
        typeBeans.add(new MyDownloadTypeBean(ResourceTypeIds.ic_doc, "文档", String.valueOf(docPaths.size()), false));
        typeBeans.add(new MyDownloadTypeBean(ResourceTypeIds.ic_video, "视频", String.valueOf(videoPaths.size()), false));
        typeBeans.add(new MyDownloadTypeBean(ResourceTypeIds.ic_audio, "音频", String.valueOf(audioPaths.size()), false));
        typeBeans.add(new MyDownloadTypeBean(ResourceTypeIds.ic_other, "其他", String.valueOf(otherPaths.size()), false));

        // When the permission was already held, checkPermission ran its count loop while typeBeans
        // was still empty. This is where the five tabs first reach the grid.
        typeAdapter.setItems(typeBeans);
        // The photo tab is built selected, so its paths are the first content shown.
        contentAdapter.setItems(photoPaths);

        // Tab clicks are matched on the holder's folderName label, so the case strings below must
        // equal the labels given to the beans. A label that matches no case does nothing.
        rvMyDownloadType.addOnItemTouchListener(new ItemClickListener(rvMyDownloadType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadAdapter.MyDownloadViewHolder) {
                    MyDownloadAdapter.MyDownloadViewHolder holder = (MyDownloadAdapter.MyDownloadViewHolder) vh;
                    switch (holder.folderName) {
                        case "图片":
                            selectType(0, photoPaths);
                            selectedType = 0;
                            break;
                        case "视频":
                            selectType(2, videoPaths);
                            selectedType = 2;
                            break;
                        case "音频":
                            selectType(3, audioPaths);
                            selectedType = 3;
                            break;
                        // Documents use index 1 because that tab was added second, even though
                        // this case comes after audio.
                        case "文档":
                            selectType(1, docPaths);
                            selectedType = 1;
                            break;
                        case "其他":
                            selectType(4, otherPaths);
                            selectedType = 4;
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        rvMyDownloadContent.addOnItemTouchListener(new ItemClickListener(rvMyDownloadContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder holder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) vh;
                    // Only the photo tab opens the in-app pager. The pager gets the whole
                    // photoPaths list and starts at the tapped row's position, so the user can
                    // page to neighbouring images.
                    if (selectedType == 0) {
                        MyDownloadPhotoViewDialog photoViewDialog = new MyDownloadPhotoViewDialog(MyDownloadActivity.this);
                        photoViewDialog.setPhotoPaths(photoPaths);
                        photoViewDialog.setPageIndex(holder.position);
                        photoViewDialog.loadPhotos();
                        photoViewDialog.show();
                    }else {
                        // Every other tab passes the tapped row's path to FileUtil.openFile.
                        FileUtil.openFile(holder.filePath);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

    }

    /**
     * EasyPermissions calls this method again once request code 101 is granted. It therefore
     * serves both the first check in onCreate and the rescan after a grant, and the 101 here must
     * match the code passed to requestPermissions below.
     */
    @AfterPermissionGranted(101)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(MyDownloadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            scanDownloadDir();
            // Tabs exist here only after a grant from the prompt; their counts follow the scan.
            List<List<String>> paths = Arrays.asList(photoPaths, docPaths, videoPaths, audioPaths, otherPaths);
            // Positions 0 to 4 of typeBeans line up with the order photo, doc, video, audio,
            // other. When this runs from onCreate with the permission already held, typeBeans is
            // still empty and the loop does nothing.
            for (int i = 0; i < typeBeans.size(); i++) {
                typeBeans.get(i).setFileCount(String.valueOf(paths.get(i).size()));
            }
            typeAdapter.setItems(typeBeans);
            // The content list is refreshed rather than replaced, so it keeps showing whichever
            // list it was last given.
            contentAdapter.notifyDataSetChanged();
        } else {
            // Asks for the permission under request code 101; the user's answer comes back through
            // onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(MyDownloadActivity.this, "请允许写入外部存储", 101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what runs the @AfterPermissionGranted
        // method; without this call, a grant would not trigger a rescan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 将下载的文件进行区分
     */
    private void scanFiles(File file) {
        // listFiles returns null for a path that is not a readable directory, so such folders are
        // skipped instead of throwing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Depth-first recursion: files in nested folders go into the same five lists
                    // as top-level ones.
                    scanFiles(f);
                } else {
                    String fileCategory = getFileCategory(f.getName());
                    // Every string that getFileCategory can return has a case here, so each
                    // regular file lands in exactly one list.
                    switch (fileCategory) {
                        case "photo":
                            photoPaths.add(f.getAbsolutePath());
                            break;
                        case "doc":
                            docPaths.add(f.getAbsolutePath());
                            break;
                        case "mp4":
                            videoPaths.add(f.getAbsolutePath());
                            break;
                        case "mp3":
                            audioPaths.add(f.getAbsolutePath());
                            break;
                        case "unknown":
                            otherPaths.add(f.getAbsolutePath());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Maps a file name to one of the five labels that scanFiles switches on. The labels mp4 and
     * mp3 cover all the video and audio extensions listed.
     */
    private String getFileCategory(String fileName) {
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // becomes the extension: "README" becomes "readme" and maps to unknown, while "a.tar.gz"
        // yields "gz".
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
        // Lower-casing lets "IMG.JPG" match "jpg".
        ext = ext.toLowerCase();
        if ("jpg".equals(ext)
                || "bmp".equals(ext)
                || "png".equals(ext)
                || "gif".equals(ext)
                || "jpeg".equals(ext)
        ) {
            return "photo";
        } else if ("txt".equals(ext)
                || "pdf".equals(ext)
                || "ppt".equals(ext)
                || "pptx".equals(ext)
                || "pps".equals(ext)
                || "ppsx".equals(ext)
                || "xls".equals(ext)
                || "xlsx".equals(ext)
                || "doc".equals(ext)
                || "docx".equals(ext)
        ) {
            return "doc";
        } else if ("mp4".equals(ext)
                || "flv".equals(ext)
                || "mov".equals(ext)
                || "3gp".equals(ext)
                || "mkv".equals(ext)
        ) {
            return "mp4";
        } else if ("mp3".equals(ext)
                || "aac".equals(ext)
                || "ogg".equals(ext)
                || "m4a".equals(ext)
        ) {
            return "mp3";
        } else {
            // Any extension not listed falls through to other, including the empty one from a name
            // ending in a dot.
            return "unknown";
        }
    }

    private void scanDownloadDir() {
        String downDir = FileUtil.getDownloadDir();
        File dir = new File(downDir);
        try {
            // Creates the download directory if it is missing, so a first run scans an empty
            // folder.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The walk runs on a worker thread, but join blocks the caller until it finishes. The
            // five lists are therefore complete when checkPermission reads their sizes, and the UI
            // thread waits for the whole scan.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanFiles(dir);
                }
            });
            t.start();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks exactly one tab selected by position and swaps the content list to the given paths.
     * The callers pass the path list that matches the index.
     */
    private void selectType(int selectedIndex, List paths) {
        for (int i = 0; i < typeBeans.size(); i++) {
            if (i == selectedIndex) {
                typeBeans.get(i).setSelected(true);
            } else {
                typeBeans.get(i).setSelected(false);
            }
        }
        // Sending the same bean list again lets the grid redraw the change in selection.
        typeAdapter.setItems(typeBeans);
        contentAdapter.setItems(paths);
    }
}
