/*
 * Puts a red asterisk in front of any text that does not already start with '*'. The check lives
 * in setText(CharSequence, BufferType), which the other text setters pass through.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A label for a required field: its text is shown after a red asterisk. */
public class RequiredTextView extends AppCompatTextView {
    public RequiredTextView(Context context) {
        this(context, null);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text that already starts with '*' passes through unchanged, so setting the shown text
        // back again does not add a second asterisk.
        if (text == null || text.length() == 0 || text.charAt(0) != '*') {
            SpannableStringBuilder sb = new SpannableStringBuilder("*");
            sb.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(text == null ? "" : text);
            text = sb;
            // Switches to a spannable buffer so the red span is kept.
            type = BufferType.SPANNABLE;
        }
        super.setText(text, type);
    }
}
