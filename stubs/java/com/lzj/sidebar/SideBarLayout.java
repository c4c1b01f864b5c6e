package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the A-Z side bar view (com.lzj.sidebar, served only from JitPack): a column of the
 * letters A-Z and #; touching a letter tells the listener, and the list's scroll position lights
 * the letter it has reached.
 */
public class SideBarLayout extends LinearLayout {
  public interface OnSideBarLayoutListener {
    void onSideBarScrollUpdateItem(String word);
  }

  private static final String WORDS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
  private OnSideBarLayoutListener listener;

  public SideBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    for (int i = 0; i < WORDS.length(); i++) {
      TextView word = new TextView(context);
      word.setText(String.valueOf(WORDS.charAt(i)));
      word.setGravity(Gravity.CENTER);
      word.setTextColor(Color.DKGRAY);
      addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
    }
  }

  public void setSideBarLayout(OnSideBarLayoutListener listener) {
    this.listener = listener;
  }

  /** Lights the letter the list has scrolled to. */
  public void OnItemScrollUpdateText(String word) {
    for (int i = 0; i < getChildCount(); i++) {
      TextView view = (TextView) getChildAt(i);
      view.setTextColor(view.getText().toString().equals(word) ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int index = (int) (event.getY() / Math.max(1, getHeight()) * WORDS.length());
    if (index >= 0 && index < WORDS.length()) {
      String word = String.valueOf(WORDS.charAt(index));
      OnItemScrollUpdateText(word);
      if (listener != null) listener.onSideBarScrollUpdateItem(word);
    }
    return true;
  }
}
