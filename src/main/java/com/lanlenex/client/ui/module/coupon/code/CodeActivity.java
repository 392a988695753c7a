/*
 * Screen where the user types or receives a coupon code and asks the server to redeem it. onCreate
 * binds the views and creates the presenter, which hands itself back through setPresenter. If the
 * launching intent carries a code, the field is filled and the code is submitted at once;
 * otherwise the user types one and taps the right-hand bar button. The presenter reports back
 * through toast, toastByCode or showSuccessMessage, and the last of these closes the screen.
 */
package com.lanlenex.client.ui.module.coupon.code;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.ui.base.ActivityBase;

public class CodeActivity extends ActivityBase implements CodeContract.View {

    @BindView(R.id.text_view_title)
    TextView textViewBarTitle;
    @BindView(R.id.couponcode)
    EditText couponcode;
    @BindView(R.id.text_view_bar_right_first)
    TextView textViewBarRightFirst;

    private CodeContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView(R.layout.activity_mine_coupon_code);
        ButterKnife.bind(this);

        initTopBar();
        // Must run before the intent checks below, because mPresenter is only assigned inside the
        // CodePresenter constructor via setPresenter, so an earlier send would hit a null
        // reference.
        initPresenter();

        // When both extras are present, coupon wins and goes through send, while
        // couponShareFriends uses the separate share-friends redemption.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("coupon"))) {
            couponcode.setText(getIntent().getStringExtra("coupon"));
            mPresenter.send(getIntent().getStringExtra("coupon"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("couponShareFriends"))) {
            couponcode.setText(getIntent().getStringExtra("couponShareFriends"));
            mPresenter.sendShareFriends(getIntent().getStringExtra("couponShareFriends"));
        }
    }

    private void initTopBar(){
        textViewBarTitle.setText (R.string.coupon_code);
        textViewBarRightFirst.setVisibility (View.VISIBLE);
        textViewBarRightFirst.setText (R.string.apply);

    }

    private void initPresenter(){
        if(mPresenter != null)
            return;

        // 创建presenter
        new CodePresenter(this);
    }

    @Override
    public void setPresenter(CodeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void toast(int id) {
        App.getInstance().toast(id);
    }

    @Override
    public void toastByCode(int code) {
        App.getInstance().toastByCode(code);
    }

    @Override
    public void showSuccessMessage() {
        App.getInstance().toast(R.string.couponcode_success);
        finish();
    }

    @OnClick({R.id.image_view_bar_back, R.id.text_view_bar_right_first,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_bar_back:
                finish ();
                break;
            case R.id.text_view_bar_right_first:
                // Sends the raw field text; an empty field is stopped by the presenter with a
                // prompt toast instead of a request.
                mPresenter.send(this.couponcode.getText().toString());
                break;
        }

    }
}
