package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's UiSettings (com.baidu.mapapi, not on Maven Central): which map
 * controls and gestures are on.
 */
public final class UiSettings {

  private boolean compassEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean scrollGesturesEnabled = true;

  UiSettings() {}

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
  }
}
