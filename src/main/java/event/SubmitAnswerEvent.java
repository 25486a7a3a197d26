/*
 * Mutable holder that the sender fills by setters before posting: a saved answer plus the index of
 * its question.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * 通用题答案已保存，翻到下一题：entity 为提交的答案，questionIndex 为题目下标
 */
public class SubmitAnswerEvent {
    private AnswerHomeworkItemV2Entity entity;
    /**
     * Stays 0 until setQuestionIndex is called, so an event posted without it reads as pointing at
     * the first question.
     */
    private int questionIndex;

    public AnswerHomeworkItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerHomeworkItemV2Entity entity) {
        this.entity = entity;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }
}
