package event;

/** Asks the announcement form to take a photo. */
public class CameraRequestEvent {
}
