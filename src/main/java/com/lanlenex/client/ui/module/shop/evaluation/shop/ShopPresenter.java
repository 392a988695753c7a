/*
 * Loads the comments of one info id from CommentRepository and forwards the list to the view.
 * The presenter registers itself with the view when it is constructed.
 */
package com.lanlenex.client.ui.module.shop.evaluation.shop;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.repository.CommentRepository;

import java.util.List;

public class ShopPresenter implements ShopContract.Presenter {

    private ShopContract.View mView;

    ShopPresenter(ShopContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * status is sent as the list index.
     */
    @Override
    public void getData(int type, long infoId, int status) {
        CommentRepository.getInstance().get(type, infoId, status, new ILoadListDataListener<Comment>() {
            @Override
            public void callback(List<Comment> t, int code) {
                // A failed request leaves the list as it is.
                if (t == null) return;
                mView.setData(t);
            }
        });
    }
}
