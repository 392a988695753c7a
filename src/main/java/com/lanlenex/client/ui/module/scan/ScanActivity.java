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
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.coupon.Coupon;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.ActivityBase;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;

import java.io.InputStream;
import java.util.List;

/**
 * Scans a QR code with the camera, or reads one from a picture of the album, and acts on it for
 * the screen that opened it: a self pick-up (order code "id") finishes the order at the scanned
 * counter, a coupon use ("couponUse", the coupon's JSON in "coupon") sends the scanned code with
 * the coupon, and a lottery's code (a link ".../lottery/{id}?code={code}") starts that lottery.
 * A code it acts on goes back as "result" with the extras it was opened with; any other code is
 * not recognised, and the scanner stays open.
 */
public class ScanActivity extends ActivityBase {

    private static final int REQUEST_ALBUM = 1;

    private ActivityScanBinding mBinding;
    private boolean mTorchOn;

    private final BarcodeCallback mCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            onScanResult(result.getText());
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.barcodeView.decodeSingle(mCallback);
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

    private void onScanResult(final String text) {
        String orderCode = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(orderCode)) {
            finishSelf(orderCode, text);
            return;
        }
        if (getIntent().getBooleanExtra("couponUse", false)) {
            useCoupon(text);
            return;
        }
        // A lottery's code is a link ".../lottery/{id}?code={code}".
        Uri uri = Uri.parse(text);
        long lotteryId = 0;
        String code = null;
        if (uri.isHierarchical()) {
            List<String> path = uri.getPathSegments();
            int at = path.lastIndexOf("lottery");
            if (at >= 0 && at + 1 < path.size() && path.get(at + 1).matches("\\d{1,18}")) {
                lotteryId = Long.parseLong(path.get(at + 1));
            }
            code = uri.getQueryParameter("code");
        }
        if (lotteryId <= 0 || TextUtils.isEmpty(code)) {
            notRecognised();
            return;
        }
        startLottery(lotteryId, code, text);
    }

    /** Self pick-up: the order is finished at the counter whose code was scanned. */
    private void finishSelf(String orderCode, final String text) {
        OrderRepository.getInstance().finishSelf(this, orderCode, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean done, int code) {
                if (done == null || !done) {
                    App.getInstance().toastByCode(code);
                    scanAgain();
                    return;
                }
                App.getInstance().toast(R.string.already_self);
                sendBroadcast(new Intent("orderReceiver"));
                giveBack(text);
            }
        });
    }

    /** Coupon use: the code scanned at the store goes with the coupon. */
    private void useCoupon(final String text) {
        Coupon coupon = JsonTool.parseToClass(getIntent().getStringExtra("coupon"), Coupon.class);
        if (coupon == null) {
            notRecognised();
            return;
        }
        CouponRepository.getInstance().use(this, coupon.id, text, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean used, int code) {
                if (used == null || !used) {
                    App.getInstance().toastByCode(code);
                    scanAgain();
                    return;
                }
                App.getInstance().toast(R.string.scan_coupon_used);
                giveBack(text);
            }
        });
    }

    /**
     * A lottery's code: as a lottery link does (MainClickListener), it needs a login, then the
     * lottery and today's play state (asked with the scanned code) open its tip.
     */
    private void startLottery(long id, final String code, final String text) {
        if (!PrefsManager.isExistAccount()) {
            goActivity(LoginActivity.class);
            scanAgain();
            return;
        }
        LotteryRepository.getInstance().getOne(id, null, new ILoadDataListener<LotteryComposite>() {
            @Override
            public void callback(final LotteryComposite lottery, int failure) {
                if (lottery == null) {
                    App.getInstance().toastByCode(failure);
                    scanAgain();
                    return;
                }
                LotteryRepository.getInstance().loadPlayState(ScanActivity.this, lottery.id, code, new ILoadDataListener<Integer>() {
                    @Override
                    public void callback(Integer state, int failure) {
                        if (state == null) {
                            App.getInstance().toastByCode(failure);
                            scanAgain();
                            return;
                        }
                        // As for a lottery link: 3 is a lottery not running, 2 no plays left today.
                        if (state >= LotteryPlayStateDef.END) {
                            App.getInstance().toast(state == LotteryPlayStateDef.CANT ? MessageManager.getInstance().getMessage(525, R.string.fail)
                                    : ResourceTool.getString(R.string.turntable_cant_play_today));
                            scanAgain();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", lottery);
                        bundle.putInt("status", state);
                        bundle.putString("id", code);
                        startActivity(new Intent(ScanActivity.this, LotteryTip.class).putExtras(bundle));
                        giveBack(text);
                    }
                });
            }
        });
    }

    private void notRecognised() {
        App.getInstance().toast(R.string.scan_not_recognised);
        scanAgain();
    }

    /**
     * The camera reads one code at a time: after a code that led nowhere it reads the next. Posted,
     * as the view stops reading once the callback of the code it read returns.
     */
    private void scanAgain() {
        mBinding.barcodeView.post(() -> {
            if (!isFinishing()) {
                mBinding.barcodeView.decodeSingle(mCallback);
            }
        });
    }

    private void giveBack(String text) {
        Intent data = new Intent();
        if (getIntent().getExtras() != null) {
            data.putExtras(getIntent().getExtras());
        }
        data.putExtra("result", text);
        setResult(RESULT_OK, data);
        finish();
    }
}
