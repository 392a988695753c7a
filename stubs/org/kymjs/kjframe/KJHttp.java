// Stand-in for KJFrame (not served by any registry here): sends HTTP requests through OkHttp and
// hands the answer to an HttpCallBack on the main thread. A POST with file parts goes as
// multipart/form-data, otherwise as a url-encoded form.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KJHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(String url, HttpParams params, final HttpCallBack callback) {
        RequestBody body = params == null ? new FormBody.Builder().build() : toBody(params);
        Request request = new Request.Builder().url(url).post(body).build();
        if (callback != null) {
            callback.onPreStart();
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(callback, -1, String.valueOf(e.getMessage()), false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        deliver(callback, response.code(), text, true);
                    } else {
                        deliver(callback, response.code(), response.message(), false);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final HttpCallBack callback, final int code, final String text, final boolean success) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(text);
                } else {
                    callback.onFailure(code, text);
                }
                callback.onFinish();
            }
        });
    }

    private static RequestBody toBody(HttpParams params) {
        Map<String, String> fields = params.getUrlParams();
        Map<String, byte[]> files = params.getFileParams();
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                form.add(field.getKey(), field.getValue() == null ? "" : field.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            multipart.addFormDataPart(field.getKey(), field.getValue() == null ? "" : field.getValue());
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            multipart.addFormDataPart(file.getKey(), file.getKey(), RequestBody.create(OCTET_STREAM, file.getValue()));
        }
        return multipart.build();
    }
}
