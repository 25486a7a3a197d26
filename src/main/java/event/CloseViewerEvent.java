package event;

/** Asks the photo viewer to close. */
public class CloseViewerEvent {
}
