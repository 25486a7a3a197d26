package event;

/** Whether there is new teaching for the homework tab's red dot. */
public class NewTeachingEvent {
    public boolean hasNew;

    public NewTeachingEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
