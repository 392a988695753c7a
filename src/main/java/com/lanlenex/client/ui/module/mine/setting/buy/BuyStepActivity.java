/*
 * Shows a screen that sets its bar title and loads the shopping_process drawable into an image
 * view through the shared ImageManager. The back button finishes the activity.
 */
package com.lanlenex.client.ui.module.mine.setting.buy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.ui.base.ActivityBase;

public class BuyStepActivity extends ActivityBase {

  @BindView(R.id.text_view_title)
  TextView textViewBarTitle;
  /**
   * The image view is looked up by the image id from com.facebook.R, not from the app's own R, so
   * the layout must carry that id.
   */
  @BindView(com.facebook.R.id.image)
  ImageView image;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_setting_buy_step);
    ButterKnife.bind(this);

    textViewBarTitle.setText(R.string.setting_13);

    // The image is loaded only after binding, since image stays null until ButterKnife.bind runs.
    ImageManager.getInstance()
        .loadImage(this, R.drawable.shopping_process, image);
  }

  @OnClick(R.id.image_view_bar_back)
  public void onViewClicked() {
    finish();
  }
}
