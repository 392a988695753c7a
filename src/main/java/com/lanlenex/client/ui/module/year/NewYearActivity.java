/*
 * Plays a GIF animation as soon as the activity is created, then moves on to MainActivity. It
 * leaves either when the animation completes or when the cancel button is pressed. The activity
 * registers itself as the GIF's animation listener, so completion arrives at onAnimationCompleted.
 * Both exits start MainActivity and then finish this activity.
 */
package com.lanlenex.client.ui.module.year;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.MainActivity;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 实现动画播放
 */
public class NewYearActivity extends ActivityBase implements AnimationListener {

	/**
	 * Filled by ButterKnife.bind in onCreate; setImage uses it, so bind must run before setImage.
	 */
	@BindView(R.id.image_view_gif)
	GifImageView imageViewGif;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_year);

		ButterKnife.bind(this);

		setImage();
	}

	protected void setImage() {
		try {
			// If decoding throws IOException, the error is only printed and no listener is added.
			// onAnimationCompleted then never fires, and only the cancel button moves on.
			GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.anim_new_year_2019);
			gifFromResource.addAnimationListener(this);
			imageViewGif.setImageDrawable(gifFromResource);
			gifFromResource.start();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 动画完成回调
	 * @param loopNumber
	 */
	@Override
	public void onAnimationCompleted(int loopNumber) {
		// loopNumber is not used; the first completion call starts MainActivity and closes this
		// screen.
		goActivity(MainActivity.class);
		finish();
	}

	@OnClick(R.id.cancel_button)
	public void cancelAnimation() {
		try {
			// A fresh copy of the same GIF, with no listener attached, replaces the playing
			// drawable and is stopped. MainActivity is started whether or not decoding succeeds.
			GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.anim_new_year_2019);
			imageViewGif.setImageDrawable(gifFromResource);
			gifFromResource.stop();

		} catch (IOException e) {
			e.printStackTrace();
		}
		goActivity(MainActivity.class);
		finish();
	}
}
