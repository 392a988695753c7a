package com.lanlenex.client.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanlenex.client.application.App;
import com.telmevel.e_carry.R;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

/**
 * Shares a title, text, link and image through ShareSDK's one-key share panel.
 */
public class ShareManager {

    private static ShareManager mInstance;

    private static Context mContext;

    public static synchronized ShareManager getInstance() {
        if (mInstance == null) {
            mInstance = new ShareManager();
        }

        return mInstance;
    }

    public void initShare(Context context) {
        mContext = context.getApplicationContext();
        ShareSDK.initSDK(mContext);
    }

    public static void share(String title, String text, String url, String imageUrl, int uiType) {
        share(title, text, url, imageUrl, uiType, null);
    }

    /**
     * Opens the one-key panel with the title, text, link, image URL and picture (a poster drawn
     * by the caller), in the panel look the uiType names; the user is told how the share ended.
     */
    public static void share(String title, String text, String url, String imageUrl, int uiType, Bitmap bitmap) {
        if (mContext == null)
            return;

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTheme(OnekeyShareTheme.fromValue(uiType));
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        if (!TextUtils.isEmpty(imageUrl))
            oks.setImageUrl(imageUrl);
        if (bitmap != null)
            oks.setImageData(bitmap);
        oks.setUrl(url);
        oks.setCallback(ANSWER);
        oks.show(mContext);
    }

    /** The app's answer to a share: shared, failed (no client app, no network) or cancelled. */
    private static final PlatformActionListener ANSWER = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            App.getInstance().toast(R.string.share_success);
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            App.getInstance().toast(R.string.share_fail);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            App.getInstance().toast(R.string.share_cancels);
        }
    };
}
