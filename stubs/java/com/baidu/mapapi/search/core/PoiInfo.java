package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Search SDK's PoiInfo (com.baidu.mapapi, not on Maven Central): a place
 * found by a search.
 */
public class PoiInfo {

  public String uid;
  public String name;
  public String address;
  public String city;
  public LatLng location;
}
