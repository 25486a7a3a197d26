/*
 * Callbacks for drags, flings and scaling, sent from a gesture detector.
 */
package app.gesture;

public interface OnGestureListener {
    void onDrag(float rawX, float rawY);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
