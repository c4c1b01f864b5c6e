package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Stand-in for the Baidu Map SDK's Overlay (com.baidu.mapapi, not on Maven Central): something put
 * on the map, with the extra data the app attached to it.
 */
public abstract class Overlay {

  BaiduMap map;
  Bundle extraInfo;

  public Bundle getExtraInfo() {
    return extraInfo;
  }

  /** Takes it off the map. */
  public void remove() {
    if (map != null) {
      map.removeOverlay(this);
      map = null;
    }
  }
}
