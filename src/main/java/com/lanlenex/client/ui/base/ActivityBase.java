/*
 * Gathers UI helpers shared by activities. Many overloads of success, error and message dialogs
 * resolve string resources or server codes and pass them to DialogTool or SweetDialogTool. It also
 * offers a single reusable loading dialog, keyboard hiding, plain activity launching, banner
 * setup, a photo preview dialog and EasyPermissions handling. Permission requests use request code
 * 100. Their results come back through onRequestPermissionsResult, which forwards them to
 * EasyPermissions so that onPermissionsGranted or onPermissionsDenied run on this activity.
 */
package com.lanlenex.client.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.SweetDialogTool;
import com.lanlenex.client.tool.UITool;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class ActivityBase extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The loading dialog is null until the first showLoadingDialog call and is then reused for the
     * activity's lifetime.
     */
    AlertDialog mLoadAlertDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). System.gc only asks the runtime to collect and does not
        // guarantee that it happens.
        System.gc();
    }

    public void showSuccessDialog(@StringRes int successMessage) {
        // Resolves the resource and takes the plain alert path with no listener, not the
        // SweetAlert path below.
        showSuccessDialog(getString(successMessage), false, null);
    }

    /**
     * The SweetAlert success dialog; showCancel adds a cancel button beside OK.
     */
    public void showSuccessDialog(@StringRes int successMessage, boolean showCancel,
                                  SweetAlertDialog.OnSweetClickListener click) {
        // The resource id is handed straight to SweetDialogTool with the SUCCESS_TYPE style.
        SweetDialogTool.showDialog(this, SweetAlertDialog.SUCCESS_TYPE, successMessage, showCancel, click);
    }

    public void showSuccessDialog(@StringRes int successMessage, boolean cancelable,
                                  DialogInterface.OnClickListener click) {
        showSuccessDialog(getString(successMessage), cancelable, click);
    }

    public void showSuccessDialog(String successMessage, boolean cancelable,
                                  DialogInterface.OnClickListener click) {
        // Success and error messages both come here, so they appear as the same kind of alert.
        showAlertDialog(successMessage, cancelable, click);
    }

    public void showErrorDialog(@StringRes int errorMessage) {
        showErrorDialog(getString(errorMessage));
    }

    public void showErrorDialog(int code, @StringRes int defaultMessage) {
        // MessageManager turns the code into text and also receives defaultMessage, whose result
        // is shown as the error.
        showErrorDialog(MessageManager.getInstance().getMessage(code, defaultMessage));
    }

    public void showErrorDialog(String errorMessage) {
        showErrorDialog(errorMessage, false, null);
    }

    public void showErrorDialog(@StringRes int errorMessage, boolean cancelable,
                                DialogInterface.OnClickListener click) {
        showErrorDialog(getString(errorMessage), cancelable, click);
    }

    public void showErrorDialog(String errorMessage, boolean cancelable,
                                DialogInterface.OnClickListener click) {
        showAlertDialog(errorMessage, cancelable, click);
    }

    public void showAlertDialog(String alertMessage, boolean cancelable,
                                DialogInterface.OnClickListener click) {
        // The title argument is null, so only the message is passed.
        DialogTool.showAlertDialog(this, alertMessage, null, cancelable, click);
    }

    public void showMessage(String message, boolean cancelable,
                            DialogInterface.OnClickListener click) {
        DialogTool.showAlertDialog(this, message, null, cancelable, click);
    }

    public void showMessage(@StringRes int title, @StringRes int message, boolean cancelable,
                            DialogInterface.OnClickListener click) {
        DialogTool.showAlertDialog(this, title, message, cancelable, click);
    }

    public void showMessage(@StringRes int title, @StringRes int message) {
        DialogTool.showAlertDialog(this, title, message);
    }

    public void showMessageByCode(int code) {
        // Unlike showErrorDialog(int, int), the default text here is always R.string.fail.
        showMessage(MessageManager.getInstance().getMessage(code, R.string.fail), false, null);
    }

    public void showMessage(String message) {
        showMessage(message, false, null);
    }

    public void showMessage(@StringRes int message) {
        showMessage(getString(message));
    }

    public void showMessage(@StringRes int message, boolean cancelable,
                            DialogInterface.OnClickListener click) {
        showMessage(getString(message), cancelable, click);
    }

    public void showMessage(String title, String message, boolean cancelable,
                            DialogInterface.OnClickListener click) {
        DialogTool.showAlertDialog(this, title, message, cancelable, click);
    }

    public void showMessage(String title, String message) {
        DialogTool.showAlertDialog(this, title, message, false, null);
    }

    public void showLoadingDialog() {
        // Created on the first call and kept in mLoadAlertDialog for later calls.
        if(mLoadAlertDialog == null) {
            mLoadAlertDialog = DialogTool.getLoadingDialog(this);
        }

        // Repeated calls while the dialog is up return here, so overlapping requests show one
        // dialog and one closeLoadingDialog hides it.
        if(mLoadAlertDialog.isShowing()) {
            return;
        }

        mLoadAlertDialog.show();
    }

    public void closeLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // on every response path.
        if(mLoadAlertDialog != null && mLoadAlertDialog.isShowing()) {
            mLoadAlertDialog.dismiss();
        }
    }

    /**
     * Hides the software keyboard.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // The keyboard is hidden through the focused view's window token. With nothing focused
        // there is no token to use, so the method returns.
        if(focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void goActivity(Class activity) {
        startActivity(new Intent(this, activity));
    }

    public void goActivityForResult(Class activity, int requestCode) {
        startActivityForResult(new Intent(this, activity), requestCode);
    }

    /////////////////////////////// 廣告 ///////////////////////////////

    public void setMainBanner(com.youth.banner.Banner banner, List<MainBanner> mainBanners, OnBannerListener mBannerListener) {
        // The banner view itself is passed as the layout to hide, so an empty list hides just the
        // banner.
        setMainBanner(banner, mainBanners, banner, mBannerListener);
    }

    public void setMainBanner(com.youth.banner.Banner banner, List<MainBanner> mainBanners, View bannerLayout,
                              OnBannerListener mBannerListener) {
        List<String> imageUrlList = new ArrayList<>();

        // A null or empty list leaves imageUrlList empty, which makes setBanner hide bannerLayout
        // and stop.
        if(!CollectionTool.isEmpty(mainBanners)) {
            for(int i = 0, size = mainBanners.size(); i < size; i++) {
                imageUrlList.add(mainBanners.get(i).imageUrl);
            }
        }

        setBanner(banner, imageUrlList, bannerLayout, mBannerListener);
    }

    public void setBanner(com.youth.banner.Banner mBanner, List<String> imageUrlList, View bannerLayout,
                          OnBannerListener mBannerListener) {
        setBanner(mBanner, imageUrlList, new BannerLoaderTool(), bannerLayout, mBannerListener);
    }

    public <T> void setBanner(com.youth.banner.Banner mBanner, List<T> list, ImageLoader loader, View bannerLayout,
                              OnBannerListener mBannerListener) {
        // show is false when the list is null or empty or the banner is null. For example, an
        // empty list hides bannerLayout and returns before any banner call.
        boolean show = !(CollectionTool.isEmpty(list) || mBanner == null);
        UITool.showViewOrGone(bannerLayout, show);
        if(!show) {
            return;
        }

        //設置Banner樣式
        mBanner.setBannerStyle(1);
        //設置圖片加載器
        mBanner.setImageLoader(loader);
        //設置輪播間隔
        mBanner.setDelayTime(3000);
        //設置圖片集合
        mBanner.setImages(list);
        //監聽Banner點擊事件
        mBanner.setOnBannerListener(mBannerListener);
        //banner設置方法全部調用完畢時最後調用
        mBanner.start();
    }

    /**************************** 權限處理 ***************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Does nothing here, so a granted request has no effect unless a subclass overrides this
     * method.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String > perms) {
         // A dialog pointing to app settings appears only when the user has denied permanently and
         // the system will no longer prompt. An ordinary denial does nothing.
         if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.must_have_permission_title))
                    .setRationale(getString(R.string.must_have_permission_content))
                    .build()
                    .show();
        }
    }

    public boolean checkPermission(String[] requirePermission) {
        // Returns true at once when all the permissions are already held.
        if(EasyPermissions.hasPermissions(this, requirePermission)) {
            return true;
        }

        // Otherwise the system request starts and false is returned right away. The outcome
        // arrives later through the permission callbacks, so callers must not assume access after
        // a false result.
        requestPermission(requirePermission);
        return false;
    }

    private void requestPermission(String[] requirePermission){
        // The rationale string is shown if the user has declined before; 100 is the request code
        // reported back to the callbacks.
        EasyPermissions.requestPermissions(this, getString(R.string.must_have_permission), 100, requirePermission);
    }

    public void showPhotoView(String url){
        // A null or empty URL shows nothing.
        if(TextUtils.isEmpty(url)){
            return;
        }

        // Inflated with no parent because the dialog supplies its own container through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.common_photo, null);

        PhotoView photoView = view.findViewById(R.id.photo);
        ImageManager.getInstance().loadImage(this, url, photoView);

        new AlertDialog.Builder(getViewContext())
                .setTitle(ResourceTool.getString(R.string.photo_view))
                .setView(view)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // An empty handler: the positive button only dismisses the dialog,
                            // which AlertDialog does by default after the click.
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        }).show();
    }

    public Context getViewContext() {
        // Returns this activity as the Context for dialogs built here.
        return ActivityBase.this;
    }

}
