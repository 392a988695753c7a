// Stand-in for Mob OnekeyShare (not served by any registry here; the real service is not rebuilt): collects the share content; show() opens no share panel because no platform client app is installed here, and answers the callback set with setCallback as such a device does: onError (no share client is installed), on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    /** The action code a share reports to its callback. */
    private static final int ACTION_SHARE = 9;

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private Bitmap imageData;
    private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;
    private PlatformActionListener callback;

    /** SSO needs the platforms' client apps, which are absent here, so this changes nothing. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** A picture shared as it is (a poster drawn by the app). */
    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The look of the share panel. */
    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    /** Told how the share ended. */
    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Log.i("OnekeyShare", "no share client installed; not shared: " + title + " " + url
                + (imageData == null ? "" : " with a picture of " + imageData.getWidth() + "x" + imageData.getHeight())
                + " (" + theme + " panel)");
        final PlatformActionListener l = callback;
        if (l == null) {
            return;
        }
        final Throwable error = new IllegalStateException("no share client is installed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(null, ACTION_SHARE, error);
            }
        });
    }
}
