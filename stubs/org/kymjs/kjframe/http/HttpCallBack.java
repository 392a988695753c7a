// Stand-in for KJFrame (not served by any registry here): callbacks of a KJHttp request, all run
// on the main thread.
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {

    /** Before the request is sent. */
    public void onPreStart() {
    }

    /** The response body of a 2xx answer. */
    public void onSuccess(String t) {
    }

    /** errorNo is the HTTP status, or -1 when no answer came; strMsg says why. */
    public void onFailure(int errorNo, String strMsg) {
    }

    /** After onSuccess or onFailure. */
    public void onFinish() {
    }
}
