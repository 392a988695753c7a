/*
 * Uploads a question as a multipart POST: the text goes in the form parameters, and an optional
 * bitmap goes as a byte part named image. The bitmap is turned into bytes before the request is
 * built. The anonymous request subclass later reads those captured bytes and the content when the
 * network layer asks for parameters, headers and byte data. Success and error are routed to the
 * given handler through NetworkManager's listeners.
 */
package com.lanlenex.client.network.handler.question;

import android.graphics.Bitmap;

import com.android.volley.AuthFailureError;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.network.base.HandlerBase;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.request.MultipartRequest;

import java.util.HashMap;
import java.util.Map;

public class SaveQuestionHandler extends HandlerBase {

    public void execute(final String content,
                        Bitmap image,
                        ResponseHandlerBase responseHandler) {

        // The conversion happens once, here; a null image leaves the bytes null, which later
        // selects the no-file path.
        final byte[] imageBytes =
                image == null ? null : ImageManager.getInstance().getImageByte(image);

        final String url = UrlManager.getUrl(UrlManager.Action.SAVE_QUESTION);

        MultipartRequest multipartRequest =
                new MultipartRequest(url,
                        NetworkManager.getInstance().getMultipartRequestHeader(),
                        NetworkManager.getInstance().getNetworkResponseListener(responseHandler),
                        NetworkManager.getInstance().getErrorListener(responseHandler)) {

                    @Override
                    protected Map<String, String> getParams() {
                        // The URL is passed along with the single content pair to the parameter
                        // map builder.
                        return NetworkManager.getInstance()
                                .getParameterMap(url,
                                        "content",      content);
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // The headers come from the auth header map and are computed when the
                        // request asks for them, not at construction.
                        return NetworkManager.getInstance().getAuthHeaderMap(true);
                    }

                    /*
                     * Here is to override to send byte data (image)
                     */
                    @Override
                    protected Map<String, DataPart> getByteData() throws AuthFailureError {
                        // With no image, the parent's byte data is returned unchanged; otherwise
                        // one part keyed image holds the whole byte array.
                        if(imageBytes == null) {
                            return super.getByteData();
                        }

                        Map<String, DataPart> params = new HashMap<>();
                        DataPart item = new DataPart("image", imageBytes);
                        params.put("image", item);
                        return params;
                    }
                };

        NetworkManager.getInstance().postMultipartRequest(multipartRequest);
    }
}
