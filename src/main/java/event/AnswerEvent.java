/*
 * Setter and getter names differ: setAnswerEntity pairs with getEntity, and setPosition pairs with
 * getIndex. Until set, the entity is null and the index is 0.
 */
package event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * 提交作业答案事件：entity 为要提交的答案（可为空），index 为题目下标。
 */
public class AnswerEvent {
    private AnswerHomeworkItemV2Entity entity;
    private int index;

    public AnswerHomeworkItemV2Entity getEntity() {
        return entity;
    }

    public void setAnswerEntity(AnswerHomeworkItemV2Entity entity) {
        this.entity = entity;
    }

    public int getIndex() {
        return index;
    }

    public void setPosition(int index) {
        this.index = index;
    }
}
