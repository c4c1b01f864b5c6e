package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView (com.bm.library, not on Maven Central): an ImageView that, once enabled,
 * zooms its picture with a pinch (1x to 4x, about the pinch point).
 */
public class PhotoView extends ImageView {

  private static final float MAX_SCALE = 4f;

  private boolean enabled;
  private final ScaleGestureDetector scaleDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
        setPivotX(detector.getFocusX());
        setPivotY(detector.getFocusY());
        setScaleX(scale);
        setScaleY(scale);
        return true;
      }
    });
  }

  /** Turns pinch zoom on. */
  public void enable() {
    enabled = true;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!enabled) {
      return super.onTouchEvent(event);
    }
    scaleDetector.onTouchEvent(event);
    return true;
  }
}
