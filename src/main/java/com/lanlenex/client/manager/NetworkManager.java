/*
 * Every request method funnels into send, which builds the parameter map, puts it into the URL for
 * GET, and queues a StringRequest whose headers, body and listeners capture the call's arguments.
 * Its error listener chooses between one token refresh with a resend and passing the failure on
 * through getErrorListener. parseBody decodes bodies on both the success and failure paths. init
 * must run before the first request, since every request goes into the queue it creates.
 */
package com.lanlenex.client.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.request.MultipartRequest;
import com.lanlenex.client.repository.AccountRepository;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the app's HTTP requests through one Volley queue. Parameters come as key/value pairs in
 * order (a null value is left out); GET sends them as the query string, POST as a form. An
 * authorised call carries the access token that AccountRepository keeps; when the server answers
 * 401 to it, the token is refreshed once and the call sent again. Volley delivers the body or the
 * failure to the ResponseHandlerBase on the main thread.
 */
public class NetworkManager {

    /**
     * Each request waits up to 15 seconds; with zero retries and a backoff of 1, Volley sends it
     * only once.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final String CLIENT_ID = "mobile";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private static NetworkManager mInstance;

    private RequestQueue mRequestQueue;

    public static synchronized NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager();
        }

        return mInstance;
    }

    public void init(Context context) {
        if (mRequestQueue == null) {
            // The application context keeps the queue from holding on to an activity.
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    public void getString(UrlManager.Action action, ResponseHandlerBase handler, boolean authorised, Object... params) {
        send(Request.Method.GET, UrlManager.getUrl(action), handler, authorised, null, params, true);
    }

    public void postString(UrlManager.Action action, ResponseHandlerBase handler, boolean authorised, Object... params) {
        send(Request.Method.POST, UrlManager.getUrl(action), handler, authorised, null, params, true);
    }

    /**
     * GET of a whole URL outside the app's server, with no authorisation.
     */
    public void getUrlString(String url, ResponseHandlerBase handler, Object... params) {
        send(Request.Method.GET, url, handler, false, null, params, false);
    }

    /**
     * POST with the given headers in place of the authorisation header.
     */
    public void postStringWithHeader(UrlManager.Action action, ResponseHandlerBase handler, boolean authorised,
                                     Map<String, String> header, Object... params) {
        // Refresh on 401 is off here, so a rejected call fails at once instead of being resent.
        send(Request.Method.POST, UrlManager.getUrl(action), handler, authorised, header, params, false);
    }

    public void postMultipartRequest(MultipartRequest request) {
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        mRequestQueue.add(request);
    }

    /**
     * The key/value pairs as a map, in order; a pair whose value is null is left out.
     */
    public Map<String, String> getParameterMap(String url, Object... params) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params == null)
            return map;
        // Walks the array two at a time, and an odd trailing element has no value and is dropped.
        // For example, ("page", 1, "q", null, "x") gives {page=1}.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i] == null || params[i + 1] == null)
                continue;
            map.put(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        LogManager.debug(url + " " + map);
        return map;
    }

    /**
     * The bearer token header when authorised and a token is kept; empty otherwise.
     */
    public Map<String, String> getAuthHeaderMap(boolean authorised) {
        Map<String, String> header = new HashMap<>();
        // The stored token already carries the "Bearer " prefix, so it goes into the header as is.
        if (authorised && PrefsManager.isExistToken()) {
            header.put("Authorization", PrefsManager.getToken());
        }
        return header;
    }

    /**
     * The client's own Basic header, for the token endpoint.
     */
    public Map<String, String> getBasicAuthHeader() {
        Map<String, String> header = new HashMap<>();
        String credentials = CLIENT_ID + ":" + CLIENT_SECRET;
        // NO_WRAP keeps the Base64 text on one line, since a line break would end the header
        // value.
        header.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
        return header;
    }

    public Map<String, String> getMultipartRequestHeader() {
        // Multipart uploads always ask for the bearer header, which is still empty when no token
        // is kept.
        return getAuthHeaderMap(true);
    }

    public Response.Listener<String> getNetworkResponseListener(final ResponseHandlerBase handler) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (handler != null)
                    handler.onSuccess(response);
            }
        };
    }

    public Response.ErrorListener getErrorListener(final ResponseHandlerBase handler) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (handler == null)
                    return;
                NetworkResponse response = error.networkResponse;
                // No response means the request never got an HTTP status, as with a timeout or a
                // lost connection; the handler gets CODE_NO_RESPONSE and the error's text.
                if (response == null) {
                    handler.onFailure(ResponseHandlerBase.CODE_NO_RESPONSE, String.valueOf(error));
                    return;
                }
                // Otherwise the handler gets the real status code and the decoded error body,
                // which may be null.
                handler.onFailure(response.statusCode, parseBody(response));
            }
        };
    }

    private void send(final int method, String url, final ResponseHandlerBase handler, final boolean authorised,
                      final Map<String, String> header, final Object[] params, final boolean refreshOnUnauthorised) {
        final Map<String, String> paramMap = getParameterMap(url, params);
        // GET has no body, so the pairs are appended to the URL. A POST leaves the URL as is and
        // sends them through getParams.
        if (method == Request.Method.GET && !paramMap.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.build().toString();
        }
        // The request and the resend both capture this final copy, so a resent GET reuses the URL
        // that already holds its query.
        final String requestUrl = url;

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                boolean unauthorised = error.networkResponse != null && error.networkResponse.statusCode == 401;
                // Refresh is tried only for a 401 on an authorised call that allows refresh, and
                // only while a token is kept.
                if (unauthorised && authorised && refreshOnUnauthorised && PrefsManager.isExistToken()) {
                    AccountRepository.getInstance().refreshToken(new ILoadDataListener<Boolean>() {
                        @Override
                        public void callback(Boolean data, int message) {
                            if (data != null && data) {
                                // The resend passes false for refresh, so a second 401 fails
                                // instead of looping. GET passes null params because requestUrl
                                // already holds them and they would otherwise be appended twice.
                                send(method, requestUrl, handler, authorised, header, method == Request.Method.GET ? null : params, false);
                            } else {
                                // A failed refresh reports the original 401 error, not the
                                // refresh's own.
                                getErrorListener(handler).onErrorResponse(error);
                            }
                        }
                    });
                    return;
                }
                getErrorListener(handler).onErrorResponse(error);
            }
        };

        StringRequest request = new StringRequest(method, requestUrl, getNetworkResponseListener(handler), errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // Form body for POST; for GET the same pairs already sit in the URL.
                return paramMap;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Explicit headers replace the auth header completely, so a caller passing them
                // must include any Authorization it needs.
                return header != null ? header : getAuthHeaderMap(authorised);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Decodes with parseBody instead of StringRequest's own decoding, so a response
                // that names no charset is read as UTF-8.
                return Response.success(parseBody(response), HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Caching is off so every call reaches the server.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        mRequestQueue.add(request);
    }

    private static String parseBody(NetworkResponse response) {
        // Null data yields a null string, which the handlers receive as is.
        if (response.data == null)
            return null;
        try {
            // The charset comes from the Content-Type header, with UTF-8 when none is named.
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform's default charset.
            return new String(response.data);
        }
    }
}
