/*
 * Sets per-item offsets from the item's adapter position and the grid's span count, falling back
 * to one column for other layout managers. onDraw then fills each item's offset areas with the
 * paint colour, so the gaps show as coloured dividers. The row gap and the first and last row
 * margins can be changed after construction; they apply from the next layout.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.utils.CrossoverTools;

/**
 * Coloured dividers for a grid: columnSpace (dp) between columns, itemDistance (dp) between rows,
 * and extra top/bottom margins (dp) on the first and last row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final int columnSpace;
    private final Paint paint = new Paint();
    /**
     * Not final, because setItemDistance replaces it after construction.
     */
    private int rowSpace;
    private int firstRowTop;
    private int lastRowBottom;

    public GridDividerItemDecoration(Context context, int columnSpaceDp, int rowSpaceDp, int color) {
        this.context = context;
        columnSpace = CrossoverTools.dip2px(context, columnSpaceDp);
        rowSpace = CrossoverTools.dip2px(context, rowSpaceDp);
        paint.setColor(color);
    }

    public void setFirstRowTopMargin(int dp) {
        firstRowTop = CrossoverTools.dip2px(context, dp);
    }

    public void setItemDistance(int dp) {
        rowSpace = CrossoverTools.dip2px(context, dp);
    }

    public void setLastRowBottomMargin(int dp) {
        lastRowBottom = CrossoverTools.dip2px(context, dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int span = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Assumes each item takes a single span; the column and row tests use plain position
        // arithmetic.
        int column = position % span;
        boolean firstRow = position < span;
        // The last row starts count minus the last row's size. With 7 items in 3 columns the last
        // row holds 1, so positions 6 and up count; with 6 items it holds 3, so positions 3 and up
        // count.
        boolean lastRow = position >= count - (count % span == 0 ? span : count % span);
        outRect.left = column * columnSpace / span;
        // Splits the column gap so every item keeps the same total side offset. With 3 columns and
        // a 12 px gap: column 0 gets 0 and 8, column 1 gets 4 and 4, column 2 gets 8 and 0.
        // Neighbouring items add up to 8 + 4 = 12 px.
        outRect.right = columnSpace - (column + 1) * columnSpace / span;
        outRect.top = firstRow ? firstRowTop : 0;
        // The last row drops the row gap and takes the bottom margin instead.
        outRect.bottom = lastRow ? lastRowBottom : rowSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect r = new Rect();
            // The decorated bounds include the offsets set above, so the four rectangles drawn
            // below cover exactly the gaps around the child.
            parent.getDecoratedBoundsWithMargins(child, r);
            c.drawRect(r.left, r.top, child.getLeft(), r.bottom, paint);
            c.drawRect(child.getRight(), r.top, r.right, r.bottom, paint);
            c.drawRect(child.getLeft(), r.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), r.bottom, paint);
        }
    }
}
