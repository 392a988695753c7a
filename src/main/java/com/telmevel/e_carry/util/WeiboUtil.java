/*
 * Signs a user in with Sina Weibo through ShareSDK. login gets the Weibo platform, sets a listener
 * on it and then asks for the user's profile. When the profile arrives, its user id, name and icon
 * go to AccountRepository.thirdLogin as a "wb" account, and that call answers the caller.
 */
package com.telmevel.e_carry.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;
import com.telmevel.e_carry.application.App;

import java.util.HashMap;

/**
 * Weibo sign-in through ShareSDK.
 */
public class WeiboUtil {

    private static final WeiboUtil sInstance = new WeiboUtil();

    public static WeiboUtil getInstance() {
        return sInstance;
    }

    public Platform getPlatform() {
        // Each call fetches the platform again and overwrites the shared App.mSinaWeibo field.
        App.mSinaWeibo = (SinaWeibo) ShareSDK.getPlatform(SinaWeibo.NAME);
        return App.mSinaWeibo;
    }

    /** Reads the Weibo user and logs it in as a "wb" account; an error or cancel reports false. */
    public void login(final ILoadDataListener<Boolean> callback) {
        Platform platform = getPlatform();
        // The listener is set before showUser starts the request, so the answer reaches it.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Only the user-info action leads to a login; other completed actions never call
                // the callback.
                if (action == Platform.ACTION_USER_INFOR) {
                    AccountRepository.getInstance().thirdLogin(platform.getDb().getUserId(), "wb",
                            platform.getDb().getUserName(), platform.getDb().getUserIcon(), null, callback);
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                callback.callback(false, -1);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                callback.callback(false, -1);
            }
        });
        platform.SSOSetting(false);
        platform.showUser(null);
    }
}
