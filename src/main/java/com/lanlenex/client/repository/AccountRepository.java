/*
 * Manages the signed-in account. It covers password, third-party and WeChat login, registration,
 * phone and third-party binding, password and nickname changes, the portrait, and the member and
 * Alipay lookups. Tokens and the account are kept in PrefsManager, which is the only state these
 * calls share. Each login path runs in a set order: the token handler saves the tokens from the
 * response, then getAndSaveUserInfo fetches the user and updateUser stores it, and only then does
 * the listener hear true. Every result reaches callers through ILoadDataListener as a value plus
 * the envelope code, or CODE_NO_RESPONSE (-1) when no envelope could be read.
 */
package com.lanlenex.client.repository;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.account.Account;
import com.lanlenex.client.model.json.account.AlipayInfo;
import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.model.json.account.CoinDetailData;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.account.MemberData;
import com.lanlenex.client.model.json.account.Token;
import com.lanlenex.client.model.json.account.User;
import com.lanlenex.client.model.json.account.WechatAccount;
import com.lanlenex.client.model.json.account.WechatUser;
import com.lanlenex.client.model.json.base.ResponseBase;
import com.lanlenex.client.model.json.bonboncoin.DetailComposite;
import com.lanlenex.client.model.json.bonboncoin.DetailData;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.network.handler.account.RefreshTokenHandler;
import com.lanlenex.client.network.handler.account.UpdatePortraitHandler;
import com.lanlenex.client.tool.JsonTool;

import org.json.JSONObject;

import java.io.File;

/**
 * The signed-in account: password, third-party and WeChat login, registration and binding,
 * the tokens (kept by PrefsManager, refreshed with the refresh token) and the user's data.
 */
public class AccountRepository extends RepositoryBase {

    /**
     * Sent as client_id in the password grant.
     */
    private static final String CLIENT_ID = "mobile";
    /**
     * Sent as client_secret in the password grant.
     */
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * WeChat endpoint that trades an authorisation code for an access token and open id.
     */
    private static final String WECHAT_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * WeChat endpoint that returns the user's profile for that token and open id.
     */
    private static final String WECHAT_USER_URL = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * Created on the first getInstance call.
     */
    private static AccountRepository mInstance;

    /**
     * Only held for others to read through getLoginCallback; nothing in this class calls it.
     */
    private ILoadDataListener<Boolean> mLoginCallback;

    public static synchronized AccountRepository getInstance() {
        if (mInstance == null) {
            mInstance = new AccountRepository();
        }

        return mInstance;
    }

    /**
     * With a kept token, the user's data is fetched again.
     */
    public void init() {
        // The user is fetched with no listener, so the result is only stored.
        if (PrefsManager.isExistToken()) {
            getAndSaveUserInfo(null);
        }
    }

    public void setLoginCallback(ILoadDataListener<Boolean> callback) {
        mLoginCallback = callback;
    }

    public ILoadDataListener<Boolean> getLoginCallback() {
        return mLoginCallback;
    }

    public boolean isLogin() {
        // Both must be kept, so a token without a stored account does not count as a login.
        return PrefsManager.isExistToken() && PrefsManager.isExistAccount();
    }

    public Account getAccount() {
        return PrefsManager.getAccount();
    }

    public User getUser() {
        Account account = getAccount();
        return account == null ? null : account.user;
    }

    public void updateUser(User user) {
        Account account = getAccount();
        // With no stored account, a new Account holding only the user is saved.
        if (account == null)
            account = new Account();
        account.user = user;
        PrefsManager.saveAccount(account);
    }

    public void logout() {
        // Both the account and the tokens are dropped, so isLogin becomes false.
        PrefsManager.deleteAccount();
        PrefsManager.deleteToken();
    }

    // ==================================================================================
    // login and tokens
    // ==================================================================================
    public void login(String account, String password, final ILoadDataListener<Boolean> listener) {
        // An OAuth2 password grant sent with the basic auth header. Its handler saves the tokens
        // and then fetches the user.
        NetworkManager.getInstance().postStringWithHeader(UrlManager.Action.GET_TOKEN,
                getTokenHandler(listener),
                false,
                NetworkManager.getInstance().getBasicAuthHeader(),
                "grant_type", "password",
                "client_id", CLIENT_ID,
                "client_secret", CLIENT_SECRET,
                "username", account,
                "password", password);
    }

    public void thirdLogin(String thirdKey, String type, String nickname, String portrait, String unionid,
                           final ILoadDataListener<Boolean> listener) {
        // Uses the same handler as login, so a successful third-party login also saves the tokens
        // and then the user.
        postString(UrlManager.Action.THIRD_LOGIN, getTokenHandler(listener), false,
                "thirdKey", thirdKey,
                "type", type,
                "nickname", nickname,
                "portrait", portrait,
                "unionid", unionid);
    }

    /**
     * Asks for a new access token with the kept refresh token; without one, or when the server
     * refuses it, the tokens are dropped and the listener gets false.
     */
    public void refreshToken(final ILoadDataListener<Boolean> listener) {
        String refreshToken = PrefsManager.getRefreshToken();
        // With no refresh token there is nothing to ask with. The tokens are cleared and the
        // listener hears false and -1 at once, before any request is made.
        if (refreshToken == null) {
            PrefsManager.deleteToken();
            listener.callback(false, ResponseHandlerBase.CODE_NO_RESPONSE);
            return;
        }

        // This handler has no context, so failures are logged but not shown to the user.
        new RefreshTokenHandler().execute(refreshToken, new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // The code passed is 0 whether or not the token could be read from the body.
                boolean saved = saveToken(response);
                if (!saved)
                    PrefsManager.deleteToken();
                listener.callback(saved, 0);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A refused refresh leaves no tokens, so isLogin is false afterwards.
                PrefsManager.deleteToken();
                listener.callback(false, code);
            }
        });
    }

    /**
     * Keeps the token, then fetches and keeps the user; the listener gets true when both went
     * through.
     */
    private ResponseHandlerBase getTokenHandler(final ILoadDataListener<Boolean> listener) {
        return new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                // A body with no token still reports a server failure code when it has one. For
                // example, a body whose code is -3 gives -3, while a body with code 0 and no
                // token, or one that does not parse, gives -1.
                if (!saveToken(response)) {
                    ResponseBase data = getResponse(response);
                    if (listener != null)
                        listener.callback(false, getCode(data) < 0 ? getCode(data) : CODE_NO_RESPONSE);
                    return;
                }

                // A second request. The listener hears true only when a user was parsed and
                // stored, and it gets that request's code.
                getAndSaveUserInfo(new ILoadDataListener<User>() {
                    @Override
                    public void callback(User user, int message) {
                        if (listener != null)
                            listener.callback(user != null, message);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A transport or HTTP failure passes its code on.
                if (listener != null)
                    listener.callback(false, code);
            }
        };
    }

    /**
     * The token comes as plain OAuth2 JSON or under "data" of the envelope.
     */
    private boolean saveToken(String response) {
        // First the whole body is read as a Token, for a plain OAuth2 response with access_token
        // and refresh_token at the top level.
        Token token = JsonTool.parseToClass(response, Token.class);
        if (token == null || token.access_token == null) {
            // If that fails, the object under "data" of the envelope is tried.
            token = JsonTool.parseToClass(getDataJson(response), Token.class);
        }
        if (token == null || token.access_token == null)
            return false;

        // refresh_token may be null, and the access token is still saved.
        PrefsManager.saveToken(token.access_token, token.refresh_token);
        return true;
    }

    private static String getDataJson(String response) {
        try {
            // optJSONObject gives null when "data" is missing or is not an object. A body that is
            // not JSON throws, and the catch returns null for it.
            JSONObject data = new JSONObject(response).optJSONObject("data");
            return data == null ? null : data.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // ==================================================================================
    // user
    // ==================================================================================
    public void getAndSaveUserInfo(final ILoadDataListener<User> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                // The user is read only from "data", and only when the envelope code is not
                // negative. A null envelope counts as a failure.
                User user = isFail(data) ? null : JsonTool.parseToClass(getDataJson(response), User.class);
                if (user != null)
                    updateUser(user);
                if (listener != null)
                    listener.callback(user, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (listener != null)
                    listener.callback(null, code);
            }
        };

        getString(UrlManager.Action.GET_USER_INFO, handler, true);
    }

    public void register(String phone, String password, final ILoadDataListener<ResponseBase> listener) {
        // The two-argument form sends a null validation code.
        register(phone, password, null, listener);
    }

    public void register(String phone, String password, String validationCode,
                         final ILoadDataListener<ResponseBase> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                // The listener gets the parsed envelope, which is null for a body that does not
                // parse, with its code. It is called with no null check, so it must be given.
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        };

        postString(UrlManager.Action.REGISTER, handler, false,
                "phone", phone,
                "password", password,
                "validationCode", validationCode);
    }

    public void bindPhone(Context context, String phone, String validationCode, ILoadDataListener<Boolean> listener) {
        // A context is passed, so failures are also shown to the user.
        postString(UrlManager.Action.BIND_PHONE, getStatusHandler(context, listener), true,
                "phone", phone,
                "validationCode", validationCode);
    }

    public void findPassword(Context context, String phone, String password, String validationCode,
                             ILoadDataListener<Boolean> listener) {
        postString(UrlManager.Action.FIND_PASSWORD, getStatusHandler(context, listener), false,
                "phone", phone,
                "password", password,
                "validationCode", validationCode);
    }

    public void updateInfo(Context context, String nickname, ILoadDataListener<Boolean> listener) {
        postString(UrlManager.Action.UPDATE_USER_NICKNAME, getStatusHandler(context, listener), true,
                "nickname", nickname);
    }

    public void updatePassword(Context context, String oldPassword, String newPassword,
                               ILoadDataListener<Boolean> listener) {
        postString(UrlManager.Action.UPDATE_PASSWORD, getStatusHandler(context, listener), true,
                "oldPassword", oldPassword,
                "newPassword", newPassword);
    }

    public void thirdBind(Context context, String thirdKey, String type, String unionid,
                          ILoadDataListener<Boolean> listener) {
        postString(UrlManager.Action.THIRD_BIND, getStatusHandler(context, listener), true,
                "thirdKey", thirdKey,
                "type", type,
                "unionid", unionid);
    }

    public void cancelThirdBind(Context context, String type, ILoadDataListener<Boolean> listener) {
        postString(UrlManager.Action.CANCEL_THIRD_BIND, getStatusHandler(context, listener), true,
                "type", type);
    }

    /**
     * Reduces a response to true or false. getStatus is true when the code is 0 or more, and a
     * body that does not parse gives false with -1.
     */
    private ResponseHandlerBase getStatusHandler(Context context, final ILoadDataListener<Boolean> listener) {
        return new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                listener.callback(getStatus(data), getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(false, code);
            }
        };
    }

    // ==================================================================================
    // portrait
    // ==================================================================================
    public void updatePortrait(File file, ILoadDataListener<StringData> listener) {
        // With no file, a null bitmap is passed on. BitmapFactory.decodeFile also gives null for a
        // file it cannot decode.
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        // No activity is given, so upload failures are only logged.
        uploadPortrait(null, bitmap, listener);
    }

    public void uploadPortrait(Activity activity, Bitmap bitmap, final ILoadDataListener<StringData> listener) {
        new UpdatePortraitHandler().execute(bitmap, new ResponseHandlerBase(activity) {
            @Override
            public void onSuccess(String response) {
                StringData data = JsonTool.parseToClass(response, StringData.class);
                // isFail is true for a null parse, so data.data is read only from a parsed,
                // successful envelope; that string becomes the stored portrait.
                if (!isFail(data))
                    updatePortrait(data.data);
                // The listener gets the envelope, null if the body did not parse, together with
                // its code.
                listener.callback(data, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        });
    }

    public void updatePortrait(String portrait) {
        User user = getUser();
        // Without a stored user there is nothing to update, and nothing is saved.
        if (user == null)
            return;
        user.portrait = portrait;
        updateUser(user);
    }

    // ==================================================================================
    // member
    // ==================================================================================
    public void memberFind(Context context, final ILoadDataListener<Member> listener) {
        // Only onSuccess is overridden here. A failed request goes to the base onFailure, which
        // logs it and shows it when a context was given.
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                MemberData data = JsonTool.parseToClass(response, MemberData.class);
                // data.data is read only after isFail has ruled out a null envelope.
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.MEMBER_FIND, handler, true);
    }

    public void memberDetailFind(Context context, final ILoadDataListener<CoinDetail> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                CoinDetailData data = JsonTool.parseToClass(response, CoinDetailData.class);
                listener.callback(isFail(data) ? null : data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.MEMBER_DETAIL_FIND, handler, true);
    }

    public void memberCoinDetailFind(Context context, final ILoadDataListener<DetailComposite> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                DetailData data = JsonTool.parseToClass(response, DetailData.class);
                // Callers read the lists straight away, so only a result is handed on.
                if (isFail(data) || data.data == null)
                    return;
                // Reached only with a result, so the code here is 0 or more.
                listener.callback(data.data, getCode(data));
            }
        };

        postString(UrlManager.Action.MEMBER_COIN_DETAIL_FIND, handler, true);
    }

    public void getAlipayInfo(final ILoadDataListener<AlipayInfo> listener) {
        ResponseHandlerBase handler = new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                ResponseBase data = getResponse(response);
                // The Alipay data is read from "data" only when the envelope reports success.
                AlipayInfo info = isFail(data) ? null : JsonTool.parseToClass(getDataJson(response), AlipayInfo.class);
                listener.callback(info, getCode(data));
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        };

        getString(UrlManager.Action.GET_AliPay_AuthInfo, handler, false);
    }

    // ==================================================================================
    // WeChat
    // ==================================================================================
    /**
     * Trades the authorisation code for WeChat's access token and open id, then reads the WeChat
     * user.
     */
    public void wechatLogin(final String appId, final String secret, final String code,
                            final ILoadDataListener<WechatUser> listener) {
        // Two requests are chained: the code is traded for a WeChat account, and then the user
        // profile is requested with that account's token and open id.
        getWechatAccount(appId, secret, code, new ILoadDataListener<WechatAccount>() {
            @Override
            public void callback(WechatAccount account, int message) {
                // A null account covers both a failed request and a WeChat reply without an open
                // id.
                if (account == null) {
                    listener.callback(null, message);
                    return;
                }

                // The token and open id are passed as name and value pairs after the handler.
                NetworkManager.getInstance().getUrlString(WECHAT_USER_URL, new ResponseHandlerBase() {
                    @Override
                    public void onSuccess(String response) {
                        WechatUser user = JsonTool.parseToClass(response, WechatUser.class);
                        // A reply without an open id gives null with code 0, because the request
                        // itself went through.
                        listener.callback(user == null || user.openid == null ? null : user, 0);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        listener.callback(null, code);
                    }
                }, "access_token", account.access_token, "openid", account.openid);
            }
        });
    }

    public void wechatBind(String appId, String secret, String code, final ILoadDataListener<Boolean> listener) {
        getWechatAccount(appId, secret, code, new ILoadDataListener<WechatAccount>() {
            @Override
            public void callback(WechatAccount account, int message) {
                if (account == null) {
                    listener.callback(false, message);
                    return;
                }
                // The WeChat open id becomes the third-party key with type "wx" and no unionid.
                // The null context means failures are not shown to the user.
                thirdBind(null, account.openid, "wx", null, listener);
            }
        });
    }

    private void getWechatAccount(String appId, String secret, String code,
                                  final ILoadDataListener<WechatAccount> listener) {
        // The pairs after the handler send the app id, the secret, the code and the
        // authorization_code grant type.
        NetworkManager.getInstance().getUrlString(WECHAT_TOKEN_URL, new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                WechatAccount account = JsonTool.parseToClass(response, WechatAccount.class);
                // An account is handed on only if it carries an open id. Otherwise the listener
                // hears null with code 0.
                listener.callback(account == null || account.openid == null ? null : account, 0);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                listener.callback(null, code);
            }
        }, "appid", appId, "secret", secret, "code", code, "grant_type", "authorization_code");
    }
}
