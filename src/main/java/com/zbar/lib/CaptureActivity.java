package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.telmevel.e_carry.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Scans a QR code with the camera and gives its text back as "shopId", together with the
 * "orderId" it was opened with: a self pick-up scans the shop's code to confirm the order.
 * Screens that only open the scanner (startActivity) get no result.
 */
public class CaptureActivity extends Activity {

	private DecoratedBarcodeView barcodeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		ButterKnife.bind(this);
		barcodeView = (DecoratedBarcodeView) findViewById(R.id.capture_barcode_view);
		barcodeView.decodeSingle(new BarcodeCallback() {
			@Override
			public void barcodeResult(BarcodeResult result) {
				handleDecode(result.getText());
			}

			@Override
			public void possibleResultPoints(List<ResultPoint> resultPoints) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		barcodeView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		barcodeView.pause();
	}

	/** The scanned text goes back to the screen that asked for it as "shopId", with its "orderId". */
	void handleDecode(String text) {
		Intent data = new Intent();
		data.putExtra("shopId", text);
		data.putExtra("orderId", getIntent().getStringExtra("orderId"));
		setResult(RESULT_OK, data);
		finish();
	}

	@OnClick(R.id.back)
	public void onViewClicked() {
		finish();
	}
}
