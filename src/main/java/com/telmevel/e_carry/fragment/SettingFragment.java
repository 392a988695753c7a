/*
 * Runs the account page: it shows the user's profile header, lets the user open account-related
 * screens, and lets them replace their portrait. onCreateView inflates the layout once and keeps
 * it. Each onResume registers two broadcast receivers and picks the logged-in or logged-out
 * header, and each onPause unregisters them. A portrait URL travels through handler messages to
 * refreshHeadImg, which downloads it into the background image, copies the result into the round
 * avatar, then blurs the background. A portrait change runs as a chain of activity results: picker
 * window, then camera or gallery, then crop, then uploadImage, which sends the returned URL back
 * through the handler.
 */
package com.telmevel.e_carry.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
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
import com.telmevel.e_carry.activity.LotteryListAct;
import com.telmevel.e_carry.activity.MsgCenterAct;
import com.telmevel.e_carry.activity.ShopCartAct;
import com.telmevel.e_carry.activity.TWCollectAct;
import com.telmevel.e_carry.activity.TWContactUsAct;
import com.telmevel.e_carry.activity.TWPersonAct;
import com.telmevel.e_carry.activity.TWSettingAct;
import com.telmevel.e_carry.activity.UserVenderFootprintListAct;
import com.telmevel.e_carry.activitywindowsbase.SelectPicPopupWindow;
import com.telmevel.e_carry.util.ShareUtil;
import com.telmevel.e_carry.view.CircleImageView;
import com.telmevel.e_carry.webview.OnlineKfAct;
import com.telmevel.e_carry.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.lanlenex.client.model.json.account.Account;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.tool.PermissionTool;
import com.lanlenex.client.ui.module.credit_card.CreditCardSettingActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.dalvarex.blurdemo.util.FastBlur;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.soundcloud.android.crop.Crop;
import com.zbar.lib.CaptureActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingFragment extends Fragment implements View.OnClickListener {

    // 请求相册
    public static final int PHOTOZOOM = 2;
    public static final int NONE = 0;
    // 拍照
    public static final int PHOTOHRAPH = 1;
    // 结果
    public static final int PHOTORESOULT = 3;
    public static final String IMAGE_UNSPECIFIED = "imageUrl/*";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Name of the int extra that MessageReceiver reads; values 1 to 3 below select which badge to
     * reveal, and any other value, including a missing extra (read as 0), changes nothing.
     */
    public static final String ARROW_TYPE = "arrow_type";
    public static final int ARROW_MSG_CENTER = 1;
    public static final int ARROW_COUPON = 2;
    public static final int ARROW_KF = 3;
    /**
     * Action registered in registerMessageReceiver with system-high priority; matching broadcasts
     * reach MessageReceiver only while the fragment is between onResume and onPause.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.telmevel.fragment.MESSAGE_RECEIVED_ACTION";
    private View layoutView;
    /**
     * Result code that SelectPicPopupWindow returns to choose the gallery; PHOTOHRAPH (1) chooses
     * the camera, and both are only read when the request code is 5.
     */
    public static final int XIANGCE = 4;
    private TextView scanCode, userName, userAccount, login, couponArrow,
            kfArrow;
    private TextView title;
    private LinearLayout reLa2;
    private CircleImageView headImg;
    /**
     * Holds the camera file name, such as "/" plus fourteen timestamp digits plus ".jpg", between
     * launching the camera and handling its result, so both steps build the same path.
     */
    private String imageName;
    private MessageReceiver mMessageReceiver;
    private WXLoginReceiver mWXLoginReceiver;
    /**
     * Created in initView on the thread running onCreateView, so messages are handled on that
     * thread; each message's obj is a portrait URL handed to refreshHeadImg.
     */
    private Handler handler;
    private DisplayImageOptions options;
    /**
     * Options for the background download in refreshHeadImg: hk_top_bg shows while loading, for an
     * empty URI and on failure, and images are cached in memory and on disk.
     */
    private DisplayImageOptions optionsBg;
    /**
     * Receives the downloaded portrait first, then a blurred, downscaled copy of it from blur.
     */
    private ImageView iv_headBg;
    /**
     * Red-dot badge for the message centre, revealed by MessageReceiver and hidden again when
     * msg_center is clicked.
     */
    private TextView msgArrow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the inflated view across view recreation, so initView, its listeners and the
        // handler are set up only once; later calls detach the view from its old parent because a
        // view with a parent cannot be added to another container.
        if (layoutView == null) {
            layoutView = inflater.inflate(R.layout.fragment_setting, null);
            initView();
        } else {
            ViewGroup group = (ViewGroup) layoutView.getParent();
            if (group != null) {
                group.removeView(layoutView);
            }
        }
        return layoutView;
    }

    /**
     * Called from each onResume, creating fresh receiver instances; onPause unregisters exactly
     * these two, so registration and unregistration must stay paired or unregisterReceiver will
     * throw for a receiver that is not registered.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only affects delivery order for ordered broadcasts with this action.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        getActivity().registerReceiver(mMessageReceiver, filter);
        mWXLoginReceiver = new WXLoginReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("wxLogin");
        getActivity().registerReceiver(mWXLoginReceiver, filter2);
    }

    /**
     * Re-evaluating login state on every resume makes the header reflect changes made on the
     * login, profile or settings screens.
     */
    @Override
    public void onResume() {
        registerMessageReceiver();
        if (AccountRepository.getInstance().isLogin()) {
            isLoginView();
        } else {
            noLoginView();
        }
        super.onResume();

    }

    /**
     * Delays the snapshot until the next pre-draw, when iv_headBg holds the newly set bitmap at
     * its laid-out size; the listener removes itself first so the blur happens once per call
     * instead of again on every redraw caused by setting the blurred bitmap.
     */
    private void applyBlur() {
        iv_headBg.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        iv_headBg.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        // The drawing cache is a bitmap of what the view currently shows, which is
                        // the source for blur.
                        iv_headBg.buildDrawingCache();
                        Bitmap bmp = iv_headBg.getDrawingCache();
                        blur(bmp, iv_headBg);
                        return true;
                    }
                });

    }

    /**
     * Shrinks the snapshot by scaleFactor before blurring so FastBlur works on far fewer pixels;
     * for example a 1080x400 view gives a 135x50 overlay, which is blurred with radius 10 and
     * stretched back when the ImageView displays it. The view must be an ImageView because of the
     * final cast.
     */
    private void blur(Bitmap bkg, View view) {
        float scaleFactor = 8f;

        float radius = 10;// radius 可调：模糊程度
        Bitmap overlay = Bitmap.createBitmap(
                (int) (view.getMeasuredWidth() / scaleFactor),
                (int) (view.getMeasuredHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Offsets the canvas by the view's position within its parent, divided by the same factor,
        // before scaling the whole snapshot down to 1/8.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
                / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale so the result has less aliasing before blurring.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        ((ImageView) view).setImageBitmap(overlay);
    }

    /**
     * Shows the profile rows and fills them from the stored account; if the account or its user is
     * null, only the two visibility changes above take effect and the rest of the header keeps its
     * current state.
     */
    private void isLoginView() {
        reLa2.setVisibility(View.VISIBLE);
        userName.setVisibility(View.VISIBLE);
        Account account = AccountRepository.getInstance().getAccount();
        if (null != account) {
            User user = account.user;
            if (null != user) {
                userName.setText(user.nickname);
                userAccount.setText(user.username);
                login.setVisibility(View.GONE);
                // A non-empty portrait URL is posted to the handler, so the download starts on a
                // later loop pass; an empty one resets both images to the bundled defaults.
                Message m = Message.obtain();
                m.obj = user.portrait;
                if (!TextUtils.isEmpty(user.portrait)) {
                    handler.sendMessage(m);
                } else {
                    headImg.setImageResource(R.drawable.tx);
                    iv_headBg.setImageResource(R.drawable.hk_top_bg);
                }

            }
        }
    }

    /**
     * Logged-out state: hides the profile rows, shows the login prompt and restores the default
     * avatar and background.
     */
    private void noLoginView() {
        reLa2.setVisibility(View.GONE);
        userName.setVisibility(View.GONE);
        login.setVisibility(View.VISIBLE);
        headImg.setImageResource(R.drawable.tx);
        iv_headBg.setImageResource(R.drawable.hk_top_bg);
    }

    /**
     * Downloads into iv_headBg using optionsBg; on success the same bitmap is set on headImg and
     * applyBlur then replaces the background with its blurred copy. On failure headImg falls back
     * to tx while the background shows hk_top_bg from optionsBg.
     */
    private void refreshHeadImg(String head) {
        ImageManager.getInstance().downloadImage(head, iv_headBg, optionsBg,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        headImg.setImageResource(R.drawable.tx);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        headImg.setImageBitmap(loadedImage);
                        applyBlur();
                    }
                });
    }

    /**
     * Must run before onResume, since isLoginView, noLoginView and the receivers use the views and
     * the handler assigned here.
     */
    private void initView() {

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.tx)
                .showImageForEmptyUri(R.drawable.tx)
                .showImageOnFail(R.drawable.tx).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();

        optionsBg = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.hk_top_bg)
                .showImageForEmptyUri(R.drawable.hk_top_bg)
                .showImageOnFail(R.drawable.hk_top_bg).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();

        TextView title_set = (TextView) layoutView.findViewById(R.id.hk_setting);
        title_set.setOnClickListener(this);
        title_set.setVisibility(View.VISIBLE);

        TextView msg_center = (TextView) layoutView.findViewById(R.id.msg_center);
        msg_center.setOnClickListener(this);

        title = (TextView) layoutView.findViewById(R.id.hk_top_title);
        title.setText(R.string.ecarry_my);
        ImageView backBtn = (ImageView) layoutView.findViewById(R.id.hk_back);
        backBtn.setVisibility(View.GONE);
        headImg = (CircleImageView) layoutView
                .findViewById(R.id.tw_user_head_img);
        headImg.setOnClickListener(this);
        iv_headBg = (ImageView) layoutView.findViewById(R.id.iv_headbg);

        scanCode = (TextView) layoutView.findViewById(R.id.tw_scan_code);
        scanCode.setOnClickListener(this);
        userName = (TextView) layoutView.findViewById(R.id.tw_user_name);
        userAccount = (TextView) layoutView.findViewById(R.id.tw_user_account);
        login = (TextView) layoutView.findViewById(R.id.tw_login);
        login.setOnClickListener(this);

        // 待付款
        layoutView.findViewById(R.id.tv_dfk).setOnClickListener(this);
        // 待发货
        layoutView.findViewById(R.id.tv_dfh).setOnClickListener(this);
        // 已发货
        layoutView.findViewById(R.id.tv_yfh).setOnClickListener(this);
        // 已完成
        layoutView.findViewById(R.id.tv_ywc).setOnClickListener(this);

        // 个人中心-购物车
        layoutView.findViewById(R.id.rl_shoppingcart).setOnClickListener(this);
        // 个人中心-足迹
        layoutView.findViewById(R.id.rl_footprint).setOnClickListener(this);
        // 个人中心-积分商城
        layoutView.findViewById(R.id.rl_gift).setOnClickListener(this);
        // 个人中心-优惠码
        layoutView.findViewById(R.id.rl_couponcode).setOnClickListener(this);
        // 信用卡绑定
        layoutView.findViewById(R.id.rl_credit_card).setOnClickListener(this);
        // 在线客服
        layoutView.findViewById(R.id.rl_online_kf).setOnClickListener(this);
        // 分享App
        layoutView.findViewById(R.id.rl_recommend).setOnClickListener(this);
        // 抽奖
        layoutView.findViewById(R.id.rl_turntable).setOnClickListener(this);

        // 订单
        RelativeLayout relativeLayout = (RelativeLayout) layoutView
                .findViewById(R.id.rl_order);
        relativeLayout.setOnClickListener(this);
        // 优惠券
        RelativeLayout reLa3 = (RelativeLayout) layoutView
                .findViewById(R.id.rl_coupon);
        reLa3.setOnClickListener(this);

        RelativeLayout reLa4 = (RelativeLayout) layoutView
                .findViewById(R.id.rl_shop_collection);
        reLa4.setOnClickListener(this);

        reLa2 = (LinearLayout) layoutView.findViewById(R.id.tw_my_person_msg);
        reLa2.setOnClickListener(this);

        couponArrow = (TextView) layoutView
                .findViewById(R.id.msg_arrow_coupon);
        kfArrow = (TextView) layoutView.findViewById(R.id.msg_arrow_kf);
        msgArrow = (TextView) layoutView.findViewById(R.id.red_point);

        // Badges start hidden; MessageReceiver shows them and the matching click handlers in
        // onClick hide them again.
        couponArrow.setVisibility(View.INVISIBLE);
        msgArrow.setVisibility(View.INVISIBLE);

        couponArrow.setVisibility(View.INVISIBLE);
        kfArrow.setVisibility(View.INVISIBLE);

        // Every portrait URL, whether from the stored account in isLoginView or from a successful
        // upload, goes through this handler to refreshHeadImg.
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                refreshHeadImg((String) msg.obj);
            }
        };

    }

    /**
     * Reveals one badge per broadcast based on ARROW_TYPE; it never hides any, so a badge stays
     * visible until its entry is clicked.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int arrow = intent.getIntExtra(ARROW_TYPE, 0);
            switch (arrow) {
                case ARROW_MSG_CENTER:
                    msgArrow.setVisibility(View.VISIBLE);
                    break;
                case ARROW_COUPON:
                    couponArrow.setVisibility(View.VISIBLE);
                    break;
                case ARROW_KF:
                    kfArrow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }


        }
    }

    // 微信登录后刷新登录界面
    public class WXLoginReceiver extends BroadcastReceiver {
        /**
         * Rebuilds the logged-in header when a "wxLogin" broadcast arrives while the fragment is
         * resumed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("dev", "wxReceiver:" + 1);
            isLoginView();
        }
    }

    /**
     * Handles three stages of the portrait change. Request code 5 comes from the avatar click:
     * result PHOTOHRAPH starts the camera, XIANGCE starts the gallery picker, and any other result
     * does nothing. A camera or gallery result is then cropped, and the crop result is uploaded.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 5) {
            switch (resultCode) {
                case PHOTOHRAPH:
                    // Without camera and storage permissions it only asks for them and stops; the
                    // camera is not started by this call.
                    if (!PermissionTool.havePermissions(getActivity(),
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        int APPLY_PERMISSION_CAMERA = 0;
                        PermissionTool.askPermissions(
                                getActivity(),
                                new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                APPLY_PERMISSION_CAMERA);
                        return;
                    }
                    // Timestamp name at second resolution; two photos taken in the same second
                    // share a file and the second overwrites the first.
                    imageName = "/" + getStringToday() + ".jpg";
                    File file = new File(
                            Environment.getExternalStorageDirectory() + imageName);
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // FileProvider requires the authority to match a provider declared for the
                    // app, here the package name plus ".provider"; the content URI lets the camera
                    // app write to the file.
                    Uri uri = FileProvider.getUriForFile(getActivity(),
                            getActivity().getPackageName() + ".provider", file);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Using PHOTOHRAPH as the request code routes the camera result to the block
                    // just below.
                    startActivityForResult(takeIntent, PHOTOHRAPH);
                    break;
                case XIANGCE:
                    Crop.pickImage(getActivity(), this);
            }
        }
        // 是拍照并处理好图片
        if (requestCode == PHOTOHRAPH && resultCode == Activity.RESULT_OK) {
            File file = new File(Environment.getExternalStorageDirectory()
                    + imageName);
            cropImage(Uri.fromFile(file));
        }

        // Gallery and crop results carry their URIs in the returned intent, so both are skipped
        // when it is null, for example after a cancel.
        if (data != null) {
            // 是相册
            if (requestCode == Crop.REQUEST_PICK) {
                cropImage(data.getData());
            }
            // 裁剪完成，上传裁剪后的图片
            else if (requestCode == Crop.REQUEST_CROP) {
                uploadImage(data);
            }
        }
    }

    /**
     * Decodes the cropped image fully into a Bitmap; an unreadable stream or IOException leaves
     * photo null and shows the failure toast. On success the server's URL is stored in the
     * repository and posted to the handler, which reloads the header.
     */
    private void uploadImage(final Intent intent) {
        Uri uri = Crop.getOutput(intent);
        if (uri != null) {
            Bitmap photo = null;
            try {
                Activity activity = getActivity();
                ContentResolver resolver = activity.getContentResolver();
                // try-with-resources closes the stream even when decoding fails.
                try (InputStream is = resolver.openInputStream(uri)) {
                    photo = BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
            }
            if(photo  == null){
                App.getInstance().toast(R.string.upload_fail); 
            }else {
                AccountRepository.getInstance().uploadPortrait(getActivity(),
                        photo, new ILoadDataListener<StringData>() {
                            @Override
                            public void callback(StringData json, int retCode) {
                                // A null response or a false status are both treated as failure,
                                // and the stored portrait is left unchanged.
                                if (json != null && json.status) {
                                    App.getInstance().toast(R.string.upload_success);
                                    String url = json.data;
                                    AccountRepository.getInstance().updatePortrait(url);
                                    Message m = Message.obtain();
                                    m.obj = url;
                                    handler.sendMessage(m);
                                } else {
                                    App.getInstance().toast(R.string.upload_fail);
                                }
                            }
                        });
            }
           
        }
    }

    /**
     * 裁剪图片方法实现
     */
    public void cropImage(Uri uri) { 
        // Writes the crop to a fixed "cropped" file in the cache directory, so each crop replaces
        // the previous one; starting it with this fragment sends the result back here with
        // Crop.REQUEST_CROP.
        if (uri != null) {
            Uri destination = Uri.fromFile(new File(getActivity()
                    .getCacheDir(), "cropped"));
            Crop crop = Crop.of(uri, destination);
            crop.asSquare();
            // 150 by 150 is a 1:1 aspect ratio, the same shape asSquare asks for.
            crop.withAspect(150, 150);
            crop.start(getActivity(), this);
        }
    }

    /**
     * While logged out, only the settings entry opens its screen; every other click opens
     * LoginActivity, and onResume redraws the header when the user returns.
     */
    @Override
    public void onClick(View v) {
        if (!AccountRepository.getInstance().isLogin()) {
            if (v.getId() == R.id.hk_setting) {
                startActivity(new Intent(getActivity(), TWSettingAct.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, 0);
            }
        } else {
            switch (v.getId()) {
                case R.id.tw_user_head_img:
                    Intent intents = new Intent(getActivity(),
                            SelectPicPopupWindow.class);
                    // Request code 5 is the one onActivityResult checks to read the picker
                    // window's camera or gallery choice.
                    startActivityForResult(intents, 5);
                    break;
                case R.id.tw_my_person_msg:
                    Intent person = new Intent(getActivity(), TWPersonAct.class);
                    startActivity(person);
                    break;
                case R.id.tw_login:
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.tw_scan_code:
                    Intent open = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(open);
                    break;
                case R.id.msg_center:
                    // Clearing the badge before leaving means it stays hidden until a later
                    // broadcast reveals it again.
                    msgArrow.setVisibility(View.INVISIBLE);
                    Intent toMsgCenter = new Intent(getActivity(), MsgCenterAct.class);
                    startActivity(toMsgCenter);
                    break;
                case R.id.hk_setting:
                    Intent in = new Intent(getActivity(), TWSettingAct.class);
                    startActivity(in);
                    break;
                case R.id.tv_dfk:
                    // 跳转订单列表
                    Intent toOrderListDfk = new Intent(getActivity(), OrderListActivity.class);
                    // Each order shortcut opens the same list with a different status extra;
                    // rl_order below passes none.
                    toOrderListDfk.putExtra("status", OrderStateDef.WAIT_PAY);
                    startActivity(toOrderListDfk);
                    break;
                case R.id.tv_dfh:
                    // 跳转订单列表
                    Intent toOrderListDfh = new Intent(getActivity(), OrderListActivity.class);
                    toOrderListDfh.putExtra("status", OrderStateDef.WAIT_DELIVERY);
                    startActivity(toOrderListDfh);
                    break;
                case R.id.tv_yfh:
                    // 跳转订单列表
                    Intent toOrderListYfh = new Intent(getActivity(), OrderListActivity.class);
                    toOrderListYfh.putExtra("status", OrderStateDef.WAIT_RECEIVE);
                    startActivity(toOrderListYfh);
                    break;
                case R.id.tv_ywc:
                    // 跳转订单列表
                    Intent toOrderListYwc = new Intent(getActivity(), OrderListActivity.class);
                    toOrderListYwc.putExtra("status", OrderStateDef.FINISH);
                    startActivity(toOrderListYwc);
                    break;
                case R.id.rl_order:
                    // 跳转订单列表
                    Intent toOrderList = new Intent(getActivity(), OrderListActivity.class);
                    startActivity(toOrderList);
                    break;
                case R.id.rl_shoppingcart:
                    Intent toShopCart = new Intent(getActivity(), ShopCartAct.class);
                    startActivity(toShopCart);
                    break;
                case R.id.rl_coupon:
                    // GONE hides the badge without keeping its layout space, unlike the INVISIBLE
                    // state it starts in.
                    couponArrow.setVisibility(View.GONE);
                    Intent intent2 = new Intent(getActivity(), CouponListNewAct.class);
                    startActivity(intent2);
                    break;
                case R.id.rl_couponcode:
                    Intent intent1 = new Intent(getActivity(), CouPonCodeAct.class);
                    startActivity(intent1);
                    break;
                case R.id.rl_credit_card:
                    Intent toCreditCardBinding = new Intent(getActivity(), CreditCardSettingActivity.class);
                    startActivity(toCreditCardBinding);
                    break;
                case R.id.rl_turntable:
                    Intent toTurntable = new Intent(getActivity(), LotteryListAct.class);
                    startActivity(toTurntable);
                    break;
                case R.id.rl_gift:
                    Intent intent4 = new Intent(getActivity(), GiftListAct.class);
                    startActivity(intent4);
                    break;
                case R.id.rl_shop_collection:
                    Intent toCollect = new Intent(getActivity(), TWCollectAct.class);
                    startActivity(toCollect);
                    break;
                case R.id.rl_footprint:
                    Intent to_footprint = new Intent(getActivity(), UserVenderFootprintListAct.class);
                    startActivity(to_footprint);
                    break;
                case R.id.rl_online_kf:
                    kfArrow.setVisibility(View.GONE);
                    Intent to_online_kf = new Intent(getActivity(), OnlineKfAct.class);
                    startActivity(to_online_kf);
                    break;
                case R.id.rl_recommend:
                    ShareUtil.share(getActivity(), R.string.share_title_simple, R.string.share_content, "http://www.shop.example");
                    break;
                case R.id.tw_my_about:
                    Intent contact = new Intent(getActivity(), TWContactUsAct.class);
                    startActivity(contact);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Unregisters the two receivers that onResume registered, keeping the pairing that
     * registerMessageReceiver relies on.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mMessageReceiver);
        getActivity().unregisterReceiver(mWXLoginReceiver);
    }

    /**
     * Formats the current time as fourteen digits (year, month, day, hour, minute, second) using
     * the default locale, for the camera file name.
     */
    public static String getStringToday() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }
}
