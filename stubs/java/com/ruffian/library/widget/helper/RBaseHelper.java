package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import com.quarira.jingshangebchd.R;

/**
 * Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget, not on Maven Central): draws
 * a view's background from the colour, corners and border set on it (attributes of the RView
 * styleable, or the setters), as a GradientDrawable, and casts its shadow in the shadow colour.
 * An image view is clipped to the same shape. A view given none of these keeps its own background.
 */
public class RBaseHelper {

  private final View view;
  private boolean styled;
  private int backgroundColorNormal = Color.TRANSPARENT;
  private float cornerRadius;
  private final float[] corners = {-1, -1, -1, -1}; // top left, top right, bottom right, bottom left
  private int borderWidth;
  private int borderColor;
  private boolean circle;
  private int shadowColor = Color.BLACK;
  private float shadowRadius;

  public RBaseHelper(Context context, View view, AttributeSet attrs) {
    this.view = view;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RView);
    backgroundColorNormal = a.getColor(R.styleable.RView_background_normal, backgroundColorNormal);
    cornerRadius = a.getDimension(R.styleable.RView_corner_radius, 0);
    corners[0] = a.getDimension(R.styleable.RView_corner_radius_top_left, -1);
    corners[1] = a.getDimension(R.styleable.RView_corner_radius_top_right, -1);
    corners[2] = a.getDimension(R.styleable.RView_corner_radius_bottom_right, -1);
    corners[3] = a.getDimension(R.styleable.RView_corner_radius_bottom_left, -1);
    borderWidth = a.getDimensionPixelSize(R.styleable.RView_border_width_normal, 0);
    borderColor = a.getColor(R.styleable.RView_border_color_normal, Color.TRANSPARENT);
    circle = a.getBoolean(R.styleable.RView_is_circle, false);
    styled = a.hasValue(R.styleable.RView_background_normal) || cornerRadius > 0 || borderWidth > 0 || circle
        || corners[0] >= 0 || corners[1] >= 0 || corners[2] >= 0 || corners[3] >= 0;
    shadowColor = a.getColor(R.styleable.RView_shadow_color, shadowColor);
    shadowRadius = a.getDimension(R.styleable.RView_shadow_radius, 0);
    a.recycle();
    applyBackground();
    applyShadow();
  }

  public void setBackgroundColorNormal(int color) {
    backgroundColorNormal = color;
    styled = true;
    applyBackground();
  }

  public void setShadowColor(int color) {
    shadowColor = color;
    applyShadow();
  }

  private void applyBackground() {
    if (!styled) {
      return;
    }
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    drawable.setColor(backgroundColorNormal);
    boolean anyCorner = false;
    float[] radii = new float[8];
    for (int i = 0; i < 4; i++) {
      float radius = corners[i] >= 0 ? corners[i] : cornerRadius;
      anyCorner |= radius > 0;
      radii[2 * i] = radius;
      radii[2 * i + 1] = radius;
    }
    drawable.setCornerRadii(radii);
    if (borderWidth > 0) {
      drawable.setStroke(borderWidth, borderColor);
    }
    view.setBackground(drawable);
    if (view instanceof ImageView) {
      view.setClipToOutline(circle || anyCorner);
    }
  }

  private void applyShadow() {
    if (shadowRadius <= 0) {
      return;
    }
    view.setElevation(shadowRadius);
    if (Build.VERSION.SDK_INT >= 28) {
      view.setOutlineAmbientShadowColor(shadowColor);
      view.setOutlineSpotShadowColor(shadowColor);
    }
  }
}
