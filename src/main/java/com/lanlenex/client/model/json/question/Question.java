/*
 * JSON-mapped question record that holds author details, counters, flags and image data. When the
 * generated mapper finishes parsing, it calls onParseComplete, which hands imageUrl and the images
 * list to ParseTool.parseImageList. images starts as an empty list, so the call gets a list even
 * when the JSON has no images key.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.lanlenex.client.tool.ParseTool;

import java.io.Serializable;
import java.util.ArrayList;

@JsonObject (fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Question implements Serializable {
    public long id;
    public String content;
    public String imageUrl;
    public String bestAnswer;
    public String nickname;     // 昵称
    public String portrait;     // 头像地址
    public String updateTime;   // 更新时间
    public int answer;
    public int extraMessage;
    public int read;
    public  boolean unread;

    public int type;
    public int isCollect;
    public int isThumb;
    public int thumb;
    public int position;
    public int questionType;
    public boolean isModify;

    // Boxed so that an absent or JSON-null user stays null instead of becoming 0.
    public Long userId;
    public QuestionImage imageMap;

    public ArrayList<String> images = new ArrayList<>();

    // Package-private, with the annotation marking it for LoganSquare; the generated mapper calls
    // it once at the end of each successful parse.
    @OnJsonParseComplete
    void onParseComplete() {
        ParseTool.parseImageList(imageUrl, images);
    }
}
