package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's OverlayOptions (com.baidu.mapapi, not on Maven Central): the
 * description of something to put on the map.
 */
public abstract class OverlayOptions {

  abstract Overlay createOverlay();
}
