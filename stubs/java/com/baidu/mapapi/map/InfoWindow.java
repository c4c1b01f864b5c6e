package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's InfoWindow (com.baidu.mapapi, not on Maven Central): a picture
 * shown above a point of the map, raised by yOffset pixels, and what a tap on it does.
 */
public class InfoWindow {

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick();
  }

  final BitmapDescriptor bitmapDescriptor;
  final LatLng position;
  final int yOffset;
  final OnInfoWindowClickListener listener;

  public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
      OnInfoWindowClickListener listener) {
    this.bitmapDescriptor = bitmapDescriptor;
    this.position = position;
    this.yOffset = yOffset;
    this.listener = listener;
  }
}
