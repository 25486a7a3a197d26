package messageevent;

/** Posted when a received announcement has changed (read). */
public class AnnouncementChangedEvent {
}
