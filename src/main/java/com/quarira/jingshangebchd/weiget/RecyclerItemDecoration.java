/*
 * Converts all six dp values to pixels once, in the constructor, and then gives every item the
 * same four side offsets. The adapter's first item gets extra top space, and its last item gets
 * extra bottom space.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingshangebchd.utils.CrossoverTools;

/**
 * Spacing around each item: left, top, right and bottom (dp), plus extra space (dp) before the
 * first item and after the last.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int first;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int last;

    public RecyclerItemDecoration(Context context, int firstDp, int leftDp, int topDp, int rightDp, int bottomDp, int lastDp) {
        first = CrossoverTools.dip2px(context, firstDp);
        left = CrossoverTools.dip2px(context, leftDp);
        top = CrossoverTools.dip2px(context, topDp);
        right = CrossoverTools.dip2px(context, rightDp);
        bottom = CrossoverTools.dip2px(context, bottomDp);
        last = CrossoverTools.dip2px(context, lastDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A list with one item gets both extras, since position 0 is also count - 1. With top 4
        // and first 10 (in px), item 0 has a top offset of 14.
        outRect.set(left, top + (position == 0 ? first : 0), right,
                bottom + (position == state.getItemCount() - 1 ? last : 0));
    }
}
