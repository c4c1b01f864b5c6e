package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Stand-in for RWidgetHelper's RImageView (com.ruffian.library.widget, not on Maven Central): an ImageView
 * whose background colour, corners, border and shadow come from its RBaseHelper.
 */
public class RImageView extends ImageView {

  private final RBaseHelper helper;

  public RImageView(Context context) {
    this(context, null);
  }

  public RImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    helper = new RBaseHelper(context, this, attrs);
  }

  public RBaseHelper getHelper() {
    return helper;
  }
}
