package messageevent;

/** Posted when a system notice has been read. */
public class SysNoticeReadEvent {
}
