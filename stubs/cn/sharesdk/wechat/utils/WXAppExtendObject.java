// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): the app-extension media object of a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
