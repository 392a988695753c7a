package com.lanlenex.client.model.json.news;

public class PrivateNoticeModel {

    /**
     * id : 2
     * createTime : 2019/06/17 17:54
     * title : Welcome to lanlenex!
     * context : Welcome to LanleNex, your can access latest news and promotion. Aslo you can add family member in My LanleNex.
     * userId : 63
     * state : 1
     */

    public long id;
    /**
     * Kept as the raw text from the response. This class does no date parsing.
     */
    public String createTime;
    public String title;
    public String context;
    public long userId;
    public int state;

}
