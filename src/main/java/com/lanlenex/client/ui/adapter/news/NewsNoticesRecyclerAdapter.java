/*
 * Binds NewsNotices items into item_news rows: the start time as a date string, the title, the
 * content text and an optional image. The image view is shown and loaded only when imageUrl is
 * non-empty and is set to GONE otherwise. This way a recycled row does not keep the image of an
 * earlier notice.
 */
package com.lanlenex.client.ui.adapter.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.news.NewsNotices;
import com.lanlenex.client.tool.TimeTool;

import java.util.List;

public class NewsNoticesRecyclerAdapter extends BaseQuickAdapter<NewsNotices, BaseViewHolder> {


    public NewsNoticesRecyclerAdapter(List data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsNotices item) {
        helper.setText(R.id.text_view_time, TimeTool.getDateString(item.startTime));
        helper.setText(R.id.text_view_title, item.title);
        helper.setText(R.id.text_view_content, item.content);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageView imageView = (ImageView) helper.getView(R.id.image_view);
            imageView.setVisibility(View.VISIBLE);
            ImageManager.getInstance().loadImage(mContext, item.imageUrl, imageView);
        } else {
            helper.getView(R.id.image_view).setVisibility(View.GONE);
        }
    }
}
