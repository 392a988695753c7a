/*
 * Checks a comment before sending it through CommentRepository and passes the outcome back to the
 * view. The constructor registers the presenter with the view, so creating it is all the view
 * needs to do.
 */
package com.lanlenex.client.ui.module.shop.comment;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.repository.CommentRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class CommentPresenter extends PresenterBase implements CommentContract.Presenter {

    private CommentContract.View mView;

    CommentPresenter(CommentContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void saveComment(long orgId, String content,int score) {
        // When checkGoLogin returns true, nothing is validated or sent.
        if (checkGoLogin(mView)) return;

        if (TextUtils.isEmpty(content)) {
            mView.toastById(R.string.type_more);
            return;
        }
        // Up to 255 characters are accepted, and 256 or more show the type_less message.
        if (content.length() > 255) {
            mView.toastById(R.string.type_less);
            return;
        }

        CommentRepository.getInstance()
                .save(1, orgId, content,score, new ILoadDataListener<ResponseBase>() {
                    @Override
                    public void callback(ResponseBase data, int errorCode) {
                        // Success needs both a response and a true status. Otherwise the error
                        // code is shown, with an empty message when no response came back.
                        if (data != null && data.status) {
                            mView.success();
                        } else {
                            if(data == null){
                                mView.toastByCode(errorCode,"");
                            } else{
                                mView.toastByCode(errorCode,data.message);
                            }
                        }
                    }
                });
    }
}
