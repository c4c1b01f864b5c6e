package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's PoiDetailSearchResult (com.baidu.mapapi, not on Maven
 * Central): the details of the places of a detail search.
 */
public class PoiDetailSearchResult extends SearchResult {

  List<PoiDetailInfo> poiDetailInfoList;

  public List<PoiDetailInfo> getPoiDetailInfoList() {
    return poiDetailInfoList;
  }
}
