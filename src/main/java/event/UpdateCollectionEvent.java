package event;

/** Posted when a course is followed or unfollowed: the course lists reload. */
public class UpdateCollectionEvent {
}
