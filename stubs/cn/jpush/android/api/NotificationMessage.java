// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): a notification push message; its extras are a JSON text.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
