package event;

/**
 * 关闭弹框事件
 */
public class CloseDialogEvent {
}
