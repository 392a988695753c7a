/*
 * Sends form requests with Apache Commons HttpClient in two styles. doPost and doPostTwo block the
 * calling thread and return the body text, optionally run through Algorithm.DesDecryptByte with
 * KeyStr, and open LoginActivity when the JSON code is 201. kjPost, kjGet and kjHttpForCode only
 * build a method and hand it to kjRequest, which runs it on a new thread and reports through
 * HttpInterface on the main thread. Every request gets its own HttpClient with a 10-second connect
 * timeout and a 10-second socket timeout.
 */
package com.telmevel.e_carry.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.view.LoadingDialog;

import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

public final class HttpTookit {

    public static final String KeyStr = "CHANGEME";

    /**
     * Socket read timeout in milliseconds; the connect timeout beside it is the literal 10000.
     */
    private static final int OverTime = 10000;

    public static String doPost(String url, Map<String, ?> params, boolean needDecode, Context context, Context noLoginInfo, Part... parts) {
        PostMethod method = new PostMethod(url);
        if (params != null)
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // String.valueOf turns a null value into the text "null" and a number into its
                // decimal text, e.g. 5 becomes "5".
                method.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        if (parts != null && parts.length > 0) {
            method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));
        }
        return doPostTwo(method, needDecode, context);
    }

    public static String doPost(String url, Map<String, String> params, Context context) {
        PostMethod method = new PostMethod(url);
        if (params != null)
            for (Map.Entry<String, String> entry : params.entrySet()) {
                method.addParameter(entry.getKey(), entry.getValue());
            }
        return doPostTwo(method, false, context);
    }

    /**
     * @param needDecode false 不转码，其他转码
     */
    public static String doPostTwo(PostMethod method, boolean needDecode, Context context) {
        HttpClient httpClient = new HttpClient();
        String response = null;
        // Form parameters are encoded as UTF-8 in the request body.
        method.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "UTF-8");
        httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(10000);
        httpClient.getParams().setSoTimeout(OverTime);
        try {
            httpClient.executeMethod(method);
            // Without a status line the response stays null and the 201 check is skipped.
            if (method.getStatusLine() != null) {
                if (needDecode) {
                    method.getResponseBody();
                    // With needDecode the raw bytes are decrypted with KeyStr instead of being
                    // read as text, and the decrypted text is what is parsed below.
                    response = Algorithm.DesDecryptByte(method.getResponseBody(), KeyStr);
                } else {
                    response = method.getResponseBodyAsString();
                    Header locationHeader = method.getResponseHeader("location");
                    if (locationHeader != null) {
                        String redirectLocation = locationHeader.getValue();
                    }
                }
                // The body is parsed as ResponseBase. On code 201 LoginActivity is started and the
                // caller is finished, so context must be an Activity there; otherwise the cast
                // throws and the catch makes the result null.
                ResponseBase base = JsonTool.parseToClass(response, ResponseBase.class);
                if (base != null) {
                    switch (base.code) {
                        case 201:
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((Activity) context).finish();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, network or parsing, answers null, so a timeout and an unreadable body
            // look the same to callers.
            response = null;
        } finally {
            try {
                // The connection is released whether or not the call succeeded, and errors while
                // releasing are swallowed.
                method.releaseConnection();
                if (method.getParameters() != null) {
                    int length = method.getParameters().length;
                }
            } catch (Exception e) {
            }
        }
        return response;
    }

    /**
     * Bound to the main looper, so kjRequest delivers every callback on the UI thread whatever
     * thread did the work.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts the form off the main thread; the callback hears onPreStart, then onSuccess with the
     * body (HTTP 200) or onFailure with the status (0 when the server cannot be reached), then
     * onFinish, all on the main thread. The dialog, if any, shows meanwhile.
     */
    public static void kjPost(String url, Map<String, ?> params, Context context, LoadingDialog loadingDialog, HttpInterface callback) {
        PostMethod method = new PostMethod(url);
        if (params != null)
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                method.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        kjRequest(method, loadingDialog, callback);
    }

    public static void kjGet(String url, Map<String, String> params, Context context, LoadingDialog loadingDialog, HttpInterface callback) {
        GetMethod method = new GetMethod(url);
        // Params become the query string; a null or empty map leaves the URL exactly as given.
        if (params != null && !params.isEmpty()) {
            NameValuePair[] pairs = new NameValuePair[params.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                pairs[i++] = new NameValuePair(entry.getKey(), entry.getValue());
            }
            method.setQueryString(pairs);
        }
        kjRequest(method, loadingDialog, callback);
    }

    /** Signs in with the password grant; the callback gets the token answer. */
    public static void kjHttpForCode(String username, String password, Context context, LoadingDialog loadingDialog, HttpInterface callback) {
        PostMethod method = new PostMethod(UrlAddr.oauthToken());
        // OAuth password grant sent to UrlAddr.oauthToken with the fixed client_id mobile; the
        // user's credentials go as plain form fields.
        method.addParameter("grant_type", "password");
        method.addParameter("client_id", "mobile");
        method.addParameter("username", username);
        method.addParameter("password", password);
        kjRequest(method, loadingDialog, callback);
    }

    /**
     * The dialog is shown and onPreStart is called on the calling thread, so this has to be called
     * from the main thread. The request itself then runs on a new Thread made for this call alone.
     */
    private static void kjRequest(final HttpMethodBase method, final LoadingDialog loadingDialog, final HttpInterface callback) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        callback.onPreStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // status stays 0 when executeMethod throws, and onFailure then receives 0 with the
                // exception text as its message.
                int status = 0;
                String body = null;
                String error = null;
                HttpClient httpClient = new HttpClient();
                method.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "UTF-8");
                httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(10000);
                httpClient.getParams().setSoTimeout(OverTime);
                try {
                    status = httpClient.executeMethod(method);
                    body = method.getResponseBodyAsString();
                    // After a reply, message is the HTTP reason phrase, e.g. Not Found for 404.
                    // body is read for non-200 replies too, but only onSuccess ever receives it.
                    error = method.getStatusText();
                } catch (Exception e) {
                    error = e.toString();
                } finally {
                    // Released in finally, so the connection is freed before anything is posted to
                    // the main thread.
                    method.releaseConnection();
                }
                // Final copies, because the inner Runnable can only capture final locals.
                final int statusCode = status;
                final String response = body;
                final String message = error;
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only exactly 200 counts as success; 201 or 204, for example, go to
                        // onFailure.
                        if (statusCode == 200) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(statusCode, message);
                        }
                        // onFinish follows either outcome and runs before the dialog is dismissed.
                        callback.onFinish();
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        }).start();
    }
}
