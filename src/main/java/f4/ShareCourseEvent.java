package f4;

/** Asks the category course list to reload. */
public class ShareCourseEvent {
}
