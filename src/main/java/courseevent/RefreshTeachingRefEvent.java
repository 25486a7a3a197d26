package courseevent;

/** Asks the shared course detail to reload its lessons. */
public class RefreshTeachingRefEvent {
}
