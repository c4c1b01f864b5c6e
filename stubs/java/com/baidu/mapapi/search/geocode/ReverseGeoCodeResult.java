package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's ReverseGeoCodeResult (com.baidu.mapapi, not on Maven Central):
 * the area a point lies in and the places around it, nearest first.
 */
public class ReverseGeoCodeResult extends SearchResult {

  public static class AddressComponent {
    public int adcode;
  }

  AddressComponent addressDetail;
  List<PoiInfo> poiList;

  public AddressComponent getAddressDetail() {
    return addressDetail;
  }

  public List<PoiInfo> getPoiList() {
    return poiList;
  }
}
