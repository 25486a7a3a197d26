/*
 * The constructor stores the given entity in a public, non-final field that receivers read
 * directly.
 */
package event;

/**
 * Downloads one resource file.
 */
public class DownloadFileEvent {
    public com.fenvonia.moduleresource.entity.DownloadResourceEntity entity;

    public DownloadFileEvent(com.fenvonia.moduleresource.entity.DownloadResourceEntity entity) {
        this.entity = entity;
    }
}
