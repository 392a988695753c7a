package com.lanlenex.client.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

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
     * Opens the one-key panel with the title, text, link and image URL; the panel takes no
     * bitmap, and its layout is the same for every uiType.
     */
    public static void share(String title, String text, String url, String imageUrl, int uiType, Bitmap bitmap) {
        if (mContext == null)
            return;

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        if (!TextUtils.isEmpty(imageUrl))
            oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        oks.show(mContext);
    }
}
