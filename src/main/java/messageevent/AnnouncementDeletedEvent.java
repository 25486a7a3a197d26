package messageevent;

/** Posted after an announcement has been deleted. */
public class AnnouncementDeletedEvent {
}
