/*
 * Fetches captcha keys and sends the phone message through the captcha and message repositories,
 * then reports each outcome to the view. The constructor registers itself with the view through
 * setPresenter. Each request passes a listener whose callback decides whether the view shows a new
 * captcha, a toast or the confirm screen.
 */
package com.lanlenex.client.ui.module.registered.registered;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.repository.CaptchaRepository;
import com.lanlenex.client.repository.MessageRepository;

public class RegisteredPresenter implements RegisteredContract.Presenter {
    private RegisteredContract.View mView;

    RegisteredPresenter( RegisteredContract.View mView)
    {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void findCaptchaKey() {
        CaptchaRepository.getInstance().findKey( new ILoadDataListener<String>() {
            @Override
            public void callback(String strKey, int errorCode) {
                // A null or empty key is treated as a failure, and errorCode is not used in this
                // case.
                if(!TextUtils.isEmpty(strKey)) {
                    mView.setCaptchaKey(strKey);
                }
                else
                    mView.toast(R.string.captcha_get_failure);
            }
        } );
    }

    @Override
    public void senMessage(final String phone,String strkey,String captcha, int type) {
        MessageRepository.getInstance().send(mView.getViewContext(), phone, strkey,captcha,type, new ILoadDataListener<StringData>() {
            @Override
            public void callback(StringData data, int errorCode) {
                // No data means the request itself failed, so errorCode picks the message shown.
                if (null == data) {
                    mView.toastBycode(errorCode);
                    return;
                }
                if (false == data.status) {
                    // In this reply, data.data is used as a fresh captcha key, so setCaptchaKey
                    // clears the input and loads a new image.
                    if(-15 == data.code) //captcha error
                    {
                        mView.toast(R.string.captcha_error);
                        mView.setCaptchaKey(data.data);
                    }
                    else
                        mView.toastBycode(data.code);
                    return;
                }
                // Only a reply with status true reaches navigation. phone is final so this
                // callback can use it.
                mView.goRegisteredConfirm(phone);
            }
        });
    }

    /**
     * Does nothing; work starts when the activity calls findCaptchaKey.
     */
    @Override
    public void start() {

    }
}
