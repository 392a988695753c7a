package com.telmevel.e_carry.util;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.article.ArticleComposite;

import java.util.ArrayList;
import java.util.List;

public class Parse {
    public static List<ArticleComposite> parseYouWuArticle(List<Article> articles) {
        List<Article> introductionList = new ArrayList<Article>();
        List<Article> contentList = new ArrayList<Article>();
        List<ArticleComposite> all = new ArrayList<ArticleComposite>();
        for (Article youWuArticleBean : articles) {
            if (youWuArticleBean.imageLevel == 0) {
                introductionList.add(youWuArticleBean);
            } else {
                contentList.add(youWuArticleBean);
            }
        }
        // 先添加主图文章
        ArticleComposite introductionBean = new ArticleComposite();
        introductionBean.main = introductionList;
        all.add(introductionBean);
        int size = contentList.size();

        // 每两个元素组成一行（左、右）
        for (int i = 0; i < size; i++) {
            ArticleComposite temp = new ArticleComposite();
            temp.left = contentList.get(i);
            if (++i < size) {
                temp.right = contentList.get(i);
            }
            all.add(temp);
        }
        return all;
    }

}
