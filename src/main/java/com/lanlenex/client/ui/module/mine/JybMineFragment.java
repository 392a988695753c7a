/*
 * Hosts a Flutter screen on a cached engine inside a plain FrameLayout and layers native features
 * over it: a red-envelope overlay, avatar capture/crop/upload, QR scanning and a member product
 * list. Static entry points reach the fragment through activeInstance, which is set only between
 * onStart and onStop, so calls made outside that window do nothing. The avatar flow runs
 * tapUserAvatar, then the SelectPhotoWindow result, then camera or gallery, then startCrop, then
 * the UCrop result, then handleCropResult and the upload, with imageName carrying the file name
 * between these steps. The red-envelope flow runs checkRed to show the overlay, then a tap calls
 * findRed and startRed, and the result is shown as a message.
 */
package com.lanlenex.client.ui.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.flutter.JybFlutterModule;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.definition.PicturesDef;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.model.json.product.MarketProductList;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.tool.FileTool;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.ParseTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.mine.member.product.MemberProductActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.yalantis.ucrop.UCrop;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 個人頁
 */
public class JybMineFragment extends FragmentBase {

    /**
     * File name shared across the avatar steps: openCamera sets it to the capture file, then
     * startCrop overwrites it with the crop output name that handleCropResult reads back.
     */
    private String imageName;
    /**
     * Started instance used by the static entry points; null while no instance is started.
     */
    private static JybMineFragment activeInstance;
    /**
     * Written by setMemberMarketProducts and read right after by openMemberProductsListPage, so
     * the two must run in that order.
     */
    private static MainComposite mainComposite;
    private static final String ARG_ENGINE_ID = "engine_id";
    private static final String STATE_CONTAINER_ID = "container_id";
    private static final String TAG_FLUTTER = "flutter_fragment";
    /**
     * Kept across recreation so the restored FlutterFragment finds a container with the same view
     * id.
     */
    private int containerId = View.NO_ID;
    private FlutterFragment flutterFragment;
    private String engineId;
    private FrameLayout rootLayout;
    private long redId;
    private View redEnvelopeArea;
    private AlertDialog mLoadAlertDialog;


    /**
     * The engine id must name an engine already in the Flutter engine cache, because onCreate
     * builds the fragment with withCachedEngine.
     */
    public static JybMineFragment newInstance(String engineId) {
        JybMineFragment fragment = new JybMineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENGINE_ID, engineId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the arguments set by newInstance; a fragment created any other way has no
        // arguments here.
        engineId = getArguments().getString(ARG_ENGINE_ID);

        // After recreation the child fragment manager has already restored the FlutterFragment, so
        // it is looked up by tag instead of building a second one on the same engine.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID);
            flutterFragment = (FlutterFragment) getChildFragmentManager().findFragmentByTag(TAG_FLUTTER);
        }
        if (flutterFragment == null) {
            // Only built when no restored instance exists; shouldAttachEngineToActivity(true)
            // hands the host activity to the cached engine.
            flutterFragment = FlutterFragment
                    .withCachedEngine(engineId)
                    .renderMode(RenderMode.texture)
                    .transparencyMode(TransparencyMode.opaque)  // 不透明
                    .shouldAttachEngineToActivity(true)
                    .build();
        }

        // 發送 token 更新 flutter 用戶狀態
        JybFlutterModule.notifyTokenToFlutter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(requireContext());
        // Reusing the saved id lets the restored child fragment be placed back into this
        // container; on first creation a fresh id is generated.
        rootLayout.setId(containerId != View.NO_ID ? containerId : View.generateViewId());
        containerId = rootLayout.getId();
        AreaManager.getInstance().initArea();
         // The overlay is added before onViewCreated adds the Flutter view to the same layout, so
         // Flutter ends up above it in child order; checkRed therefore brings the overlay to the
         // front before showing it.
         redEnvelopeArea = createRedEnvelopeArea();



        // 添加紅包區域 View 到 Fragment 容器中
        rootLayout.addView(redEnvelopeArea);

        return rootLayout;
    }

    /**
     * Called from outside the fragment; does nothing unless an instance is currently started.
     */
    public static void onReceivePoints() {
        if (activeInstance != null) {
            activeInstance.checkRed();
        }

    }
    private View createRedEnvelopeArea() {
        FrameLayout container = new FrameLayout(requireContext());
        // Half-transparent black scrim that starts hidden and covers the Flutter view when shown.
        container.setBackgroundColor(Color.parseColor("#80000000"));
        container.setVisibility(View.GONE);

        // 紅包圖
        ImageView redEnvelopeImage = new ImageView(requireContext());
        redEnvelopeImage.setImageResource(R.drawable.ic_red_envelope);
        FrameLayout.LayoutParams envelopeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        envelopeParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        envelopeParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp15);
        redEnvelopeImage.setLayoutParams(envelopeParams);
        // Tapping the envelope hides the overlay and starts the claim.
        redEnvelopeImage.setOnClickListener(v -> redReceiveBonbonCoins());
        container.addView(redEnvelopeImage);

        // 取消按鈕
        ImageView cancelButton = new ImageView(requireContext());
        cancelButton.setImageResource(R.drawable.icon_cancel_white);
        FrameLayout.LayoutParams cancelParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        cancelParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        cancelParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp25);
        cancelButton.setLayoutParams(cancelParams);
        // The cancel button only hides the overlay; nothing is claimed.
        cancelButton.setOnClickListener(v -> UITool.showViewOrGone(container, false));
        container.addView(cancelButton);

        return container;
    }
    @Override
    public void onStart() {
        super.onStart();
        activeInstance = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The identity check keeps a newer instance that started before this one stopped from
        // being cleared.
        if (activeInstance == this) activeInstance = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 只 add，不 replace
        if (!flutterFragment.isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), flutterFragment, TAG_FLUTTER)
                    .commitNow();
        }
    }

    /**
     * Detach and attach rebuild the Flutter fragment's view on the same engine;
     * commitAllowingStateLoss lets this run even after state has been saved.
     */
    public void refreshFlutterView() {
        if (flutterFragment != null && flutterFragment.isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .detach(flutterFragment)
                    .attach(flutterFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 會員商品清單
     */
    public static void toMemberProductList(Activity activity) {

        // Without a stored account nothing is requested or opened.
        if(!PrefsManager.isExistAccount()){
            return;
        }

        MarketRepository.getInstance().getUserCompositeByPlace(BlockDef.MEMBER_BANNER, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int code) {
                // A null response ends the flow silently and no page opens.
                if(data == null) return;
                setMemberMarketProducts(data, activity);
            }
        });
    }


    private static void setMemberMarketProducts(MainComposite data, Activity activity){



        mainComposite = data;

        // Each product is stamped with the market id of the composite it came from.
        for(MarketProduct marketProduct : mainComposite.products){
            marketProduct.marketTabId = mainComposite.market.id;
        }

        openMemberProductsListPage(activity);

    }

    /**
     * 開啟會員商品清單頁
     */
    private static void openMemberProductsListPage(Activity activity) {

        // Extras are the market title and the product list wrapped in MarketProductList.
        Intent memberProductIntent = new Intent(activity.getBaseContext(),
                MemberProductActivity.class);

        // 打包 - 商品標題資料
        memberProductIntent.putExtra("title", mainComposite.market.title);

        // 打包 - 商品清單資料
        MarketProductList data = new MarketProductList();

        data.list = mainComposite.products;

        // Mutates the same product objects stored in mainComposite, copying the composite's
        // multiples onto each one.
        for(MarketProduct marketProduct : data.list){
            marketProduct.multiples = mainComposite.multiples;
        }

        memberProductIntent.putExtra("data", data);

        // 跳轉頁面
        activity.startActivity(memberProductIntent);
    }

    /**
     * Reads the JSON stored under "footprintsRecord", expects an object whose "data" key holds a
     * list, and sends that list to Flutter as "goods_records". For example {"data":[{...},{...}]}
     * sends two records, while a parse error or a missing "data" key sends an empty list.
     */
    public static void goodsRecordsData() {

        String recordJson = PrefsManager.getString("footprintsRecord");

        Log.d("recordData",recordJson);

        List<Object> recordObjects = new ArrayList<>();
        try {
            Map<?, ?> root = JsonTool.parseToClass(recordJson, HashMap.class);
            // An unchecked cast; if "data" is not a list the exception is caught below and an
            // empty list is used.
            List<Object> dataList = (List<Object>) root.get("data");
            if (dataList != null){
                recordObjects = dataList;
            }


        } catch (Exception e) {
            e.printStackTrace();
            recordObjects = new ArrayList<>();

        }

        Log.d("recordData",recordObjects.size()+"");

        Map<String, Object> data = new HashMap<>();

        data.put("goods_records", recordObjects);


        JybFlutterModule.sentProductReocrdsToFlutter(data);


    }
    /**
     * The crop output is a JPEG at quality 80 and at most 1028 pixels per side; because it starts
     * with this fragment, the result returns to onActivityResult as UCrop.REQUEST_CROP.
     */
    private void startCrop(@NonNull Uri uri, String imageFileName) {
        // Overwriting imageName here is what lets handleCropResult find the cropped file.
        imageName = FileTool.createCropFileName(imageFileName);
        File cropFile = FileTool.getFilePosition(imageName);
        Uri uCrop =  Uri.fromFile(cropFile);
        UCrop uCropImage = UCrop.of(uri, uCrop);
        uCropImage.withMaxResultSize(1028, 1028); // 最大解析度
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);  // 壓縮品質
        options.setFreeStyleCropEnabled(false); // 是否開啟自由裁剪
        options.setHideBottomControls(false);  // 是否顯示底部控制按鈕（縮放、旋轉）
        uCropImage.withOptions(options);
        uCropImage.start(getViewContext(), this);
    }


    /*選取圖片或照片 START*/
    public static void tapUserAvatar() {
        if(!PrefsManager.isExistAccount()){
            return ;
        }
            if (activeInstance == null) {
                return;
            }
            activeInstance.userPhoto();
        }


    private void userPhoto() {
        // 5: 選擇拍照或相簿
        startActivityForResult(new Intent(getActivity(), SelectPhotoWindow.class), CodeDef.UPDATE_PORTRAIT);
    }



    private void openCamera() {
        // Proceeds only when checkPermission returns true; otherwise this call opens nothing.
        if (checkPermission(new String[]{Manifest.permission.CAMERA})) {
            FileTool.checkFile();
            // The name is kept so the request-code-1 result can locate the captured file.
            imageName = FileTool.createFileName();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the photo to that file, so the result is read
            // from the file and not from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ParseTool.fileToUri(FileTool.getFilePosition(imageName)));
            startActivityForResult(intent, 1);
        }
    }

    private void openGallery() {
        Intent intent;
        String[] PERMISSION_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // API 32 以下才檢查儲存權限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && !checkPermission(PERMISSION_STORAGE)) {
            return;
        }
        intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        // Narrows the chooser to JPEG and PNG even though the type is set to any image.
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code returns here on cancel, including the photo-source window, so
        // cancelling that window does nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case 1: // take photo
                if (resultCode == Activity.RESULT_OK) {
                    // imageName still holds the capture name here, since startCrop replaces it
                    // only when it runs.
                    File cropFile = FileTool.getFilePosition(imageName);
                    Uri imageUri = ParseTool.fileToUri(cropFile);
                    startCrop(imageUri, imageName);
                }
                break;
            case 2: // select
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery content has no local name, so a fresh one is generated to base the
                    // crop file name on.
                    if (data != null && data.getData() != null)
                        startCrop(data.getData(), FileTool.createFileName());
                }
                break;
            case UCrop.REQUEST_CROP: // crop
                if (resultCode == Activity.RESULT_OK) {
                    handleCropResult();
                }
                break;

            // For this request the result code carries the choice of source, not RESULT_OK.
            case CodeDef.UPDATE_PORTRAIT:
                if (resultCode == PicturesDef.TAKE_PICTURES)openCamera(); //打開相機拍照
                if (resultCode == PicturesDef.CHOOSE_PICTURES)openGallery(); //打開相簿
                break;
        }
    }

    private void handleCropResult() {
        File cropFile = FileTool.getFilePosition(imageName);
        // The upload starts only when the crop output exists; otherwise the flow stops with no
        // message.
        if (cropFile.exists()) {
            updatePortrait(cropFile);
            showLoadingDialog();
        }
    }

    /*選取圖片或照片 END*/

    /*更新圖片 START*/
    public void updatePortrait(File cropFile) {
        // The callback closes the loading dialog on both outcomes; on success it re-sends the
        // token so Flutter reloads the user state with the new portrait.
        AccountRepository.getInstance().updatePortrait(cropFile, new ILoadDataListener<StringData>() {
            @Override
            public void callback(StringData data, int code) {
                closeLoadingDialog();
                if (data == null || !data.status) {
                    Log.d("Upload portrait","fail");
                    return ;
                }
                Log.d("Upload portrait","Succeed");
                JybFlutterModule.notifyTokenToFlutter();
            }
        });
    }

    /*更新圖片 END*/



    public static void tapQrCode() {
        // Ignored when no instance is started.
        if (activeInstance == null) return;
        activeInstance.toScanQrCode();
    }

    /**
     * 掃QR Code
     */
    private void toScanQrCode() {
        // The scanner opens only when checkPermission returns true.
        if (checkPermission(new String[]{Manifest.permission.CAMERA})) {

            goActivity(ScanActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the Flutter view each time the fragment resumes.
        refreshFlutterView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the root view also hides the overlay, and showing the fragment again rebuilds the
        // Flutter view.
        if (getView() != null) {
            getView().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

        if (!hidden) {
            refreshFlutterView();
        }
    }
    private void checkRed() {


        // The callback touches rootLayout and redEnvelopeArea, so it relies on onCreateView having
        // run.
        LotteryRepository.getInstance().findRedToday(requireContext(),new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int code) {
                // A null result is dropped. A result of 2 means no red envelope today. Any other
                // value shows the overlay.
                if (data == null) return;
                if (data == LotteryPlayStateDef.END){
                    App.getInstance().toast(R.string.turntable_cant_play_today);
                }else {
                    // 每次都確保顯示在最上層
                    rootLayout.bringChildToFront(redEnvelopeArea);
                    UITool.showViewOrGone(redEnvelopeArea, true);
                }

            }
        }) ;


    }
    private void redReceiveBonbonCoins() {
        // Hidden before the request, so a second tap cannot start another claim while the overlay
        // is up.
        redEnvelopeArea.setVisibility(View.GONE);
        LotteryRepository.getInstance().findRed( new ILoadDataListener<LotteryComposite>() {
            @Override
            public void callback(LotteryComposite data, int code) {
                if (data == null){
                    return;
                }

                // The id returned by findRed is kept in redId and passed straight to startRed.
                redId = data.id;
                startRed(redId);
            }
        });
    }
    private void startRed(long lotteryId) {

        LotteryRepository.getInstance().startRed(getContext(), lotteryId, new ILoadDataListener<String>() {
            @Override
            public void callback(String msg, int code) {

                // An empty or null message means nothing was granted, so neither Flutter nor the
                // user is told.
                if (TextUtils.isEmpty(msg)){
                    return;
                }

                JybFlutterModule.notifyTokenToFlutter(); // 紅包領取後通知 Flutter

                // Flutter is notified even when the fragment has detached; the dialog needs an
                // attached fragment for getString.
                if (!isAdded()) return;
                showMessage(getString(R.string.member_money), msg);

            }
        });



    }


}
