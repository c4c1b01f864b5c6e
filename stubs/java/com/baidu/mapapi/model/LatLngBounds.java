package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu Map SDK's LatLngBounds (com.baidu.mapapi, not on Maven Central): the
 * smallest latitude/longitude box around a set of points.
 */
public class LatLngBounds {

  public final LatLng northeast;
  public final LatLng southwest;

  LatLngBounds(LatLng northeast, LatLng southwest) {
    this.northeast = northeast;
    this.southwest = southwest;
  }

  public LatLng getCenter() {
    return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
  }

  public static class Builder {

    private double north = -90;
    private double south = 90;
    private double east = -180;
    private double west = 180;
    private boolean empty = true;

    public Builder include(LatLng point) {
      if (point != null) {
        north = Math.max(north, point.latitude);
        south = Math.min(south, point.latitude);
        east = Math.max(east, point.longitude);
        west = Math.min(west, point.longitude);
        empty = false;
      }
      return this;
    }

    /** The box, or null when no point was included. */
    public LatLngBounds build() {
      return empty ? null : new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
    }
  }
}
