package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Search SDK's PoiDetailInfo (com.baidu.mapapi, not on Maven Central): the
 * details of a place; getDetail tells whether there are any.
 */
public class PoiDetailInfo {

  private int detail;

  public int getDetail() {
    return detail;
  }
}
