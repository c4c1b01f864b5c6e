package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper's RConstraintLayout (com.ruffian.library.widget, not on Maven Central): a ConstraintLayout
 * whose background colour, corners, border and shadow come from its RBaseHelper.
 */
public class RConstraintLayout extends ConstraintLayout {

  private final RBaseHelper helper;

  public RConstraintLayout(Context context) {
    this(context, null);
  }

  public RConstraintLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    helper = new RBaseHelper(context, this, attrs);
  }

  public RBaseHelper getHelper() {
    return helper;
  }
}
