package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Search SDK's PoiDetailResult (com.baidu.mapapi, not on Maven Central): the
 * details of one place.
 */
public class PoiDetailResult extends SearchResult {

  String name;
  String address;
  LatLng location;

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLocation() {
    return location;
  }
}
