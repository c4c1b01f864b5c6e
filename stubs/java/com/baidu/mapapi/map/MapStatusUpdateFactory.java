package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (com.baidu.mapapi, not on Maven Central):
 * makes the changes BaiduMap.setMapStatus applies.
 */
public final class MapStatusUpdateFactory {

  private MapStatusUpdateFactory() {}

  public static MapStatusUpdate newMapStatus(MapStatus status) {
    return new MapStatusUpdate(status);
  }

  /** Centres the map on {@code latLng} at the current zoom. */
  public static MapStatusUpdate newLatLng(LatLng latLng) {
    return new MapStatusUpdate(new MapStatus(latLng, -1));
  }

  /** Centres the map on the middle of {@code bounds}, at the current zoom. */
  public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
    return new MapStatusUpdate(new MapStatus(bounds == null ? null : bounds.getCenter(), -1));
  }
}
