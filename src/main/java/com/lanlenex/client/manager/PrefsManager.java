/*
 * Static wrappers over Hawk's key/value store. The token methods keep the access and refresh
 * tokens under fixed keys that NetworkManager reads for its headers and its refresh check.
 */
package com.lanlenex.client.manager;

import android.text.TextUtils;

import com.lanlenex.client.model.json.account.Account;
import com.orhanobut.hawk.Hawk;

/**
 * Settings and the signed-in account, kept with Hawk: the account, the authorisation header
 * value of its access token ("Bearer ...") and its refresh token.
 */
public class PrefsManager {

    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";

    public static void saveString(String key, String value) {
        Hawk.put(key, value);
    }

    public static String getString(String key) {
        return Hawk.get(key);
    }

    public static void saveBoolean(String key, boolean value) {
        Hawk.put(key, value);
    }

    public static boolean getBoolean(String key) {
        // Returns false when the key was never saved.
        return Hawk.get(key, false);
    }

    public static void saveAccount(Account account) {
        Hawk.put(KEY_ACCOUNT, account);
    }

    public static Account getAccount() {
        return Hawk.get(KEY_ACCOUNT);
    }

    public static boolean isExistAccount() {
        return Hawk.contains(KEY_ACCOUNT);
    }

    public static void deleteAccount() {
        Hawk.delete(KEY_ACCOUNT);
    }

    public static String getUserName() {
        Account account = getAccount();
        // Null when no account is kept or the account has no user.
        if (account == null || account.user == null)
            return null;
        return account.user.username;
    }

    /**
     * Keeps the access token as the value of the Authorization header, and the refresh token.
     */
    public static void saveToken(String accessToken, String refreshToken) {
        // The "Bearer " prefix is stored with the token, so getToken returns a ready header value,
        // for example "Bearer abc" for accessToken "abc".
        Hawk.put(KEY_TOKEN, "Bearer " + accessToken);
        // A null or empty refresh token keeps the one stored before.
        if (!TextUtils.isEmpty(refreshToken))
            Hawk.put(KEY_REFRESH_TOKEN, refreshToken);
    }

    public static String getToken() {
        return Hawk.get(KEY_TOKEN);
    }

    public static String getRefreshToken() {
        return Hawk.get(KEY_REFRESH_TOKEN);
    }

    /**
     * Only the access token key counts, so a kept refresh token alone answers false.
     */
    public static boolean isExistToken() {
        return Hawk.contains(KEY_TOKEN);
    }

    public static void deleteToken() {
        // Removes both tokens; the account entry stays.
        Hawk.delete(KEY_TOKEN);
        Hawk.delete(KEY_REFRESH_TOKEN);
    }

    public static void googelSignOut() {
        GoogleSignInManager.getInstance().signOut();
    }
}
