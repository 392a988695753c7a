/*
 * Relays the edit screen's load and save requests to the QuestionRepository singleton and passes
 * each callback's result straight back to the view. The constructor registers itself with the
 * view, so creating it wires the pair; start does nothing.
 */
package com.lanlenex.client.ui.module.mine.share.pictures.edit;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.repository.QuestionRepository;

public class EditPresenter implements EditContract.Presenter {
  private EditContract.View mView;

  EditPresenter(EditContract.View view) {
    mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {

  }

  @Override
  public void getSharePicturesSelf(long id) {
    QuestionRepository.getInstance().getSharePicturesSelf(id, new ILoadDataListener<Question>() {
      @Override
      public void callback(Question question, int resultCode) {
        mView.setData(question);
      }
    });
  }

  @Override
  public void saveSharePicturesSelf(long id, String content, int type, String questionImage) {
    QuestionRepository.getInstance().saveSharePicturesSelf(id, content, type, questionImage, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean result, int resultCode) {
        // A null save result is reported as failure, so showResult always gets a definite boolean;
        // resultCode is ignored here and when loading.
        if (result == null) {
          mView.showResult(false);
        } else {
          mView.showResult(result);
        }
      }
    });
  }
}
