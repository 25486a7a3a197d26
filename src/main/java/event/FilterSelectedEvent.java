package event;

/** The class and subject chosen in a filter drawer ("" = none). */
public class FilterSelectedEvent {
    public final String classId;
    public final String subjectId;

    public FilterSelectedEvent(String classId, String subjectId) {
        this.classId = classId;
        this.subjectId = subjectId;
    }
}
