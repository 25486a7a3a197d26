package listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the taps (and long presses) on a RecyclerView's rows, with the row's ViewHolder. A tap on a
 * view of the row that takes its own clicks (a row's delete button) is that view's, not the row's.
 */
public abstract class ItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetector gestureDetector;

    public ItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderAt(e);
                if (holder != null && !onOwnClickView(holder.itemView, e.getX() - holder.itemView.getLeft(), e.getY() - holder.itemView.getTop())) {
                    onItemClick(holder);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderAt(e);
                if (holder != null) {
                    onItemLongClick(holder);
                }
            }
        });
    }

    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    /** Whether the point, in the group's coordinates, lies on a shown view below it that has its own click listener. */
    private static boolean onOwnClickView(View group, float x, float y) {
        if (group instanceof ViewGroup) {
            for (int i = ((ViewGroup) group).getChildCount() - 1; i >= 0; i--) {
                View v = ((ViewGroup) group).getChildAt(i);
                if (v.isShown() && x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()
                        && (v.hasOnClickListeners() || onOwnClickView(v, x - v.getLeft(), y - v.getTop()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
