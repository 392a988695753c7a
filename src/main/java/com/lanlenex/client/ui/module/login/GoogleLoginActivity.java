/*
 * Starts a Google sign-in as soon as it is created and finishes with a result code for the caller:
 * 56001351 when login succeeds and 56001352 when it fails. initView builds a client that asks for
 * the user ID and profile, then starts the sign-in through GoogleSignInManager with
 * mLoginCallback. A result for RC_SIGN_IN is turned into an account and passed to the manager. Any
 * ApiException ends the activity with the failure code.
 */
package com.lanlenex.client.ui.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.GoogleSignInManager;
import com.lanlenex.client.ui.base.ActivityBase;

public class GoogleLoginActivity extends ActivityBase {

    /**
     * Request code matched in onActivityResult to pick out the sign-in result intent.
     */
    private static final int RC_SIGN_IN = 9001;

    private GoogleSignInClient mGoogleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Configure sign-in to request the user's ID and basic profile.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        googleSignIn(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void googleSignIn(Activity activity) {
        GoogleSignInManager.getInstance().signIn(activity, mLoginCallback);
    }

    /**
     * Shared exit path for the manager's sign-in flow: it closes the loading dialog, sets the
     * result code and finishes this activity.
     */
    private ILoadDataListener<Boolean> mLoginCallback = new ILoadDataListener<Boolean>() {
        @Override
        public void callback(Boolean success, int msgId) {
            // A null result counts as failure, which also stops the unboxing in !success from
            // throwing.
            if (success == null) {
                success = false;
            }
            closeLoadingDialog();
            if (!success) {
                setResult(56001352);
            } else {
                setResult(56001351);
            }
            finish();
        }
    };

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Only reached on success; on ApiException the status code is logged and this method
            // finishes with the failure code.
            GoogleSignInManager.getInstance().handleAccount(account);
        } catch (ApiException e) {
            // Google sign-in failed
            Log.d("google error:", String.valueOf(e.getStatusCode()));
            closeLoadingDialog();
            setResult(56001352);
            finish();
        }
    }

}
