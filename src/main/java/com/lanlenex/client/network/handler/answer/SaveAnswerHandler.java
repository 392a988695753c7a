/*
 * Posts an answer to a question as a multipart request: the question id and text go as parameters,
 * and an optional image goes as a byte part. execute turns the bitmap into bytes through
 * ImageManager and wraps the response handler in success and error listeners. It then queues an
 * anonymous MultipartRequest whose overrides supply the parameters, the authentication headers and
 * the image data.
 */
package com.lanlenex.client.network.handler.answer;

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

public class SaveAnswerHandler {

  public void execute(long questionId, String content, Bitmap imageBitmap, ResponseHandlerBase responseHandlerBase) {
    // The image is converted up front and captured as final, so getByteData, which runs later,
    // sees a fixed array or null.
    final byte[] imageBytes = imageBitmap == null ? null : ImageManager.getInstance().getImageByte(imageBitmap);
    final String url = UrlManager.getUrl(UrlManager.Action.SAVE_ANSWER);
    Response.Listener responseListener = NetworkManager.getInstance().getNetworkResponseListener(responseHandlerBase);
    Response.ErrorListener errorListener = NetworkManager.getInstance().getErrorListener(responseHandlerBase);
    MultipartRequest multipartRequest = new MultipartRequest(url, NetworkManager.getInstance().getMultipartRequestHeader(), responseListener, errorListener) {
      @Override
      protected Map<String, String> getParams() {
        // The name-value pairs alternate with their values, giving id = questionId and content =
        // content on top of the URL's parameters.
        return NetworkManager.getInstance().getParameterMap(url, "id", questionId, "content", content);
      }

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        return NetworkManager.getInstance().getAuthHeaderMap(true);
      }

      @Override
      protected Map<String, DataPart> getByteData() throws AuthFailureError {
        if (imageBytes == null) {
          // Without an image, no "image" part is added and the superclass's byte data is used.
          return super.getByteData();
        }

        Map<String, DataPart> params = new HashMap<>();

        // Both the part key and the file name are "image" here.
        params.put("image", new DataPart("image", imageBytes));

        return params;
      }
    };

    NetworkManager.getInstance().postMultipartRequest(multipartRequest);
  }

}
