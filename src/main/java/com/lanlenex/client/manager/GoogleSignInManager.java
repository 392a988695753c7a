/*
 * Runs Google sign-in for an activity and hands the resulting account to the app's third-party
 * login. signIn stores the callback and client and then launches the sign-in screen. The account
 * from the activity's result must then be passed to handleAccount, which logs in through
 * AccountRepository with that stored callback.
 */
package com.lanlenex.client.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;

public class GoogleSignInManager {

    private static GoogleSignInManager mInstance = null;
    private ILoadDataListener<Boolean> mSignInCallback;
    private GoogleSignInClient mGoogleSignInClient;

    public static synchronized GoogleSignInManager getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleSignInManager();
        }
        return mInstance;
    }

    public void signIn(Activity mActivity, ILoadDataListener<Boolean> callback) {
        mSignInCallback = callback;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to the activity's onActivityResult under request code 9001.
        mActivity.startActivityForResult(signInIntent, 9001);
    }

    public void handleAccount(GoogleSignInAccount acct) {
        // A null account does nothing, so the stored callback is never called in that case.
        if (acct != null) {
            String personId = acct.getId();
            String personName = acct.getDisplayName();
            Log.d("Google id", personId);
            Log.d("Google name", personName);
            //第三方登入
            AccountRepository.getInstance().thirdLogin(personId, "Google", personName, null, null, mSignInCallback);
        }
    }

    public void signOut() {
        // There is nothing to sign out of until signIn has created the client.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
    }
}
