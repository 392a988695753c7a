/*
 * Shows a screen whose only behavior is setting its bar title and finishing when the back button
 * is clicked.
 */
package com.lanlenex.client.ui.module.mine.setting.business;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;

public class BusinessActivity extends ActivityBase {

  @BindView(R.id.text_view_title)
  TextView textViewBarTitle;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_setting_business_act);
    // This must run after setContentView so that the title view exists when binding looks it up.
    ButterKnife.bind(this);

    textViewBarTitle.setText(R.string.setting_11);
  }

  @OnClick(R.id.image_view_bar_back)
  public void onViewClicked() {
    finish();
  }
}
