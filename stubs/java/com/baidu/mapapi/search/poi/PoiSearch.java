package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu Search SDK's PoiSearch (com.baidu.mapapi, not on Maven Central): searches
 * places by keyword in the in-memory place index (Places) in place of Baidu's service, and answers
 * the listener on the main thread.
 */
public class PoiSearch {

  private OnGetPoiSearchResultListener listener;

  private PoiSearch() {}

  public static PoiSearch newInstance() {
    return new PoiSearch();
  }

  public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    this.listener = listener;
  }

  /** Releases the search: its listener hears no more answers. */
  public void destroy() {
    listener = null;
  }

  /**
   * Finds the places matching the keyword in the city: NO_ERROR with the first page of them; if the
   * city has none but other cities do (city limited), AMBIGUOUS_KEYWORD with those cities; else
   * RESULT_NOT_FOUND.
   */
  public boolean searchInCity(PoiCitySearchOption option) {
    if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
      return false;
    }
    PoiResult result = new PoiResult();
    List<PoiInfo> found = new ArrayList<>();
    Map<String, CityInfo> elsewhere = new LinkedHashMap<>();
    for (Places.Place place : Places.matching(option.keyword)) {
      if (!option.cityLimit || Places.inCity(place, option.city)) {
        if (found.size() < option.pageCapacity) {
          found.add(place.poi);
        }
      } else {
        CityInfo city = elsewhere.get(place.poi.city);
        if (city == null) {
          city = new CityInfo();
          city.city = place.poi.city;
          elsewhere.put(place.poi.city, city);
        }
        city.num++;
      }
    }
    if (!found.isEmpty()) {
      result.error = PoiResult.ERRORNO.NO_ERROR;
      result.allPoi = found;
    } else if (!elsewhere.isEmpty()) {
      result.error = PoiResult.ERRORNO.AMBIGUOUS_KEYWORD;
      result.suggestCityList = new ArrayList<>(elsewhere.values());
    } else {
      result.error = PoiResult.ERRORNO.RESULT_NOT_FOUND;
    }
    OnGetPoiSearchResultListener to = listener;
    if (to != null) {
      Places.answer(() -> to.onGetPoiResult(result));
    }
    return true;
  }
}
