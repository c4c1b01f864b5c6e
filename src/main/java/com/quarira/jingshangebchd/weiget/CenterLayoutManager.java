/*
 * Smooth scrolls use a custom LinearSmoothScroller that moves the target item so its centre meets
 * the centre of the list. The extra scrollToPosition overload, which takes the RecyclerView,
 * routes to the same centred smooth scroll.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager whose scrolls bring the target item to the middle of the list. */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A null list or a negative position does nothing.
        if (recyclerView == null || position < 0) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance from the item's centre to the box's centre, ignoring
                // snapPreference. With a box of 0..1000 and an item at 700..900, the result is 500
                // - 800 = -300, which shifts the item back by 300 px so it is centred.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Scrolls the item at position to the middle. */
    public void scrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollToPosition(recyclerView, state, position);
    }
}
