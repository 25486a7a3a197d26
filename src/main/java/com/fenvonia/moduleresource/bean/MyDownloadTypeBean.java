/*
 * Describes one download category entry: an int image resource, a folder name, a file count kept
 * as text and a selected flag. All four are set in the constructor and can be changed through
 * setters.
 */
package com.fenvonia.moduleresource.bean;

public class MyDownloadTypeBean {
    private int imgMipmap;
    private String folderName;
    /**
     * The count is text, so callers format or parse it themselves.
     */
    private String fileCount;
    /**
     * Each bean keeps its own flag, and nothing here stops several beans being selected at once.
     */
    private boolean selected;

    public MyDownloadTypeBean(int imgMipmap, String folderName, String fileCount, boolean selected) {
        this.imgMipmap = imgMipmap;
        this.folderName = folderName;
        this.fileCount = fileCount;
        this.selected = selected;
    }

    public String getFileCount() {
        return fileCount;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getImgMipmap() {
        return imgMipmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFileCount(String fileCount) {
        this.fileCount = fileCount;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImgMipmap(int imgMipmap) {
        this.imgMipmap = imgMipmap;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
