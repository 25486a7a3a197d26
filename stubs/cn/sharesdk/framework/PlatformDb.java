/* Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb), which no registry serves. */
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void removeAccount() {
        token = null;
        userId = null;
    }
}
