// Stand-in for the old Weibo share SDK (not served by any registry here; the served 11.x lacks these members and is left out; the real service is not rebuilt): a Weibo message made of a text and an image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
}
