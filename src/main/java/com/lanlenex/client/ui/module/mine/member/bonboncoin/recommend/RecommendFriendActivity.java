/*
 * Shows a referral screen with the user's earned total and invite count. It shares a poster made
 * by drawing the loaded QR image onto a background bitmap. onCreate sets placeholder values, then
 * creates the presenter and calls checkData. The data arrives in setUserData, which fills the
 * counters and stores qrcodeLink for startShare. The share button, both share blocks and the
 * toolbar's right icon all lead to startShare.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.json.lottery.LotteryShareFriends;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.ActivityBase;

public class RecommendFriendActivity extends ActivityBase implements RecommendFriendContract.View {
    private RecommendFriendContract.Presenter mPresenter;

    @BindView(R.id.coupon_description_block)
    ConstraintLayout descriptionBlock;
    @BindView(R.id.coupon_earnTotal_block)
    ConstraintLayout earnCoinBlock;
    @BindView(R.id.text_totalEarn)
    TextView textEarn;
    @BindView(R.id.text_totalInvite)
    TextView textInvite;
    @BindView(R.id.textInviteText)
    TextView textInviteText;
    @BindView(R.id.shareFriend_Button)
    ImageView imageShareButton;
    /**
     * Decoded again from resources on every share.
     */
    private Bitmap shareImageBackground;
    /**
     * Shows the image loaded from qrcodeLink. startShare reads its drawable back as the bitmap
     * pasted into the poster.
     */
    @BindView(R.id.testBitmap) ImageView testBitmap;
    /**
     * Null until setUserData stores data.qrcode.
     */
    private String qrcodeLink=null;
    @BindView(R.id.text_view_title)
    TextView titleShareFriends;
    @BindView(R.id.image_view_bar_right_first)
    ImageView imageViewBarRightFirst;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_coin_recommend);
        ButterKnife.bind(this);
        initView();
        // initView runs before the presenter exists, so the placeholders are in place before any
        // data can overwrite them.
        initPresenter();
        initListener();
    }

    private void initListener() {
        imageShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShare();
            }
        });
    }

    private void startShare() {

        if (qrcodeLink == null || !(testBitmap.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        shareImageBackground = BitmapFactory.decodeResource(getResources(), R.drawable.share_friends_share_background);
        // Requires testBitmap's current drawable to be a BitmapDrawable. The poster uses whatever
        // image is shown there at the moment of sharing.
        Bitmap qrBitmap=((BitmapDrawable)testBitmap.getDrawable()).getBitmap();
        // The poster has exactly the background's width and height. ARGB_8888 keeps an alpha
        // channel.
        Bitmap mergeBitmap =Bitmap.createBitmap(
                shareImageBackground.getWidth(),
                shareImageBackground.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(mergeBitmap);
        canvas.drawBitmap(shareImageBackground,0,0,null);
        // Puts the QR image's top-left corner at 40% of the width and 45% of the height. On a
        // 1000×2000 background, that is (400, 900).
        canvas.drawBitmap(qrBitmap,(float) (shareImageBackground.getWidth()*0.4),(float)(shareImageBackground.getHeight()*0.45),null);
        canvas.save();
        canvas.restore();
        // The third argument appends qrcodeLink to a fixed image address. The link itself, the 1
        // and the merged poster are passed through as they are.
        ShareManager.share(
                "送你NT100元優惠券，邀你品嘗一下【好味小舖】進口零食吧！",
                "限時新人大優惠，邀請您嘗嘗台灣人氣美食，當地店家直郵到您手上，好吃又正宗！",
                "http://api.shop.example/rest/file/image?path=" + qrcodeLink,
                qrcodeLink,
                1,
                mergeBitmap);
    }

    private void initView() {
        titleShareFriends.setText(R.string.member_recommend_title);
        UITool.showViewOrGone(imageViewBarRightFirst, true);
        ImageManager.getInstance().loadImage(this, R.drawable.icon_share_black, imageViewBarRightFirst);
        // Placeholders that stay on screen until setUserData replaces them.
        textEarn.setText("0");
        textInvite.setText("0人");
    }


    private void initPresenter() {
        if (mPresenter != null) {
            return;
        }

        mPresenter = new RecommendFriendPresenter(this);
        mPresenter.checkData();
    }

    @Override
    public void setUserData(LotteryShareFriends data) {
        // The description block is only ever shown here and is never hidden again by this class.
        if (data.coupon != null) {
            UITool.showViewOrGone(descriptionBlock, true);
        }
        if (data.money>0) {
            UITool.showViewOrGone(earnCoinBlock,true);
            UITool.showViewOrGone(textInviteText,true);
            UITool.showViewOrGone(textInvite,true);
            textEarn.setText(String.valueOf(data.money));
            // The invite count is money / 20 + 1 in integer division. For example, money 45 gives
            // 2 + 1 = 3, shown as 3人.
            textInvite.setText(String.format("%d人", (data.money / 20) + 1));
        } else {
            // With zero or negative money, only the total stays visible. The invite label and the
            // count are hidden, and no count is computed.
            UITool.showViewOrGone(earnCoinBlock,true);
            UITool.showViewOrGone(textInviteText,false);
            UITool.showViewOrGone(textInvite,false);
            textEarn.setText(String.valueOf(data.money));
        }
        qrcodeLink = data.qrcode;
        // Loads the QR image into testBitmap, which startShare reads back later.
        ImageManager.getInstance().loadImage(this,qrcodeLink,testBitmap);

    }


    @Override
    public void setPresenter(RecommendFriendContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.shareFriends_block1, R.id.shareFriends_block2, R.id.image_view_bar_right_first, R.id.image_view_bar_back})
    public void onViewClicked(View view) {
        // Both share blocks and the toolbar's right icon share the poster. Only the back icon
        // closes the screen.
        switch (view.getId()) {
            case R.id.shareFriends_block1:
                startShare();
                break;
            case R.id.shareFriends_block2:
                startShare();
                break;
            case R.id.image_view_bar_right_first:
                startShare();
                break;
            case R.id.image_view_bar_back:
                finish();
                break;
        }
    }
}
