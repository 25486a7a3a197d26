/*
 * Picks a detector by the running API level: BaseGestureDetector below ECLAIR,
 * MultiPointerGestureDetector from ECLAIR up to FROYO, and FroyoGestureDetector from FROYO on; the
 * listener is set before return.
 */
package app.gesture;

import android.content.Context;

public final class GestureDetectorFactory {
    public static GestureDetector2 create(Context context, OnGestureListener listener) {
        GestureDetector2 ret;
        final int sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion < android.os.Build.VERSION_CODES.ECLAIR) {
            ret = new BaseGestureDetector(context);
        } else if (sdkVersion < android.os.Build.VERSION_CODES.FROYO) {
            ret = new MultiPointerGestureDetector(context);
        } else {
            ret = new FroyoGestureDetector(context);
        }
        ret.setListener(listener);

        return ret;
    }
}
