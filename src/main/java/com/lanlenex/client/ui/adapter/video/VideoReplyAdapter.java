/*
 * Binds each Answer reply to a row whose layout id the caller supplies: avatar, nickname, optional
 * picture, text, date, like state and count, and edit controls for replies marked modifiable.
 * Clicks on the reply, thumb, modify and delete views are registered with the adapter, so the
 * owning screen handles them through the adapter's child-click listener.
 */
package com.lanlenex.client.ui.adapter.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class VideoReplyAdapter extends BaseQuickAdapter<Answer, BaseViewHolder> {

    public VideoReplyAdapter(int layoutResId, @Nullable List<Answer> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Answer item) {
        //头像
        if(TextUtils.isEmpty(item.portrait)){
            // With no portrait URL, the bundled default head drawable is shown, still cropped to a
            // circle.
            ImageManager.getInstance().loadCircleImageCache(mContext,R.drawable.icon_head_photo, (ImageView) helper.getView(R.id.head));
        }else {
            ImageManager.getInstance().loadCircleImageCache(mContext,item.portrait, (ImageView) helper.getView(R.id.head));
        }

        //昵称
        helper.setText(R.id.name,item.nickname);

        //图片
        if(TextUtils.isEmpty(item.imageUrl)){
            helper.getView(R.id.image).setVisibility(View.GONE);
            // Resource id 0 clears the drawable, so a recycled row does not keep the previous
            // reply's picture.
            helper.setImageResource(R.id.image,0);

        }else{
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageManager.getInstance().loadImageRoundedCornersCache(mContext,item.imageUrl, (ImageView) helper.getView(R.id.image),45);
        }

        //评论
        helper.setText(R.id.comment,item.content);

        //时间
        helper.setText(R.id.timestamp, TimeTool.getDateString(item.updateTime));

        //隐藏回复按钮
        helper.setGone(R.id.reply, false);

        //修改、删除
        if(item.isModify){
            // Modify and delete are shown or hidden together, driven only by item.isModify.
            helper.getView(R.id.modify).setVisibility(View.VISIBLE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.modify).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.reply);
        helper.addOnClickListener(R.id.thumb);
        helper.addOnClickListener(R.id.modify);
        helper.addOnClickListener(R.id.delete);
        // An isThumb of exactly 1 selects the liked icon; 0 or any other value shows the gray
        // icon.
        if (item.isThumb == 1) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_liked,
                    (ImageView) helper.getView(R.id.thumb));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_like_gray, (ImageView) helper.getView(R.id.thumb));
        }

        //点赞数
        helper.setText(R.id.count, String.valueOf(item.thumb));
    }

}
