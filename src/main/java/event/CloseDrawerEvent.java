package event;

/** Main screen event: CloseDrawerEvent. */
public class CloseDrawerEvent {
}
