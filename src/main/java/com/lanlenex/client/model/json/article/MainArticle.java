/*
 * Holds the fields of one article, each bound to the JSON key of the same name.
 */
package com.lanlenex.client.model.json.article;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MainArticle {

    /**
     * Read as a long; when absent it stays 0.
     */
    public long id;
    public int tag;
    public String title;
    public String tagTitle;
    public String imageUrl;    // 圖片網址
    public String nickname;
    public String createTime;

    // 分析資料
    public int like;
    public int read;
    public int reply;

    public int type;
    public String content;
}
