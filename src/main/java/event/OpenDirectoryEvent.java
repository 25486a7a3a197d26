package event;

/**
 * Opens a folder of the resources tab (ResourceFragment).
 */
public class OpenDirectoryEvent {
    public String parentResId;

    public OpenDirectoryEvent(String parentResId) {
        this.parentResId = parentResId;
    }
}
