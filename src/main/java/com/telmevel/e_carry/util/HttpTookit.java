package com.telmevel.e_carry.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.login.LoginActivity;

import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpMethodParams;

public final class HttpTookit {

    public static final String KeyStr = "CHANGEME";

    private static final int OverTime = 10000;

    public static String doPost(String url, Map<String, String> params, boolean needDecode, Context context, Context noLoginInfo, Part... parts) {
        PostMethod method = new PostMethod(url);
        if (params != null)
            for (Map.Entry<String, String> entry : params.entrySet()) {
                method.addParameter(entry.getKey(), entry.getValue());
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
        method.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "UTF-8");
        httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(10000);
        httpClient.getParams().setSoTimeout(OverTime);
        try {
            httpClient.executeMethod(method);
            if (method.getStatusLine() != null) {
                if (needDecode) {
                    method.getResponseBody();
                    response = Algorithm.DesDecryptByte(method.getResponseBody(), KeyStr);
                } else {
                    response = method.getResponseBodyAsString();
                    Header locationHeader = method.getResponseHeader("location");
                    if (locationHeader != null) {
                        String redirectLocation = locationHeader.getValue();
                    }
                }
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
            response = null;
        } finally {
            try {
                method.releaseConnection();
                if (method.getParameters() != null) {
                    int length = method.getParameters().length;
                }
            } catch (Exception e) {
            }
        }
        return response;
    }
}
