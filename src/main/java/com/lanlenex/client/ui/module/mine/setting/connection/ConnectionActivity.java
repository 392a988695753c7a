/*
 * Shows a plain screen with a title bar. onCreate inflates the layout, binds the title view
 * through ButterKnife and sets the title text. Tapping the back image closes the screen.
 */
package com.lanlenex.client.ui.module.mine.setting.connection;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;

public class ConnectionActivity extends ActivityBase {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting_connection);
        // Binding has to come after setContentView because ButterKnife looks the views up in the
        // inflated layout. initView depends on textViewTitle already being bound here.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        textViewTitle.setText(R.string.setting_2);
    }

    @OnClick(R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}
