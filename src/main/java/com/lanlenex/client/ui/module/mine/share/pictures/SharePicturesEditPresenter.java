/*
 * Fetches data for SharePicturesEditContract.View through two repositories and forwards each
 * callback result straight to the view. getData loads the user's own shared pictures, and
 * getCollect loads collected items with category 4. updateCollect sends a change for one collected
 * item and reports success or failure with the caller's position. The presenter keeps no data of
 * its own; all list state lives in the view.
 */
package com.lanlenex.client.ui.module.mine.share.pictures;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class SharePicturesEditPresenter extends PresenterBase implements SharePicturesEditContract.Presenter {
    private SharePicturesEditContract.View mView;

    /**
     * Registers itself with the view in the constructor, which is how the activity's mPresenter
     * field gets set.
     */
    SharePicturesEditPresenter(SharePicturesEditContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData() {
        QuestionRepository.getInstance().getSharePicturesSelfList(new ILoadListDataListener<Question>() {
            @Override
            public void callback(List<Question> list, int statusCode) {
                // The list is passed through as received, even if null or empty, and statusCode is
                // ignored. The view's setData treats null or empty as "show nothing".
                mView.setData(list);
            }
        });
    }

    @Override
    public void getCollect() {
        // Uses the view's context for the request and the same 4 that updateCollect uses.
        CollectRepository.getInstance().get(mView.getViewContext(), CollectTypeDef.SHARE_PICTURES,new ILoadListDataListener<Collect>() {
            @Override
            public void callback(List<Collect> list, int statusCode) {
                mView.setCollect(list);
            }
        });
    }

    @Override
    public void updateCollect(long collectId, final int position) {
        CollectRepository.getInstance().update(mView.getViewContext(), CollectTypeDef.SHARE_PICTURES, collectId, new ILoadDataListener<Collect>() {
            @Override
            public void callback(Collect data, int statusCode) {
                // A null response counts as failure, so the view keeps the row and shows a toast.
                if (data == null) {
                    mView.setCollectResult(false,position);
                    return;
                }
                // Success means state equals 0. For example, state 0 gives true and the row is
                // removed; state 1 gives false and a failure toast is shown.
                mView.setCollectResult(data.state == 0,position);
            }
        });
    }
}
