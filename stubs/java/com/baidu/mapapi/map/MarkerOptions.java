package com.baidu.mapapi.map;

import android.os.Bundle;
import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's MarkerOptions (com.baidu.mapapi, not on Maven Central): the
 * description of a Marker. The animation only affects drawing, which this stand-in does not do.
 */
public final class MarkerOptions extends OverlayOptions {

  public enum MarkerAnimateType {
    none,
    drop,
    grow,
    jump
  }

  private LatLng position;
  private BitmapDescriptor icon;
  private Bundle extraInfo;
  private boolean clickable = true;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions extraInfo(Bundle extraInfo) {
    this.extraInfo = extraInfo;
    return this;
  }

  public MarkerOptions animateType(MarkerAnimateType type) {
    return this;
  }

  /** Whether taps on the marker reach the map's marker click listener. */
  public MarkerOptions clickable(boolean clickable) {
    this.clickable = clickable;
    return this;
  }

  @Override
  Overlay createOverlay() {
    if (position == null) {
      throw new IllegalStateException("a marker needs a position");
    }
    Marker marker = new Marker(position, icon, clickable);
    marker.extraInfo = extraInfo;
    return marker;
  }
}
