/*
 * Binds AnswerComment rows inside an answer: avatar, name, text, time, and modify and delete
 * controls. Only SharePicturesDetailViewHolder creates it, passing its own list, and it calls
 * setShow before notifying so each rebind uses the current flag.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class SharePicturesDetailChildAdapter extends BaseQuickAdapter<AnswerComment, BaseViewHolder> {

    /**
     * False until setShow is called, so modify and delete stay hidden on any bind that happens
     * before then.
     */
    boolean childShowModify = false;

    /**
     * Package-private. The holder in this package creates it around a list it owns and refills in
     * place.
     */
    SharePicturesDetailChildAdapter(List data) {
        super(R.layout.item_share_pictures_detail_child, data);
    }

    /**
     * Takes effect only on the next bind. The caller must notify the adapter afterwards for
     * visible rows to update.
     */
    protected void setShow(boolean show) {
        childShowModify = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerComment item) {

        //head photo
        if (TextUtils.isEmpty(item.portrait)) {
            ImageManager.getInstance().loadCircleImageCache(mContext, R.drawable.icon_head_photo, (ImageView) helper.getView(R.id.head));
        } else {
            ImageManager.getInstance().loadCircleImageCache(mContext, item.portrait, (ImageView) helper.getView(R.id.head));
        }

        //user name
        helper.setText(R.id.name, item.nickname);

        //content
        helper.setText(R.id.comment, item.content);

        //time
        helper.setText(R.id.timestamp, TimeTool.getDateString(item.updateTime));

        // Both the shared flag and the comment's own isModify must be true. If either is false,
        // both controls are GONE.
        if (childShowModify && item.isModify) {
            helper.getView(R.id.modify).setVisibility(View.VISIBLE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.modify).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }

        // Unlike answer rows, comment rows register only modify and delete for clicks.
        helper.addOnClickListener(R.id.modify);
        helper.addOnClickListener(R.id.delete);

    }
}
