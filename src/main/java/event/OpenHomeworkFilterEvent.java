package event;

/** Main screen event: OpenHomeworkFilterEvent. */
public class OpenHomeworkFilterEvent {
}
