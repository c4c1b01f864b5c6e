package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.baidu.mapapi.SDKInitializer;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptorFactory (com.baidu.mapapi, not on Maven
 * Central): makes marker pictures from a drawable resource, a view or a bitmap.
 */
public final class BitmapDescriptorFactory {

  private BitmapDescriptorFactory() {}

  /** Draws the drawable at its own size (1x1 when it has none). */
  public static BitmapDescriptor fromResource(int resourceId) {
    Drawable drawable = SDKInitializer.getContext().getResources().getDrawable(resourceId, null);
    int width = Math.max(1, drawable.getIntrinsicWidth());
    int height = Math.max(1, drawable.getIntrinsicHeight());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, width, height);
    drawable.draw(new Canvas(bitmap));
    return new BitmapDescriptor(bitmap);
  }

  /** Lays the view out at the size it wants and draws it. */
  public static BitmapDescriptor fromView(View view) {
    int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(unspecified, unspecified);
    int width = Math.max(1, view.getMeasuredWidth());
    int height = Math.max(1, view.getMeasuredHeight());
    view.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return new BitmapDescriptor(bitmap);
  }

  public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
    return new BitmapDescriptor(bitmap);
  }
}
