// Stand-in for Getui (not served by any registry here; the real service is not rebuilt): a notification push message.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
