package event;

/**
 * 答案已提交事件
 */
public class AnswerSubmittedEvent {
}
