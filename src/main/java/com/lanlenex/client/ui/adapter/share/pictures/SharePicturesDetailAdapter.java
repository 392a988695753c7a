/*
 * Binds Answer rows for the detail screen: avatar, name, optional picture, text, time, like state
 * and count, and edit controls. Each row's holder also gets the answer's nested comments and the
 * childShowModify flag, so both levels use the same permission to show modify and delete controls.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class SharePicturesDetailAdapter extends BaseQuickAdapter<Answer, SharePicturesDetailViewHolder> {

    /**
     * Set once in the constructor and never changed afterwards. It gates the modify and delete
     * controls for answers and, through the holder, for their comments.
     */
    boolean childShowModify;

    /**
     * The second type parameter makes BaseQuickAdapter create SharePicturesDetailViewHolder for
     * each row, and that holder builds the nested comment list.
     */
    public SharePicturesDetailAdapter(List data, boolean show) {
        super(R.layout.item_share_pictures_detail, data);
        this.childShowModify = show;
    }

    @Override
    protected void convert(SharePicturesDetailViewHolder helper, Answer item) {

        //head photo
        if (TextUtils.isEmpty(item.portrait)) {
            // An empty portrait falls back to the bundled head photo, so the avatar slot is never
            // left without an image.
            ImageManager.getInstance().loadCircleImageCache(mContext, R.drawable.icon_head_photo, (ImageView) helper.getView(R.id.head));
        } else {
            ImageManager.getInstance().loadCircleImageCache(mContext, item.portrait, (ImageView) helper.getView(R.id.head));
        }

        //user name
        helper.setText(R.id.name, item.nickname);

        //image
        if (TextUtils.isEmpty(item.imageUrl)) {
            // Hiding the view and clearing its drawable with resource id 0 stops a recycled row
            // from showing the previous answer's picture while this one has none.
            helper.getView(R.id.image).setVisibility(View.GONE);
            helper.setImageResource(R.id.image, 0);
        } else {
            // The view is made visible again because a recycled row may have been hidden by an
            // earlier answer that had no picture.
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageManager.getInstance().loadImageRoundedCornersCache(mContext, item.imageUrl, (ImageView) helper.getView(R.id.image), 45);
        }

        helper.addOnClickListener(R.id.image);

        //content
        helper.setText(R.id.comment, item.content);

        //time
        helper.setText(R.id.timestamp, TimeTool.getDateString(item.updateTime));

        // Both conditions must hold. For example, with childShowModify true and isModify false,
        // modify and delete stay GONE.
        if (childShowModify && item.isModify) {
            helper.getView(R.id.modify).setVisibility(View.VISIBLE);
            helper.getView(R.id.delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.modify).setVisibility(View.GONE);
            helper.getView(R.id.delete).setVisibility(View.GONE);
        }

        // Reply, thumb, modify and delete all report taps through the adapter's child click
        // listener. Modify and delete can only be tapped while visible.
        helper.addOnClickListener(R.id.reply);
        helper.addOnClickListener(R.id.thumb);
        helper.addOnClickListener(R.id.modify);
        helper.addOnClickListener(R.id.delete);

        // Only isThumb equal to 1 shows the liked icon. Other values show the gray variant, not
        // the white-screen icon the list adapters use.
        if (item.isThumb == 1) {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_liked, (ImageView) helper.getView(R.id.thumb));
        } else {
            ImageManager.getInstance().loadImageCache(mContext, R.drawable.icon_share_pictures_like_gray, (ImageView) helper.getView(R.id.thumb));
        }

        //thumb counts
        helper.setText(R.id.count, String.valueOf(item.thumb));

        // This refills the nested comment list for this row. The same flag is passed so comment
        // rows follow the same modify rule as the answer.
        helper.bindViewHolder(item.comments, childShowModify);

    }
}
