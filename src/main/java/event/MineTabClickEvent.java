package event;

/** Main screen event: MineTabClickEvent. */
public class MineTabClickEvent {
}
