/*
 * Shows the coin rules page from a view-binding layout and sets its title. The top bar's back
 * arrow closes it, and two entries open the recommend-friend screen or the user profile through
 * ActivityBase's goActivity.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityMineMemberCoinBinding;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.mine.user.UserActivity;

/**
 * The coin rules: how coins are earned (recommend a friend, share, shop, complete the profile).
 * The recommend and profile entries open their screens.
 */
public class CoinActivity extends ActivityBase {

    private ActivityMineMemberCoinBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content before the listeners below, which
        // reach the views through it.
        mBinding = ActivityMineMemberCoinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.commonTopBar.textViewTitle.setText(R.string.bon_bon_coin_rule);
        mBinding.commonTopBar.imageViewBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each entry hands only the target screen's class to goActivity, with no data attached.
        mBinding.upRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(RecommendFriendActivity.class);
            }
        });
        mBinding.upUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UserActivity.class);
            }
        });
    }
}
