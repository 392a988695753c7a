/*
 * Opens the ShareSDK one-key share panel with a title, text, link and image, falling back to
 * string resources and a fixed logo image when the caller passes empty values. The two shorter
 * overloads resolve resource ids or pass a null image and then call the five-argument method.
 */
package com.telmevel.e_carry.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.UrlManager;

/**
 * 分享工具：如果调用的时候传空的标题，内容参数，默认使用配置文件中的字段
 */
public class ShareUtil {

    private final static String IMAGE_URL = "http://static.shop.example/official/images/logo512.png";

    public static void share(Context context, @StringRes int title, @StringRes int content, String url) {
        // Resource ids are resolved here; an empty string resource still falls back to the
        // defaults below.
        share(context, context.getString(title), context.getString(content), url) ;
    }

    public static void share(Context context, String title, String content, String url) {
        share(context,title,content,url,null);
    }

    public static void share(Context context, String title, String content, String url,String image) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        title = TextUtils.isEmpty(title) ? context.getString(R.string.share_title_simple) : title;
        oks.setTitle(title);
        oks.setTitleUrl(url);

        content = TextUtils.isEmpty(content) ? context.getString(R.string.share_content) : content;
        // The text always ends with a newline, a space and the URL, e.g. Hello with url U gives
        // "Hello", a newline, then " U".
        oks.setText(content + "\n " + url);
        oks.setUrl(url);

        // A given image goes through UrlManager.getImageUrl; only a null or empty one uses the
        // fixed logo image.
        image=TextUtils.isEmpty(image)?IMAGE_URL:UrlManager.getImageUrl(image);
        oks.setImageUrl(image);

        oks.show(context);
    }
}
