/*
 * Retrofit interface for three multipart POST uploads, each answered with StatusData. The paths
 * come from UrlManager constants, and the token string is sent as the Authorization header.
 * RetrofitManager builds the implementation and hands it out through getAPI.
 */
package com.lanlenex.client.network;

import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.value.StatusData;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The multipart uploads sent through Retrofit; the token is the Authorization header value.
 */
public interface MyAPIService {

    /**
     * Each map entry becomes a form part named by its key. image is a ready-built file part;
     * Retrofit leaves a null part out of the body.
     */
    @Multipart
    @POST(UrlManager.SAVE_ANSWER)
    Call<StatusData> saveAnswer(@Header("Authorization") String token,
                                @PartMap Map<String, RequestBody> params,
                                @Part MultipartBody.Part image);

    /**
     * Same shape as saveAnswer, sent to the update path.
     */
    @Multipart
    @POST(UrlManager.UPDATE_ANSWER)
    Call<StatusData> updateAnswer(@Header("Authorization") String token,
                                  @PartMap Map<String, RequestBody> params,
                                  @Part MultipartBody.Part image);

    /**
     * Three file parts follow the map entries, in the order titleImage, image, desc.
     */
    @Multipart
    @POST(UrlManager.SAVE_QUESTION)
    Call<StatusData> saveQuestion(@Header("Authorization") String token,
                                  @PartMap Map<String, RequestBody> params,
                                  @Part MultipartBody.Part titleImage,
                                  @Part MultipartBody.Part image,
                                  @Part MultipartBody.Part desc);
}
