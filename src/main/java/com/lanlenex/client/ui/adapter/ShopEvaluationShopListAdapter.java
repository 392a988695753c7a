/*
 * Fills each tw_citydetails_list_item row from a Comment, showing creator name, formatted time,
 * content, creator logo, score bar and an optional reply. BaseQuickAdapter calls convert for every
 * bound row.
 */
package com.lanlenex.client.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;

import java.util.List;

public class ShopEvaluationShopListAdapter extends BaseQuickAdapter<Comment,BaseViewHolder> {


    public ShopEvaluationShopListAdapter(List data) {
        super(R.layout.tw_citydetails_list_item,data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, Comment item) {
        helper.setText(R.id.tw_comment_name,item.createUser);
        helper.setText(R.id.tw_comment_time, UITool.getDateTimeString(item.createTime));
        helper.setText(R.id.tw_comment_content,item.content);

        // Only an exact empty logo string falls back to the built-in drawable. A null logo is
        // passed to loadImage as is.
        if (!"".equals(item.creatorLogo)){
            ImageManager.getInstance().loadImage(mContext,item.creatorLogo,(ImageView) helper.getView(R.id.tw_comment_img));
        } else{
            ImageManager.getInstance().loadImage(mContext,R.drawable.tx,(ImageView) helper.getView(R.id.tw_comment_img));
        }

        // The score is applied as the progress value of comment_list_pb.
        helper.setProgress(R.id.comment_list_pb,item.score);
        // A reply is shown only when it is non-null and non-empty. It is prefixed with the
        // comment_reply string.
        if(item.reply != null && item.reply.length() > 0)
        {
            helper.setText(R.id.tv_reply, ResourceTool.getString(R.string.comment_reply)+item.reply);
            helper.setVisible(R.id.ll_reply,true);
        }
        else
        {
            // Clearing the text and hiding ll_reply (false means gone) keeps a recycled row from
            // showing a previous comment's reply.
            helper.setText(R.id.tv_reply, null);
            helper.setGone(R.id.ll_reply,false);
        }
    }


}
