package com.baidu.mapapi.search.sug;

/**
 * Stand-in for the Baidu Search SDK's SuggestionSearchOption (com.baidu.mapapi, not on Maven
 * Central): a request for places whose name holds the text typed so far.
 */
public class SuggestionSearchOption {

  String city;
  String keyword;
  boolean cityLimit;

  public SuggestionSearchOption city(String city) {
    this.city = city;
    return this;
  }

  /** Whether only places in the city count. */
  public SuggestionSearchOption citylimit(Boolean cityLimit) {
    this.cityLimit = Boolean.TRUE.equals(cityLimit);
    return this;
  }

  public SuggestionSearchOption keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }
}
