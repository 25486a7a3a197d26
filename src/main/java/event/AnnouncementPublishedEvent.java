package event;

/** Posted after an announcement has been published. */
public class AnnouncementPublishedEvent {
}
