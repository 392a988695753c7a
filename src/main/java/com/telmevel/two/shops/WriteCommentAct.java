/*
 * Screen where a logged-in user writes a comment and, for shop comments, a star rating, then posts
 * it off the main thread and hands the parsed comment back to the caller. onCreate reads the
 * target ids and a commentTag from the launching Intent, and initView shows the rating bar only
 * for tag 3. onClick checks the login state and the text length before starting WriteCommentTask,
 * whose tag picks one of three endpoints. On success the comment is returned through setResult
 * with RESULT_OK and the screen closes. On failure the commit button is re-enabled so the user can
 * retry.
 */
package com.telmevel.two.shops;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telmevel.bean.ResultBean;
import com.telmevel.bean.TWComment;
import com.telmevel.e_carry.R;
import com.telmevel.my.LoginAct;
import com.telmevel.tools.HttpTookit;
import com.telmevel.tools.Parse;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.act.BaseActivity;
import com.telmevel.tw.app.App;

/**
 * 写评论的Activity
 */
public class WriteCommentAct extends BaseActivity implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    private String shopID;//商店ID
    private String articleId;
    private String aId;
    /**
     * Selects which kind of comment is posted: 2, 3 and 4 each map to one endpoint in
     * WriteCommentTask. The default of -1, used when the extra is missing, posts nothing and ends
     * in the failure toast.
     */
    private int tag;

    private EditText editText;
    private RatingBar ratingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopID = getIntent().getStringExtra("shopId");
        articleId = getIntent().getStringExtra("articleId");
        aId = getIntent().getStringExtra("aId");
        tag = getIntent().getIntExtra("commentTag", -1);
        setContentView(R.layout.write_comment_act);

        initView();

    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.top_two_title);
        title.setText("写评论");

        findViewById(R.id.commit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        editText = (EditText) findViewById(R.id.shop_comment_edit);

        ratingBar.setOnRatingBarChangeListener(this);
        // Only shop comments (tag 3) send a star value, so the bar is hidden for every other tag.
        if (tag != 3) {
            ratingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs the bar's state; the rating is read straight from the bar when the task runs.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Log.i("wj", "ratingBar.getNumStars():" + ratingBar.getNumStars());
        Log.i("wj", "rating:" + rating);
        Log.i("wj", "fromUser:" + fromUser);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.commit:
                if (App.getApp().isLogin) {
                    // Empty text and text over 255 characters are rejected with a toast, so only 1
                    // to 255 characters are posted.
                    if (editText.getText().toString().length() == 0) {
                        App.getApp().toastMy("多说两句吧!");
                    } else if (editText.getText().toString().length() > 255) {
                        App.getApp().toastMy("少说两句吧!");
                    } else {
                        // Disabling the button stops a second tap from starting a duplicate post
                        // while the task runs; onPostExecute re-enables it on failure.
                        v.setEnabled(false);
                        new WriteCommentTask(shopID, tag, articleId).execute();
                    }
                } else {
                    // When not logged in, the login screen opens and nothing is posted; the user
                    // must tap commit again afterwards.
                    startActivity(new Intent(this, LoginAct.class));
                }
                break;
            case R.id.cancel:
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * The tag, shop id and article id are copied in at construction. The comment text, the rating
     * and aId are read from the activity when doInBackground runs.
     */
    private class WriteCommentTask extends AsyncTask<Object, Integer, ResultBean> {
        private int tag = -1;
        private String shopId;
        private String articleId;

        public WriteCommentTask(String shopId, int tag, String articleId) {
            super();
            this.articleId = articleId;
            this.tag = tag;
            this.shopId = shopId;
        }

        @Override
        protected ResultBean doInBackground(Object... params) {
            ResultBean bean = null;
            String resultJson = null;


            // Each case posts a parameter map built by Tools.getHasMapAuth to its own endpoint: 2
            // sends articleId, 3 sends shopId plus the star value, and 4 sends the activity's aId.
            // Any other tag leaves bean null.
            switch (tag) {
                case 2:
                    resultJson = HttpTookit.doPost(UrlAddr.addCityArticleComment(), Tools.getHasMapAuth("articleId", articleId, "comment", editText.getText().toString()), true, WriteCommentAct.this, null);
                    bean = Parse.parseResultBean(resultJson);
                    break;
                case 3:
                    // The rating is doubled before the cast, so half stars count: 3.5 sends 7.
                    resultJson = HttpTookit.doPost(UrlAddr.addShopComment(), Tools.getHasMapAuth("shopId", shopId, "comment", editText.getText().toString(), "star", (int) (ratingBar.getRating() * 2)), true, WriteCommentAct.this, null);
                    bean = Parse.parseResultBean(resultJson);
                    break;
                case 4:
                    resultJson = HttpTookit.doPost(UrlAddr.addArticleComment(), Tools.getHasMapAuth("aId", aId, "comment", editText.getText().toString()), false, WriteCommentAct.this, null);
                    bean = Parse.parseResultBean(resultJson);
                    break;

                default:
                    break;
            }

            return bean;
        }

        @Override
        protected void onPostExecute(ResultBean result) {
            // A null result (from an unmatched tag or a failed parse) and any non-zero code are
            // both treated as failure. The button is looked up again by id because the task holds
            // no reference to it.
            if (result == null || result.code != 0) {
                App.getApp().toastMy("请求超时,请重试");
                findViewById(R.id.commit).setEnabled(true);
            } else {
                // On success, result.data is parsed into a TWComment and returned as the comment
                // extra before the activity finishes.
                TWComment comment = Parse.parseCommentBean(result.data);
                Intent intent = new Intent();
                intent.putExtra("comment", comment);
                setResult(RESULT_OK, intent);
                finish();
                App.getApp().toastMy("评论成功");
            }

        }
    }

}
