/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.Platform), which no registry serves. There is no
 * WeChat client on the device the stand-in serves: authorize() reports the client missing through
 * onError, as the SDK does.
 */
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public void authorize() {
        if (listener != null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException("WechatClientNotExistException"));
        }
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }
}
