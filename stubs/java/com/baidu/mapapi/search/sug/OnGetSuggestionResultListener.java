package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu Search SDK's OnGetSuggestionResultListener (com.baidu.mapapi, not on Maven
 * Central): receives the answers of a SuggestionSearch.
 */
public interface OnGetSuggestionResultListener {

  void onGetSuggestionResult(SuggestionResult result);
}
