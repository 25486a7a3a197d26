/*
 * Touch detector contract: feed events, query drag and scale state, set listener.
 */
package app.gesture;

import android.view.MotionEvent;

public interface GestureDetector2 {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDraggingNow();

    void setListener(OnGestureListener listener);
}
