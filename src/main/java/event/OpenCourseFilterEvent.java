package event;

/** Main screen event: OpenCourseFilterEvent. */
public class OpenCourseFilterEvent {
}
