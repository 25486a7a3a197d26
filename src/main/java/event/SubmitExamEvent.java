package event;

/**
 * 提交考试事件
 */
public class SubmitExamEvent {
}
