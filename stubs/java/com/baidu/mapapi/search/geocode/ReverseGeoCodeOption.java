package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Search SDK's ReverseGeoCodeOption (com.baidu.mapapi, not on Maven Central):
 * a request for the address of a point and the places around it, a page at a time.
 */
public class ReverseGeoCodeOption {

  LatLng location;
  int pageNum;
  int pageSize = 10;

  public ReverseGeoCodeOption location(LatLng location) {
    this.location = location;
    return this;
  }

  public ReverseGeoCodeOption pageNum(int pageNum) {
    this.pageNum = pageNum;
    return this;
  }

  public ReverseGeoCodeOption pageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }
}
