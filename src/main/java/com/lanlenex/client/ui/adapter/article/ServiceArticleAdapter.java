/*
 * Binds articles into item_discover rows, loading each image through the rounded-corner loader
 * with 30 as its corner argument and setting the title.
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

public class ServiceArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {


    public ServiceArticleAdapter(List data) {
        super(R.layout.item_discover, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // Blank and missing image strings both reach the image manager as null.
        String urlString = TextUtils.isEmpty(item.image) ? null :item.image ;
        ImageManager.getInstance().loadImageRoundedCorners(mContext, urlString, imageView, 30);
        helper.setText(R.id.title, item.title);
    }
}
