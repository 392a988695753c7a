/*
 * Defines the two sides of the comment screen: the view reports success or shows messages by
 * string id or by error code, and the presenter accepts a single comment save.
 */
package com.lanlenex.client.ui.module.shop.comment;

import androidx.annotation.StringRes;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface CommentContract {

    interface View extends IViewBase<CommentContract.Presenter>{
        void success();

        void toastById(@StringRes int stringId);

        void toastByCode(int code,String msg);
    }

    interface Presenter extends IPresenterBase{
        void saveComment(long orgId,String content,int score);
    }
}
