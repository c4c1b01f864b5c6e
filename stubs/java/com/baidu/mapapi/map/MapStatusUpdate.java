package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi, not on Maven Central): a
 * change to apply to the map's status.
 */
public final class MapStatusUpdate {

  private final MapStatus status;

  MapStatusUpdate(MapStatus status) {
    this.status = status;
  }

  MapStatus applyTo(MapStatus current) {
    return new MapStatus(status.target != null ? status.target : current.target,
        status.zoom >= 0 ? status.zoom : current.zoom);
  }
}
