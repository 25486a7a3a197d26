/*
 * page is set only by the constructor and is kept as text.
 */
package event;

/**
 * 选择了答题卡上的某一题：page 为题目序号
 */
public class OptionSelectedEvent {
    private String page;

    public OptionSelectedEvent(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
