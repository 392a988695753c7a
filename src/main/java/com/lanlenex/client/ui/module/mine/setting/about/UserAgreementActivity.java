/*
 * Shows the user agreement screen with its title set, and closes it when the back button in the
 * bar is clicked.
 */
package com.lanlenex.client.ui.module.mine.setting.about;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;

public class UserAgreementActivity extends Activity {

  @BindView(R.id.text_view_title) TextView textViewTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_setting_user_agreement);
    // Binding must come after setContentView so that the title view can be found.
    ButterKnife.bind(this);

    textViewTitle.setText(R.string.use_agreement);
  }

  @OnClick(R.id.image_view_bar_back)
  public void onViewClicked() {
    finish();
  }
}
