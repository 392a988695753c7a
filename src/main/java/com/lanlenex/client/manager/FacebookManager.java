/*
 * Runs the Facebook login flow through one shared instance and passes the resulting profile to
 * AccountRepository.thirdLogin. The caller reports the outcome to the listener. init must run
 * before login, because login registers its callback with the CallbackManager that init creates.
 * On success the profile id, the "fb" provider tag, the name and a 100x100 picture URI are sent.
 * If the profile is not loaded yet, a ProfileTracker waits for it first. A cancel or an error
 * reports false with its own code.
 */
package com.lanlenex.client.manager;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.CodeDef;
import com.lanlenex.client.repository.AccountRepository;

import java.util.Arrays;

public class FacebookManager {

    private static FacebookManager mInstance;
    /**
     * Stays null until init runs, and login passes this value to registerCallback.
     */
    private CallbackManager mCallbackManager;

    /**
     * Kept in a field so the tracker's own callback can stop it after the first profile arrives.
     */
    private ProfileTracker mProfileTracker;

    public static synchronized FacebookManager getInstance() {
        if (mInstance == null) {
            mInstance = new FacebookManager();
        }

        return mInstance;
    }

    public void init() {
        mCallbackManager = CallbackManager.Factory.create();
    }

    public CallbackManager getCallbackManager() {
        return mCallbackManager;
    }

    /**
     * Every call registers a new callback on the shared LoginManager before starting the login.
     * Each outcome of that login therefore goes to this call's listener.
     */
    public void login(final Activity pActivity, final ILoadDataListener<Boolean> listener) {
        LoginManager.getInstance().registerCallback(getCallbackManager(),
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // Reads the SDK's current token and profile instead of the fields of
                        // loginResult.
                        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        final Profile profile = Profile.getCurrentProfile();
                        // Without a token the method returns and the listener is never called.
                        if (accessToken == null) {return;}

                        if (profile == null) {
                            // Profile not loaded yet: wait for it, then log in
                            mProfileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                    AccountRepository.getInstance().thirdLogin(
                                            currentProfile.getId(),
                                            "fb",
                                            currentProfile.getName(),
                                            currentProfile.getProfilePictureUri(100, 100).toString(),
                                            null,
                                            listener
                                    );

                                    // Stops tracking after the first profile change, so later
                                    // profile updates do not trigger repeated logins.
                                    mProfileTracker.stopTracking();
                                }
                            };
                        } else {
                            AccountRepository.getInstance().thirdLogin(
                                    profile.getId(),
                                    "fb",
                                    profile.getName(),
                                    profile.getProfilePictureUri(100, 100).toString(),
                                    null,
                                    listener
                            );
                        }
                    }

                    @Override
                    public void onCancel() {
                        // user cancelled the Facebook login
                        listener.callback(false, CodeDef.FACEBOOK_LOGIN_CODE);
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // Code 2 tells an SDK error apart from the cancel code sent above.
                        listener.callback(false, 2);
                    }
                });

        // Runs after registerCallback, so the login result reaches the callback above. Only the
        // public profile and friends read permissions are requested.
        LoginManager.getInstance().logInWithReadPermissions(
                pActivity,
                Arrays.asList("public_profile", "user_friends"));
    }
}
