package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.SizeUtil;

/**
 * Grid spacing: a 1 dp gap on the right and bottom of every cell.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridDividerDecoration(Context context) {
        this.space = SizeUtil.dp2px(1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }
}
