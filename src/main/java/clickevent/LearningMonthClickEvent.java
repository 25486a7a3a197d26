package clickevent;

/** Posted when the month-study stars are tapped. */
public class LearningMonthClickEvent {
}
