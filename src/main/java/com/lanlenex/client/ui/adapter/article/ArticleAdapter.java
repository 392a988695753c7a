/*
 * Binds articles into item_article rows for a BaseQuickAdapter list, loading each article's image
 * into the row's image view and setting its title.
 */
package com.lanlenex.client.ui.adapter.article;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.article.Article;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {


    public ArticleAdapter(List data) {
        super(R.layout.item_article, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // An empty image string becomes null, so the image manager gets null whether the field is
        // missing or blank.
        String urlString = TextUtils.isEmpty(item.image) ? null : item.image ;
        ImageManager.getInstance().loadImage(mContext, urlString, imageView);
        helper.setText(R.id.title, item.title);
    }
}
