/*
 * A Volley POST request that builds a multipart/form-data body in memory and delivers the answer
 * as a string. getBody writes one text part for each non-null entry of getParams, one file part
 * for each entry of getByteData, and then the closing delimiter. The boundary is fixed when the
 * request is built, and the same value goes into both the Content-Type header and the body.
 * Subclasses supply the fields by overriding getParams and getByteData; this class supplies
 * neither.
 */
package com.lanlenex.client.network.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A multipart/form-data POST: the text fields of getParams and the file parts of getByteData,
 * answered as a string.
 */
public class MultipartRequest extends Request<String> {

    /**
     * Multipart lines end in CR LF.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Put before the boundary on each delimiter line, and after it on the closing line.
     */
    private static final String TWO_HYPHENS = "--";

    /**
     * Taken from the clock when the request is built, so every part of one request shares it. It
     * must not occur in any part's content, or the server would split the body there.
     */
    private final String mBoundary = "lanlenex" + System.currentTimeMillis();
    private final Map<String, String> mHeaders;
    private final Response.Listener<String> mListener;

    public MultipartRequest(String url, Map<String, String> headers,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mHeaders = headers;
        mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Given headers replace Volley's defaults entirely rather than being merged with them.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    /**
     * The file parts, by field name; none unless a subclass gives them.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // The default of null adds no file parts.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // This boundary must match the one getBody writes, since the server splits the body by it.
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Volley's getParams gives null unless a subclass overrides it, and null adds no text
            // parts.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value adds no part at all, not an empty one.
                    if (entry.getValue() == null)
                        continue;
                    // A text part is written as the delimiter, the Content-Disposition line with
                    // the field name, a plain-text type line, a blank line, and the value and CR
                    // LF. For a key k with value v that is --boundary, then name="k", then the
                    // text type, an empty line, and v.
                    writeText(bos, TWO_HYPHENS + mBoundary + LINE_END);
                    writeText(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    writeText(bos, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    writeText(bos, entry.getValue() + LINE_END);
                }
            }

            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    // The map key is the form field name, and the part supplies the file name, the
                    // type and the bytes.
                    DataPart part = entry.getValue();
                    writeText(bos, TWO_HYPHENS + mBoundary + LINE_END);
                    writeText(bos, "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                    writeText(bos, "Content-Type: " + part.getType() + LINE_END + LINE_END);
                    // The file bytes go in raw, with no encoding, followed by CR LF before the
                    // next delimiter.
                    bos.write(part.getContent());
                    writeText(bos, LINE_END);
                }
            }

            // The trailing two hyphens mark the closing delimiter that ends the body.
            writeText(bos, TWO_HYPHENS + mBoundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // If a write fails, the request has no body.
            return null;
        }
        return bos.toByteArray();
    }

    private static void writeText(ByteArrayOutputStream bos, String text) throws IOException {
        // Headers and text values are written as UTF-8, which matches the charset named in the
        // text part header.
        bos.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decoded with the charset from the Content-Type header, or with UTF-8 when the header
            // names none.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if the named one is not supported.
            parsed = new String(response.data);
        }
        // The cache entry is built from the response headers.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With no listener, the answer is dropped.
        if (mListener != null)
            mListener.onResponse(response);
    }

    /**
     * One file part: its file name and bytes.
     */
    public static class DataPart {
        /**
         * Sent as the filename attribute of the part's Content-Disposition.
         */
        private final String mFileName;
        /**
         * The array given is kept as is and read when the body is built, so changing it before
         * then changes what is sent.
         */
        private final byte[] mContent;

        public DataPart(String fileName, byte[] content) {
            mFileName = fileName;
            mContent = content;
        }

        String getFileName() {
            return mFileName;
        }

        byte[] getContent() {
            return mContent;
        }

        String getType() {
            // Every part reports image/jpeg, whatever its file name.
            return "image/jpeg";
        }
    }
}
