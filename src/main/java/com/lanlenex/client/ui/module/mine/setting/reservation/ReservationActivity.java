/*
 * Shows a screen with a title and a single image. The image is a drawable from the app's
 * resources, loaded through ImageManager into the bound ImageView. Tapping the back image closes
 * the screen. The bound views are referenced through fully qualified R classes because two R
 * classes are in play here.
 */
package com.lanlenex.client.ui.module.mine.setting.reservation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.ui.base.ActivityBase;

public class ReservationActivity extends ActivityBase {

    @BindView(com.telmevel.e_carry.R.id.text_view_title)
    TextView textViewBarTitle;
    /**
     * This id comes from the imported com.facebook.R, not the app's R. The generated binding looks
     * it up in the same way.
     */
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telmevel.e_carry.R.layout.activity_mine_setting_reservation_step);
        ButterKnife.bind(this);

        textViewBarTitle.setText(com.telmevel.e_carry.R.string.setting_12);

        // The view must already be bound here, because ImageManager writes the loaded drawable
        // straight into image.
        ImageManager.getInstance().loadImage(ReservationActivity.this,com.telmevel.e_carry.R.drawable.self_process,image);
    }

    @OnClick(com.telmevel.e_carry.R.id.image_view_bar_back)
    public void onViewClicked() {
        finish();
    }
}
