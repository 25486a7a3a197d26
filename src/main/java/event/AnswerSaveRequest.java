/*
 * Carries one exam answer save request; each field has its own setter and getter, though the names
 * differ in two pairs.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

/**
 * 考试作答保存请求：questionType 为 single / multi / judge，optionNo 为所选选项，position 为题目页码，
 * changed 表示答案有变化、需要保存。
 */
public class AnswerSaveRequest {
    private AnswerExamItemV2Entity entity;
    private String questionType;
    private String optionNo;
    private int position;
    private boolean changed;

    public AnswerExamItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerExamItemV2Entity entity) {
        this.entity = entity;
    }

    public String getQuestionType() {
        return questionType;
    }

    /**
     * Sets the field read by getQuestionType.
     */
    public void setType(String questionType) {
        this.questionType = questionType;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the changed flag, which stays false until setChanged(true) runs, so a request built
     * without that call reports that no save is needed.
     */
    public boolean needSave() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
