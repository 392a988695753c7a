/*
 * Shows two member-benefit buttons whose images reflect a claim state of 0, 1 or 2 reported by the
 * presenter. onCreate binds the views and lets RightsPresenter register itself through
 * setPresenter. It then calls start, which looks up both states and calls setBirthButton and
 * setRedButton back. Each setter records in a flag whether state 1 was seen, and a tap on a button
 * reaches the presenter only while its flag is true; the back arrow finishes the screen.
 */
package com.lanlenex.client.ui.module.mine.member.rights;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.ui.base.ActivityBase;

public class RightsActivity extends ActivityBase implements RightsContract.View  {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.birth)
    ImageView birth;
    @BindView(R.id.red)
    ImageView red;

    private RightsContract.Presenter mPresenter;

    /**
     * True only after state 1 arrives; starting false means taps do nothing until the first lookup
     * answers with 1.
     */
    private boolean birthReceive =false;
    private boolean RedReceive =false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_rights);
        ButterKnife.bind(this);
        // Must run before start, since the presenter's constructor is what fills mPresenter
        // through setPresenter.
        initPresenter();
        initView();
        mPresenter.start();
    }

    private void initPresenter(){
        if (mPresenter != null) return;
        new RightsPresenter(this);
    }

    private void initView() {
        this.textViewTitle.setText(R.string.member_rights_and_interests);
    }

    @Override
    public void toastByCode(int codeId) {
        App.getInstance().toast(codeId);
    }

    @Override
    public void setBirthButton(int state) {
        // State 1 shows the receive image and allows taps, 2 shows the received image and 0 the
        // unable-to-receive image, both blocking taps; any other value leaves both image and flag
        // as they were.
        switch (state){
            case 1:
                birthReceive = true;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_receive ,birth);
                break;
            case 2:
                birthReceive = false;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_received ,birth);
                break;
            case 0:
                birthReceive = false;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_unable_receive ,birth);
        }
    }

    @Override
    public void setRedButton(int state) {
        switch (state){
            case 1:
                RedReceive = true;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_receive ,red);
                break;
            case 2:
                RedReceive = false;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_received ,red);
                break;
            case 0:
                RedReceive = false;
                ImageManager.getInstance().loadImage(this, R.drawable.icon_member_rights_unable_receive ,red);
        }
    }

    @Override
    public void setPresenter(RightsContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @OnClick({R.id.birth, R.id.image_view_bar_back,R.id.red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birth:
                // findBirth reads the state again before saving, so a stale flag costs at most one
                // extra lookup.
                if(birthReceive)
                mPresenter.findBirth();
                break;
            case R.id.red:
                if(RedReceive)
                mPresenter.findRed();
                break;
            case R.id.image_view_bar_back:
                finish();
                break;
        }
    }
}
