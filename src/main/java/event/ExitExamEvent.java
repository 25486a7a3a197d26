package event;

/**
 * 退出考试事件
 */
public class ExitExamEvent {
}
