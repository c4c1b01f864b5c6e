/*
 * Builds a horizontal row of oval dot views and colours them. initViews clears the row, adds the
 * dots and marks the first one. changePosition then repaints every dot: the colorPrimary oval for
 * the current index, and setDefaultBg's drawable or a grey oval for all the others. setDefaultBg
 * only takes effect on the next repaint.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.CrossoverTools;

/**
 * A row of page-indicator dots: initViews makes one dot per page, changePosition marks the
 * current one.
 */
public class BottomCircleLinearLayout extends LinearLayout {
    /**
     * A drawable resource id; 0 means none was set, and the grey oval is used instead.
     */
    private int defaultBg;

    public BottomCircleLinearLayout(Context context) {
        this(context, null);
    }

    public BottomCircleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The drawable of the dots that are not current. */
    public void setDefaultBg(int drawableRes) {
        defaultBg = drawableRes;
    }

    /** count dots of sizeDp, marginDp apart; the first is current. */
    public void initViews(int count, int sizeDp, int marginDp) {
        removeAllViews();
        int size = CrossoverTools.dip2px(getContext(), sizeDp);
        int margin = CrossoverTools.dip2px(getContext(), marginDp);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            // Half the margin goes on each side, so adjacent dots end up marginDp apart in total:
            // 8 dp gives 4 + 4.
            lp.setMargins(margin / 2, 0, margin / 2, 0);
            addView(dot, lp);
        }
        // Paints all dots at once; without this call the new dots would have no background.
        changePosition(0);
    }

    public void changePosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // An out-of-range position leaves every dot unselected.
            getChildAt(i).setBackground(i == position ? dot(ContextCompat.getColor(getContext(), R.color.colorPrimary)) : unselected());
        }
    }

    private Drawable unselected() {
        // Loads a fresh drawable for each dot, so the dots do not share one drawable's state.
        return defaultBg != 0 ? ContextCompat.getDrawable(getContext(), defaultBg) : dot(0xFFCCCCCC);
    }

    private static Drawable dot(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }
}
