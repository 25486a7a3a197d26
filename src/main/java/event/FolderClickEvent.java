package event;

/**
 * Opens a folder in the resource search (SearchResourceActivity).
 */
public class FolderClickEvent {
    public String parentResId;

    public FolderClickEvent(String parentResId) {
        this.parentResId = parentResId;
    }
}
