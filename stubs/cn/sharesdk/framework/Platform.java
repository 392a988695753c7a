// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): a platform with no client app installed and no account authorised: share() answers onError (client not installed), showUser() answers onCancel.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_SHARE = 9;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context) {
    }

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** SSO needs the platform's client app, which is absent here, so the setting changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    /** No account is ever authorised here. */
    public boolean isValid() {
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Nothing is stored, so there is nothing to remove. */
    public void removeAccount() {
    }

    /** The user never signs in to the platform here: the request ends as cancelled. */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }

    /** The platform's client app is not installed: the share fails. */
    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        final Throwable error = new IllegalStateException(getName() + " client is not installed");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onError(Platform.this, ACTION_SHARE, error);
                }
            }
        });
    }

    public static class ShareParams {
        public String imageUrl;
        public int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String site;
        private String siteUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
