package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Search SDK's SearchResult (com.baidu.mapapi, not on Maven Central): how a
 * search went.
 */
public class SearchResult {

  public enum ERRORNO {
    NO_ERROR,
    RESULT_NOT_FOUND,
    AMBIGUOUS_KEYWORD
  }

  public ERRORNO error = ERRORNO.NO_ERROR;
}
