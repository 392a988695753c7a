/*
 * Shows the terms-of-service screen. After inflating and binding, it sets a fixed title and fills
 * about_version with the installed app's version name from SystemTool. Tapping the back image
 * closes the screen.
 */
package com.lanlenex.client.ui.module.mine.setting.terms;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.ui.base.ActivityBase;

public class TermsOfService extends ActivityBase {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.about_version)
    TextView aboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_terms_service);
        ButterKnife.bind(this);
        textViewTitle.setText(R.string.setting_15);
        // Reads the version name at runtime, so the text always matches the installed build.
        aboutVersion.setText(SystemTool.getVersionName(this));

    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}
