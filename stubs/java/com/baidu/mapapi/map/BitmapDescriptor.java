package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * Stand-in for the Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi, not on Maven Central): the
 * picture of a marker or an info window.
 */
public final class BitmapDescriptor {

  private final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
