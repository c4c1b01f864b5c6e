package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library.widget, not on Maven Central): a RelativeLayout
 * whose background colour, corners, border and shadow come from its RBaseHelper.
 */
public class RRelativeLayout extends RelativeLayout {

  private final RBaseHelper helper;

  public RRelativeLayout(Context context) {
    this(context, null);
  }

  public RRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    helper = new RBaseHelper(context, this, attrs);
  }

  public RBaseHelper getHelper() {
    return helper;
  }
}
