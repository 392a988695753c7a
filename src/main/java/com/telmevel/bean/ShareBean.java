/*
 * Title, id, content, picture and link used for sharing, all strings.
 */
package com.telmevel.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public String shareTitle;
    public String shareId;
    public String shareContent;
    public String shareImg; //分享的图片地址
    public String shareUrl; //分享的地址
}
