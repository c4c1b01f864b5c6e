/*
 * Measures itself to a 44 x 26 dp default within the parent's limits, and draws a rounded track
 * with a white knob at the left or right end. A click toggles it, via performClick, only while
 * checkable is set. setChecked ignores a value equal to the current one; otherwise it stores the
 * state, redraws, and notifies the listener.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.CrossoverTools;

/**
 * An on/off switch. A click toggles it while it is checkable (and clickable); every change of
 * state, by click or by setChecked, reaches the listener.
 */
public class SwitchButton extends View implements Checkable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    /**
     * Clear it to make clicks leave the state alone; setChecked from code still works.
     */
    private boolean checkable = true;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default unless the parent's spec demands less or an exact size.
        setMeasuredDimension(resolveSize(CrossoverTools.dip2px(getContext(), 44), widthMeasureSpec),
                resolveSize(CrossoverTools.dip2px(getContext(), 26), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left, top, left + w, top + h);
        paint.setColor(checked ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : 0xFFCCCCCC);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The knob is 0.4 of the track height in radius; with a 26 px track, r = 13 - 2.6 = 10.4
        // px. That leaves a 2.6 px rim, since its centre sits h/2 in from the end.
        float r = h / 2 - h / 10;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? left + w - h / 2 : left + h / 2, top + h / 2, r, paint);
    }

    @Override
    public boolean performClick() {
        if (checkable) {
            // Toggles before super.performClick, so a click listener already sees the new state.
            toggle();
        }
        return super.performClick();
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skipping unchanged values avoids repeat listener calls and needless redraws.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
