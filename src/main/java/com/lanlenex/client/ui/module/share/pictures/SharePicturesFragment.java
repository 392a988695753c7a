package com.lanlenex.client.ui.module.share.pictures;

/**
 * The share pictures list under the name the article page (e_carry ArticleDetailsAct) starts it
 * by: the same screen as {@link SharePicturesActivity}.
 */
public class SharePicturesFragment extends SharePicturesActivity {
}
