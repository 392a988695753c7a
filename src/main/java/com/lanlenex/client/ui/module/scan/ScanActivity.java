package com.lanlenex.client.ui.module.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityScanBinding;
import com.lanlenex.client.application.App;
import com.lanlenex.client.ui.base.ActivityBase;

import java.io.InputStream;
import java.util.List;

/**
 * Scans a QR code with the camera, or reads one from a picture of the album, and gives the text
 * back to the screen that opened it ("result"), together with the extras it was opened with (the
 * order code "id" of a self pick-up, "couponUse" and "coupon" of a coupon use).
 */
public class ScanActivity extends ActivityBase {

    private static final int REQUEST_ALBUM = 1;

    private ActivityScanBinding mBinding;
    private boolean mTorchOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.barcodeView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                onScanResult(result.getText());
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTorchOn = !mTorchOn;
                if (mTorchOn) {
                    mBinding.barcodeView.setTorchOn();
                } else {
                    mBinding.barcodeView.setTorchOff();
                }
            }
        });
        mBinding.ivAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        mBinding.vsbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                final int max = seekBar.getMax();
                mBinding.barcodeView.changeCameraParameters(new CameraParametersCallback() {
                    @Override
                    public Camera.Parameters changeCameraParameters(Camera.Parameters parameters) {
                        if (parameters.isZoomSupported() && max > 0) {
                            parameters.setZoom(parameters.getMaxZoom() * progress / max);
                        }
                        return parameters;
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.barcodeView.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodeImage(data.getData());
        if (TextUtils.isEmpty(text)) {
            App.getInstance().toast(R.string.scan_failed);
            return;
        }
        onScanResult(text);
    }

    /**
     * Reads the first QR code (or other barcode) in the picture; null when there is none or the
     * picture cannot be read.
     */
    private String decodeImage(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void onScanResult(String text) {
        Intent data = new Intent();
        if (getIntent().getExtras() != null) {
            data.putExtras(getIntent().getExtras());
        }
        data.putExtra("result", text);
        setResult(RESULT_OK, data);
        finish();
    }
}
