/*
 * Uploads a bitmap as a multipart POST to the portrait-upload URL and reports the outcome through
 * the given response handler. execute converts the bitmap to bytes through ImageManager, builds
 * success and error listeners from the handler, and posts an anonymous MultipartRequest. That
 * request's overrides supply the parameters for the URL, the authentication headers and, when
 * there is an image, the image part.
 */
package com.lanlenex.client.network.handler.account;

import android.graphics.Bitmap;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.request.MultipartRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdatePortraitHandler {
  public void execute(Bitmap imageBitmap, ResponseHandlerBase responseHandlerBase) {
    // The bytes are computed once, before the request is built, so getByteData only reads the
    // captured array; a null bitmap leaves it null.
    final byte[] imageBytes = imageBitmap == null ? null : ImageManager.getInstance().getImageByte(imageBitmap);
    final String url = UrlManager.getUrl(UrlManager.Action.UPLOAD_PORTRAIT);
    Response.Listener responseListener = NetworkManager.getInstance().getNetworkResponseListener(responseHandlerBase);
    Response.ErrorListener errorListener = NetworkManager.getInstance().getErrorListener(responseHandlerBase);
    MultipartRequest multipartRequest = new MultipartRequest(url, NetworkManager.getInstance().getMultipartRequestHeader(), responseListener, errorListener) {
      @Override
      protected Map<String, String> getParams() {
        return NetworkManager.getInstance().getParameterMap(url);
      }

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        return NetworkManager.getInstance().getAuthHeaderMap(true);
      }

      @Override
      protected Map<String, DataPart> getByteData() throws AuthFailureError {
        if (imageBytes == null) {
          // With no image, the request defers to MultipartRequest's own byte data instead of
          // adding an image part.
          return super.getByteData();
        }

        Map<String, DataPart> params = new HashMap<>();

        // The one part is keyed "image" and always uses this fixed file name, whatever the
        // bitmap's source.
        params.put("image", new DataPart("imageUrl.jpg", imageBytes));

        return params;
      }
    };

    // Nothing is returned; the result arrives later through the listeners built from
    // responseHandlerBase.
    NetworkManager.getInstance().postMultipartRequest(multipartRequest);
  }

}
