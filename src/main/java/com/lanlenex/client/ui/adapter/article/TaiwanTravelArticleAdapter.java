/*
 * Binds each Article to one item_taiwan_travel_article row, loading its picture into image_view
 * and its title into the title view.
 */
package com.lanlenex.client.ui.adapter.article;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.article.Article;

import java.util.List;

public class TaiwanTravelArticleAdapter extends BaseQuickAdapter<Article,BaseViewHolder> {

    public TaiwanTravelArticleAdapter(List<Article> data) {
        super(R.layout.item_taiwan_travel_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Article article) {
        // An empty image field is turned into null before it reaches ImageManager, so articles
        // without a picture pass null rather than "".
        ImageManager.getInstance().loadImageRoundedCorners(mContext,

                !TextUtils.isEmpty(article.image)?article.image:null,
                holder.getView(R.id.image_view),0);

        // The title is set as is, with no empty check.
        holder.setText(R.id.title,article.title);


    }
}
