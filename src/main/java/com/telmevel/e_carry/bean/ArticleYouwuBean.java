/*
 * Holds an article with its type, title, image, share link, id and pUrl, extending BaseBean. Its
 * comments list uses the Comment type from an external client library.
 */
package com.telmevel.e_carry.bean;

import com.lanlenex.client.model.json.comment.Comment;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleYouwuBean extends BaseBean implements Serializable {


    /**
     * type : 1
     * title : 日本雅诗兰黛新款DW全自动智能负离子捣碎机
     * anchor : [{"type":0,"name":"微商城","linkType":1,"linkValue":"8e1d5332-90be-4faa-bcbd-f1f5ba87e7e9"},{"type":0,"name":"微视频","linkType":1,"linkValue":"8c52a4e7-8d9b-4df4-bc53-54c661e260dd"},{"type":0,"name":"符合国情","linkType":1,"linkValue":"8c52a4e7-8d9b-4df4-bc53-54c661e260dd"}]
     * content : 此段为富文本<br/>支持中文、符号、英文字母、图片等
     * pUrl :
     * shareUrl : https://www.baidu.com
     */

    public int type;
    public String title;
    public String image;
    public String shareUrl;
    public String id;
    @Deprecated
    public ArrayList<ShopBean> anchor;
    @Deprecated
    public ArrayList<Comment> comments;
    @Deprecated
    public String content;
    public String pUrl;

}
