package event;

/** Whether there are unread system notices, for the mine tab's red dot. */
public class UnreadSysNoticeEvent {
    public boolean hasUnread;

    public UnreadSysNoticeEvent(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }
}
