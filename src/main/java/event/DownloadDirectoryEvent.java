package event;

/**
 * Downloads every file of a resource folder.
 */
public class DownloadDirectoryEvent {
    public com.fenvonia.moduleresource.entity.ListResourceEntity entity;

    public DownloadDirectoryEvent(com.fenvonia.moduleresource.entity.ListResourceEntity entity) {
        this.entity = entity;
    }
}
