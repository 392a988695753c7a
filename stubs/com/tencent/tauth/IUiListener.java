// Stand-in for the Tencent QQ SDK (not served by any registry here; the real service is not rebuilt): the listener of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
