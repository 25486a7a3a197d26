package event;

/** Posted when a rich-text lesson earned a star. */
public class MarkAddedEvent {
}
