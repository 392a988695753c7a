/*
 * Defines the view and presenter pair for shop comments: the presenter fetches comments by type,
 * info id and status, and the view shows them through setData.
 */
package com.lanlenex.client.ui.module.shop.evaluation.shop;

import com.lanlenex.client.model.json.comment.Comment;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ShopContract {

    interface View extends IViewBase<Presenter> {
        void setData(List<Comment> commentList);
    }

    interface Presenter extends IPresenterBase {
        void getData(int type, long infoId, int status);
    }
}
