package event;

/**
 * Opens a downloaded resource file.
 */
public class OpenFileEvent {
    public String resourceFileId;

    public OpenFileEvent(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }
}
