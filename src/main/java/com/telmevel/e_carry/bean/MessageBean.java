package com.telmevel.e_carry.bean;

import java.io.Serializable;

/**
 * Pushed message; every field, counts included, is kept as text.
 */
public class MessageBean implements Serializable {

    /**id : 1
     * messageTempleId : 1
     * type : 1
     * title : ceshi
     * pushMode : 0
     * topContent : sdfdffds
     * content : dfsdfdssf
     * pushObj : 2
     * timerCount : 1
     * timerDateTime : 2017-00-03 10:50:25
     * publishDateTime : 1111-11-11 00:00:00
     * status : 1
     * createAdmin : 1
     * createDate : 2017-05-27 14:39:46
     * updateAdmin : 1
     * updateDate : 2017-05-27 14:39:46
     * titleHead : @
     * userId : null*/
    public String id;
    public String messageTempleId;
    /**type=1 提醒  type=8通知*/
    public String type;
    public String title;
    /**pushMode=1 延时推送 pushMode=2 自动推送 同时是0 则为非推送 */
    public String pushMode;
    public String topContent;
    public String content;
    public String pushObj;

    public String timerCount;
    public String timerDateTime;
    public String publishDateTime;
    public String status;

    public String createDate;
    public String updateDate;
    public String titleHead;
    public String userId;
}
