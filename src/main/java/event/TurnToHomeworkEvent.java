package event;

/** Main screen event: TurnToHomeworkEvent. */
public class TurnToHomeworkEvent {
}
