package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi, not on Maven Central): a picture pinned
 * to a point of the map.
 */
public final class Marker extends Overlay {

  private final LatLng position;
  private BitmapDescriptor icon;
  final boolean clickable;

  Marker(LatLng position, BitmapDescriptor icon, boolean clickable) {
    this.position = position;
    this.icon = icon;
    this.clickable = clickable;
  }

  public LatLng getPosition() {
    return position;
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
  }
}
