/*
 * Binds each Comment to an item_discover_comment row: the creator's logo as a circular avatar, the
 * creator's name, the creation time formatted by TimeTool, and the comment text. Rows are
 * recycled, so every bind sets all four views again.
 */
package com.lanlenex.client.ui.adapter.discover;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class DiscoverDetailAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public DiscoverDetailAdapter(List data) {
        super(R.layout.item_discover_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        // Both branches load into the same view, so a recycled row never keeps an earlier
        // commenter's avatar. A null or empty logo falls back to the bundled icon_head_photo
        // drawable.
        if (!TextUtils.isEmpty(item.creatorLogo)) {
            ImageManager.getInstance().loadCircleImage(mContext, item.creatorLogo, (ImageView) helper.getView(R.id.image));
        } else {
            ImageManager.getInstance().loadCircleImage(mContext, R.drawable.icon_head_photo, (ImageView) helper.getView(R.id.image));
        }
        helper.setText(R.id.name, item.createUser);
        helper.setText(R.id.time, TimeTool.getDateTimeString(item.createTime));
        helper.setText(R.id.content, item.content);
    }
}
