/*
 * Application subclass that stores itself as a static instance and runs one-time setup of storage,
 * network, screen metrics, account, area, share and push services, but only in the app's main
 * process. It passes memory pressure on to Glide and offers app-wide helpers for tip dialogs,
 * toasts, message-code toasts, build checks and opening URLs. These helpers start activities from
 * the application context rather than from an activity, so each such start adds
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanlenex.client.application;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StringRes;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.AreaManager;
import com.lanlenex.client.manager.FacebookManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.window.tip.TipDialog;
import com.mob.MobApplication;
import com.orhanobut.hawk.Hawk;

public class App extends MobApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // The instance is stored before initOnce runs, so getInstance() already returns it while
        // the managers set up.
        initSingleton();
        initOnce();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache, then asks the VM for a collection.
        Glide.get(this).clearMemory();
        System.gc();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims by the same level the system reports, so milder levels release less.
        Glide.get(this).trimMemory(level);
        System.gc();
    }

    /**
     * Null until onCreate has run; getInstance() returns whatever is stored here.
     */
    private static App mInstance;

    private void initSingleton() {
        mInstance = this;
    }

    public static App getInstance() {
        return mInstance;
    }

    /**
     * Initialize them once.
     */
    private void initOnce() {
        // Every process of the app creates its own App, so setup is skipped unless this process
        // carries the package name; a null process name also skips it.
        String processName = SystemTool.getProcessName(this, android.os.Process.myPid());
        if (processName == null)
            return;
        if (!processName.equals(getApplicationContext().getPackageName()))
            return;

        // Hawk storage is built before any of the manager init calls below.
        Hawk.init(this).build();

        initService();
        initNetworkManager();
        initUITool();
        initFacebook();
        initBaiduAnalysis();
        initAccount();
        initArea();
        initShare();
        initJpush();
    }

    private void initJpush() {

        JPushInterface.init(this);

        Log.i("PushMessageReceiver",JPushInterface.getRegistrationID(this));
    }

    private void initService() {
    }

    /**
     * Network
     */
    private void initNetworkManager() {
        NetworkManager.getInstance().init(this);
    }

    private void initUITool() {
        // Screen metrics are read once, at startup, from the current display.
        UITool.initScreenData(getResources().getDisplayMetrics());
    }

    private void initFacebook() {
        FacebookManager.getInstance().init();
    }

    private void initBaiduAnalysis() {
    }

    private void initAccount(){
        AccountRepository.getInstance().init();
    }

    private void initArea(){
        AreaManager.getInstance().initArea();
    }

    private void initShare(){
        ShareManager.getInstance().initShare(getApplicationContext());
    }

    /**
     * Common Tip
     */
    public void tip(int str_id) {
        tip(getString(str_id));
    }

    public void tip(String msg) {
        Intent it = new Intent(this, TipDialog.class);
        it.putExtra("data", msg);
        // Starting an activity from an application context needs the NEW_TASK flag; the text
        // travels in the "data" extra.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

    /**
     * Common Toast
     */
    private Toast mToast;

    public void toast(@StringRes int str_id) {
        toast(getString(str_id));
    }

    public void toast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    public void toastByCode(int code) {
        // MessageManager turns the code into text, with R.string.fail passed alongside the code.
        toast(MessageManager.getInstance().getMessage(code, R.string.fail));
    }

    /**
     * Toast for a code; for -48 the given labels are appended to the message.
     */
    public void toastByCode(int code,String labels) {
        if(code != -48){ //敏感字
            toast(MessageManager.getInstance().getMessage(code, R.string.fail));
        }else{
            // Example: code -48 with labels "a,b" shows the code's message, a newline, the
            // R.string.comment_contant_illegal text and then "a,b"; with null or empty labels only
            // the message is shown.
            String msg = MessageManager.getInstance().getMessage(code, R.string.fail);
            if(!TextUtils.isEmpty(labels)){
                msg += "\n"+ getString(R.string.comment_contant_illegal) + labels;
            }
            toast(msg);
        }

    }

    public boolean isGooglePlay(){

        // Decided only by the package name containing "com.lanlenex".
        return getApplicationContext().getPackageName().contains("com.lanlenex");
    }

    public boolean isMailland(){

        // The mainland build is the one that is not the Google Play build.
        return !isGooglePlay();
    }

    public void goWeb(String url){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUrl = Uri.parse(url);
        // Opens the URL in whatever app handles ACTION_VIEW; if none does, startActivity throws
        // ActivityNotFoundException.
        intent.setData(contentUrl);
        startActivity(intent);
    }
}
