/*
 * Receives JPush events and turns notification taps into page navigation. A tapped notification's
 * extras JSON is parsed into NotificationExtras. Its type chooses the page, and for shops,
 * categories and products its code becomes the long id passed as the "id" extra. Custom messages
 * and registration are rebroadcast as intents. The other callbacks only log or defer to the
 * JPushMessageReceiver base class. Every page is opened from the receiver's context, so each
 * intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanlenex.client.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.telmevel.e_carry.webview.WebActivity;
import com.lanlenex.client.model.json.jpush.NotificationExtras;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.order.list.OrderListActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;

public class PushMessageService extends JPushMessageReceiver {
    private static final String TAG = "PushMessageService";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);

        // The payload is forwarded under the "msg" extra to any receiver listening for this
        // action; nothing else is done with it here.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        Log.d("Push notification", "Push Code" + message);

        // Because Throwable is caught, any failure here is only logged and no page opens.
        // Examples are a null extras string or a non-numeric code in Long.parseLong.
        try {
            // Extras of exactly "{}" carry no target, so the tap opens the home page instead.
            if (!message.notificationExtras.equals("{}")) {
                NotificationExtras extras = JsonTool.parseToClass(message.notificationExtras, NotificationExtras.class);
                // When parsing yields null, no page opens at all, unlike the empty-extras case.
                if (extras != null) {

                    // Example: extras with type 3 and code "243" open ProductActivity with id
                    // 243L; types 24, 25 and 32 open pages without any id.
                    switch (extras.type) {
                        //店鋪
                        case 1:
                            Intent shop = new Intent(context, ShopActivity.class);
                            shop.putExtra("id", Long.parseLong(extras.code));
                            // NEW_TASK is required to start an Activity from a receiver context;
                            // CLEAR_TOP reuses an existing ShopActivity in the task and closes the
                            // activities above it.
                            shop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(shop);
                            break;
                        //分類
                        case 2:
                            Intent classification = new Intent(context, MoreActivity.class);
                            // For categories, the code is likewise read as a long id for
                            // MoreActivity.
                            classification.putExtra("id", Long.parseLong(extras.code));
                            classification.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(classification);
                            break;
                        //商品
                        case 3:
                            Intent product = new Intent(context, ProductActivity.class);
                            product.putExtra("id", Long.parseLong(extras.code));
                            product.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(product);
                            break;
                        //連結
                        case 4:
                            Intent link = new Intent(context, WebActivity.class);
                            // The whole extras object goes to WebActivity as the "jpush" extra, so
                            // NotificationExtras must be Serializable or Parcelable for this
                            // putExtra call to compile.
                            link.putExtra("jpush", extras);
                            link.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(link);
                            break;
                        //支付成功
                        case 24:
                            // A payment notification opens the order list without saying which
                            // order.
                            Intent order = new Intent(context, OrderListActivity.class);
                            order.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(order);
                            break;
                        case 32:
                            // Type 32 opens RecommendFriendActivity with no extras.
                            Intent pointPage = new Intent(context, RecommendFriendActivity.class);
                            pointPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(pointPage);
                            break;
                        // Type 25 behaves the same as the default branch.
                        case 25:
                            //到首頁
                            Intent home = new Intent(context, MainActivity.class);
                            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(home);
                            break;
                        // Any type without its own case opens the home page.
                        default:
                            //到首頁
                            Intent main = new Intent(context, MainActivity.class);
                            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(main);
                            break;
                    }
                }
            } else {
                //到首頁
                Intent home = new Intent(context, MainActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(home);
            }
        } catch (Throwable e) {
            Log.e(TAG, "[onNotifyMessageOpened] failed to open page for " + message, e);
        }
    }

    /**
     * 通知栏按钮点击回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

        // The button's identity comes from the JPush action extra attached to the notification
        // action.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known values are only logged; no button triggers any other action.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival and dismissal are only logged; navigation happens only when a notification is
        // opened.
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Only the action is sent; the registration id is logged but not included in the
        // broadcast.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile-number results are left entirely to the base class.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base handling runs first, then the state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
