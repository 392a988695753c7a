/*
 * Connects native Android screens with Flutter content through one shared instance. init builds a
 * FlutterEngineGroup, registers a receiver for the "orderReceiver" broadcast and pre-runs four
 * engines: the default page, the overseas-shopping tab, the mine tab and the market-buttons grid.
 * Each engine is cached in FlutterEngineCache under its id and given the same MethodChannel
 * handler, so Dart calls from any engine reach handleRoute, which dispatches by method name to
 * activities, MainClickListener links, listeners or account actions. The native side pushes calls
 * back into particular engines, such as navigateTo, refresh_order, refresh_index, access_token,
 * goods_records and verify_mainland_id. Most handlers start activities from originContext, so
 * openFlutterPage, navigateToOverlay or setContext must set it before Dart calls that need it.
 */
package com.lanlenex.client.flutter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telmevel.e_carry.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.LocalizedText;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.LinkTypeDef;
import com.lanlenex.client.model.json.address.Address;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.address.edit.EditAddressActivity;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.mine.JybMineFragment;
import com.lanlenex.client.ui.module.mine.setting.privacy.SystemPrivacySetting;
import com.lanlenex.client.ui.module.mine.setting.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.pay.list.PayListActivity;
import com.lanlenex.client.ui.module.pay.select.SelectPayTypeActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.scan.ScanActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JybFlutterModule {

    private static final String TAG = "JybFlutterModule";
    /**
     * Cache id for the default page engine; openFlutterPage looks it up through
     * FlutterActivity.withCachedEngine, so it must match the key used in warmupActivityEngine.
     */
    private static final String ENGINE_ACTIVITY = "jyb_module_engine";
    /**
     * This id and the mine and index ids below are exposed through static getters so that hosting
     * screens can attach the pre-warmed engines by cache id.
     */
    private static final String ENGINE_TAB = "engine_tab_overseas_shopping";
    private static final String ENGINE_MINE = "engine_tab_mine";
    private static final String ENGINE_INDEX = "engine_tab_index";
    /**
     * The Context most route handlers use; several of them cast it to Activity or MainActivity, so
     * a call that arrives while it is null or of another type throws, and registerChannel reports
     * that as ROUTE_ERROR.
     */
    private Context originContext;
    private FlutterEngine activityEngine; // 保留：页面预热用
    private FlutterEngine tabEngine;    // Tab 引擎
    private FlutterEngine mineEngine;

    /**
     * One channel name serves both directions on every engine, so the Dart side must register the
     * identical string.
     */
    private static final String CHANNEL = "module_ecarry_jyb/route";

    private FlutterEngine marketButtonsEngine;
    private static final String ENGINE_MEMBER_PROFILE = "jyb_module_engine_member_profile";
    // 单例
    private static JybFlutterModule instance;
    /**
     * Non-null only after init; init returns early on later calls.
     */
    private Context appContext;
    private OverlayCloseListener overlayCloseListener;

    /**
     * Every engine here is created from this group, including the lazily made member-profile and
     * overlay engines, so those paths require init to have run first.
     */
    private FlutterEngineGroup engineGroup;

    /**
     * Created on first need by createOverlayEngine and reused after that; navigateToOverlay and
     * showVerifyMainlandIdOverlay both check it before creating one.
     */
    private FlutterEngine overlayEngine;
    private static final String ENGINE_OVERLAY = "jyb_module_engine_overlay";
    private CategoryGridListener categoryGridListener;

    /**
     * Forwards each "orderReceiver" broadcast to Dart as refresh_order on the default page engine.
     * The call is posted to the main looper because a MethodChannel call must be made on the
     * platform thread.
     */
    private final BroadcastReceiver orderRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The receiver is registered in init before the engines are warmed, so a broadcast
            // that arrives before the activity engine exists is dropped.
            if (activityEngine == null) {
                return;
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Log.d(TAG, "orderReceiver received -> invoke refresh_order to Flutter");

                    MethodChannel channel =
                            new MethodChannel(
                                    activityEngine.getDartExecutor().getBinaryMessenger(),
                                    CHANNEL
                            );

                    // No result callback is passed, so whatever Dart replies is ignored.
                    channel.invokeMethod("refresh_order", null);
                } catch (Exception e) {
                    Log.e(TAG, "refresh_order invoke failed: " + e.getMessage());
                }
            });
        }
    };

    /**
     * Receives the outcome of the clicked_select_pay_type call; handleShippingResult reduces it to
     * a single boolean.
     */
    public interface ShippingResultListener {
        void onResult(boolean shipping);
    }

    public static String getChannel() {
        return CHANNEL;
    }

    /**
     * Only one listener is held at a time. It is fired by closePage, by onMainlandIdTip, and by
     * onMemberActivityTap when an account exists.
     */
    public interface OverlayCloseListener {
        void onOverlayClose();
    }

    /**
     * Replaces any earlier listener. showVerifyMainlandIdOverlay installs one here for each
     * overlay it shows.
     */
    public void setOverlayCloseListener(OverlayCloseListener l) {
        this.overlayCloseListener = l;
    }

    public void clearOverlayCloseListener() {
        this.overlayCloseListener = null;
    }

    /**
     * Receives the grid visibility and button count that Dart reports through onCategoryGrid,
     * either live or replayed from the cache.
     */
    public interface CategoryGridListener {
        /**
         * @param appear        true = visible, false = hidden
         * @param buttonsCount 按鈕數量
         */
        void onCategoryGrid(boolean appear, int buttonsCount);
    }

    // 最近一次收到的 CategoryGrid 状态（需要记住隐藏）
    private boolean hasCategoryGridState = false;
    /**
     * This field, the flag above and the count below are read and written only under this object's
     * monitor; the flag stays false until the first onCategoryGrid, so nothing is replayed before
     * Dart has reported.
     */
    private boolean lastCategoryGridAppear = false;
    private int lastCategoryGridButtonsCount = 0;

    /**
     * Installs the listener and replays the last cached grid state to it. For example, if Dart
     * last sent appear=false with 6 buttons before any screen listened, a new listener still gets
     * onCategoryGrid(false, 6).
     */
    public void setCategoryGridListener(CategoryGridListener listener) {
        final boolean shouldDispatch;
        final boolean appear;
        final int buttonsCount;

        synchronized (this) {
            this.categoryGridListener = listener;
            // A null listener or an empty cache means there is nothing to replay.
            shouldDispatch = listener != null && hasCategoryGridState;

            // 取快照（必須是 final）
            appear = lastCategoryGridAppear;
            buttonsCount = lastCategoryGridButtonsCount;

            Log.d(TAG, "setCategoryGridListener listener=" + listener
                    + ", hasState=" + hasCategoryGridState);
        }

        if (!shouldDispatch) return;

        // Posted to the main thread. The identity check inside the lock drops the replay if the
        // listener was cleared or replaced before the post ran.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (JybFlutterModule.this) {
                // 如果中途被清掉或换了 listener，就不回放
                if (categoryGridListener != listener) {
                    Log.d(TAG, "skip cached categoryGrid: listener changed");
                    return;
                }
            }

            Log.d(TAG, "dispatch cached categoryGrid: appear="
                    + appear + ", buttonsCount=" + buttonsCount);

            // Invoked outside the lock, so a slow listener does not hold up onCategoryGrid calls
            // made on other threads.
            listener.onCategoryGrid(appear, buttonsCount);
        });
    }

    /**
     * Clears the slot only when the caller passes the same instance. A late clear from an old
     * screen therefore leaves a newer screen's listener in place.
     */
    public void clearCategoryGridListener(CategoryGridListener listener) {
        synchronized (this) {
            if (this.categoryGridListener == listener) {
                Log.d(TAG, "clearCategoryGridListener success: " + listener);
                this.categoryGridListener = null;
            } else {
                Log.d(TAG, "clearCategoryGridListener ignored, current="
                        + this.categoryGridListener + ", request=" + listener);
            }
        }
    }

    /**
     * Lazily creates the single instance that every static helper in this class also uses.
     */
    public static JybFlutterModule getInstance() {
        if (instance == null) {
            synchronized (JybFlutterModule.class) {
                instance = new JybFlutterModule();
            }
        }
        return instance;
    }

    private JybFlutterModule(){}

    /**
     * Can be called more than once; only the first call does work. The order matters: the group
     * must exist before the warmups, and the receiver is registered before them.
     */
    public void init(Context context) {
        if (appContext != null) return;
        this.appContext = context.getApplicationContext();

        engineGroup = new FlutterEngineGroup(appContext);

        registerOrderRefreshReceiver();

        // --- 预热各个 Engine ---
        warmupActivityEngine();
        warmupTabEngine();
        warmupMineEngine();
        warmupMarketButtonsEngine();
    }


    // ------------------ 注册广播接收器 ------------------
    private void registerOrderRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority only affects ordering when the broadcast is sent as an ordered broadcast.
        filter.setPriority(1000);
        filter.addAction("orderReceiver");

        // Both branches register the receiver as not exported. Below API 26 the three-argument
        // Context overload does not exist, so ContextCompat supplies the equivalent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "orderRefreshReceiver sdk >= o");
            appContext.registerReceiver(
                    orderRefreshReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            Log.d(TAG, "orderRefreshReceiver sdk < o");
            ContextCompat.registerReceiver(
                    appContext,
                    orderRefreshReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
            );
        }
    }

    // --- 预热页面引擎（默认入口）
    private void warmupActivityEngine() {
        if (activityEngine != null) return;
        // No initial route is set, so Dart starts on its default route; openFlutterPage later
        // selects pages on this engine with navigateTo.
        activityEngine = engineGroup.createAndRunEngine(
                new FlutterEngineGroup.Options(appContext)
                        .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        );
        registerChannel(activityEngine);
        // Caching is what makes the engine reachable by id from withCachedEngine.
        FlutterEngineCache.getInstance().put(ENGINE_ACTIVITY, activityEngine);
        Log.d(TAG, "Activity Engine ready");
    }

    // --- Tab 引擎
    private void warmupTabEngine() {
        if (tabEngine != null) return;
        // The initial route is fixed when the engine is created and cannot be changed by
        // re-running this method; the null guard above makes later calls no-ops.
        tabEngine = engineGroup.createAndRunEngine(
                new FlutterEngineGroup.Options(appContext)
                        .setInitialRoute("/overseas_shopping")
                        .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        );
        registerChannel(tabEngine);
        FlutterEngineCache.getInstance().put(ENGINE_TAB, tabEngine);
        Log.d(TAG, "Tab Engine ready");
    }

    // --- 个人中心引擎
    private void warmupMineEngine() {
        if (mineEngine != null) return;
        // The route is the path, then "?", then the JSON of the params, for example
        // /mine?{"appVersion":"<name>"}, so the Dart side must parse JSON from the query part.
        String version = SystemTool.getVersionName(appContext);
        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", version);
        JSONObject paramsJson = new JSONObject(params);
        mineEngine = engineGroup.createAndRunEngine(
                new FlutterEngineGroup.Options(appContext)
                        .setInitialRoute("/mine?" + paramsJson.toString())
                        .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        );
        registerChannel(mineEngine);
        FlutterEngineCache.getInstance().put(ENGINE_MINE, mineEngine);
        Log.d(TAG, "Mine Engine ready");
    }

    // --- 首页按钮宫格
    private void warmupMarketButtonsEngine() {
        if (marketButtonsEngine != null) return;
        Map<String, Object> params = new HashMap<>();
        // With this value the initial route becomes /market_buttons_grid?{"placeId":1162}.
        params.put("placeId", 1162);
        JSONObject paramsJson = new JSONObject(params);
        marketButtonsEngine = engineGroup.createAndRunEngine(
                new FlutterEngineGroup.Options(appContext)
                        .setInitialRoute("/market_buttons_grid?" + paramsJson.toString())
                        .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        );
        registerChannel(marketButtonsEngine);
        // Cached under the index id; refreshIndexGrid talks to this same engine.
        FlutterEngineCache.getInstance().put(ENGINE_INDEX, marketButtonsEngine);
        Log.d(TAG, "Index Engine ready");
    }

    // --- 统一注册 MethodChannel
    private void registerChannel(FlutterEngine engine) {
        // The same handler is installed on every engine, so a call from any engine goes through
        // handleRoute and uses the shared originContext. Any exception, such as a bad cast on
        // missing arguments, is returned to Dart as ROUTE_ERROR with the exception message.
        new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), CHANNEL)
                .setMethodCallHandler((call, result) -> {
                    Log.d(TAG, "Flutter call: " + call.method);
                    Log.i(TAG, "Flutter arguments: " + call.arguments);
                    try {
                        result.success(handleRoute(call.method, call.arguments));
                    } catch (Exception e) {
                        Log.e(TAG, "Route error", e);
                        result.error("ROUTE_ERROR", e.getMessage(), null);
                    }
                });
    }

    // --- 路由处理 ---
    private Object handleRoute(String method, Object arguments) {
        // Every branch ends by returning false, including order_payment, because payList also
        // returns false. A successful call therefore always answers false to Dart. A null method
        // name throws and becomes ROUTE_ERROR.
        switch (method){

            // These methods and onCouponClaim go through handleMethodArgs, which branches again on
            // the method name.
            case "onMemberActivityTap":
            case "onSystemSettingClicked":
            case "clicked_select_pay_type":
            case "onUserMessageTap":
            case "navigator":
            case "onGiftBoxClicked":
            case "onAddressListClicked":
            case "onFootprintsClicked":
            {
                handleMethodArgs(method, method, arguments); // 捞出参数
                break;
            }
            case "onCouponClaim" : {
                handleMethodArgs(method, method, arguments); // 捞出参数
                break;
            }
            case "onCategoryGrid": {
                onCategoryGrid(arguments);
                break;
            }
            case "onLoginClicked": {
                login();
                break;
            }
            // Both methods carry a map that openOtherPage turns into a link.
            case "onBannerTap":
            case "onNewsEvents": {
                openOtherPage(arguments);
                break;
            }
            // All three share one handler, which picks the target by which key the argument map
            // contains.
            case "onProductList":
            case "onLeaderboardClicked":
            case "handleFavoriteItemClick":{
                handleFavoriteItemClick(arguments, (Activity) originContext);
                break;
            }
            case "onToolClicked": {
                sharedApp();
                break;
            }
            // Lets Dart dismiss whatever overlay installed the close listener; it does nothing if
            // none is set.
            case "closePage": {
                if (overlayCloseListener != null) {
                    overlayCloseListener.onOverlayClose();
                }
                break;
            }
            case "onFavoriteItemClicked": {
                favoriteItem(arguments, (Activity) originContext);
                break;
            }
            // Both of these are static calls on the fragment class, so no instance or
            // originContext is needed.
            case "onUserAvatarClicked": {
                JybMineFragment.tapUserAvatar();
                break;
            }
            case "onQrCodeClicked": {
                JybMineFragment.tapQrCode();
                break;
            }
            case "onOrderStatusClicked": {
                toOrderList(arguments);
                break;
            }
            case "onOrderListSelfPickup": {
                selfPickUp(arguments);
                break;
            }
            case "onMineBannerClick": {
                JybMineFragment.toMemberProductList((Activity) originContext);
                break;
            }
            // Only logged; no action is taken.
            case "market_list": {
                Log.d("Method", method);
                break;
            }
            case "receivePoints": {
                JybMineFragment.onReceivePoints();
                break;
            }
            case "order_payment": {
                return payList(arguments);
            }
            case "onCategoryGridButton" :{
                marketButtonsProductList(arguments,(Activity) originContext);
                break;
            }
            // "member_info" closes the overlay first and then opens the member profile page. An
            // agreed value of false closes it as well. A map carrying both triggers the listener
            // twice, once before and once after opening the profile.
            case "onMainlandIdTip": {
                if (!(arguments instanceof Map)) break;

                Map<String, Object> map = (Map<String, Object>) arguments;

                String item = (String) map.get("item");
                if ("member_info".equals(item)) {
                    if (overlayCloseListener != null) {
                        overlayCloseListener.onOverlayClose();
                    }
                    openMemberProfile((Activity) originContext);
                }

                // A missing "agreed" key yields null rather than FALSE, so it does not close the
                // overlay.
                Boolean agreed = (Boolean) map.get("agreed");
                if (Boolean.FALSE.equals(agreed)) {
                    if (overlayCloseListener != null) {
                        overlayCloseListener.onOverlayClose();
                    }
                }
                break;
            }
            default: {
                Log.w(TAG, "Unknown method: " + method);
                break;
            }
        }
        return false;
    }

    /**
     * A missing appear key counts as false, and a non-numeric buttonsCount counts as 0. A number
     * is truncated by intValue, so a double 7.9 from Dart becomes 7.
     */
    private void onCategoryGrid(Object arguments) {
        if (!(arguments instanceof Map)) {
            Log.w(TAG, "onCategoryGrid args is not Map: " + arguments);
            return;
        }

        Map<String, Object> map = (Map<String, Object>) arguments;

        Boolean appearValue = (Boolean) map.get("appear");
        Object buttonsObj = map.get("buttonsCount");

        final boolean appear = Boolean.TRUE.equals(appearValue);
        final int buttonsCount =
                buttonsObj instanceof Number ? ((Number) buttonsObj).intValue() : 0;
        Log.e(TAG, "onCategoryGrid RECEIVE appear=" + appear + ", buttonsCount=" + buttonsCount);
        // 记住最新状态（包含隐藏）
        final CategoryGridListener l;
        // The state is cached even when the grid is hidden, so a listener that attaches later also
        // replays the hide.
        synchronized (this) {
            hasCategoryGridState = true;
            lastCategoryGridAppear = appear;
            lastCategoryGridButtonsCount = buttonsCount;
            l = categoryGridListener;
        }

        if (l == null) {
            Log.w(TAG, "onCategoryGrid: listener == null, state cached");
            return;
        }

        // As in the replay path, the post rechecks under the lock that the captured listener is
        // still current before calling it.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (JybFlutterModule.this) {
                if (categoryGridListener != l) {
                    Log.w(TAG, "onCategoryGrid listener changed, skip");
                    return;
                }
            }
            Log.e(TAG, "dispatch CategoryGrid -> listener");
            l.onCategoryGrid(appear, buttonsCount);
        });
    }

    /**
     * Expects a map with country and orderCode; orderCode is passed on under the extra name
     * "orderCodes". A non-map argument fails the cast and Dart receives ROUTE_ERROR.
     */
    private boolean payList(Object arguments) {

        Map<String, Object> params = (Map<String, Object>) arguments;
        Intent intent = new Intent(originContext, PayListActivity.class);
        String country = (String) params.get("country");
        String orderCode = (String)params.get("orderCode");
        intent.putExtra("country",country);
        intent.putExtra("orderCodes", orderCode);
        originContext.startActivity(intent);
        return false;
    }

    /**
     * The (int) cast unboxes an Integer. The standard Flutter codec sends ints that fit in 32 bits
     * as Integer and larger ones as Long, which would fail here. An id of 0 opens the category
     * page; any other id becomes a link of type 14 carrying the id and title.
     */
    private void marketButtonsProductList(Object arguments,Activity activity) {

        Map<String, Object> params = (Map<String, Object>) arguments;
        int id = (int)params.get("id");
        if( id == 0 ){
            MainLinkBase linkBase = new MainLinkBase();
            linkBase.linkType = LinkTypeDef.CATEGORY;
            MainClickListener.execute(linkBase, activity);
            return;
        }
        String title = (String) params.get("title");
        MainLinkBase linkBase = new MainLinkBase();
        linkBase.linkType = 14;
        linkBase.linkValue = String.valueOf(id);
        linkBase.title = title;
        MainClickListener.execute(linkBase, activity);
    }

    /**
     * Type 2 is mapped to LinkTypeDef.PRODUCT and any other type is passed through unchanged. The
     * type key must be present, because comparing a null Integer unboxes it and throws.
     */
    private void favoriteItem(Object arguments, Activity activity) {
        Map<String, Object> params = (Map<String, Object>) arguments;
        int idInfo = (int)params.get("infoId");
        Integer type = (Integer)params.get("type");

        MainLinkBase linkBase = new MainLinkBase();
        linkBase.linkType = type == 2 ? LinkTypeDef.PRODUCT : type;
        linkBase.linkValue = String.valueOf(idInfo);

        MainClickListener.execute(linkBase, activity);
    }

    /**
     * A non-map argument is ignored silently. linkType must be present, because unboxing null
     * throws.
     */
    private void openOtherPage(Object arguments) {
        if(arguments instanceof Map) {
            Map<String, Object> params = (Map<String, Object>) arguments;
            String value = (String) params.get("value");
            String imageUrl = (String) params.get("imageUrl");
            int linkType = (int) params.get("linkType");
            MainLinkBase linkBase = new MainLinkBase();
            linkBase.linkType = linkType;
            linkBase.linkValue = value;
            linkBase.imageUrl = imageUrl;
            MainClickListener.execute(linkBase, (Activity) originContext);
        }
    }

    /**
     * A null argument becomes an empty map, so params.get returns null instead of throwing. The
     * address, gift-box and coin-rule branches read args directly instead.
     */
    private void handleMethodArgs(String funcType, String methodType, Object args) {
        Map<String, Object> params = Collections.emptyMap();
        if (args != null) {
            params = (Map<String, Object>) args;
        }
        if (methodType.equals("onMemberActivityTap")) {
            MainLinkBase linkBase = new MainLinkBase();
            // With an account, the overlay is closed and a SHOP link with a fixed value opens;
            // without one, a LOGIN link opens.
            if(PrefsManager.isExistAccount()){
                if (overlayCloseListener != null) {
                    overlayCloseListener.onOverlayClose();
                }
                linkBase.linkType = LinkTypeDef.SHOP;
                linkBase.linkValue = "2181";
            }
            else {
                linkBase.linkType = LinkTypeDef.LOGIN;
            }
            MainClickListener.execute(linkBase, (Activity) originContext);
        }
        else if (methodType.equals("clicked_select_pay_type")) {
            handleShippingResult(args);
        }
        else if(methodType.equals("onUserMessageTap")) {
            MainLinkBase linkBase = new MainLinkBase();
            // A bare link of type 39 with no value.
            linkBase.linkType = 39;
            MainClickListener.execute(linkBase,(Activity)originContext );
        }
        else if(methodType.equals("onCouponClaim")) {
            // The string is parsed as a number in getCoupon.
            String linkValue = (String) params.get("linkValue");
            getCoupon(linkValue);
        }
        else if(methodType.equals("onSystemSettingClicked")) {
            String item = (String)params.get("item");
            // A switch on a null item throws, which Dart receives as ROUTE_ERROR; items other than
            // the three cases are ignored.
            switch (item) {
                case "bonbon_store" : {
                    toBonbonStore();
                    break;
                }
                case "logout" : {
                    signOut();
                    break;
                }
                case "privacy_policy" : {
                    Intent intent = new Intent(originContext,SystemPrivacySetting.class);
                    originContext.startActivity(intent);
                    break;
                }
            }
        }
        else if (methodType.equals("onAddressListClicked")){
            // The map is turned into JSON and back so Gson can fill an Address, so the Dart keys
            // must match Address's field names. A null argument opens the editor for a new
            // address, with id 0 and no extras.
            if(args != null) {
                Gson gson = new Gson();
                String jsonString = gson.toJson(args);
                Address address = gson.fromJson(jsonString, Address.class);
                Log.d("address id", String.valueOf(address.id));
                editAddress(address.id, 2, address);
            }else {
                Log.d("address edit", "null");
                editAddress(0, 2, null);
            }
        }
        else if(methodType.equals("onGiftBoxClicked")){
            // The same JSON round trip builds a LotteryRecord. Type 5 loads the fixed product
            // list, type 3 opens that productId, and other types do nothing.
            Gson gson = new Gson();
            String jsonString = gson.toJson(args);
            LotteryRecord lotteryRecord = gson.fromJson(jsonString, LotteryRecord.class);
            Log.d("GiftBox type", String.valueOf(lotteryRecord.type));
            if(lotteryRecord.type == 5) {
                productlist();
            } else if(lotteryRecord.type == 3){
                Intent intent = new Intent(originContext, ProductActivity.class);
                intent.putExtra("id", lotteryRecord.productId);
                originContext.startActivity(intent);
            }
        }
        else if (methodType.equals("onFootprintsClicked")) {
            // "productReadRecords" is delegated to the fragment; anything else is read as a
            // LotteryRecord whose type and id become the link.
            String item = (String)params.get("item");
            if (item != null && item.equals("productReadRecords")) {

                JybMineFragment.goodsRecordsData();
            } else {
                Gson gson = new Gson();
                String jsonString = gson.toJson(args);
                LotteryRecord lotteryRecord = gson.fromJson(jsonString, LotteryRecord.class);
                MainLinkBase linkBase = new MainLinkBase();
                linkBase.linkType = lotteryRecord.type;
                linkBase.linkValue = String.valueOf(lotteryRecord.id);
                MainClickListener.execute(linkBase, (Activity) originContext);
            }
        }
        else if(methodType.equals("onBonbonCoinRules")){
            Gson gson = new Gson();
            String jsonString = gson.toJson(args);

            Log.d("bonbon_coin_rules", jsonString);

            // The "item" key is required; getAsString on a missing key throws.
            JsonObject jsonObject = JsonParser.parseString(jsonString).getAsJsonObject();
            String item = jsonObject.get("item").getAsString();
            if(item.equals("to_home_page")) {
                toMainPage();
            } else if (item.equals("receive_bonbon_coins")) {

            }
        } else if (methodType.equals("navigator")) {
            // "didPopNext" shows the tabs and any other non-null item hides them; a null item
            // leaves them unchanged.
            String action = (String)params.get("item");
            if (action != null) {
                boolean isShow = action.equals("didPopNext");
                setTabVisibility(isShow);
            }
        }
    }


    void login(){

        Intent intent = new Intent(originContext, LoginActivity.class);
        originContext.startActivity(intent);
    }

    /**
     * Copies "item" into a "state" key of the same map and sends the whole map as the route's
     * JSON. For item "paid", the route contains both "item":"paid" and "state":"paid". Passing
     * originContext back into openFlutterPage leaves it unchanged.
     */
    public void toOrderList(Object data) {

        Map<String, Object> params = (Map<String, Object>) data;
        String item = (String) params.get("item");
        params.put("state",item);

        JSONObject jsonObject = new JSONObject(params);
        String route = "/order_list?" + jsonObject.toString();

        openFlutterPage(originContext, route);
    }

    private void selfPickUp(Object data) {
        Map<String, Object> params = (Map<String, Object>) data;
        // The order code travels to the scan screen under the extra name "id".
        String orderCode = (String) params.get("orderCode");
        Intent intent = new Intent(originContext, ScanActivity.class);
        intent.putExtra("id", orderCode);
        originContext.startActivity(intent);
    }

    /**
     * Without an account it only shows a toast. A null or non-numeric linkValue makes parseInt
     * throw, which becomes ROUTE_ERROR; the parsed int is widened to long for the repository.
     */
    void getCoupon(String linkValue) {
        boolean isLogin = PrefsManager.isExistAccount();
        if(!isLogin){
            App.getInstance().toast(R.string.login_retry);
            return;
        }
        long id = Integer.parseInt(linkValue);

        CouponRepository.getInstance().getStoreCoupon(originContext,id,new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean object, int resultCode) {
                if(object){
                    App.getInstance().toast(R.string.shopping_good_coupon_receive_success);
                } else {
                    App.getInstance().toast(R.string.shopping_good_coupon_receive_fail);
                }
            }
        });
    }

    private void toMainPage() {
        // The cast requires originContext to be a MainActivity; the null check covers only a null
        // context. Fragment index 0 is selected.
        MainActivity mainActivity = (MainActivity) originContext;
        if (mainActivity != null) {
            mainActivity.changeFragment(0);
        }
    }

    /**
     * Shows a dialog with a text field. The negative button checks store index 1 and the positive
     * button checks index 0, each with the typed text as the search id.
     */
    void toBonbonStore(){

        LayoutInflater inflater = LayoutInflater.from(originContext);
        View view = inflater.inflate(R.layout.item_editview_for_dialog, null);
        EditText editDialog = (EditText) view.findViewById(R.id.editDialog);
        new AlertDialog.Builder(originContext)
                .setTitle(
                        LocalizedText.getInstance().setText(R.string.private_title)
                )
                .setView(view)
                .setNegativeButton(
                        "邦邦2店",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkBobbonStore(editDialog.getText().toString(), 1);

                            }
                        })
                .setPositiveButton(
                        "邦邦1店",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkBobbonStore(editDialog.getText().toString(), 0);
                            }
                        })
                .show();
    }

    /**
     * Maps the button index to a place id; any value other than 0, 1 or 2 leaves it at 0. A
     * non-empty result opens the product list with type 36, and an empty or null result shows a
     * failure toast.
     */
    private void checkBobbonStore(String id, int value) {

        long placeId= 0;
        switch (value){
            case 0:
                placeId = 2146;// 邦邦1店
                break;
            case 1:
                placeId = 2282; // 邦邦2店
                break;
            case 2:
                placeId = 969;
                break;
        }

        ProductRepository.getInstance().loadShopProduct(placeId, id, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> list, int message) {

                if(CollectionTool.isEmpty(list)){
                    App.getInstance().toast(R.string.fail);
                    return;
                }

                Intent intent = new Intent(originContext, ProductListActivity.class);
                // The cast relies on the repository returning a Serializable list implementation.
                intent.putExtra("data", (Serializable) list);
                intent.putExtra("type", 36);
                originContext.startActivity(intent);
            }
        });
    }

    /**
     * Clears the stored account and token and calls PrefsManager.googelSignOut; it neither
     * navigates nor tells Flutter.
     */
    public void signOut() {
        PrefsManager.deleteAccount();
        PrefsManager.deleteToken();
        PrefsManager.googelSignOut();

    }

    /**
     * Callers pass type 2. The id, country and address extras are added only when data is
     * non-null, which is how the editor tells a new address from an edit.
     */
    private void editAddress(long value, int type, Address data) {

        Intent intent = new Intent(originContext, EditAddressActivity.class);
        intent.putExtra("type",type);
        if(data != null){
            intent.putExtra("id", value);
            intent.putExtra("country",data.country);
            intent.putExtra("address", data);
        }
        originContext.startActivity(intent);
    }

    private void productlist() {

        // A fixed place and search string. Unlike checkBobbonStore, no type extra is sent, and an
        // empty result shows a different toast.
        ProductRepository.getInstance().loadShopProduct(969, "JYB-5600!", new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> list, int message) {
                if(!CollectionTool.isEmpty(list)) {
                    Intent intent = new Intent(originContext, ProductListActivity.class);
                    intent.putExtra("data", (Serializable) list);
                    originContext.startActivity(intent);
                } else {
                    App.getInstance().toast(R.string.out_of_more_goods);
                }
            }
        });
    }
    /**
     * Keys are checked in this order: select_pay_type, productId, venderId, shoppingCart. For
     * example {"productId":12} opens a PRODUCT link with value "12", and shoppingCart opens type
     * 15 with value "0". select_pay_type opens the pay-type screen with cache_key and "CHN", then
     * finishes the current activity. Exceptions are logged here, so Dart still gets false.
     */
    private static void handleFavoriteItemClick(Object arguments, Activity activity){
        try {
            if (arguments instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) arguments;
                int id = 0;
                int type = 0;
                if(map.containsKey("select_pay_type")) {
                    Integer cacheKey = (Integer) map.get("cache_key");
                    Intent intent = new Intent(activity, SelectPayTypeActivity.class);
                    intent.putExtra("id", cacheKey);
                    intent.putExtra("type", "CHN");
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                } else if (map.containsKey("productId")) {
                    Integer value = (Integer) map.get("productId");
                    id = value != null ? value : 0;
                    type = LinkTypeDef.PRODUCT;
                } else if (map.containsKey("venderId")) {
                    Integer value = (Integer) map.get("venderId");
                    id = value != null ? value : 0;
                    type = LinkTypeDef.SHOP;
                } else if(map.containsKey("shoppingCart")){
                    type = 15;
                } else {
                    return;
                }

                Log.d(TAG, String.format("Received favorite item click: id=%d, type=%d", id, type));

                MainLinkBase linkBase = new MainLinkBase();
                linkBase.linkType = type;
                linkBase.linkValue = String.valueOf(id);

                handleFavoriteItemInfoId(id, type, activity);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error handling favorite item click: " + e.getMessage());
        }
    }

    /**
     * Builds the link and runs it through MainClickListener on the given activity.
     */
    private static void handleFavoriteItemInfoId(int value, int type, Activity activity){
        MainLinkBase linkBase = new MainLinkBase();
        linkBase.linkType = type;
        linkBase.linkValue = String.valueOf(value);
        MainClickListener.execute(linkBase,activity);
    }


    /**
     * A single slot; a later setter replaces the earlier listener.
     */
    private ShippingResultListener shippingListener;
    public void setShippingListener(ShippingResultListener l) {
        this.shippingListener = l;
    }
    public void clearShippingListener() {
        this.shippingListener = null;
    }

    /**
     * Only a Boolean TRUE under select_pay_type gives true; a non-map or missing value gives
     * false. The result is dropped when no listener is set.
     */
    private void handleShippingResult(Object args) {
        boolean shipping = false;

        if (args instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) args;
            Boolean b = (Boolean) map.get("select_pay_type");
            Log.d("toSelectPayType", String.valueOf(b));
            shipping = Boolean.TRUE.equals(b);
        }

        if (shippingListener != null) {
            shippingListener.onResult(shipping);
        }
    }

    /**
     * Sends navigateTo before starting the activity, so the cached engine is already on the new
     * route when it appears. Every call reuses the one activity engine, so each call replaces the
     * route it shows. Recreating the engine here requires init to have set up engineGroup.
     */
    public void openFlutterPage(Context originContext, String route) {
        this.originContext = originContext;

        if (activityEngine == null) warmupActivityEngine();
        MethodChannel channel = new MethodChannel(
                activityEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL
        );
        channel.invokeMethod("navigateTo", route);
        originContext.startActivity(
                FlutterActivity.withCachedEngine(ENGINE_ACTIVITY).build(originContext)
        );
    }

    /**
     * The engine is created with the member-profile route on first use and reused after that, with
     * navigateTo sent each time. It requires init for engineGroup and does not change
     * originContext.
     */
    public static void openMemberProfile(Activity originContext) {
        JybFlutterModule flutter = getInstance();

        // --- 先取缓存 ---
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_MEMBER_PROFILE);

        if (engine == null) {
            // --- 创建独立引擎 ---
            engine = flutter.engineGroup.createAndRunEngine(
                    new FlutterEngineGroup.Options(originContext.getApplicationContext())
                            .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                            .setInitialRoute("/member_profile")
            );
            // 注册 Channel
            flutter.registerChannel(engine);

            // 写入缓存
            FlutterEngineCache.getInstance().put(ENGINE_MEMBER_PROFILE, engine);
        }

        // --- 调用 Flutter 的路由导航 ---
        MethodChannel channel = new MethodChannel(
                engine.getDartExecutor().getBinaryMessenger(),
                CHANNEL
        );
        channel.invokeMethod("navigateTo", "/member_profile");

        // --- 打开页面 ---
        originContext.startActivity(
                FlutterActivity.withCachedEngine(ENGINE_MEMBER_PROFILE).build(originContext)
        );
    }

    public static String getOverlayEngineId(){
        return ENGINE_OVERLAY;
    }

    public FlutterEngine getOverlayEngine(){
        return overlayEngine;
    }

    /**
     * On first use the route becomes the new engine's initial route and no channel call is made;
     * later calls navigate over the channel. No UI is started here; callers attach the engine
     * themselves through getOverlayEngineId.
     */
    public void navigateToOverlay(Activity activity, String route) {

        this.originContext = activity;

        if (overlayEngine == null) {
            createOverlayEngine(activity.getApplicationContext(), route);
            return; // 新建引擎时已带上 route
        }

        MethodChannel channel = new MethodChannel(
                overlayEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL
        );
        channel.invokeMethod("navigateTo", route);

    }

    public FlutterEngine createOverlayEngine(Context context) {
        return createOverlayEngine(context, null);
    }

    // 重载：支持带 initialRoute 的创建
    public FlutterEngine createOverlayEngine(Context context, String initialRoute) {

        FlutterEngineGroup.Options options =
                new FlutterEngineGroup.Options(context)
                        .setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        if (initialRoute != null) {
            options.setInitialRoute(initialRoute);
        }

        // Each call replaces both the field and the cache entry with a newly run engine.
        overlayEngine = engineGroup.createAndRunEngine(options);

        registerChannel(overlayEngine);
        FlutterEngineCache.getInstance().put(ENGINE_OVERLAY, overlayEngine);

        Log.d(TAG, "Overlay Engine ready");
        return overlayEngine;
    }

    public static String getTabEngineId() {
        return ENGINE_TAB;
    }

    public static String getMineEngineId() { return ENGINE_MINE; }

    public static String getIndexEngineId() { return ENGINE_INDEX; }

    /**
     * If the grid engine is missing and init has run, it is warmed again before the refresh_index
     * call; without init the call gives up with a log. The result callbacks only log.
     */
    public void refreshIndexGrid() {

        // 1️⃣ 引擎兜底
        if (marketButtonsEngine == null) {
            Log.w(TAG, "refreshIndexGrid: marketButtonsEngine == null");

            if (appContext != null && engineGroup != null) {
                warmupMarketButtonsEngine();
            }
        }

        final FlutterEngine engine = marketButtonsEngine;
        if (engine == null) {
            Log.e(TAG, "refreshIndexGrid failed: engine still null");
            return;
        }

        // 2️⃣ 强制切主线程
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Log.e(TAG, "invoke Flutter refresh_index");

                MethodChannel channel =
                    new MethodChannel(
                        engine.getDartExecutor().getBinaryMessenger(),
                        CHANNEL   // 必须和 registerChannel 用的一致
                    );
                channel.invokeMethod("refresh_index", null, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        Log.e(TAG, "refresh_index success: " + result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        Log.e(TAG,
                                "refresh_index error: " + errorCode + " / " + errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        Log.e(TAG, "refresh_index NOT IMPLEMENTED by Flutter");
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "refresh_index invoke failed", e);
            }
        });
    }

    public void setContext(Context context) {
        this.originContext = context;
    }

    /**
     * Sends only the part after the last space. For example "Bearer abc" becomes "abc", no stored
     * token becomes "0" through the "Bearer 0" default, and a token with no space is sent whole.
     */
    public static void notifyTokenToFlutter() {
        JybFlutterModule flutter = JybFlutterModule.getInstance();

        if (flutter.mineEngine == null) return;

        String token = PrefsManager.getToken();
        if (token == null) token = "Bearer 0";

        String[] arr = token.split(" ");
        token = arr[arr.length - 1];

        Map<String, Object> payload = new HashMap<>();
        payload.put("token", token != null ? token : "");

        new Handler(Looper.getMainLooper()).post(() -> {
            // The engine is checked again inside the posted task, after the thread change.
            if (flutter.mineEngine == null) return;

            new MethodChannel(
                    flutter.mineEngine.getDartExecutor().getBinaryMessenger(),
                    CHANNEL
            ).invokeMethod("access_token", payload);
        });
    }

    /**
     * Unlike notifyTokenToFlutter this does not post to the main looper, so callers must already
     * be on the main thread.
     */
    public static void sentProductReocrdsToFlutter(Map<String, Object> params) {
        JybFlutterModule flutter = JybFlutterModule.getInstance();

        if(flutter.mineEngine == null) return;

        new MethodChannel(flutter.mineEngine.getDartExecutor().getBinaryMessenger(),CHANNEL)
                .invokeMethod("goods_records", params);
    }

    private void setTabVisibility(boolean isShow) {
        // The cast requires originContext to be a MainActivity.
        MainActivity mainActivity = (MainActivity) originContext;
        mainActivity.setTabVisibility(isShow);
    }

    /**
     * 分享应用程序给朋友
     */
    private void sharedApp() {
        // Plain-text share of the app name and a link, shown through a system chooser with a
        // localized title.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                ResourceTool.getString(R.string.app_name) + "：\nhttps://www.app-share.example/"
        );
        originContext.startActivity(Intent.createChooser(shareIntent, ResourceTool.getString(R.string.share_friend_title)));
    }

    public interface OnVerifyResult {
        void onResult(boolean success);
    }

    /**
     * Adds a dimmed full-screen container to the activity's content root, attaches the overlay
     * engine to it in a FlutterFragment, then asks Dart to run verify_mainland_id. A true result
     * removes the overlay and reports true. Error, notImplemented and closePage remove it and
     * report false. A non-true success reports false but leaves the overlay up until Dart sends
     * closePage.
     */
    public static void showVerifyMainlandIdOverlay(Activity activity, OnVerifyResult callback) {

        if (activity == null || activity.isFinishing()) return;

        // 1️⃣ 动态创建容器
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Alpha 0x80 is 128 of 255, about half-opaque black.
        container.setBackgroundColor(Color.argb(0x80, 0x00, 0x00, 0x00));

        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(container);

        // 2️⃣ 同步 Module 状态
        JybFlutterModule module = JybFlutterModule.getInstance();
        // Route handlers triggered from the overlay use this activity as originContext.
        module.setContext(activity);

        if (module.getOverlayEngine() == null) {
            module.createOverlayEngine(activity.getApplicationContext());
        }

        // Texture rendering with transparency lets the dimmed container show through the Flutter
        // content.
        FlutterFragment fragment =
                FlutterFragment.withCachedEngine(getOverlayEngineId())
                        .renderMode(RenderMode.texture)
                        .transparencyMode(TransparencyMode.transparent)
                        .shouldAttachEngineToActivity(true)
                        .build();

        // For a non-AppCompat activity the fragment is never added, and only the empty dimmed
        // container appears.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(container.getId(), fragment)
                    .commitAllowingStateLoss();
        }

        // 3️⃣ 取到引擎后再 invoke
        FlutterEngine engine = module.getOverlayEngine();
        if (engine == null) {
            removeFlutterOverlay(activity, container, fragment);
            if (callback != null) callback.onResult(false);
            return;
        }

        // Flutter 主动关闭（closePage）兜底
        module.setOverlayCloseListener(() -> {
            removeFlutterOverlay(activity, container, fragment);
            if (callback != null) callback.onResult(false);
        });

        MethodChannel channel =
                new MethodChannel(
                        engine.getDartExecutor().getBinaryMessenger(),
                        CHANNEL
                );

        channel.invokeMethod("verify_mainland_id", null, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // If the activity is gone, the result is ignored and the callback is not called.
                if (activity.isFinishing() || activity.isDestroyed()) return;

                // Only a Boolean true counts as success; null or any other type reports false.
                boolean ok = (result instanceof Boolean) && (Boolean) result;

                if (ok) {
                    module.clearOverlayCloseListener();
                    removeFlutterOverlay(activity, container, fragment);
                }

                if (callback != null) callback.onResult(ok);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.d("JybFlutterModule", "verify_mainland_id error: " + errorCode + " " + errorMessage);
                if (activity.isFinishing() || activity.isDestroyed()) return;

                module.clearOverlayCloseListener();

                removeFlutterOverlay(activity, container, fragment);
                if (callback != null) callback.onResult(false);
            }

            @Override
            public void notImplemented() {
                if (activity.isFinishing() || activity.isDestroyed()) return;

                module.clearOverlayCloseListener();

                removeFlutterOverlay(activity, container, fragment);
                if (callback != null) callback.onResult(false);
            }
        });
    }

    /**
     * Does nothing for a finishing activity. The fragment is removed only when it is added and the
     * activity is an AppCompatActivity; the container is always detached from the content root,
     * and removing a view that is already gone does nothing.
     */
    private static void removeFlutterOverlay(
            Activity activity,
            FrameLayout container,
            FlutterFragment fragment
    ) {
        if (activity == null || activity.isFinishing()) return;

        if (fragment != null && fragment.isAdded()) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity)
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }

        if (container != null) {
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.removeView(container);
        }
    }
}
