package events;

/** Posted when a chat has been read; the recent-chat list reloads. */
public class ChatListEvent {
}
