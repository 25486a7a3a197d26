package events;

/**
 * Asks the mine tab to count unread notices again.
 */
public class NoticeEvent {
}
