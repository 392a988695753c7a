package com.lanlenex.client.tool;

import android.text.TextUtils;

import com.lanlenex.client.manager.UrlManager;

/**
 * String helpers for HTML from the server.
 */
public class StringTool {

    /**
     * Image paths of the HTML that are relative ("/..." or a bare path) are made full image URLs
     * of the server.
     */
    public static String replaceHtmlStringImagePath(String html) {
        if (TextUtils.isEmpty(html))
            return html;
        return html.replaceAll("(<img[^>]*?src=[\"'])(?!https?:|data:)/?([^\"']+)",
                "$1" + UrlManager.BASE_URL + UrlManager.READ_IMAGE_URL + "$2");
    }
}
