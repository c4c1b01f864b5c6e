package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.Places;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's SuggestionSearch (com.baidu.mapapi, not on Maven Central):
 * suggests places from the in-memory place index (Places) in place of Baidu's service, and answers
 * the listener on the main thread.
 */
public class SuggestionSearch {

  private OnGetSuggestionResultListener listener;

  private SuggestionSearch() {}

  public static SuggestionSearch newInstance() {
    return new SuggestionSearch();
  }

  public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
    this.listener = listener;
  }

  /** Releases the search: its listener hears no more answers. */
  public void destroy() {
    listener = null;
  }

  public boolean requestSuggestion(SuggestionSearchOption option) {
    if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
      return false;
    }
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    for (Places.Place place : Places.matching(option.keyword)) {
      if (!option.cityLimit || Places.inCity(place, option.city)) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = place.poi.name;
        info.uid = place.poi.uid;
        info.address = place.poi.address;
        suggestions.add(info);
      }
    }
    SuggestionResult result = new SuggestionResult();
    if (suggestions.isEmpty()) {
      result.error = SuggestionResult.ERRORNO.RESULT_NOT_FOUND;
    } else {
      result.allSuggestions = suggestions;
    }
    OnGetSuggestionResultListener to = listener;
    if (to != null) {
      Places.answer(() -> to.onGetSuggestionResult(result));
    }
    return true;
  }
}
