package w4;

/** Asks the lesson page at position to turn: direction -1 back, 1 forward. */
public class TurnPageEvent {

    public static final int TYPE_NEXT_PAGE = 1;
    public final int position;
    public final int direction;

    public TurnPageEvent(int direction, int position) {
        this.direction = direction;
        this.position = position;
    }
}
