package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu Search SDK's PoiCitySearchOption (com.baidu.mapapi, not on Maven Central):
 * a keyword search for places in a city.
 */
public class PoiCitySearchOption {

  String city;
  String keyword;
  boolean cityLimit = true;
  int pageCapacity = 10;

  public PoiCitySearchOption city(String city) {
    this.city = city;
    return this;
  }

  /** Whether only places in the city count. */
  public PoiCitySearchOption cityLimit(boolean cityLimit) {
    this.cityLimit = cityLimit;
    return this;
  }

  public PoiCitySearchOption keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  /** 1 basic, 2 detailed results: the in-memory places carry the same data either way. */
  public PoiCitySearchOption scope(int scope) {
    return this;
  }

  /** How many places one page of results holds. */
  public PoiCitySearchOption pageCapacity(int pageCapacity) {
    this.pageCapacity = pageCapacity;
    return this;
  }
}
