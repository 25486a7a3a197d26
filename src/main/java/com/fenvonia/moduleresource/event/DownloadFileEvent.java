/*
 * Event object that carries a single file's download URL, set by the constructor.
 */
package com.fenvonia.moduleresource.event;

public class DownloadFileEvent {

    public  String downloadUrl;

    public DownloadFileEvent(String downloadUrl){
        this.downloadUrl = downloadUrl;

    }
}
