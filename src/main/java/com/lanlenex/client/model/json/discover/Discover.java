/*
 * Carries one discover entry as public fields that its mapper reads and writes; id is boxed so it
 * can be null, and replies holds the parsed comments.
 */
package com.lanlenex.client.model.json.discover;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.comment.Comment;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Discover {

    public String content;
    public Long id;
    public String imageIndex;
    public String imageInner;
    public String linkUrl;
    public String linkValue;
    public int read;
    public List<Comment> replies;
    public int reply;
    public String title;
}
