package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Search SDK's GeoCodeResult (com.baidu.mapapi, not on Maven Central): the
 * answer of an address lookup.
 */
public class GeoCodeResult extends SearchResult {}
