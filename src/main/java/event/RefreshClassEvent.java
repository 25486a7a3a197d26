package event;

/**
 * Asks the class tab to load its classes again.
 */
public class RefreshClassEvent {
}
