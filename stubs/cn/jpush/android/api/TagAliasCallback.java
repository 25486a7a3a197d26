/* Stand-in for the JPush SDK 3.x (cn.jpush.android.api.TagAliasCallback), which no registry serves. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
