/*
 * Spaces the cells of a five-column RecyclerView grid evenly. The gap between neighbouring columns
 * and between rows is space, which is 10 dp converted to pixels.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.SizeUtil;

/**
 * Even spacing for a five-column grid (answer sheet numbers): 10 dp between columns and rows.
 */
public class FiveColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int COLUMNS = 5;
    private final int space;

    public FiveColumnSpacingDecoration(Context context) {
        this.space = SizeUtil.dp2px(10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % COLUMNS;
        // Column c gets left = c·S/5 and right = S − (c+1)·S/5, so neighbours always sum to S.
        // With S = 30: column 0 is 0/24, column 1 is 6/18, and column 4 is 24/0.
        outRect.left = column * space / COLUMNS;
        outRect.right = space - (column + 1) * space / COLUMNS;
        // The first row gets no top offset, so the gap appears only between rows.
        if (position >= COLUMNS) {
            outRect.top = space;
        }
    }
}
