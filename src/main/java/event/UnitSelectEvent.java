package event;

/** Posted by the unit picker list when its all-selected state changes. */
public class UnitSelectEvent {
    public boolean selectAll;

    public UnitSelectEvent(boolean selectAll) {
        this.selectAll = selectAll;
    }
}
