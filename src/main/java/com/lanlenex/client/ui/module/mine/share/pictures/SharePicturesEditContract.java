/*
 * Declares the two sides of the shared-pictures screen. The Presenter loads the user's own shares
 * and their collected items and updates a collected item. The View receives each result back as a
 * list or as a success flag.
 */
package com.lanlenex.client.ui.module.mine.share.pictures;

import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface SharePicturesEditContract {
    interface Presenter extends IPresenterBase {
        void getData();
        void getCollect();
        /**
         * The position is not used to find the item. It is handed back unchanged in
         * setCollectResult so the view can remove the matching row.
         */
        void updateCollect(long collectId,int position);
    }

    interface View extends IViewBase<Presenter> {
        void setData(List<Question> data);
        void setCollect(List<Collect> data);
        /**
         * result is true only when the update succeeded. position is the value that was passed to
         * updateCollect.
         */
        void setCollectResult(boolean result,int position);
    }
}
