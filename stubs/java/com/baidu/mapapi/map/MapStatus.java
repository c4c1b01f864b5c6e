package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's MapStatus (com.baidu.mapapi, not on Maven Central): where the map
 * looks (its centre) and how close (its zoom level).
 */
public final class MapStatus {

  public final LatLng target;
  public final float zoom;

  MapStatus(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  /** Builds a status; a part left unset keeps the map's current one when applied. */
  public static final class Builder {

    private LatLng target;
    private float zoom = -1;

    public Builder target(LatLng target) {
      this.target = target;
      return this;
    }

    public Builder zoom(float zoom) {
      this.zoom = zoom;
      return this;
    }

    public MapStatus build() {
      return new MapStatus(target, zoom);
    }
  }
}
