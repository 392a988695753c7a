/*
 * Presenter for the question screen. It registers itself with its view when constructed. On start
 * it fetches the top banners and tells the view to build its question lists. Each question page
 * request goes to the repository singleton, with the list's type, page number, page size, first id
 * and listener passed through unchanged.
 */
package com.lanlenex.client.ui.module.question;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.QuestionRepository;

import java.util.List;

public class QuestionPresenter implements IQuestionContract.IPresenter {

    private IQuestionContract.IView mView;
    private QuestionRepository mRepository;

    public QuestionPresenter(IQuestionContract.IView view) {
        mRepository = QuestionRepository.getInstance();
        this.mView = view;
        // This call is how QuestionActivity gets mPresenter, so the view's field is set before
        // start can be called.
        this.mView.setPresenter(this);
    }

    /**
     * 開始動作
     */
    @Override
    public void start() {
        loadTopBanner();//載入TopBanner
        loadQuestion(); // 載入問題
    }

    /**
     * 刷新內容
     */
    @Override
    public void refresh() {

    }

    /**
     * 載入TopBanner
     */
    public void loadTopBanner() {
        BannerRepository.getInstance().get(23, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int status) {
                // The status is ignored; the banner list goes to the view exactly as it is
                // delivered.
                mView.setTopBanner(data);
            }
        });
    }

    /**
     * 載入問題
     */
    public void loadQuestion() {
        mView.setQuestion();
    }

    @Override
    public void loadQuestion(int type, int index, int loadCount, long id, final ILoadDataListener<QuestionComposite> listener) {
        mRepository.get(type, index, loadCount, id, listener);
    }
}
