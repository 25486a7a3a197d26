package w4;

/** Posted when the lesson drawer opens or closes. */
public class DrawerDragStateEvent {

    public final boolean opened;

    public DrawerDragStateEvent(boolean opened) {
        this.opened = opened;
    }
}
