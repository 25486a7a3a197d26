package event;

/** Asks TeachFileActivity to show the page of the given 0-based index. */
public class TurnToPageEvent {

    public final int position;

    public TurnToPageEvent(int position) {
        this.position = position;
    }
}
