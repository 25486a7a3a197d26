package event;

/** Posted when a lesson was saved as finished. */
public class LearningFinishedEvent {
}
