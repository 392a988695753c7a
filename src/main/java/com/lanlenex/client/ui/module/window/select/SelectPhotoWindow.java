/*
 * Shows a photo-source chooser, reports the choice to the caller as the activity result code, and
 * closes. The camera and gallery buttons return PicturesDef codes. The cancel button, or a tap on
 * the background layout, returns RESULT_CANCELED.
 */
package com.lanlenex.client.ui.module.window.select;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.ui.base.WindowsBase;

public class SelectPhotoWindow extends WindowsBase {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_photo);
		// Must run after setContentView so that the click handlers can find the inflated views.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.button_camera, R.id.button_select, R.id.button_cancel, R.id.constraint_layout})
	public void onViewClicked(View view) {
		// There is no default branch, but only these four ids are wired to this handler, so every
		// tap ends with a result and finish.
		switch (view.getId()) {
			case R.id.button_camera:
				setResult(PicturesDef.TAKE_PICTURES);
				finish();
				break;
			case R.id.button_cancel:
			case R.id.constraint_layout:
				setResult(RESULT_CANCELED);
				finish();
				break;
			case R.id.button_select:
				setResult(PicturesDef.CHOOSE_PICTURES);
				finish();
				break;
		}
	}
}
