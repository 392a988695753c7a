// Stand-in for KJFrame (not served by any registry here): the parameters of a request; text fields
// and file parts (bytes), kept in the order they were put.
package org.kymjs.kjframe.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    private final Map<String, String> urlParams = new LinkedHashMap<>();
    private final Map<String, byte[]> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void put(String key, byte[] file) {
        fileParams.put(key, file);
    }

    /** Text fields, read by KJHttp. */
    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    /** File parts, read by KJHttp. */
    public Map<String, byte[]> getFileParams() {
        return fileParams;
    }
}
