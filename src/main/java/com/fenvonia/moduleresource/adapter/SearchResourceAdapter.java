/*
 * Shows search results as rows with a name, size, upload time, uploader, and a thumbnail,
 * file-type icon or folder icon, and turns taps into posted events. On each bind it searches the
 * download directory for a file with the row's file name, and the label that search sets decides
 * what a tap does. Folders post a folder event, images open a full-size dialog, found files post
 * an open event, and the rest post a download event. File and folder downloads are posted only
 * when write-storage permission is already held; otherwise permission is requested instead.
 */
package com.fenvonia.moduleresource.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.SharedHolder;

import res.DrawableRes;
import res.IdRes;
import res.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;

import event.DownloadDirectoryEvent;
import event.DownloadFileEvent;
import event.FolderClickEvent;
import event.OpenFileEvent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class SearchResourceAdapter<T> extends RecyclerView.Adapter {
    /**
     * The label text and the click handlers both use this one value, so the label text serves as
     * the row's downloaded state.
     */
    private static final String ALREADY_DOWNLOADED = "已下载";
    /**
     * Typed as T, but each item is cast to SearchResourceBean.DataBean when bound, so any other
     * element type fails there. Null means no rows.
     */
    private List<T> items;
    /**
     * Used for image loading, permission checks and the photo dialog. It is cast to Activity when
     * permission must be requested, so it has to be an Activity on that path.
     */
    private Context context;

    public SearchResourceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change notice.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ResourceViewHolder viewHolder = (ResourceViewHolder) holder;
        final SearchResourceBean.DataBean bean = (SearchResourceBean.DataBean) items.get(position);
        viewHolder.tvResourceFileName.setText(bean.getResourceFileName());
        // The size is parsed as a byte count and divided by 1024 to two places, rounding half up:
        // "1536" gives 1.50, and "1000" gives 0.98 (from 0.9765625). A null or non-numeric size
        // throws here, even for folder rows whose size is hidden later.
        viewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(bean.getFilesize()))
                .divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
        viewHolder.tvSendTime.setText(bean.getSendTime());
        viewHolder.tvPeopleName.setText("上传者：" + bean.getPeopleName());

        //加载图片
        if (!TextUtils.isEmpty(bean.getResourceImgId()) && isImageFile(bean.getResourceImgId())) {
            // A thumbnail is loaded only when the image id is non-empty and has an image
            // extension. The appended query asks for a copy resized to 240 pixels wide, and the
            // placeholder shows until it arrives. Otherwise a non-empty file id picks an icon by
            // extension; when both ids are empty, nothing is set here.
            RequestOptions options = new RequestOptions();
            options.placeholder(DrawableRes.ic_image_default).centerCrop();
            Glide.with(context)
                    .load(bean.getResourceImgId() + "?x-oss-process=image/resize,w_240")
                    .apply(options)
                    .into(viewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(bean.getResourceFileId())) {
            viewHolder.ivResourceImg.setImageResource(getFileTypeIcon(bean.getResourceFileId()));
        }

        //在下载目录中查找是否已下载过此文件
        String filePath = FileUtil.getDownloadDir();
        // Creating the directory first means the search always has a folder to list. On a fresh
        // install that folder is empty, so no row is marked.
        File dir = new File(filePath);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The label is reset before the search so a recycled row never keeps the previous
            // item's downloaded mark. The search runs on the binding thread, so the label is final
            // before the click handlers read it. fileName is the part after the last "/", so
            // "a/b/report.pdf" gives "report.pdf", and an id with no "/" is used whole.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    viewHolder.tvResourceDownload.setText("下载");
                    String resourceFileId = bean.getResourceFileId();
                    if (resourceFileId != null) {
                        String fileName = resourceFileId.substring(resourceFileId.lastIndexOf("/") + 1, resourceFileId.length());
                        markDownloaded(dir, fileName, viewHolder.tvResourceDownload);
                    }

                }
            });
            thread.run();
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //如果是文件夹，显示文件夹图标
        if ("1".equals(bean.getResType())) {
            // A resType of "1" marks a folder. Its size and download label are hidden, and the
            // folder icon replaces any thumbnail or icon set above. The else branch makes both
            // visible again, which a recycled folder row needs.
            viewHolder.tvFileSize.setVisibility(View.GONE);
            viewHolder.tvResourceDownload.setVisibility(View.GONE);
            viewHolder.ivResourceImg.setImageResource(DrawableRes.ic_folder);
        } else {
            viewHolder.tvFileSize.setVisibility(View.VISIBLE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
        }

        //文件夹点击发送事件，图片点击查看大图，其他文件点击下载或打开
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches are tried in order: folder, image by file-id extension, found on
                // disk, not found. The last test is the negation of the third, so every row that
                // is neither a folder nor an image ends in one of those two.
                if ("1".equals(bean.getResType())) {
                    FolderClickEvent event = new FolderClickEvent(bean.getResourceId());
                    SharedHolder.getInstance().post(event);
                } else if (isImageFile(bean.getResourceFileId())) {
                    // The dialog gets the row's thumbnail view and the full file URL, and the
                    // image load starts before the dialog is shown.
                    PhotoViewDialog dialog = new PhotoViewDialog(context);
                    dialog.setImageView(viewHolder.ivResourceImg);
                    dialog.setImageUrl(bean.getResourceFileId());
                    dialog.loadImage();
                    dialog.show();
                } else if (ALREADY_DOWNLOADED.equals(viewHolder.tvResourceDownload.getText())) {
                    final String resourceFileId = bean.getResourceFileId();
                    OpenFileEvent event = new OpenFileEvent(resourceFileId);
                    SharedHolder.getInstance().post(event);
                } else if (!ALREADY_DOWNLOADED.equals(viewHolder.tvResourceDownload.getText())) {
                    // Both click handlers copy the same five fields to build a file download
                    // request.
                    DownloadResourceEntity entity = new DownloadResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    entity.setOrgType(bean.getOrgType());
                    entity.setResourceFileId(bean.getResourceFileId());
                    entity.setResourceFileName(bean.getResourceFileName());
                    entity.setResourceId(bean.getResourceId());
                    downloadResource(entity);
                }
            }
        });

        // The download label acts only for folders, by requesting that folder's contents, and for
        // files not found on disk. A tap on a found file's label does nothing.
        viewHolder.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getResType())) {
                    ListResourceEntity entity = new ListResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    // The folder's own resourceId becomes the parent id of the requested listing.
                    entity.setParentResId(bean.getResourceId());
                    downloadResourceList(entity);
                } else if (!ALREADY_DOWNLOADED.equals(viewHolder.tvResourceDownload.getText())) {
                    DownloadResourceEntity entity = new DownloadResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    entity.setOrgType(bean.getOrgType());
                    entity.setResourceFileId(bean.getResourceFileId());
                    entity.setResourceFileName(bean.getResourceFileName());
                    entity.setResourceId(bean.getResourceId());
                    downloadResource(entity);
                }
            }
        });
    }

    /**
     * Posts the download only when write-storage permission is already held. Otherwise it asks for
     * permission with request code 101 and drops the entity, so the user has to tap again after
     * granting it.
     */
    private void downloadResource(DownloadResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadFileEvent event = new DownloadFileEvent(entity);
            SharedHolder.getInstance().post(event);
        } else {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    /**
     * Uses the same permission rule as downloadResource, but posts a whole-folder request built
     * from a ListResourceEntity.
     */
    private void downloadResourceList(ListResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadDirectoryEvent event = new DownloadDirectoryEvent(entity);
            SharedHolder.getInstance().post(event);
        } else {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, perms);
        }
    }

    /**
     * Walks the tree depth first and sets the label whenever a file at any depth has exactly this
     * name. Paths, sizes and dates are not compared, so a "report.pdf" in a sub-folder also
     * counts. listFiles gives null for an unreadable path or a non-directory, and that just ends
     * the branch. A miss leaves the label as the caller set it.
     */
    private void markDownloaded(File dir, String fileName, TextView tv_downloaded) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    markDownloaded(f, fileName, tv_downloaded);
                } else {
                    String name = f.getName();
                    if (fileName.equals(name)) {
                        tv_downloaded.setText(ALREADY_DOWNLOADED);
                    }
                }
            }
        }
    }

    /**
     * The extension is the text after the last dot, lower-cased: "docs/Plan.PPTX" gives "pptx" and
     * the ppt icon. With no dot, lastIndexOf returns -1, so the whole id is compared and usually
     * falls through to the other icon. A null id throws.
     */
    private int getFileTypeIcon(String resourceFileId) {
        String fileType = resourceFileId.substring(resourceFileId.lastIndexOf(".") + 1).toLowerCase();
        if ("txt".equals(fileType)) {
            return DrawableRes.ic_txt;
        } else if ("pdf".equals(fileType)) {
            return DrawableRes.ic_pdf;
        } else if ("ppt".equals(fileType) || "pptx".equals(fileType) || "pps".equals(fileType) || "ppsx".equals(fileType)) {
            return DrawableRes.ic_ppt;
        } else if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
            return DrawableRes.ic_xls;
        } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
            return DrawableRes.ic_doc;
        } else if ("mp4".equals(fileType) || "flv".equals(fileType) || "mov".equals(fileType)
                || "3gp".equals(fileType) || "mkv".equals(fileType)) {
            return DrawableRes.ic_video;
        } else if ("mp3".equals(fileType) || "aac".equals(fileType) || "ogg".equals(fileType) || "m4a".equals(fileType)) {
            return DrawableRes.ic_audio;
        } else {
            return DrawableRes.ic_other;
        }
    }

    /**
     * Uses the same extension rule as getFileTypeIcon. Only jpg, jpeg, png, gif and bmp count, so
     * "x.webp" is not treated as an image. It is called with both the image id and the file id,
     * and a null id throws.
     */
    private boolean isImageFile(String resourceFileId) {
        String fileType = resourceFileId.substring(resourceFileId.lastIndexOf(".") + 1).toLowerCase();
        return "jpg".equals(fileType) || "bmp".equals(fileType) || "png".equals(fileType) || "gif".equals(fileType) || "jpeg".equals(fileType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; passing false leaves attaching the view to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_search_resource, parent, false);
        return new ResourceViewHolder(view);
    }

    /**
     * The annotated fields are filled by the generated binding class when ButterKnife.bind runs in
     * the constructor.
     */
    static class ResourceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Refers to the same view as the inherited itemView.
         */
        private View itemView;

        @BindView(IdRes.iv_resource_img)
        ImageView ivResourceImg;
        @BindView(IdRes.tv_resource_file_name)
        TextView tvResourceFileName;
        @BindView(IdRes.tv_file_size)
        TextView tvFileSize;
        @BindView(IdRes.tv_people_name)
        TextView tvPeopleName;
        @BindView(IdRes.tv_send_time)
        TextView tvSendTime;
        @BindView(IdRes.tv_resource_download)
        TextView tvResourceDownload;

        ResourceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs after super, on the given row view. A missing id throws here, before
            // any row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
