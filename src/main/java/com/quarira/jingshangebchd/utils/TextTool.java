package com.quarira.jingshangebchd.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class TextTool {
    /** The text with the characters start..end drawn at px pixels. */
    public static CharSequence setSizeSpanSpToPx(String text, int start, int end, int px) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
