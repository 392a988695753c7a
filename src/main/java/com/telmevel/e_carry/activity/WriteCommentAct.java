/*
 * Lets a user rate and comment on an item whose id and comment type come from the launching
 * Intent, and posts the comment through CommentRepository. Commit checks login first, then
 * requires 1 to 255 characters of text before saving. On success it returns RESULT_OK to the
 * caller and closes; otherwise it shows a message for the reply code.
 */
package com.telmevel.e_carry.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CommentRepository;
import com.lanlenex.client.ui.module.login.LoginActivity;

public class WriteCommentAct extends Activity implements RatingBar.OnRatingBarChangeListener, View.OnClickListener{
    private RatingBar ratingBar;
    private EditText editText;
    private long infoId;// 要评论对象的id
    // 要评论的类型
    private int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        // A missing infoId becomes 0 and a missing commentTag becomes -1; both are sent unchanged.
        infoId = intent.getLongExtra("infoId", 0);
        tag = intent.getIntExtra("commentTag", -1);
        setContentView(R.layout.write_comment_act);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.top_two_title)).setText(R.string.shop_detail_writecomment);
        findViewById(R.id.commit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
        editText = (EditText) findViewById(R.id.shop_comment_edit);
    }

    private void saveComment(long infoId, int type, int star, String content) {
        // The repository takes type, id, content and star, an order that differs from this
        // method's parameters.
        CommentRepository.getInstance().save(type, infoId, content, star, new ILoadDataListener<ResponseBase>() {
            @Override
            public void callback(ResponseBase data, int code) {
                // Success needs both a reply object and a true status; a null reply or a false
                // status shows the message for code and keeps the screen open.
                if (data != null && data.status) {
                    setResult(RESULT_OK);
                    finish();
                }else
                    App.getInstance().toastByCode(code);
            }
        });
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating,
                                boolean fromUser) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                if(AccountRepository.getInstance().isLogin()) {
                    // Length counts UTF-16 chars of the raw text, so only an empty field is
                    // rejected as too short and whitespace alone passes.
                    if(editText.getText().toString().length() == 0) {
                        App.getInstance().toastByCode(R.string.type_more);
                    }
                    else if(editText.getText().toString().length() > 255) {
                        App.getInstance().toastByCode(R.string.type_less);
                    }
                    else{
                        // The rating is truncated to an int, so 3.5 stars is sent as 3.
                        saveComment(infoId, tag, (int) ratingBar.getRating(), editText.getText().toString());
                    }
                } else {
                    // When logged out nothing is sent; the login screen opens, and the user must
                    // tap commit again afterwards.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.cancel:
                finish();
                break;
        }

    }
}
