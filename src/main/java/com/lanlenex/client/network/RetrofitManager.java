/*
 * Builds one lazily created Retrofit client, against UrlManager.BASE_URL, for the MyAPIService
 * uploads. Response bodies are turned into model objects by a converter that hands the body stream
 * to LoganSquare. Callbacks are posted to the main looper, so listeners may touch views. Callers
 * reach the service through getInstance().getAPI().
 */
package com.lanlenex.client.network;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanlenex.client.manager.UrlManager;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One Retrofit client on UrlManager.BASE_URL whose bodies are read with LoganSquare.
 */
public class RetrofitManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static RetrofitManager mInstance;

    private final MyAPIService mAPI;

    /**
     * synchronized so that two threads calling at once cannot build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitManager();
        }

        return mInstance;
    }

    private RetrofitManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlManager.BASE_URL)
                // Answers come back on the main thread, as Retrofit does on Android itself.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Only plain class types are handled, such as StatusData in MyAPIService.
                        // Returning null lets Retrofit look to other factories, and a
                        // parameterized type such as List of X finds no converter here.
                        if (!(type instanceof Class))
                            return null;
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody value) throws IOException {
                                try {
                                    // LoganSquare reads the stream into an instance of the
                                    // requested class.
                                    return LoganSquare.parse(value.byteStream(), (Class<?>) type);
                                } finally {
                                    // The body is closed in finally, so it is released even when
                                    // parsing throws.
                                    value.close();
                                }
                            }
                        };
                    }
                })
                .build();
        // The service proxy is made once and shared by every caller of getAPI.
        mAPI = retrofit.create(MyAPIService.class);
    }

    public MyAPIService getAPI() {
        return mAPI;
    }
}
