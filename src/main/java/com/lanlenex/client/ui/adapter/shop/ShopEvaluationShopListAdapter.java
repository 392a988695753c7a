/*
 * Binds shop review rows with the reviewer name, time and content. The avatar is circular and
 * falls back to a built-in head photo. A progress bar is set to the score, and a reply line shows
 * when there is a reply.
 */
package com.lanlenex.client.ui.adapter.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class ShopEvaluationShopListAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
    public ShopEvaluationShopListAdapter(List<Comment> data) {
        super(R.layout.item_shop_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment data) {

        helper.setText(R.id.tw_comment_name, data.createUser);
        helper.setText(R.id.tw_comment_time, TimeTool.getDateTimeString(data.createTime));
        helper.setText(R.id.tw_comment_content, data.content);
        // The default drawable is used whenever creatorLogo is null or empty.
        if (!TextUtils.isEmpty(data.creatorLogo)) {
            ImageManager.getInstance().loadCircleImage(mContext, data.creatorLogo, ((ImageView) helper.getView(R.id.tw_comment_img)));
        } else {
            ImageManager.getInstance().loadCircleImage(mContext, R.drawable.icon_head_photo, ((ImageView) helper.getView(R.id.tw_comment_img)));
        }
        // score is used directly as progress, so its scale depends on the bar's maximum set in the
        // layout.
        helper.setProgress(R.id.comment_list_pb, data.score);

        // A non-empty reply is shown after the comment_reply prefix. Otherwise the text is cleared
        // so a recycled row keeps no old reply, and the container is set GONE.
        if ( data.reply != null && data.reply.length()>0){
            helper.setText(R.id.tv_reply, ResourceTool.getString(R.string.comment_reply) + data.reply);
            helper.setVisible(R.id.ll_reply,true);
        } else {
            helper.setText(R.id.tv_reply, null);
            helper.setGone(R.id.ll_reply,false);
        }
    }
}
