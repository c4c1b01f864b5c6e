/*
 * Listens for text changes and focus changes, and recomputes whether the end compound drawable
 * holds the clear icon. An up-touch landing over that icon's width at the right edge empties the
 * text. The icon is only present while the field is focused and non-empty, so the tap test applies
 * only then.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit field with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field.
 */
public class ClearEditTexts extends AppCompatEditText {
    private Drawable clear;
    /**
     * Mirrors the last focus state, because the text watcher has no other way to know about focus.
     */
    private boolean focused;

    public ClearEditTexts(Context context) {
        this(context, null);
    }

    public ClearEditTexts(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTexts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is made a square 1.2 times the text size; with 40 px text it is 48 px.
        int size = (int) (getTextSize() * 1.2f);
        clear.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClear(focused && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden; the focus and text callbacks are the only places that show it.
        showClear(false);
    }

    @Override
    protected void onFocusChanged(boolean focus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focus, direction, previouslyFocusedRect);
        // The flag is set after super, before any text change can read it.
        focused = focus;
        showClear(focus && length() > 0);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are put back as they
        // were.
        setCompoundDrawablesRelative(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Only ACTION_UP inside the icon's width from the right edge, inside the padding, clears
        // the field. Other touches, including the down event of that tap, go to the normal editing
        // handling.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
