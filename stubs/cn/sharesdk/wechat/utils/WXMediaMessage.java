// Stand-in for Mob ShareSDK (not served by any registry here; the real service is not rebuilt): a message from WeChat and its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
