package messageevent;

/** Posted when a group notice has been read. */
public class NoticeReadEvent {
}
