/*
 * Built either bare or with a tag; getType returns null for the bare form.
 */
package event;

/**
 * 刷新事件（bus 上传递；type 可为空）
 */
public class RefreshEvent {
    private String type;

    public RefreshEvent() {
    }

    public RefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
