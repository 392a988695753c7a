/*
 * Binds each PrivateNoticeModel to an item_private_notice row, filling its title, content and time
 * text views.
 */
package com.lanlenex.client.ui.adapter.news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.news.PrivateNoticeModel;

import java.util.List;

public class
PrivateNoticeRecyclerAdapter extends BaseQuickAdapter<PrivateNoticeModel,BaseViewHolder> {
    public PrivateNoticeRecyclerAdapter(List<PrivateNoticeModel> itemList) {
        super(R.layout.item_private_notice, itemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateNoticeModel item) {
        helper.setText(R.id.private_notice_title, item.title);
        helper.setText(R.id.private_notice_content, item.context);
        helper.setText(R.id.private_notice_time, item.createTime);
        // Taps on the delete view go to the adapter's item-child-click callback rather than the
        // row's item-click callback.
        helper.addOnClickListener(R.id.private_notice_delete);
    }


}
