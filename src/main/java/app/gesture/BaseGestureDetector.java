/*
 * Turns touch events into drag and fling callbacks on an OnGestureListener. onTouchEvent keeps the
 * last reported point in lastX/lastY, starts a drag once movement from the down point passes the
 * touch slop, and reports each later move as a delta. On release it measures velocity with a
 * VelocityTracker that lives from down to up or cancel. Subclasses pick the pointer that is read
 * by overriding getActiveX/getActiveY, and the listener is called without a null check.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import app.log.ServiceProvider;

public class BaseGestureDetector implements GestureDetector2 {

    /**
     * Holds the down point until a drag starts, then the last reported point; a subclass resets it
     * when the tracked pointer changes.
     */
    float lastX;
    float lastY;
    final float touchSlop;
    final float minimumFlingVelocity;
    protected OnGestureListener listener;
    private VelocityTracker velocityTracker;
    private boolean isDragging;

    public BaseGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean isDraggingNow() {
        return isDragging;
    }

    float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so pointer-down and pointer-up events, whose action value
        // carries a pointer index, match no case and only return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                } else {
                    ServiceProvider.getInstance().log("CupcakeGestureDetector", "Velocity tracker is null");
                }

                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX, dy = y - lastY;

                // Distance is measured from the down point, since lastX/lastY are not moved before
                // dragging; with a slop of 8 px, dx=6, dy=6 gives about 8.49 and starts the drag.
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                // The first onDrag therefore carries the whole offset from the down point, slop
                // included; later calls carry only the step since the previous move.
                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is at least minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            // Velocities are negated: a release moving left at vX=-1200 with
                            // vY=300 reports onFling(x, y, 1200, -300), provided 1200 reaches the
                            // minimum.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        return true;
    }
}
