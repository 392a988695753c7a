/*
 * Shows the about screen. It fills in the title and the app's version name, closes on the back
 * button, and opens UserAgreementActivity when the agreement view is clicked.
 */
package com.lanlenex.client.ui.module.mine.setting.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.ui.base.ActivityBase;

public class AboutLanlenexActivity extends ActivityBase {

  @BindView(R.id.about_version) TextView aboutVersion;
  @BindView(R.id.text_view_title) TextView textViewTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_setting_about_lanlenex);
    // Binding has to follow setContentView, because the bound views only exist once the layout is
    // inflated.
    ButterKnife.bind(this);

    textViewTitle.setText(R.string.setting_10);
    aboutVersion.setText(SystemTool.getVersionName(this));
  }

  @OnClick({ R.id.image_view_bar_back,R.id.agreement})
  public void onViewClicked(View view) {
    // One handler serves both bound clicks, and the view id tells them apart.
    switch (view.getId()) {
      case R.id.image_view_bar_back:
        finish();
        break;
      case R.id.agreement:
        goActivity(UserAgreementActivity.class);
        break;
    }
  }
}
