// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
}
