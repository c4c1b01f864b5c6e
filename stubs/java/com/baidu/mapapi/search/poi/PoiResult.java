package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's PoiResult (com.baidu.mapapi, not on Maven Central): the places
 * a keyword search found, or, for AMBIGUOUS_KEYWORD, the other cities where it would find some.
 */
public class PoiResult extends SearchResult {

  List<PoiInfo> allPoi;
  List<CityInfo> suggestCityList;

  public List<PoiInfo> getAllPoi() {
    return allPoi;
  }

  public List<CityInfo> getSuggestCityList() {
    return suggestCityList;
  }
}
