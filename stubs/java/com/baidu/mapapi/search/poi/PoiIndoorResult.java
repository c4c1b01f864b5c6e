package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Search SDK's PoiIndoorResult (com.baidu.mapapi, not on Maven Central): the
 * answer of an indoor search.
 */
public class PoiIndoorResult extends SearchResult {}
