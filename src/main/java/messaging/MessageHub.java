package messaging;

import android.os.Handler;

import com.fenvonia.extra.jpush.JpushUtil;

/**
 * The push helper's handler under the name the screens post to (message 1001 = set the alias,
 * 1002 = set the tags, obj a Set of tag strings): JpushUtil's own handler.
 */
public final class MessageHub {

    public static final Handler handler = JpushUtil.mHandler;

    private MessageHub() {
    }
}
