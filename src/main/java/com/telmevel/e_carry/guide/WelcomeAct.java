/*
 * Shows a splash screen and then routes the user onward. When this activity is the task root, the
 * welcome image scales and fades in over DELAY. When that animation ends, a permission request may
 * be made, and then either the guide screen or the main screen opens and this activity finishes.
 * The guide opens only on the first launch of each app version, tracked by a boolean in the
 * "version" shared preferences. When the activity is not the task root, it finishes at once and
 * none of this runs.
 */
package com.telmevel.e_carry.guide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.PermissionUtil;

public class WelcomeAct extends Activity {
    /**
     * Duration in milliseconds shared by all three animators in the welcome set.
     */
    private static final long DELAY = 1500;
    private ImageView welcomeImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // These window flags exist only from API 19, so older devices keep opaque system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        super.onCreate(savedInstanceState);
        // If other activities already sit below this one in the task, the splash closes
        // immediately and nothing else runs.
        if (!isTaskRoot()) {
            finish();
        } else {
            setContentView(R.layout.act_welcome);
            // Lets the layout draw under the status and navigation bars, matching the translucent
            // flags set above.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            welcomeImg = (ImageView) findViewById(R.id.welcome_img);
            ShareSDK.initSDK(this);
            access();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the JPushInterface.onPause call in onPause.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * 播放欢迎动画,结束后检查权限
     */
    private void access() {
        // The image starts at twice its size and fully transparent, and ends at normal size and
        // opaque. All three animators run together for 1500 ms.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(welcomeImg, "scaleX",
                2f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(welcomeImg, "scaleY",
                2f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator
                .ofFloat(welcomeImg, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY, animatorAlpha);
        set.setDuration(DELAY);
        set.start();
        // The listener is attached after start(). It still receives the end event, because the end
        // arrives on a later frame after the 1500 ms run.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                checkPermissions();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    private void checkPermissions() {
        // Below API 23 the app goes straight on. Otherwise request code 2486 is passed, and if
        // askPermissions returns true, navigation waits for onRequestPermissionsResult instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !PermissionUtil.askPermissions(this, 2486)) {
            goNextActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and the grant results are ignored, so the app moves on whether or not
        // permissions were granted.
        goNextActivity();
    }

    /**
     * 启动下一个Activity
     */
    private void goNextActivity() {
        SharedPreferences pref = getSharedPreferences("version", MODE_PRIVATE);
        // The key is "version" followed by getVersion(). A missing key defaults to true and means
        // this version has not shown the guide yet. The flag is written as false before the guide
        // starts, so the next launch goes to the main screen.
        if (pref.getBoolean("version" + App.getApp().getVersion(), true)) {
            pref.edit().putBoolean("version" + App.getApp().getVersion(), false).apply();
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, E_CarryMain.class));
        }
        // Removes the splash so Back from the next screen does not return to it.
        finish();
    }
}
