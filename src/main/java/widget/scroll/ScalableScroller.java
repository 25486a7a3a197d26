/*
 * Both startScroll overloads forward to Scroller with the duration field, 800 by default, in place
 * of any value the caller gives.
 */
package widget.scroll;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always uses its own configurable duration.
 */
public class ScalableScroller extends Scroller {

    private int duration = 800;

    public ScalableScroller(final Context context) {
        super(context);
    }

    /**
     * Takes effect on the next startScroll, and the value is passed to Scroller without any check.
     */
    public void setDuration(int time) {
        duration = time;
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
        // The duration parameter is ignored: a caller asking for 250 still gets this.duration, for
        // example 800.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
