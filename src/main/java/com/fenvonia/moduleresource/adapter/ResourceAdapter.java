/*
 * Shows resource entries, both folders and files, in a RecyclerView and drives their open and
 * download actions. onBindViewHolder fills each row from a SearchResourceBean.DataBean, picks a
 * thumbnail or type icon, and scans the local download directory so the download label reads "已下载"
 * when a file with the same name exists there. Clicks do no work themselves: they post
 * OpenDirectoryEvent, OpenFileEvent, DownloadFileEvent or DownloadDirectoryEvent through
 * SharedHolder, or open a PhotoViewDialog for images. The download label's text also serves as the
 * downloaded flag that both click handlers read, and the scan finishes during bind, before the
 * listeners are set.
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

import resource.DrawableRes;
import resource.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;

import event.DownloadDirectoryEvent;
import event.DownloadFileEvent;
import event.OpenDirectoryEvent;
import event.OpenFileEvent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 资源列表适配器
 */
public class ResourceAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used for Glide, resources, the photo dialog and permission checks. It must be an Activity,
     * because the permission request casts it to one.
     */
    private Context context;
    /**
     * Elements must be SearchResourceBean.DataBean. The list is held by reference and is null
     * until setItems is called.
     */
    private List<T> items;

    public ResourceAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder viewHolder = (ResourceViewHolder) holder;
        final SearchResourceBean.DataBean data = (SearchResourceBean.DataBean) items.get(position);
        viewHolder.tvResourceFileName.setText(data.getResourceFileName());
        // filesize is parsed as a byte count and must be a decimal integer string, or parseLong
        // throws. The value is divided by 1024 to two places, rounding half up, so "1536" shows
        // "大小1.50KB".
        viewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(data.getFilesize())).divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
        viewHolder.tvSendTime.setText(data.getSendTime());
        viewHolder.tvPeopleName.setText("上传者：" + data.getPeopleName());
        // The thumbnail is loaded from resourceImgId only when that id has an image suffix.
        // Otherwise the icon comes from the extension of resourceFileId.
        if (!TextUtils.isEmpty(data.getResourceImgId()) && isImageFile(data.getResourceImgId())) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(DrawableRes.PLACEHOLDER).centerCrop();
            // The appended query asks the image host for a 240-pixel-wide resize instead of the
            // full image. The placeholder shows until loading finishes.
            Glide.with(context).load(data.getResourceImgId() + "?x-oss-process=image/resize,w_240").apply(requestOptions).into(viewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(data.getResourceFileId())) {
            viewHolder.ivResourceImg.setImageResource(getFileIconRes(data.getResourceFileId()));
        }
        // The download directory is created if absent, so the scan below has a directory to list.
        final String downloadDir = FileUtil.getDownloadDir();
        final File dir = new File(downloadDir);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The label is reset to "下载" first because holders are recycled; only a
                    // matching local file turns it into "已下载".
                    viewHolder.tvResourceDownload.setText("下载");
                    String resourceFileId = data.getResourceFileId();
                    if (resourceFileId != null) {
                        // Matching uses only the bare file name after the last '/', so
                        // "docs/x/a.pdf" is looked up as "a.pdf".
                        String fileName = resourceFileId.substring(resourceFileId.lastIndexOf("/") + 1, resourceFileId.length());
                        markDownloadedFiles(dir, fileName, viewHolder.tvResourceDownload);
                    }
                }
            });
            thread.run();
            // run performs the scan on this thread before returning, so the label text is settled
            // before the visibility and click setup below.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A resType of "1" marks a directory. Its size is hidden and the folder icon replaces any
        // thumbnail or file icon set above.
        if ("1".equals(data.getResType())) {
            viewHolder.tvFileSize.setVisibility(View.GONE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
            viewHolder.ivResourceImg.setImageResource(DrawableRes.FOLDER);
        } else {
            viewHolder.tvFileSize.setVisibility(View.VISIBLE);
            viewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind and capture this row's data, so a recycled holder
        // acts on the item it currently shows.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(data.getResType())) {
                    // 如果是目录
                    SharedHolder.getInstance().post(new OpenDirectoryEvent(data.getResourceId()));
                } else {
                    // 如果是文件
                    if (isImageFile(data.getResourceFileId())) {
                        // 如果是图片文件，则弹出框展示
                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                        // The dialog receives the row's thumbnail view and the full resourceFileId
                        // URL, then loads and shows the image.
                        photoViewDialog.setImageView(viewHolder.ivResourceImg);
                        photoViewDialog.setImageUrl(data.getResourceFileId());
                        photoViewDialog.loadImage();
                        photoViewDialog.show();
                    } else {
                        // 其他文件，已下载则打开
                        if ("已下载".equals(viewHolder.tvResourceDownload.getText())) {
                            String resourceFileId = data.getResourceFileId();
                            SharedHolder.getInstance().post(new OpenFileEvent(resourceFileId));
                        } else if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                            // 如果本地没有，则单独下载
                            DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                            downloadResourceEntity.setOrgId(data.getOrgId());
                            downloadResourceEntity.setOrgType(data.getOrgType());
                            downloadResourceEntity.setResourceFileId(data.getResourceFileId());
                            downloadResourceEntity.setResourceFileName(data.getResourceFileName());
                            downloadResourceEntity.setResourceId(data.getResourceId());
                            // 单独下载
                            postDownloadEvent(downloadResourceEntity);
                        }
                    }
                }
            }
        });
        // A directory label always requests a batch download of the folder's children, keyed by
        // orgId with the folder's resourceId as parent. A file label starts a single download only
        // when the file is not marked downloaded, and otherwise does nothing.
        viewHolder.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(data.getResType())) {
                    // 如果是目录，则全部下载
                    ListResourceEntity listResourceEntity = new ListResourceEntity();
                    listResourceEntity.setOrgId(data.getOrgId());
                    listResourceEntity.setParentResId(data.getResourceId());
                    // 批量下载
                    postListDownloadEvent(listResourceEntity);
                } else {
                    if (!"已下载".equals(viewHolder.tvResourceDownload.getText())) {
                        // 如果本地没有，则单独下载
                        DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                        downloadResourceEntity.setOrgId(data.getOrgId());
                        downloadResourceEntity.setOrgType(data.getOrgType());
                        downloadResourceEntity.setResourceFileId(data.getResourceFileId());
                        downloadResourceEntity.setResourceFileName(data.getResourceFileName());
                        downloadResourceEntity.setResourceId(data.getResourceId());
                        // 单独下载
                        postDownloadEvent(downloadResourceEntity);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.ITEM_RESOURCE, parent, false);
        return new ResourceViewHolder(view);
    }

    static class ResourceViewHolder extends RecyclerView.ViewHolder {

        @BindView(resource.IdRes.IV_RESOURCE_IMG)
        ImageView ivResourceImg;
        @BindView(resource.IdRes.TV_RESOURCE_FILE_NAME)
        TextView tvResourceFileName;
        @BindView(resource.IdRes.TV_FILE_SIZE)
        TextView tvFileSize;
        @BindView(resource.IdRes.TV_PEOPLE_NAME)
        TextView tvPeopleName;
        @BindView(resource.IdRes.TV_SEND_TIME)
        TextView tvSendTime;
        @BindView(resource.IdRes.TV_RESOURCE_DOWNLOAD)
        TextView tvResourceDownload;
        private View rootView;

        ResourceViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 发送下载事件
     */
    private void postDownloadEvent(DownloadResourceEntity downloadResourceEntity) {
        // With write permission the event is posted at once. Without it, only a permission request
        // with code 101 is made and the event is not posted, so the user must tap again after
        // granting permission.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SharedHolder.getInstance().post(new DownloadFileEvent(downloadResourceEntity));
        } else {
            //没有权限，申请权限
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, permissions);
        }
    }

    /**
     * 发送批量下载事件
     */
    private void postListDownloadEvent(ListResourceEntity listResourceEntity) {
        // Uses the same permission gate as postDownloadEvent, but posts a DownloadDirectoryEvent
        // for a batch download.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SharedHolder.getInstance().post(new DownloadDirectoryEvent(listResourceEntity));
        } else {
            //没有权限，申请权限
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储", 101, permissions);
        }
    }

    /**
     * 标记已经下载过的文件
     */
    private void markDownloadedFiles(File dir, String fileName, TextView tvResourceDownload) {
        // Walks the tree below dir depth-first, and any file anywhere in it with exactly the same
        // name sets the label; only the name is compared, not size or path. listFiles returns null
        // for a path that is not a readable directory, which ends that branch.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    markDownloadedFiles(file, fileName, tvResourceDownload);
                } else {
                    if (fileName.equals(file.getName())) {
                        tvResourceDownload.setText("已下载");
                    }
                }
            }
        }
    }

    /**
     * 获取文件图标
     */
    private int getFileIconRes(String resourceFileId) {
        // The suffix is the text after the last '.', lowercased. For example, "a/Report.DOCX"
        // gives "docx" and the DOC icon. A name with no '.' yields the whole lowercased name,
        // which usually falls through to OTHER.
        String suffix = resourceFileId.substring(resourceFileId.lastIndexOf(".") + 1).toLowerCase();
        if ("txt".equals(suffix)) return DrawableRes.TXT;
        if ("pdf".equals(suffix)) return DrawableRes.PDF;
        if ("ppt".equals(suffix) || "pptx".equals(suffix) || "pps".equals(suffix) || "ppsx".equals(suffix))
            return DrawableRes.PPT;
        if ("xls".equals(suffix) || "xlsx".equals(suffix)) return DrawableRes.XLS;
        if ("doc".equals(suffix) || "docx".equals(suffix)) return DrawableRes.DOC;
        if ("mp4".equals(suffix) || "flv".equals(suffix) || "mov".equals(suffix) || "3gp".equals(suffix)
                || "mkv".equals(suffix)) return DrawableRes.VIDEO;
        if ("mp3".equals(suffix) || "aac".equals(suffix) || "ogg".equals(suffix) || "m4a".equals(suffix))
            return DrawableRes.AUDIO;
        return DrawableRes.OTHER;
    }

    /**
     * 判断是否是图片文件
     */
    private boolean isImageFile(String resourceFileId) {
        // Uses the same suffix rule as getFileIconRes. Only jpg, jpeg, png, gif and bmp count as
        // images, and upper-case extensions match because of toLowerCase.
        String suffix = resourceFileId.substring(resourceFileId.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(suffix) || "bmp".equals(suffix) || "png".equals(suffix)
                || "gif".equals(suffix) || "jpeg".equals(suffix)) return true;
        return false;
    }
}
