/*
 * Holds the app-wide state as static fields that any screen can reach, plus the preference stores
 * as instance fields. onCreate opens the "user" and "common" preference files and records the
 * screen width and density. It then starts the shared image loader if needed and restores
 * access_token, orgId, shopCarCount and the signed-in user. putShareUser and getStoredUser write
 * and read the user under matching keys, and the put methods keep the static fields and the stored
 * values in step. getMessage turns server error codes into text through msgMap, falling back to a
 * generic failure string.
 */
package com.telmevel.e_carry.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import cn.sharesdk.sina.weibo.SinaWeibo;

import com.facebook.CallbackManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.bean.UserBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The e_carry screens' view of the running application: the manifest names this class, so the
 * lanlenex setup runs first and the state below belongs to the one Application.
 */
public class App extends com.lanlenex.client.application.App {

    /** Umeng event ids of the main screen. */
    public static final String Main_Search = "Main_Search";
    public static final String Main_Qrcode = "Main_Qrcode";
    public static final String Main_Category = "Main_Category";
    public static final String Main_Right_Category = "Main_Right_Category";
    public static final String Main_Discover = "Main_Discover";

    /** QQ connect app id. */
    public static String mAppid = "YOUR_QQ_APP_ID";

    /**
     * Starts as an empty UserBean rather than null, so screens can read its fields before anyone
     * signs in; onCreate replaces it only when a stored user exists.
     */
    public static UserBean user = new UserBean();
    /**
     * Empty means no token; within this class only onCreate and putAccessToken set it.
     */
    public static String access_token = "";
    public static int orgId;
    public static int shopCarCount;

    public static ImageLoader imageLoader = ImageLoader.getInstance();
    public static CallbackManager callbackManager = CallbackManager.Factory.create();
    public static IWXAPI mIWXAPI;
    public static Tencent mTencent;
    public static SinaWeibo mSinaWeibo;

    /** Server messages by error code, loaded from assets/code.properties. */
    public static Properties properties = new Properties();
    /**
     * Nothing in this class fills it; getMessage only reads it, and while it is empty every code
     * falls back to the generic failure text.
     */
    public static Map<String, String> msgMap = new HashMap<String, String>();

    /**
     * Set in onCreate from the display metrics and not refreshed here afterwards, so they describe
     * the screen as it was at start-up.
     */
    public static int widthPixels;
    public static float density;
    public static Drawable updateImg;

    /** Located place, and the place the user picked. */
    public static double latitude;
    public static double longitude;
    public static String province = "";
    public static String city = "";
    public static String district = "";
    public static String postcode = "";
    public static String mypostcode = "";
    public static boolean isTaiwanLocation;
    public static String provinceSelect = "";
    public static String citySelect = "";
    public static String districtSelect = "";

    public boolean isLogin;
    public boolean isWxBind;
    public SharedPreferences userSharedPreferences;
    public SharedPreferences.Editor userEditor;
    public SharedPreferences commonSharedPreferences;
    public SharedPreferences.Editor commonEditor;

    public static App getApp() {
        return (App) getInstance();
    }

    /** The test server is only for builds that switch it on; this one never does. */
    public static boolean isTestMode() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Both editors are created once and then reused, and every put method below ends with
        // commit, which writes synchronously.
        userEditor = userSharedPreferences.edit();
        commonSharedPreferences = getSharedPreferences("common", Context.MODE_PRIVATE);
        commonEditor = commonSharedPreferences.edit();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthPixels = metrics.widthPixels;
        density = metrics.density;
        // ImageLoader is a process-wide singleton, so it is configured here only when nothing has
        // configured it yet; otherwise the existing configuration stays.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }

        access_token = userSharedPreferences.getString("access_token", "");
        orgId = userSharedPreferences.getInt("orgId", 0);
        shopCarCount = userSharedPreferences.getInt("shopCarCount", 0);
        // The login state comes from the stored user: a non-empty stored "id" means signed in, and
        // otherwise user keeps its empty default.
        UserBean stored = getStoredUser();
        isLogin = stored != null;
        if (stored != null) {
            user = stored;
        }
    }

    /** Stores the signed-in user; true once it is written. */
    public boolean putShareUser(UserBean bean) {
        // A null bean changes neither user nor the stored values.
        if (bean == null) {
            return false;
        }
        // The static user is replaced before anything is written, so it holds the new bean even if
        // commit then reports failure.
        user = bean;
        userEditor.putString("id", bean.id);
        userEditor.putString("username", bean.username);
        userEditor.putString("nickname", bean.nickname);
        userEditor.putString("realName", bean.realName);
        userEditor.putString("portrait", bean.portrait);
        userEditor.putString("mobile", bean.mobile);
        userEditor.putString("mobileHide", bean.mobileHide);
        userEditor.putString("email", bean.email);
        userEditor.putString("token", bean.token);
        userEditor.putInt("userType", bean.userType);
        userEditor.putString("thirdKey", bean.thirdKey);
        // A null set removes the "bound" key, which getStoredUser then reads back as null.
        userEditor.putStringSet("bound", bean.bound);
        // commit returns whether the write succeeded, and that becomes this method's result.
        return userEditor.commit();
    }

    /** The stored user, or null when nobody is signed in. */
    public UserBean getStoredUser() {
        String id = userSharedPreferences.getString("id", null);
        // A missing or empty id means no user, so a user stored with an empty id makes later
        // starts begin signed out.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        UserBean bean = new UserBean();
        bean.id = id;
        bean.username = userSharedPreferences.getString("username", null);
        bean.nickname = userSharedPreferences.getString("nickname", null);
        bean.realName = userSharedPreferences.getString("realName", null);
        bean.portrait = userSharedPreferences.getString("portrait", null);
        bean.mobile = userSharedPreferences.getString("mobile", null);
        bean.mobileHide = userSharedPreferences.getString("mobileHide", null);
        bean.email = userSharedPreferences.getString("email", null);
        bean.token = userSharedPreferences.getString("token", "");
        bean.userType = userSharedPreferences.getInt("userType", 0);
        bean.thirdKey = userSharedPreferences.getString("thirdKey", null);
        // The set from getStringSet is handed over as it is; SharedPreferences does not allow that
        // instance to be changed, so copy it before editing.
        Set<String> bound = userSharedPreferences.getStringSet("bound", null);
        bean.bound = bound;
        return bean;
    }

    public void putAccessToken(String accessToken, String refreshToken) {
        // The static field changes at once, before the commit; refreshToken is only stored and is
        // not kept in memory here.
        access_token = accessToken;
        userEditor.putString("access_token", accessToken);
        userEditor.putString("refresh_token", refreshToken);
        userEditor.commit();
    }

    public void putImagePrefix(String imagePrefix) {
        commonEditor.putString("imagePrefix", imagePrefix);
        commonEditor.commit();
    }

    public void putOrgId(int id) {
        // The field and the preference are updated together, so onCreate restores the same orgId
        // on the next start.
        orgId = id;
        userEditor.putInt("orgId", id);
        userEditor.commit();
    }

    public int getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The server's message for an error code, or the generic failure text. */
    public String getMessage(String code) {
        // A null code skips the map lookup; a code missing from msgMap, or one mapped to an empty
        // message, gives R.string.fail.
        String msg = code == null ? null : msgMap.get(code);
        return TextUtils.isEmpty(msg) ? getString(R.string.fail) : msg;
    }

    public void toastByCode(String code) {
        toast(getMessage(code));
    }

    public void toastMy(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    public void toastMy(int resId) {
        toast(resId);
    }

    public void toastMy(int resId, boolean isLong) {
        // Uses the application context, so the toast holds no reference to an activity; isLong
        // picks LENGTH_LONG, otherwise LENGTH_SHORT.
        Toast.makeText(getApplicationContext(), resId, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
