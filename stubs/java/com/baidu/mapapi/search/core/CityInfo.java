package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Search SDK's CityInfo (com.baidu.mapapi, not on Maven Central): a city
 * where a search would find results, and how many.
 */
public class CityInfo {

  public String city;
  public int num;
}
