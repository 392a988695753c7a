// Stand-in for JPush/JCore (not served by any registry here; the real service is not rebuilt): the result of a tag/alias/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
