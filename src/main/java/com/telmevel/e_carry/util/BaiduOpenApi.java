/*
 * Queries Baidu's ID-number service over HTTP. identify URL-encodes the number into the query,
 * sends the API key as a header, and reads the whole response body as UTF-8. Any failure, such as
 * a timeout, an error status that makes getInputStream throw, or a bad encoding, yields null.
 */
package com.telmevel.e_carry.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Baidu's open ID-number check; answers the service's JSON, or null when it cannot be reached.
 */
public class BaiduOpenApi {

    private static final String ID_SERVICE_URL = "http://apis.baidu.com/apistore/idservice/id?id=";
    private static final String API_KEY = "YOUR_BAIDU_API_KEY";

    public static String identify(String id) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ID_SERVICE_URL + URLEncoder.encode(id, "UTF-8")).openConnection();
            // Ten-second limits on connecting and on each read, so a stalled service ends in null
            // instead of blocking the caller indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("apikey", API_KEY);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            // Reads in 1024-byte chunks until end of stream, so the whole body is collected before
            // decoding and multi-byte characters are not split.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
