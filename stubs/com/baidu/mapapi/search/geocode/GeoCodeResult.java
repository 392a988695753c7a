// Stand-in for the Baidu map SDK (not served by any registry here; the real service is not rebuilt): the result of a geocode search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
