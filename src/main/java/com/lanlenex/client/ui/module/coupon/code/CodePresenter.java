/*
 * Redeems a coupon code through CouponRepository and turns the asynchronous Boolean result into
 * feedback on the view. Both send paths share the same callback logic. A null or false result
 * shows a toast chosen from the returned code and leaves the screen open, while true calls
 * showSuccessMessage.
 */
package com.lanlenex.client.ui.module.coupon.code;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.CouponRepository;

public class CodePresenter implements CodeContract.Presenter {

    private CodeContract.View mView;

    public CodePresenter(CodeContract.View view) {
        this.mView = view;
        // Registering with the view inside the constructor is what gives the activity its
        // presenter reference.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void send(String couponcode) {
        // Null or empty input stops here with a prompt toast, and no request is made.
        if(TextUtils.isEmpty (couponcode)){
            mView.toast (R.string.please_couponcode);
            return;
        }

        CouponRepository.getInstance().exchange(mView.getViewContext(), couponcode, new ILoadDataListener<Boolean>(){
            @Override
            public void callback(Boolean data, int code) {

                if (data == null || !data) {
                    App.getInstance().toastByCode(code);
                    return;
                }

                mView.showSuccessMessage();
            }
        });
    }

    @Override
    public void sendShareFriends(String couponcode) {
        CouponRepository.getInstance().exchangeShareFriends(mView.getViewContext(), couponcode, new ILoadDataListener<Boolean>(){
            @Override
            public void callback(Boolean data, int code) {

                if (data == null || !data) {
                    App.getInstance().toastByCode(code);
                    return;
                }

                mView.showSuccessMessage();
            }
        });
    }
}
