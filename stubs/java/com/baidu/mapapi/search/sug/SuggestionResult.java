package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

/**
 * Stand-in for the Baidu Search SDK's SuggestionResult (com.baidu.mapapi, not on Maven Central): the
 * places suggested for the text typed so far; null when there are none.
 */
public class SuggestionResult extends SearchResult {

  public static class SuggestionInfo {
    public String key;
    public String uid;
    public String address;
  }

  List<SuggestionInfo> allSuggestions;

  public List<SuggestionInfo> getAllSuggestions() {
    return allSuggestions;
  }
}
