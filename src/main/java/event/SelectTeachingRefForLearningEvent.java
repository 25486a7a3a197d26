package event;

/** Asks TeachFileActivity to load the lesson again (restart). */
public class SelectTeachingRefForLearningEvent {
}
