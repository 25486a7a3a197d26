package event;

/** Asks the announcement form to pick photos from the gallery. */
public class PickPhotoRequestEvent {
}
