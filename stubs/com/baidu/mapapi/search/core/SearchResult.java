// Stand-in for the Baidu map SDK (not served by any registry here; the real service is not rebuilt): the outcome of a map search.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
