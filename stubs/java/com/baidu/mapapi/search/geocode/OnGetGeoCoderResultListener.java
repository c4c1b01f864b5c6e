package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu Search SDK's OnGetGeoCoderResultListener (com.baidu.mapapi, not on Maven
 * Central): receives the answers of a GeoCoder.
 */
public interface OnGetGeoCoderResultListener {

  void onGetGeoCodeResult(GeoCodeResult result);

  void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
