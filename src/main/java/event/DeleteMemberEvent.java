package event;

/**
 * 成员被移除后刷新成员列表（bus 上传递）
 */
public class DeleteMemberEvent {
}
