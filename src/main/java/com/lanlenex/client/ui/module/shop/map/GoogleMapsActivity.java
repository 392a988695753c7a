/*
 * Shows a shop's place: the title bar carries the shop name from the "name" extra (the callers
 * also put "address", "latitude" and "longitude"); the back image closes the screen.
 */
package com.lanlenex.client.ui.module.shop.map;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;

public class GoogleMapsActivity extends ActivityBase {

    @BindView(R.id.hk_back)
    ImageView hkBack;
    @BindView(R.id.hk_top_title)
    TextView hkTopTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_maps);
        ButterKnife.bind(this);

        hkTopTitle.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.hk_back)
    public void onViewClicked() {
        finish();
    }
}
