/*
 * Sends the confirmation screen's requests to AccountRepository and turns each callback into
 * either a toast chosen by error code or a loginCallback on the view. The constructor registers
 * this presenter with the view, which the view needs before it can send any request.
 */
package com.lanlenex.client.ui.module.registered.confirm;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.repository.AccountRepository;

public class RegisteredConfirmPresenter implements RegisteredConfirmContract.Presenter {

    private RegisteredConfirmContract.View mView;

    RegisteredConfirmPresenter(RegisteredConfirmContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void register(String phone, String password) {
        AccountRepository.getInstance().register(phone, password, new ILoadDataListener<ResponseBase>() {
            @Override
            public void callback(ResponseBase data, int code) {
                // A null response or a false status counts as failure, and the repository's code
                // picks the toast. On success the server's message is passed on for the view to
                // show.
                if (data == null || !data.status) {
                    mView.toastByCode(code);
                    return;
                }
                mView.loginCallback(false, data.message, phone, password);
            }
        });
    }

    @Override
    public void findPassword(String phone, String password, String validationCode) {
        AccountRepository.getInstance().findPassword(mView.getViewContext(), phone, password, validationCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                if (data == null || !data) {
                    mView.toastByCode(code);
                    return;
                }
                // Success passes an empty message, so the view shows no toast but still returns
                // the phone and the new password.
                mView.loginCallback(false, "", phone, password);
            }
        });
    }

    @Override
    public void bindPhone(String phone, String validationCode) {
        AccountRepository.getInstance().bindPhone(mView.getViewContext(), phone, validationCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int code) {
                if (data == null || !data) {
                    mView.toastByCode(code);
                    return;
                }
                // fromBind set to true makes the view just close, so no credentials are passed.
                mView.loginCallback(true, "", "", "");
            }
        });
    }

    @Override
    public void start() {

    }
}
