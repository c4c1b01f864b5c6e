package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's GeoCoder (com.baidu.mapapi, not on Maven Central): looks a
 * point up in the in-memory place index (Places) in place of Baidu's service, and answers the
 * listener on the main thread.
 */
public class GeoCoder {

  /** How far around the point places count as nearby, in metres. */
  private static final double NEARBY = 1000;

  private OnGetGeoCoderResultListener listener;

  private GeoCoder() {}

  public static GeoCoder newInstance() {
    return new GeoCoder();
  }

  public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
    this.listener = listener;
  }

  /** Releases the search: its listener hears no more answers. */
  public void destroy() {
    listener = null;
  }

  /**
   * NO_ERROR with the area of the nearest place and a page of the places within 1 km, nearest
   * first; RESULT_NOT_FOUND when no place is that near.
   */
  public boolean reverseGeoCode(ReverseGeoCodeOption option) {
    if (option == null || option.location == null) {
      return false;
    }
    List<Places.Place> near = Places.near(option.location, NEARBY);
    ReverseGeoCodeResult result = new ReverseGeoCodeResult();
    if (near.isEmpty()) {
      result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
    } else {
      ReverseGeoCodeResult.AddressComponent area = new ReverseGeoCodeResult.AddressComponent();
      area.adcode = near.get(0).adcode;
      result.addressDetail = area;
      List<PoiInfo> page = new ArrayList<>();
      int from = option.pageNum * option.pageSize;
      for (int i = from; i < near.size() && i < from + option.pageSize; i++) {
        page.add(near.get(i).poi);
      }
      result.poiList = page;
    }
    OnGetGeoCoderResultListener to = listener;
    if (to != null) {
      Places.answer(() -> to.onGetReverseGeoCodeResult(result));
    }
    return true;
  }
}
