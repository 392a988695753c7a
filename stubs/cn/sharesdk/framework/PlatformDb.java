// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): the account store of a platform, empty because no account is ever authorised here.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
