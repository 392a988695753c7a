/*
 * Does the article detail work for a DetailContract.View, loading an article from
 * DiscoverRepository and saving a reply through CommentRepository. It reports results back through
 * the view's callbacks. The constructor registers the presenter on the view, so creating it is
 * what gives the view its presenter.
 */
package com.lanlenex.client.ui.module.index.discover;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.repository.CommentRepository;
import com.lanlenex.client.repository.DiscoverRepository;

/**
 * 首页 精读内容 实际执行与View相关的业务
 */
public class DetailPresenter implements DetailContract.Presenter {
    private DetailContract.View mView;

    public DetailPresenter(DetailContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * 从服务器获取数据
     */
    @Override
    public void loadData(long id) {
        DiscoverRepository.getInstance().getDetail(id, new ILoadDataListener<Discover>() {
            @Override
            public void callback(Discover data, int returnCode) {
                // A null result is dropped silently, leaving the view unchanged and showing no
                // toast.
                if(data == null){
                    return;
                }
                mView.setData(data);
            }
        });
    }

    /**
     * 提交回复内容
     */
    @Override
    public void saveComment(long requestObjectId, int requestType, String comment){
        // 验证是否登录
        if(! PrefsManager.isExistAccount()) {
            mView.goLogin();
            return;
        }
        if (TextUtils.isEmpty(comment)) {
            mView.toastById(R.string.type_more);
            return;
        }
        CommentRepository.getInstance().save(requestType, requestObjectId, comment
                , 5, new ILoadDataListener<ResponseBase>() {
                @Override
                public void callback(ResponseBase data, int returnCode) {
                    // A missing response or a false status is reported by return code, with the
                    // server message only when a response exists.
                    if(data == null || ! data.status){
                        mView.toastByCode(returnCode, data == null ? null : data.message);
                        return;
                    }
                    mView.saveSuccess();
                }
            });
    }


    @Override
    public void start() {

    }
}
