package taskevent;

/** Asks the course home tab to reload the month's study stars. */
public class MemberLearningTaskEvent {
}
