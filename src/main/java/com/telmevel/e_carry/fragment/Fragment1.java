/*
 * Shows the signed-in user's personal centre. Its rows open other screens, it tints a header image
 * from the avatar, and it lets the user pick, crop and upload a new avatar. The layout is inflated
 * once and reused. initView wires every row to onClick, and onResume switches between signed-in
 * and signed-out views using App.getApp().isLogin and App.user. Avatar changes pass through
 * onActivityResult: a popup result starts the camera or the gallery, either result goes to the
 * crop screen, and the crop result goes to a background upload. The upload then hands the new
 * portrait path to the handler, which reloads both header images. Two broadcast receivers are
 * registered in onResume and unregistered in onPause; they show red markers and redraw the
 * signed-in view.
 */
package com.telmevel.e_carry.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.CouPonCodeAct;
import com.telmevel.e_carry.activity.CouponListNewAct;
import com.telmevel.e_carry.activity.GiftListAct;
import com.telmevel.e_carry.activity.LoginAct;
import com.telmevel.e_carry.activity.LotteryListAct;
import com.telmevel.e_carry.activity.MsgCenterAct;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.activity.TWCollectAct;
import com.telmevel.e_carry.activity.TWContactUsAct;
import com.telmevel.e_carry.activity.TWPersonAct;
import com.telmevel.e_carry.activity.TWSettingAct;
import com.telmevel.e_carry.activity.UserVenderFootprintListAct;
import com.telmevel.e_carry.activityfragment.OrderListAct;
import com.telmevel.e_carry.activitywindowsbase.SelectPicPopupWindow;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.CircleImageView;
import com.telmevel.e_carry.view.MyDialog;
import com.telmevel.e_carry.webview.OnlineKfAct;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.CaptureActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 個人中心頁面
 *
 */
public class Fragment1 extends Fragment implements View.OnClickListener {
    /**
     * Cached root view. It is inflated only on the first onCreateView, so initView and every
     * findViewById lookup run once per fragment instance.
     */
    private View layoutView;
    /**
     * msgArrow, couponArrow and kfArrow are marker views. MessageReceiver shows them, and the
     * matching row clicks in onClick hide them again.
     */
    private TextView userName, userAccount, login, title, msgArrow, couponArrow, kfArrow, scanCode;
    /**
     * Profile row that is visible only while signed in; isLoginView and noLoginView toggle it.
     */
    private LinearLayout reLa2;
    /**
     * NONE equals Activity.RESULT_CANCELED, so onActivityResult treats it as "user backed out".
     * PHOTOHRAPH is both the camera request code and the popup's "use camera" result. XIANGCE is
     * the popup's "use gallery" result. PHOTOZOOM and PHOTORESOULT are the request codes for the
     * gallery pick and the crop.
     */
    public static final int NONE = 0;
    // 拍照
    public static final int PHOTOHRAPH = 1;
    // 缩放
    public static final int PHOTOZOOM = 2;
    // 剪裁
    public static final int PHOTORESOULT = 3;
    // 读取行动装置上的相册需求位址
    public static final int XIANGCE = 4;
    /**
     * MIME type that limits the gallery pick to images.
     */
    public static final String IMAGE_UNSPECIFIED = "image/*";

    private CircleImageView headImg;
    /**
     * Built in initView on the thread that runs onCreateView, the main thread, so messages posted
     * here from the upload thread run refreshHeadImg where views may be touched. Each message's
     * obj is a portrait path string.
     */
    private Handler handler;

    /**
     * Dismissed at the end of onActivityResult when non-null.
     */
    private MyDialog myDialog;
    /**
     * Relative file name of the form "/" + 14-digit timestamp + ".jpg". It is set just before the
     * camera starts and read again when the camera returns, so it must survive between the launch
     * and the result.
     */
    private String imageName;

    /**
     * Header background that shows the full avatar image and is then replaced by a blurred copy.
     */
    private ImageView iv_headBg;

    /**
     * Action that MessageReceiver listens for.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.telmevel.fragment.MESSAGE_RECEIVED_ACTION";

    public static final String KEY_MESSAGE = "message";

    public static final String KEY_EXTRAS = "extras";

    /**
     * Intent extra that MessageReceiver reads to pick which marker to show; its values are the
     * three ARROW_ constants below.
     */
    public static final String ARROW_TYPE = "arrow_type";

    /**
     * Shows msgArrow, the message-centre marker.
     */
    public static final int ARROW_MSG_CENTER = 1;

    /**
     * Shows couponArrow.
     */
    public static final int ARROW_COUPON = 2;

    /**
     * Shows kfArrow, the online-service marker.
     */
    public static final int ARROW_KF = 3;

    /**
     * Replaced with a new instance on every registerMessageReceiver call, so onPause always
     * unregisters the instance from the latest onResume.
     */
    private MessageReceiver mMessageReceiver;

    private WXLoginReceiver mWXLoginReceiver;
    /**
     * options draws the avatar with the tx placeholder for loading, empty and failed states;
     * optionsBg does the same for the header with hk_top_bg.
     */
    private DisplayImageOptions options, optionsBg;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On later calls the cached view may still be attached to its previous parent. It is detached
     * first, because a View can have only one parent and the container adding it again would throw
     * IllegalStateException.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment1, null);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) layoutView.getParent();
            if (parent != null) {
                parent.removeView(layoutView);
            }
        }
        return layoutView;
    }

    /**
     * Called from onResume and balanced by onPause. An extra call without a matching pause would
     * leave the earlier receivers registered and no longer referenced.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // A priority only affects ordered broadcasts; with a normal send, every matching receiver
        // gets the intent.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        getActivity().registerReceiver(mMessageReceiver, filter);
        mWXLoginReceiver = new WXLoginReceiver();
        IntentFilter filter2 = new IntentFilter();
        // Any broadcast with action "wxLogin" makes WXLoginReceiver redraw the signed-in view.
        filter2.addAction("wxLogin");
        getActivity().registerReceiver(mWXLoginReceiver, filter2);
    }

    /**
     * Views are refreshed on every resume, so returning from LoginAct, TWPersonAct or an upload
     * shows the current name, account and avatar.
     */
    @Override
    public void onResume() {
        registerMessageReceiver();
        if (App.getApp().isLogin) {
            isLoginView();
        } else {
            noLoginView();
        }
        super.onResume();
        // Page-tracking start, matched by onPageEnd in onPause.
        MobclickAgent.onPageStart("Fragment1");
    }

    /**
     * 为图片设置高斯模糊效果
     */

    private void applyBlur() {
        // The blur waits for the next pre-draw pass, so iv_headBg has measured sizes and the
        // loaded bitmap in place before its drawing cache is read.
        iv_headBg.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so the blur runs once per applyBlur call. If
                        // it stayed, every later frame would blur the already blurred image again.
                        iv_headBg.getViewTreeObserver().removeOnPreDrawListener(
                                this);
                        // Snapshot of the view's current content, which is the full avatar image
                        // that refreshHeadImg just loaded into it.
                        iv_headBg.buildDrawingCache();
                        Bitmap bmp = iv_headBg.getDrawingCache();
                        blur(bmp, iv_headBg);
                        return true;
                    }
                });
    }

    /**
     * The snapshot is drawn into a bitmap 1/8 the view's size and then blurred with radius 10,
     * which is cheap and spreads the blur over about 80 screen pixels. Example: a 1080x400 view
     * gives a 135x50 overlay. The int cast truncates, so a side under 8 px yields 0, which
     * Bitmap.createBitmap rejects.
     */
    private void blur(Bitmap bkg, View view) {
        float scaleFactor = 8;
        float radius = 10;

        Bitmap overlay = Bitmap.createBitmap(
                (int) (view.getMeasuredWidth() / scaleFactor),
                (int) (view.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // The view's left/top position, divided by 8, offsets the drawing before the 1/8 scale.
        // For a view at left 0, top 0 no offset is applied and the whole snapshot maps onto the
        // overlay.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
                / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the 8x downscale so the blur starts from averaged pixels rather
        // than skipped ones.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        // The blurred small bitmap replaces the view's image and is stretched back to full size by
        // the ImageView.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        ((ImageView) view).setImageBitmap(overlay);
    }

    // 登陆状态
    private void isLoginView() {
        // Shows the profile row and name, then sends the portrait path through the handler so
        // loading runs in refreshHeadImg.
        reLa2.setVisibility(View.VISIBLE);
        userName.setVisibility(View.VISIBLE);
        userName.setText(App.user.nickname);
        userAccount.setText(App.user.username);
        login.setVisibility(View.GONE);
        Message message = Message.obtain();
        message.obj = App.user.portrait;
        // Only an empty-string portrait falls back to the bundled images. A null portrait is not
        // equal to "" and still goes to the handler.
        if (!"".equals(message.obj)) {
            // 刷新头像
            handler.sendMessage(message);
        } else {
            // 初始化头像
            headImg.setImageResource(R.drawable.tx);
            iv_headBg.setImageResource(R.drawable.hk_top_bg);
        }
    }

    // 未登陆状态
    private void noLoginView() {
        // Both header images are reset because the previous user's avatar may still be showing
        // after sign-out.
        reLa2.setVisibility(View.GONE);
        userName.setVisibility(View.GONE);
        login.setVisibility(View.VISIBLE);
        // 初始化头像
        headImg.setImageResource(R.drawable.tx);
        iv_headBg.setImageResource(R.drawable.hk_top_bg);
    }

    /**
     * 用于刷新自定义头像
     */
    private void refreshHeadImg(final String head) {
        // The full URL from Tools.getFullPic loads into the header background. On success the same
        // bitmap is copied to the avatar and the header is then blurred.
        App.imageLoader.displayImage(Tools.getFullPic(head),
                iv_headBg, optionsBg,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        // Only the avatar is reset here; the header keeps optionsBg's failure
                        // image.
                        headImg.setImageResource(R.drawable.tx);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        headImg.setImageBitmap(loadedImage);
                        // Queued for the next draw, after the loaded bitmap is in place in
                        // iv_headBg.
                        applyBlur();
                    }
                });

    }

    // 初始化视图
    private void initView() {
        // Both option sets cache in memory and on disk, so a repeated portrait URL, as on every
        // onResume, is not downloaded again.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.tx)
                .showImageForEmptyUri(R.drawable.tx).showImageOnFail(R.drawable.tx)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();
        optionsBg = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hk_top_bg)
                .showImageForEmptyUri(R.drawable.hk_top_bg).showImageOnFail(R.drawable.hk_top_bg)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();
        // Settings stays usable while signed out; onClick lets hk_setting through without asking
        // for a login.
        TextView setting = (TextView) layoutView.findViewById(R.id.hk_setting);
        setting.setOnClickListener(this);
        setting.setVisibility(View.VISIBLE);
        TextView msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
        msg_center.setOnClickListener(this);
        title = (TextView) layoutView.findViewById(R.id.hk_top_title);
        title.setText(R.string.ecarry_my);
        // Back button is hidden because this page is not opened on top of another screen here.
        layoutView.findViewById(R.id.hk_back).setVisibility(View.GONE);
        headImg = (CircleImageView) layoutView.findViewById(R.id.tw_user_head_img);
        headImg.setOnClickListener(this);
        iv_headBg = (ImageView) layoutView.findViewById(R.id.iv_headbg);
        scanCode = (TextView) layoutView.findViewById(R.id.tw_scan_code);
        scanCode.setOnClickListener(this);
        userName = (TextView) layoutView.findViewById(R.id.tw_user_name);
        userAccount = (TextView) layoutView.findViewById(R.id.tw_user_account);
        login = (TextView) layoutView.findViewById(R.id.tw_login);
        login.setOnClickListener(this);
        // The four order-state shortcuts open OrderListAct with currIndex 1 to 4 (see onClick).
        layoutView.findViewById(R.id.tv_dfk).setOnClickListener(this);
        layoutView.findViewById(R.id.tv_dfh).setOnClickListener(this);
        layoutView.findViewById(R.id.tv_yfh).setOnClickListener(this);
        layoutView.findViewById(R.id.tv_ywc).setOnClickListener(this);
        layoutView.findViewById(R.id.rl_shoppingcart)
                .setOnClickListener(this);
        layoutView.findViewById(R.id.rl_footprint)
                .setOnClickListener(this);
        layoutView.findViewById(R.id.rl_gift).setOnClickListener(this);
        layoutView.findViewById(R.id.rl_couponcode).setOnClickListener(this);
        layoutView.findViewById(R.id.rl_online_kf).setOnClickListener(this);
        layoutView.findViewById(R.id.rl_recommend).setOnClickListener(this);
        layoutView.findViewById(R.id.rl_turntable).setOnClickListener(this);
        RelativeLayout reLa1 = (RelativeLayout) layoutView.findViewById(R.id.rl_order);
        reLa1.setOnClickListener(this);
        RelativeLayout reLa3 = (RelativeLayout) layoutView.findViewById(R.id.rl_coupon);
        reLa3.setOnClickListener(this);
        RelativeLayout reLa4 = (RelativeLayout) layoutView
                .findViewById(R.id.rl_shop_collection);
        reLa4.setOnClickListener(this);
        // Profile row toggled by isLoginView and noLoginView and opening TWPersonAct on click.
        reLa2 = (LinearLayout) layoutView
                .findViewById(R.id.tw_my_person_msg);
        reLa2.setOnClickListener(this);
        couponArrow = (TextView) layoutView
                .findViewById(R.id.msg_arrow_coupon);
        kfArrow = (TextView) layoutView
                .findViewById(R.id.msg_arrow_kf);
        msgArrow = (TextView) layoutView.findViewById(R.id.red_point);
        // The saved push flag sets the coupon marker; the other two markers start hidden and only
        // a broadcast to MessageReceiver shows them.
        boolean sub = getActivity().getSharedPreferences("twpush", Context.MODE_PRIVATE)
                .getBoolean("status", false);
        if (sub) {
            couponArrow.setVisibility(View.VISIBLE);

        } else {
            couponArrow.setVisibility(View.INVISIBLE);
        }
        msgArrow.setVisibility(View.INVISIBLE);
        kfArrow.setVisibility(View.INVISIBLE);

        // Created without an explicit Looper, so it binds to the calling thread's looper. initView
        // runs from onCreateView on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                refreshHeadImg((String) msg.obj);
            }
        };

        // Test row that saves a snapshot of the whole page to a JPEG and reports the outcome in a
        // toast.
        RelativeLayout test = (RelativeLayout) layoutView.findViewById(R.id.rl_test);
        test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The drawing cache must be enabled and built before getDrawingCache returns the
                // current page image.
                layoutView.setDrawingCacheEnabled(true);
                layoutView.buildDrawingCache();

                boolean status = saveBitmapFile(layoutView.getDrawingCache());
                if (status) {
                    App.getApp().toastMy("截屏成功");
                } else {
                    App.getApp().toastMy("截屏保存失败");

                }
            }

        });

    }

    /**
     * 保存方法
     */
    private boolean saveBitmapFile(Bitmap bitmap) {
        // Writes the bitmap at JPEG quality 100 to <base>/ShopApp/pic/cache.jpg. Any exception,
        // including a null bitmap or a directory that could not be made, is logged and turns into
        // a false return.
        try {
            // Fixed name, so each save replaces the previous snapshot.
            String picName = "cache.jpg";

            String path;
            File file;

            // 优先使用外部存储，否则使用应用内部目录
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().exists()) {
                // External storage is used only when it is mounted and its root exists.
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShopApp/pic/";
                Log.i("Fragment1", "path1: " + path);
            } else {
                // Fallback under the app's private files directory.
                path = App.getApp().getFilesDir().getAbsolutePath() + "/ShopApp/pic/";
                Log.i("Fragment1", "path2: " + path);
            }

            file = new File(path);
            // The result of mkdirs is only logged. If it fails, FileOutputStream throws below and
            // the method returns false.
            if (!file.exists()) {
                // 目录不存在则创建
                file.mkdirs();
                if (file.isDirectory()) {
                    Log.i("Fragment1", "成功");
                } else {
                    Log.i("Fragment1", "失败");
                }
            } else {
                Log.i("Fragment1", "目录已存在");
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path + picName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            // Reached only after compress, flush and close have all run without throwing.
            return true;
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
        }
        return false;
    }

    /**
     * Handles four result flows. Request 5 (the avatar popup) picks camera or gallery by result
     * code. Request 1 (camera) and request 2 (gallery) lead to the crop screen. Request 3 (crop)
     * starts the upload. Any RESULT_OK, including one from LoginAct on request 0, also reloads the
     * avatar from the "fullHeadPic" preference.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup reports the user's choice through resultCode rather than data, so PHOTOHRAPH
        // and XIANGCE are compared against the result here.
        if (requestCode == 5) {
            switch (resultCode) {
                case PHOTOHRAPH:
                    // Same camera launch as onClick's carem case. The photo is written to external
                    // storage under imageName, which is read again when request PHOTOHRAPH
                    // returns.
                    imageName = "/" + getStringToday() + ".jpg";
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment
                                    .getExternalStorageDirectory(), imageName)));
                    startActivityForResult(intent, PHOTOHRAPH);
                    break;

                case XIANGCE:
                    Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                    intent2.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            IMAGE_UNSPECIFIED);
                    startActivityForResult(intent2, PHOTOZOOM);
                    break;
            }
        }
        // RESULT_OK is the static Activity constant -1, so this runs for any request that
        // succeeded, before the NONE and data checks below.
        if (this.getActivity().RESULT_OK == resultCode) {
            App.imageLoader.displayImage(App.getApp().userSharedPreferences
                    .getString("fullHeadPic", ""), headImg, options);
        }

        // NONE is 0, RESULT_CANCELED, so a cancelled camera, gallery or crop stops here. myDialog
        // is not dismissed on this path.
        if (resultCode == NONE) {
            return;
        }
        // This check comes before the data null check because, with EXTRA_OUTPUT set, the camera
        // may return no data. The photo's path is rebuilt from the storage root plus imageName,
        // whose leading "/" joins the two.
        if (requestCode == PHOTOHRAPH) {
            File picture = new File(Environment.getExternalStorageDirectory()
                    + imageName);
            LogUtil.debug("文件路径："+Environment.getExternalStorageDirectory()
                    + imageName);
            startPhotoZoom(Uri.fromFile(picture));
        }
        // The gallery and crop flows both need the returned intent, so without it nothing further
        // happens.
        if (data == null) {
            return;
        }
        // The picked image's content URI goes straight to the crop screen.
        if (requestCode == PHOTOZOOM) {
            startPhotoZoom(data.getData());
        }
        if (requestCode == PHOTORESOULT) {
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The cropped 150x150 bitmap arrives in the "data" extra because
                    // startPhotoZoom sets return-data.
                    final Bitmap photo = extras.getParcelable("data");
                    // The bitmap is also kept on App.updateImg as a drawable.
                    App.updateImg = new BitmapDrawable(photo);
                    // The upload blocks on network I/O, which Android refuses on the main thread,
                    // so it runs on its own thread.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // Gives this thread a Looper before post() runs, since post() calls
                            // App.getApp().toastMy from here.
                            Looper.prepare();
                            try {
                                post(photo, UrlAddr.uploadUserLogo());
                            } catch (ClientProtocolException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Looper.loop() keeps processing this thread's queue and blocks until
                            // that looper is quit.
                            Looper.loop();
                        }
                    }).start();
                }
            }
        }
        // Reached only when resultCode is not NONE and data is non-null, or when the camera branch
        // ran.
        if (myDialog != null)
            myDialog.dismiss();
    }

    /**
     * Uploads the photo with KJHttp as form fields: a JPEG at quality 50, the app version, and
     * userId when signed in. A reply whose state is false shows the text App.msgMap holds for its
     * code; failures are only logged.
     */
    private void uploadImage(Bitmap photo) {
        KJHttp kjhttp = new KJHttp();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        final byte[] rawData = baos.toByteArray();
        HttpParams params = new HttpParams();
        params.put("file", rawData);
        params.put("version", String.valueOf(App.getApp().getVersion()));
        if (App.getApp().isLogin) {
            params.put("userId", App.user.id);
        }
        kjhttp.post(UrlAddr.uploadUserLogo(), params, new HttpCallBack() {
            @Override
            public void onPreStart() {
                super.onPreStart();
                Tools.logZhu("file: " + rawData.toString());
                Tools.logZhu("version: " + App.getApp().getVersion());
                if (App.getApp().isLogin) {
                    Tools.logZhu("userId: " + App.user.id);
                }
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Tools.logZhu(t);
                HttpBean result = Parse.parseHttpBean(t);
                if (!result.state) {
                    App.getApp().toastMy(App.msgMap.get(result.code));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Tools.logZhu(strMsg);
            }
        });
    }

    /**
     * 上传头像
     */
    @SuppressLint("NewApi")
    public void post(Bitmap pathToOurFile, String urlServer)
            throws ClientProtocolException, IOException, JSONException {
        // Synchronous multipart upload of the cropped avatar. It must run off the main thread; the
        // thread in onActivityResult calls it. On success it saves the returned portrait path and
        // refreshes both header images through the handler. Checked exceptions propagate to the
        // caller.
        HttpClient httpclient = new DefaultHttpClient();
        try {
        // The request is sent as HTTP/1.1.
        httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        HttpPost httppost = new HttpPost(urlServer);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the upload small; the bytes become the "file" part.
        pathToOurFile.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] data = null;
        data = baos.toByteArray();
        MultipartEntity mpEntity = new MultipartEntity();
        ContentBody cbFile = new ByteArrayBody(data, "temp.png");
        mpEntity.addPart("file", cbFile);
        mpEntity.addPart("version", new StringBody("" + App.getApp().getVersion()));
        // Extra headers, including Authorization from App.access_token, are added only while
        // signed in.
        if (App.getApp().isLogin) {
            Header[] allheaders = httppost.getAllHeaders();
            for (Header header : allheaders) {
                // 輸出
                Tools.logZhu(header.getName() + "  " + header.getValue());
            }
            httppost.setHeader("Content-Type",
                    "multipart/form-data;boundary=---7d33a816d302b6");
            httppost.addHeader("Accept", "application/json");
            httppost.addHeader("Authorization", "Bearer" + App.access_token);
            Header[] done = httppost.getAllHeaders();
            for (Header header : done) {
                // 輸出（不输出令牌）
                if ("Authorization".equalsIgnoreCase(header.getName())) {
                    Tools.logZhu(header.getName() + "  ***");
                } else {
                    Tools.logZhu(header.getName() + "  " + header.getValue());
                }
            }
        }
        httppost.setEntity(mpEntity);
        // Blocks until the server answers or the client throws.
        HttpResponse response = httpclient.execute(httppost);
        HttpEntity resEntity = response.getEntity();
        // A response without a body is reported to the user with the upload_overtime message.
        if (resEntity != null) {
            String responseJsonString = EntityUtils.toString(resEntity);
            Tools.logZhu(responseJsonString);
            HttpBean result = Parse.parseHttpBean(responseJsonString);
            if (result.state) {
                App.getApp().toastMy(R.string.upload_success);
                // On success result.msg carries the new portrait path. It is saved under
                // "portrait" in userEditor, set on App.user and posted to the handler so
                // refreshHeadImg runs on the main thread.
                String head = result.msg;
                App.getApp().userEditor.putString("portrait", head);
                App.getApp().userEditor.commit();
                App.user.portrait = head;
                Message message = Message.obtain();
                message.obj = App.user.portrait;
                // 刷新头像
                handler.sendMessage(message);
            } else {
                App.getApp().toastMy(R.string.upload_fail);
            }
            // Consumes any remaining response content.
            resEntity.consumeContent();
        } else {
            App.getApp().toastMy(R.string.upload_overtime);
        }
        // Frees the photo bitmap's pixels after the upload; nothing in this method uses it
        // afterwards.
        pathToOurFile.recycle();
        baos.flush();
        baos.close();
        } finally {
            // The client is built per call, so its connection manager is shut down here; an
            // exception thrown earlier skips the recycle above, not this.
            httpclient.getConnectionManager().shutdown();
        }
    }

    // 裁剪
    public void startPhotoZoom(Uri uri) {

        // Asks a crop activity for a square 1:1 crop scaled to 150x150, returned inline as a
        // bitmap. onActivityResult reads that bitmap under PHOTORESOULT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // With aspectX and aspectY both 1, the crop frame stays square.
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // return-data puts the cropped bitmap in the result's "data" extra instead of writing it
        // to a file.
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, PHOTORESOULT);
    }

    /**
     * Signed out: only settings opens directly. Any other row sends the user to LoginAct with
     * request 0, and a RESULT_OK from it reloads the avatar in onActivityResult. Signed in: each
     * row id opens its own screen.
     */
    @Override
    public void onClick(View v) {
        if (!App.getApp().isLogin) {
            if (v.getId() == R.id.hk_setting) {
                startActivity(new Intent(getActivity(), TWSettingAct.class));
            } else {
                // This covers every row, including the avatar and the login prompt.
                startActivityForResult(new Intent(getActivity(), LoginAct.class), 0);
            }
        } else {
            Intent intent = null;
            switch (v.getId()) {
                // 更换头像照相获取
                case R.id.carem:
                    imageName = "/" + getStringToday() + ".jpg";
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment
                                    .getExternalStorageDirectory(), imageName)));
                    startActivityForResult(intent, PHOTOHRAPH);
                    break;
                // 更换头像相册获取
                case R.id.xiangce:
                    Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                    intent2.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    startActivityForResult(intent2, PHOTOZOOM);
                    break;

                // 浏览记录
                case R.id.rl_footprint:
                    intent = new Intent(getActivity(), UserVenderFootprintListAct.class);
                    startActivity(intent);
                    break;
                // 显示更换头像弹窗
                case R.id.tw_user_head_img:
                    // Request 5. The popup's result code, PHOTOHRAPH or XIANGCE, picks the camera
                    // or the gallery in onActivityResult.
                    intent = new Intent(getActivity(), SelectPicPopupWindow.class);
                    startActivityForResult(intent, 5);
                    break;
                // 个人资料
                case R.id.tw_my_person_msg:
                    intent = new Intent(getActivity(), TWPersonAct.class);
                    startActivity(intent);
                    break;
                // 去登陆
                case R.id.tw_login:
                    startActivityForResult(new Intent(getActivity(), LoginAct.class), 0);
                    break;
                // 扫码
                case R.id.tw_scan_code:
                    Intent scanIntent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(scanIntent);
                    break;
                // 消息中心
                case R.id.msg_center:
                    // The marker is cleared before the screen opens and stays hidden until
                    // MessageReceiver shows it again.
                    msgArrow.setVisibility(View.INVISIBLE);
                    Intent msgIntent = new Intent(getActivity(), MsgCenterAct.class);
                    startActivity(msgIntent);
                    break;
                // 设置
                case R.id.hk_setting:
                    intent = new Intent(getActivity(), TWSettingAct.class);
                    startActivity(intent);
                    break;

                case R.id.tv_dfk:
                    intent = new Intent(getActivity(), OrderListAct.class);
                    // currIndex values 1 to 4 come from the four order-state shortcuts; the
                    // rl_order row passes none.
                    intent.putExtra("currIndex", 1);
                    startActivity(intent);

                    break;
                case R.id.tv_dfh:
                    intent = new Intent(getActivity(), OrderListAct.class);
                    intent.putExtra("currIndex", 2);
                    startActivity(intent);

                    break;
                case R.id.tv_yfh:
                    intent = new Intent(getActivity(), OrderListAct.class);
                    intent.putExtra("currIndex", 3);
                    startActivity(intent);

                    break;
                case R.id.tv_ywc:
                    intent = new Intent(getActivity(), OrderListAct.class);
                    intent.putExtra("currIndex", 4);
                    startActivity(intent);
                    break;

                // 订单列表
                case R.id.rl_order:
                    intent = new Intent(getActivity(), OrderListAct.class);
                    startActivity(intent);
                    break;
                // 购物车
                case R.id.rl_shoppingcart:
                    intent = new Intent(getActivity(), ShopCartAct.class);
                    startActivity(intent);
                    break;
                // 优惠卷
                case R.id.rl_coupon:
                    // Set to GONE here, while initView uses INVISIBLE. GONE also frees the
                    // marker's layout space.
                    couponArrow.setVisibility(View.GONE);
                    startActivity(new Intent(getActivity(), CouponListNewAct.class));
                    break;
                case R.id.rl_couponcode:
                    intent = new Intent(getActivity(), CouPonCodeAct.class);
                    startActivity(intent);
                    break;
                case R.id.rl_turntable:
                    intent = new Intent(getActivity(), LotteryListAct.class);
                    startActivity(intent);
                    break;
                case R.id.rl_gift:
                    intent = new Intent(getActivity(), GiftListAct.class);
                    startActivity(intent);
                    break;
                // 店铺收藏
                case R.id.rl_shop_collection:
                    intent = new Intent(getActivity(), TWCollectAct.class);
                    startActivity(intent);
                    break;
                case R.id.rl_online_kf:
                    // Clears the online-service marker that ARROW_KF turns on.
                    kfArrow.setVisibility(View.GONE);
                    startActivity(new Intent(getActivity(), OnlineKfAct.class));
                    break;
                case R.id.rl_recommend:
                    // Opens the share screen with a fixed page URL and shareType "APP".
                    Intent intentShare = new Intent(getActivity(), ShareListAct.class);
                    intentShare.putExtra("pageUrl", "http://www.shopapp.example");
                    intentShare.putExtra("shareType", "APP");
                    startActivity(intentShare);
                    break;
                // 联系我们
                case R.id.tw_my_about:
                    intent = new Intent(getActivity(), TWContactUsAct.class);
                    startActivity(intent);
                    break;
            }
        }

    }

    /**
     * Unregisters the instances created in the latest onResume. Unregistering a receiver that is
     * not registered throws IllegalArgumentException, so this relies on onResume having run first.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Fragment1");
        getActivity().unregisterReceiver(mMessageReceiver);
        getActivity().unregisterReceiver(mWXLoginReceiver);
    }

    /**
     * 照片保存名称的方法
     */
    public static String getStringToday() {
        // Returns a 14-digit local-time stamp used as the photo file name. Two calls in the same
        // second return the same name, so the later photo replaces the earlier one.
        Date currentTime = new Date();
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. It
        // uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 消息接受者
     */
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread because it was registered without a Handler, so it can change
         * view visibility directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives 0, and 0 or any unknown value matches no case and shows
            // nothing.
            int type = intent.getIntExtra(ARROW_TYPE, 0);
            switch (type) {
                case ARROW_MSG_CENTER:
                    msgArrow.setVisibility(View.VISIBLE);
                    break;
                case ARROW_COUPON:
                    couponArrow.setVisibility(View.VISIBLE);
                    break;
                case ARROW_KF:
                    kfArrow.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Handles the "wxLogin" broadcast by redrawing the signed-in view. isLoginView reads
     * App.user's fields, so App.user must be set before the broadcast is sent.
     */
    public class WXLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("Fragment1", "wxReceiver:1");
            // Fills in the name, account and avatar as onResume does for a signed-in user.
            isLoginView();
        }

    }
}
