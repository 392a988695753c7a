/*
 * Lets the user pick or photograph the front and back of an identity card, enter the card number
 * and upload both images with it. A tap on either image starts a picker activity with request code
 * 5. onActivityResult then launches the camera or the gallery and loads the returned image into
 * photoLeft or photoRight, chosen by imgTag, recycling the bitmap it replaces. Submitting checks
 * both photos and the number, then runs post on a worker thread; post sends a multipart request
 * and shows the success tip dialog on the UI thread. The tip's confirm button either returns
 * RESULT_OK to the caller or opens the order list, chosen by the tag extra.
 */
package com.telmevel.tw.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevel.bean.AddressBean;
import com.telmevel.e_carry.R;
import com.telmevel.my.OrderListAct;
import com.telmevel.tools.Algorithm;
import com.telmevel.tools.Tools;
import com.telmevel.tools.UrlAddr;
import com.telmevel.tw.app.App;
import com.telmevel.view.LoadingDialog;
import com.telmevel.view.TWTipDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

// 上传前预览身份证
public class TWIDCardUploadAct extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the picker
     * popup itself is started with code 5.
     */
    public static final int PHOTOHRAPH = 1;// 拍照
    public static final int PHOTOZOOM = 2; // 相册
    public static final int PHOTORESOULT = 3;// 结果
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public static final String IDCARDTAG = "tag";

    private InputMethodManager manager;// 输入法管理

    private ImageView twIDCardImage1;// 身份证正面
    private ImageView twIDCardImage2;// 身份证反面、

    private Bitmap photoLeft;// 正面图片
    private Bitmap photoRight;// 反面图片

    private LoadingDialog dialog;
    private TWTipDialog twTipDialog;// 上传完成提示框

    /**
     * File name with a leading slash, relative to external storage, for the camera output. It must
     * keep its value until the PHOTOHRAPH result arrives so the same path is read back.
     */
    private String ImageName;
    /**
     * 0 fills the front image and 1 the back; while it is still -1, onActivityResult loads nothing
     * into either field.
     */
    private int imgTag = -1;// 标记选择正面还是反面
    private String ids;// 购买商品id
    private AddressBean addressBean;
    /**
     * Read from the "tag" extra with default 0; 1 makes the confirm button return RESULT_OK to the
     * caller, and any other value opens the order list.
     */
    private int tag; // 确定按钮页面跳转标签

    private EditText idCard; // 身份证号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tw_idcard_upload_act);

        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // ids is sent unchanged as the "ids" form field; bean may be null, in which case initView
        // leaves name and phone blank.
        ids = getIntent().getStringExtra("ids");
        tag = getIntent().getIntExtra("tag", 0);
        addressBean = (AddressBean) getIntent().getSerializableExtra("bean");

        dialog = new LoadingDialog(this, "正在上传！");

        // Created once here and shown from post after a successful upload.
        twTipDialog = new TWTipDialog(this, this, "资料上传成功", "返回我的订单", 0.75, 0.65);

        initTop();
        initView();
    }

    // 初始化头部
    private void initTop() {
        findViewById(R.id.hk_back).setOnClickListener(this);

        TextView hk_top_title = (TextView) findViewById(R.id.hk_top_title);
        hk_top_title.setText("个人信息验证");
    }

    // 初始化View
    private void initView() {
        TextView twIDCardNameText = (TextView) findViewById(R.id.tw_idcard_name);
        TextView twIDCardPhoneText = (TextView) findViewById(R.id.tw_idcard_phone);
        if (addressBean != null) {
            twIDCardNameText.setText(addressBean.receiver);
            twIDCardPhoneText.setText(addressBean.phone);
        }

        findViewById(R.id.tw_upload).setOnClickListener(this);

        twIDCardImage1 = (ImageView) findViewById(R.id.tw_idcard_upload_1);
        twIDCardImage2 = (ImageView) findViewById(R.id.tw_idcard_upload_2);

        idCard = (EditText) findViewById(R.id.tw_idcard_text);

        twIDCardImage1.setOnClickListener(this);
        twIDCardImage2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hk_back:// 返回
                finish();
                break;

            // Confirm button of the success tip dialog; its id is handled by this listener.
            case R.id.tip_dialog_ok: // 上传成功->确定
                if (tag == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    startActivity(new Intent(this, OrderListAct.class));
                    finish();
                }
                break;

            case R.id.tw_idcard_upload_1: // 照片1选择，正面
                // imgTag is read only when the result comes back, so setting it after starting the
                // picker still takes effect.
                startActivityForResult(new Intent(this, SelectPicPopupWindow.class), 5);
                imgTag = 0;
                break;

            case R.id.tw_idcard_upload_2: // 照片2选择，反面
                imgTag = 1;
                startActivityForResult(new Intent(this, SelectPicPopupWindow.class), 5);
                break;

            case R.id.tw_upload: // 提交
                // Checks run in this order: both photos, a non-empty number, then Tools.isIDCard;
                // the first failure shows a toast and stops the submit.
                if (photoLeft == null || photoRight == null) {
                    App.getApp().toastMy("请添加身份证照片");
                    return;
                }
                if (idCard.getText().length() == 0) {
                    App.getApp().toastMy("请输入身份证号码");
                    return;
                }
                if (!Tools.isIDCard(idCard.getText().toString())) {
                    App.getApp().toastMy("请输入18位正确身份证号码");
                    return;
                }

                // Dismissed in post's finally block, or in the catch blocks below when post fails
                // before reading a reply.
                dialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Gives the worker thread its own Looper and message queue before post
                        // runs on it.
                        Looper.prepare();
                        try {
                            post(photoLeft, photoRight, UrlAddr.uploadIdCard(), ids,
                                    idCard.getText().toString());
                        } catch (ClientProtocolException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            App.getApp().toastMy("上传失败");
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            App.getApp().toastMy("上传失败");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Looper.loop();
                    }
                }).start();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 5 is the picker popup: result 1 means take a photo and 4 means pick from the
        // gallery; any other result does nothing here.
        if (requestCode == 5) {
            switch (resultCode) {
                case 1: // 选择拍照
                    // Name is the 14-character timestamp from getStringToday, so it changes every
                    // second; the camera writes the full image to this file on external storage.
                    ImageName = "/" + getStringToday() + ".jpg";
                    Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), ImageName)));
                    startActivityForResult(it, PHOTOHRAPH);
                    break;

                case 4: // 选择照片
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            IMAGE_UNSPECIFIED);
                    startActivityForResult(intent, PHOTOZOOM);
                    break;
            }
        }

        // Reads the photo back from the path built when the camera was launched. This runs before
        // the null-data check because the camera result is taken from the file, not from data.
        if (requestCode == PHOTOHRAPH && resultCode == RESULT_OK) {// 相机
            File picture = new File(Environment.getExternalStorageDirectory() + ImageName);

            switch (imgTag) {
                case 0: // 左
                    // Recycles the previous front bitmap to free its pixel memory before a new one
                    // is loaded.
                    if (photoLeft != null && photoLeft.isRecycled() == false) {
                        photoLeft.recycle();
                        photoLeft = null;
                    }
                    photoLeft = getBitmapFromUri(Uri.fromFile(picture));
                    if (photoLeft != null) {
                        twIDCardImage1.setImageBitmap(photoLeft);
                    }
                    break;
                case 1:// 右
                    if (photoRight != null && photoRight.isRecycled() == false) {
                        photoRight.recycle();
                        photoRight = null;
                    }
                    photoRight = getBitmapFromUri(Uri.fromFile(picture));
                    if (photoRight != null) {
                        twIDCardImage2.setImageBitmap(photoRight);
                    }
                    break;
            }
        }

        // Without data there is no Uri to load, so the gallery branch below is skipped.
        if (data == null)
            return;
        if (requestCode == PHOTOZOOM) { // 相册选择的图片
            switch (imgTag) {
                case 0: // 左
                    if (photoLeft != null && photoLeft.isRecycled() == false) {
                        photoLeft.recycle();
                        photoLeft = null;
                    }
                    // data.getData() is the Uri of the chosen image.
                    photoLeft = getBitmapFromUri(data.getData());
                    if (photoLeft != null) {
                        twIDCardImage1.setImageBitmap(photoLeft);
                    }
                    break;
                case 1:// 右
                    if (photoRight != null && photoRight.isRecycled() == false) {
                        photoRight.recycle();
                        photoRight = null;
                    }
                    photoRight = getBitmapFromUri(data.getData());
                    if (photoRight != null) {
                        twIDCardImage2.setImageBitmap(photoRight);
                    }
                    break;
            }
        }
    }

    // 获取图片
    private Bitmap getBitmapFromUri(Uri uri) {
        // Returns null when Tools.getThumbnail yields nothing or throws; the exception is only
        // logged, so callers must check for null, as onActivityResult does.
        Bitmap bitmap = null;

        try {
            // 读取uri所在的图片
            bitmap = Tools.getThumbnail(uri, 500, this);

            if (bitmap == null) {
                return null;
            }
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 获取bitmap的所占bytes
     * 
     * @param bitmap
     * @return 所占字节数
     */
    public long getBitmapsize(Bitmap bitmap) {
        // Bytes held by the pixel buffer. On the older path, for example, a bitmap 300 rows high
        // with 2000 bytes per row gives 2000 × 300 = 600000.
        long bytes = 0;
        // API 12
        if (Build.VERSION.SDK_INT >= 12) {
            bytes = bitmap.getByteCount();
        } else {
            // Pre HC-MR1
            bytes = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return bytes;
    }

    /**
     * Formats the current local time as yyyyMMddHHmmss, a 14-character string used as the camera
     * file name.
     */
    public static String getStringToday() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * Runs on the upload thread. It compresses each bitmap to JPEG at quality 50 and sends both,
     * with the card number, ids and the user's token and id, as one multipart POST. It then
     * decrypts the reply with Algorithm.DesDecryptByte and parses it as JSON with code and msg
     * fields.
     */
    @SuppressLint("NewApi")
    public void post(Bitmap photoLeft, Bitmap photoRight, String urlServer, String ids, String idCard)
            throws ClientProtocolException, IOException, JSONException {
        HttpClient httpclient = new DefaultHttpClient();
        httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
                HttpVersion.HTTP_1_1);
        HttpPost httppost = new HttpPost(urlServer);
        Bitmap bitmap = photoLeft;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);// 将图片压缩成JPG格式
        byte[] fileLeft = bos.toByteArray();

        bitmap = photoRight;
        bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] fileRight = bos.toByteArray();

        // Form fields pic1 and pic2 carry the front and back images; the remaining parts are plain
        // text fields.
        MultipartEntity mpEntity = new MultipartEntity();
        ByteArrayBody fb1 = new ByteArrayBody(fileLeft, "temp.png");
        ByteArrayBody fb2 = new ByteArrayBody(fileRight, "temp.png");
        mpEntity.addPart("pic1", fb1);
        mpEntity.addPart("pic2", fb2);

        mpEntity.addPart("idCard", new StringBody(idCard));
        mpEntity.addPart("ids", new StringBody(ids));
        // token and authId come from the logged-in user held by App, so a user must be set before
        // an upload starts.
        String token = App.getApp().user.token;
        mpEntity.addPart("token", new StringBody(token));
        String id = App.getApp().user.id;
        mpEntity.addPart("authId", new StringBody(id));
        httppost.setEntity(mpEntity);

        System.out.println("executing request " + httppost.getRequestLine());
        HttpResponse response = httpclient.execute(httppost);
        HttpEntity resEntity = response.getEntity();

        System.out.println(response.getStatusLine());
        if (resEntity != null) {
            byte[] data2 = EntityUtils.toByteArray(resEntity);
            try {
                String JSON2 = Algorithm.DesDecryptByte(data2, "YOUR_DES_KEY");
                System.out.println("上传图片返回JSON：" + JSON2);
                Log.i("wj", JSON2);
                JSONObject json2 = new JSONObject(JSON2);

                // code 0 shows the success tip through runOnUiThread, because this method runs on
                // the worker thread; 201 reports a login from another device; any other code shows
                // the server's msg.
                int code = json2.getInt("code");
                String msg = json2.getString("msg");
                if (code == 0) {
                    json2.getString("data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            twTipDialog.show();
                        }
                    });
                } else if (code == 201) {
                    App.getApp().toastMy("您的账户在其他设备登录，请重新登录！");
                } else {
                    App.getApp().toastMy(msg);
                }

            } catch (Exception e) {
                App.getApp().toastMy("上传失败");
                e.printStackTrace();
            } finally {
                // Once a response body exists, the loading dialog is dismissed whatever the reply
                // contained.
                if (dialog != null) {
                    dialog.dismiss();
                }

                bos.flush();
                bos.close();
            }
        }
        if (resEntity != null) {
            // Consumes any remaining body, then shuts down the connection manager of the client
            // created for this call.
            resEntity.consumeContent();
        }

        httpclient.getConnectionManager().shutdown();
    }

    @Override
    protected void onDestroy() {
        // Releases the bitmaps' pixel memory when the screen goes away.
        if (photoLeft != null && !photoLeft.isRecycled()) {
            photoLeft.recycle();
            photoLeft = null;
        }

        if (photoRight != null && !photoRight.isRecycled()) {
            photoRight.recycle();
            photoLeft = null;
        }
        System.gc();
        super.onDestroy();
    }

}
