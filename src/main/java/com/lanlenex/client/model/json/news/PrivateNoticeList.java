package com.lanlenex.client.model.json.news;

import com.lanlenex.client.model.json.base.ResponseBase;

import java.util.List;

/**
 * Only adds the notice list; the rest of the response fields come from ResponseBase.
 */
public class PrivateNoticeList extends ResponseBase {

    /**
     * data : [{"id":2,"createTime":"2019/06/17 17:54","title":"Welcome to lanlenex!","context":"Welcome to LanleNex, your can access latest news and promotion. Aslo you can add family member in My LanleNex.","userId":63,"state":1}]
     */

    public List<PrivateNoticeModel> data;
}
