/*
 * Launch screen that fades and shrinks the logo into place, then asks for runtime permissions and
 * sends the user onward. onCreate binds the views and starts the animation. When the animation
 * ends, checkPermissions runs, and every permission outcome (granted, denied or the raw result
 * callback) leads to goToNextActivity. That method reads the "status" flag: until the user accepts
 * the privacy dialog it shows that dialog, and after that it opens either the once-per-day New
 * Year screen or the main screen.
 */
package com.lanlenex.client.ui.module.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.tool.TimeTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.guide.GuideActivity;
import com.lanlenex.client.ui.module.mine.setting.about.UserAgreementActivity;
import com.lanlenex.client.ui.module.mine.setting.terms.TermsOfService;
import com.lanlenex.client.ui.module.year.NewYearActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the permission request started after the animation
 * reports back to this activity.
 */
public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.logo)
    ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash );
        ButterKnife.bind( this );
        // When other activities sit below this one in its task, it closes at once and returns
        // before loading the image or starting the animation, so the launch flow does not run a
        // second time.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initView();

        PlayScaleAnimation();
    }

    private void initView() {
        ImageManager.getInstance().loadImage( this, R.drawable.icon_splash, logo );
    }

    /**
     * The logo starts fully transparent at twice its size and, over 2000 ms, fades to fully opaque
     * while scaling to 1x around its own centre. AnimationSet(false) lets each child keep its own
     * interpolator. The end callback is the only thing that triggers the permission request.
     */
    private void PlayScaleAnimation() {
        // 透明度 0.0-1.0
        AlphaAnimation alphaAnimation = new AlphaAnimation( 0.0f, 1.0f );
        // 缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                //X轴初始值
                2.0f,
                //X轴缩放后的值
                1.0f,
                //Y轴初始值
                2.0f,
                //Y轴缩放后的值
                1.0f,
                //以自己为中心
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f );
        // 可以设置多个动画
        AnimationSet animationSet = new AnimationSet( false );
        animationSet.addAnimation( alphaAnimation );
        animationSet.addAnimation( scaleAnimation );
        // 设动画的时间
        animationSet.setDuration( 2000 );
        // 设置监听器
        animationSet.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                checkPermissions();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        } );
        logo.setAnimation( animationSet );
        // startNow stamps the start time with the current time, so the 2000 ms count begins
        // immediately.
        animationSet.startNow();
    }

    /**
     * Requests five permissions under request code 100 with the rationale string. The result comes
     * back through the callbacks below, and none of them blocks navigation, so the app continues
     * even when the user refuses.
     */
    private void checkPermissions() {
        String[] perms = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // 請求權限
        EasyPermissions.requestPermissions( this, getString( R.string.must_have_permission ), 100, perms );
    }

    /**
     * Every result, for any request code, goes straight to goToNextActivity; the outcome for each
     * permission is not inspected here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        goToNextActivity();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        goToNextActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        goToNextActivity();
    }

    /**
     * Decides the next screen. A false "status" flag means the privacy dialog has not yet been
     * accepted.
     */
    private void goToNextActivity() {

        // 檢測是否有執行APP狀態
        if (!PrefsManager.getBoolean( "status" )) {

            // 塞入個人資料使用條款
            View view = getLayoutInflater().inflate( R.layout.item_privacy_agreement, null );

            AlertDialog.Builder builder = new AlertDialog.Builder( SplashActivity.this );
            // The dialog cannot be dismissed with back or an outside tap, so the user must pick
            // agree or not agree.
            builder.setCancelable( false );
            builder.setView( view );
            builder.setPositiveButton( R.string.agree, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Agreeing stores "status" as true so later launches skip the dialog, then
                    // opens the guide screen and closes the splash.
                    dialog.dismiss();
                    // user first init APP
                    PrefsManager.saveBoolean( "status", true );

                    Intent intent = new Intent( SplashActivity.this, GuideActivity.class );
                    startActivity( intent );
                    finish();
                }
            } );
            builder.setNegativeButton( R.string.not_agree, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining closes the splash without saving anything, so the dialog appears
                    // again on the next launch.
                    finish();
                }
            } );
            builder.show();

            // The links live in the inflated layout, so they can be looked up after show(). They
            // open the agreement and terms screens on top while the dialog stays open.
            TextView protocol = (TextView) view.findViewById( R.id.textProtocol );
            TextView terms = (TextView) view.findViewById( R.id.textTerms );
            protocol.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent( SplashActivity.this, UserAgreementActivity.class );
                    startActivity( intent );
                }
            } );
            terms.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent( SplashActivity.this, TermsOfService.class );
                    startActivity( intent );
                }
            } );
        } else {
            // 判斷是否為春節期間, 是否跳轉Ads
            if (TimeTool.isChineseNewYear()) {

                // 設定與檢查年貨節Ads當天是否有顯示過
                String saveDate = PrefsManager.getString( "chineseNewYearDate" );
                // Example: the first launch on a festival day finds an empty or different saved
                // date, so it saves today and opens the New Year screen. A second launch the same
                // day finds equal strings and falls through to the main screen.
                String todayDate = TimeTool.getTodayDateString();

                // 儲存的年貨節日期不存在, 或是日期不同, 就顯示年貨節廣告
                if (TextUtils.isEmpty( saveDate ) || !saveDate.equals( todayDate )) {
                    // 設定與更換APP年貨節Ads當天是否有顯示過的日期
                    PrefsManager.saveString( "chineseNewYearDate", todayDate );

                    Intent intent = new Intent( SplashActivity.this, NewYearActivity.class );
                    startActivity( intent );
                    // Returns before finish(), so the splash stays in the back stack under the New
                    // Year screen.
                    return;
                }
            }

            Intent intent = new Intent( SplashActivity.this, MainActivity.class );
            startActivity( intent );
            finish();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resource id 0 clears the logo drawable, so the view no longer holds the splash image
        // after destruction.
        logo.setImageResource( 0 );
    }
}
