package event;

/** Posted by the office picker list when its all-selected state changes. */
public class SelectedAdminsEvent {
    public boolean selected;

    public SelectedAdminsEvent(boolean selected) {
        this.selected = selected;
    }
}
