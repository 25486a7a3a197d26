package event;

/**
 * 考试/作业已提交，刷新列表
 */
public class ExamSubmittedEvent {
}
