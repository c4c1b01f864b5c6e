package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu Search SDK's OnGetPoiSearchResultListener (com.baidu.mapapi, not on Maven
 * Central): receives the answers of a PoiSearch.
 */
public interface OnGetPoiSearchResultListener {

  void onGetPoiResult(PoiResult result);

  void onGetPoiDetailResult(PoiDetailResult result);

  void onGetPoiDetailResult(PoiDetailSearchResult result);

  void onGetPoiIndoorResult(PoiIndoorResult result);
}
