/*
 * Three child views sit in a row: the minus and plus labels call step, which parses the field,
 * adds ±1 and rejects results outside minDefaultNum..maxValue. The number field's text watcher
 * forwards each edit to the listener unless the quiet flag is set. In afterTextChanged it rewrites
 * a number above maxValue to maxValue, with quiet set, so the rewrite's own callbacks stay silent.
 * setCurrentNum sets quiet around its setText, so values set from code reach no listener call.
 * setMaxValue and setMinDefaultNum only change later checks; the text already shown is not
 * revised.
 */
package com.quarira.jingshangebchd.weiget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.jingshangebchd.utils.CrossoverTools;

/**
 * A quantity picker: "−", the number (typed or counted), "+". − and + keep the number
 * between minDefaultNum and maxValue; a typed number is capped at maxValue. A typed change or a
 * step by − or + reaches the listener's TextWatcher calls once; a number set from code
 * (setCurrentNum) reaches none.
 */
public class NumberPickerView extends LinearLayout {
    private final EditText numText;
    private int maxValue = Integer.MAX_VALUE;
    private int minDefaultNum = 1;
    private OnInputNumberListener listener;
    /**
     * When true, the watcher forwards nothing; it is set only for the length of a programmatic
     * change.
     */
    private boolean quiet;

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable editable);

        void onNumChanged(Editable editable);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int w = CrossoverTools.dip2px(context, 28);
        TextView minus = button(context, "−", w);
        numText = new EditText(context);
        numText.setInputType(InputType.TYPE_CLASS_NUMBER);
        numText.setGravity(Gravity.CENTER);
        numText.setBackground(null);
        numText.setMinWidth(CrossoverTools.dip2px(context, 36));
        numText.setText(String.valueOf(minDefaultNum));
        TextView plus = button(context, "+", w);
        addView(minus, new LayoutParams(w, w));
        addView(numText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(plus, new LayoutParams(w, w));
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null && !quiet) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null && !quiet) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps any value above maxValue, including text too long to parse. With maxValue
                // 99, typing 150 leaves 99 in the field.
                if (s.length() > 0 && parse(s.toString()) > maxValue) {
                    boolean wasQuiet = quiet;
                    // Replacing the Editable re-enters this watcher; quiet keeps those nested
                    // calls from reaching the listener, and restoring the saved value keeps an
                    // outer quiet section quiet.
                    quiet = true;
                    s.replace(0, s.length(), String.valueOf(maxValue));
                    quiet = wasQuiet;
                }
                // Sees the final text, after any capping.
                if (listener != null && !quiet) listener.afterTextChanged(s);
            }
        });
    }

    private static TextView button(Context context, String text, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setMinWidth(size);
        return tv;
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            // Empty text counts as 0. Any other text that will not parse, such as a number too
            // long for a long, counts as the largest value, so it is treated as over the maximum.
            return s.isEmpty() ? 0 : Long.MAX_VALUE;
        }
    }

    private void step(int delta) {
        // From empty text, 0 + 1 = 1; with the default minimum of 1, plus is accepted and minus is
        // refused.
        long next = parse(numText.getText().toString()) + delta;
        // A step that would leave the range is dropped without feedback, so the field stays at its
        // limit.
        if (next < minDefaultNum || next > maxValue) {
            return;
        }
        numText.setText(String.valueOf(next));
        // Puts the cursor at the end after a step, since setText would otherwise reset it.
        numText.setSelection(numText.length());
    }

    public void setCurrentNum(int num) {
        // While quiet is set, the cap in afterTextChanged still applies: a number above maxValue
        // is stored as maxValue without notifying anyone.
        quiet = true;
        numText.setText(String.valueOf(num));
        quiet = false;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinDefaultNum() {
        return minDefaultNum;
    }

    public void setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        this.listener = listener;
    }
}
