/*
 * Shows the user's own Question items as rows with a picture, a title and a badge on the title
 * showing the item's extraMessage count. Only the picture is a child click target.
 */
package com.lanlenex.client.ui.adapter.share.pictures;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.tool.ResourceTool;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class SharePicturesEditAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    public SharePicturesEditAdapter(List data) {
        super(R.layout.item_share_pictures_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        ImageManager.getInstance().loadImageCache(mContext, TextUtils.isEmpty(item.imageUrl) ? null : item.imageUrl, (ImageView) helper.getView(R.id.image_view));

        helper.addOnClickListener(R.id.image_view);
        helper.setText(R.id.title, item.content);

        // The badge view is bound once per title view and reused for recycled rows.
        Object badgeTag = helper.getView(R.id.title).getTag(R.id.title);
        Badge badge;
        if (badgeTag instanceof Badge) {
            badge = (Badge) badgeTag;
        } else {
            badge = new QBadgeView(mContext).bindTarget(helper.getView(R.id.title));
            helper.getView(R.id.title).setTag(R.id.title, badge);
        }
        // Gravity and color are set again on every bind. It is cheap and keeps reused badges the
        // same as new ones.
        badge.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badge.setBadgeBackgroundColor(ResourceTool.getColor(R.color.pink_2));
        // The badge's content comes from extraMessage on each bind, so a recycled row shows the
        // count for its current item.
        badge.setBadgeNumber(item.extraMessage);
    }
}
