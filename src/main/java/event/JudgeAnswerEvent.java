/*
 * Holds an answer entity, a question index and a type, each set by its own setter; the entity and
 * type are null and the index is 0 until set.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * 单选、多选、判断题作答事件：type 区分题型（single / multi / judge）。
 * 发送方用 setEntity 设置答案，用 setPosition 设置题目下标。
 */
public class JudgeAnswerEvent {
    private AnswerHomeworkItemV2Entity entity;
    private int index;
    private String type;

    public AnswerHomeworkItemV2Entity getEntity() {
        return entity;
    }

    public void setEntity(AnswerHomeworkItemV2Entity entity) {
        this.entity = entity;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Named setPosition, but it stores the value read by getIndex.
     */
    public void setPosition(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
