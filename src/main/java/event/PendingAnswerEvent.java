/*
 * questionIndex stays 0 until set, so an unset event looks like one for the first question.
 */
package event;

/**
 * 通用题答案已保存，停在本题：questionIndex 为题目下标
 */
public class PendingAnswerEvent {
    private int questionIndex;

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }
}
