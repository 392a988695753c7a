/*
 * Shared base for the app's fragments. It keeps the inflated root view, a single reusable loading
 * dialog, and helpers that show messages through DialogTool using the host activity. Every banner
 * helper reduces its input to a list of images and ends in one generic setBanner, which hides the
 * parent when there is nothing to show. Permission checks go through EasyPermissions:
 * checkPermission asks, the framework result is forwarded back to EasyPermissions, and its
 * callbacks arrive in onPermissionsGranted or onPermissionsDenied. Most helpers call
 * getActivity(), so they assume the fragment is attached.
 */
package com.lanlenex.client.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.BannerLoaderTool;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.tool.UITool;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 此 Fragment 負責所有共用 Implement 的作業
 */
public abstract class FragmentBase extends Fragment implements EasyPermissions.PermissionCallbacks
{
    /**{@link Fragment} 的 Root View*/
    protected View mRootView;
    /**
     * Created on the first showLoadingDialog and reused afterwards, so every show and close acts
     * on the same dialog, which stays tied to the activity current at creation.
     */
    private AlertDialog mLoadAlertDialog;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId)
    {
        // The first call inflates the layout without a parent; later calls reuse the existing view
        // instead of inflating again.
        if (mRootView == null)
            mRootView = inflater.inflate(layoutId, null);
        else
        {
            // Android throws IllegalStateException when a view that still has a parent is added
            // elsewhere, so the reused root is detached from its old parent first.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null)
                parent.removeView(mRootView);
        }
    }

    /**顯示讀取中的對話盒*/
    public void showLoadingDialog()
    {
        if(mLoadAlertDialog == null)
            mLoadAlertDialog = DialogTool.getLoadingDialog(getActivity());

        // Returns early when the dialog is already visible, so repeated calls leave one dialog
        // showing.
        if (mLoadAlertDialog.isShowing())
            return;

        mLoadAlertDialog.show();
    }

    /**關閉讀取中的對話盒*/
    public void closeLoadingDialog()
    {
        // Does nothing when the dialog was never created or is already hidden.
        if (mLoadAlertDialog != null && mLoadAlertDialog.isShowing())
            mLoadAlertDialog.dismiss();
    }

    /**跳至目標的{@link Activity}*/
    public void goActivity(Class cls)
    {
        // Needs an attached fragment, because getActivity() is used without a null check.
        Activity activity = getActivity();
        activity.startActivity(new Intent(activity, cls));
    }

    /**取得{@link Fragment}的{@link Activity}的{@link Context}*/
    public Context getViewContext()
    {
        return getActivity();
    }

    /**顯示對話框(Text)*/
    public void showMessage(String message, boolean cancelable, DialogInterface.OnClickListener cancelListener)
    {
        DialogTool.showAlertDialog(getActivity(), message, cancelable, cancelListener);
    }

    public void showMessage(String message)
    {
        // Shortcut for a dialog the user cannot cancel, with no cancel listener.
        showMessage(message, false, null);
    }

    /**顯示對話框 by 錯誤碼*/
    public void showMessageByCode(int code)
    {
        // The text comes from MessageManager for this code, with R.string.fail passed alongside
        // it; the dialog is not cancelable.
        showMessage(MessageManager.getInstance().getMessage(code, R.string.fail), false, null);
    }

    /**顯示對話框(ResourceId)*/
    public void showMessage(@StringRes int stringId)
    {
        showMessage(getString(stringId));
    }
    public void showMessage(@StringRes int stringId, boolean cancelable, DialogInterface.OnClickListener cancelListener)
    {
        showMessage(getString(stringId), cancelable, cancelListener);
    }

    public void showMessage(@StringRes int titleResourceId, @StringRes int msgContentId, boolean cancelable, DialogInterface.OnClickListener cancelListener)
    {
        DialogTool.showAlertDialog(getActivity(), titleResourceId, msgContentId, cancelable, cancelListener);
    }
    public void showMessage(@StringRes int titleResourceId, @StringRes int msgContentId)
    {
        DialogTool.showAlertDialog(getActivity(), titleResourceId, msgContentId);
    }

    /**顯示對話框(Text)*/
    public void showMessage(String title, String message, boolean cancelable, DialogInterface.OnClickListener cancelListener)
    {
        DialogTool.showAlertDialog(getActivity(), title, message, cancelable, cancelListener);
    }
    /**
     * The second argument is shown as the message text; the dialog is not cancelable and has no
     * listener.
     */
    public void showMessage(String title, String msgContentId)
    {
        DialogTool.showAlertDialog(getActivity(), title, msgContentId, false, null);
    }

    /**設置主畫面的{@link Banner}內容*/
    public void setMainBanner(Banner bannerMainAImg, List<MainBanner> list, OnBannerListener listener)
    {
        // The banner is passed as its own parent, so only the banner itself is hidden when the
        // list is empty.
        setMainBanner(bannerMainAImg, list, bannerMainAImg, listener);
    }
    public void setMainBanner(Banner bannerMainAImg, List<MainBanner> list, View parent, OnBannerListener listener)
    {
        List<String> imageList = new ArrayList<>();

        ///將Url放入陣列，以供Banner使用
        if(!CollectionTool.isEmpty(list))
        {
            // Collects each item's imageUrl in list order. For example, two banners give two URLs,
            // while an empty list gives no URLs, which makes setBanner hide the parent.
            int count = list.size();
            for(int i = 0; i < count; i++)
                imageList.add(list.get(i).imageUrl);
        }

        setBanner(bannerMainAImg, imageList, parent, listener);
    }

    public void setBanner(Banner bannerMainAImg, List<String> list, OnBannerListener listener)
    {
        setBanner(bannerMainAImg, list, bannerMainAImg, listener);
    }

    public void setBanner(Banner bannerMainAImg, List<String> list, View parent, OnBannerListener listener)
    {
        setBanner(bannerMainAImg, list, new BannerLoaderTool(), parent, listener);
    }

    /**設置{@link Banner}內容
     * @param bannerMainAImg-目標欲設置的物件
     * @param list-內容List
     * @param loader-內容的ImageLoader
     * @param parent-Banner的parent元件*/
    public <T> void setBanner(Banner bannerMainAImg, List<T> list, ImageLoader loader, View parent, OnBannerListener listener)
    {
        // Visibility is set before the early return, so an empty list hides the parent and skips
        // configuring and starting the banner.
        boolean isShow = !CollectionTool.isEmpty(list);
        UITool.showViewOrGone(parent, isShow);

        if(!isShow)
            return;

        // Each setter returns the banner, so the configuration is chained; 3000 is the delay
        // between slides in milliseconds.
        bannerMainAImg
                .setBannerStyle(1)                                  // 設定輪播樣式
                .setImageLoader(loader)                  // 設定圖片載入器
                .setDelayTime(3000)                                 // 設定輪播時間
                .setImages(list)                             // 設定圖片集合
                .setOnBannerListener(listener)                      // 設定輪播圖片監聽
        ;
        //　開始載入
        bannerMainAImg.start();
    }

    /**權限的要求與回傳*/
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {}

    /**
     * Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
     * onPermissionsDenied; without this call those callbacks never run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms)
    {
        // The settings dialog appears only when at least one permission is permanently denied,
        // because the system will no longer prompt for it; ordinary denials do nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.must_have_permission_title))
                    .setRationale(getString(R.string.must_have_permission_content))
                    .build()
                    .show();
    }

    /**動態權限檢查*/
    public boolean checkPermission(String[] permissions)
    {
        // Returns true at once when every permission is already granted; otherwise it starts a
        // request and returns false, so the caller must continue from the permission callbacks.
        // requireNonNull throws if the fragment is detached.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(getActivity()), permissions))
            return true;
        else
        {
            requestPermission(permissions);
            return false;
        }
    }

    private void requestPermission(String[] permissions)
    {
        // All requests share request code 100 and the same rationale text.
        EasyPermissions.requestPermissions(this, getString(R.string.must_have_permission),
                100, permissions);
    }

    public void initTopHeight(View topBar)
    {
        int sdkInt = Build.VERSION.SDK_INT;
        // The bar is resized only on API 23 and above; older versions keep the height from the
        // layout.
        if(sdkInt >= Build.VERSION_CODES.M)
        {
            // Looks up the system status bar height by resource name in the android package, so
            // topBar matches it in pixels.
            int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
            int height = getResources().getDimensionPixelSize(resourceId);

            topBar.getLayoutParams().height = height;
        }
    }

    public void showPhotoView(String url)
    {
        // A null or empty URL shows nothing.
        if(TextUtils.isEmpty(url))
            return;

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_photo, null);
        PhotoView photo = (PhotoView) view.findViewById(R.id.photo);

        // ImageManager loads the URL into the PhotoView of the inflated layout, which the dialog
        // then shows.
        ImageManager.getInstance().loadImage(getActivity(), url, photo);

        new AlertDialog.Builder(getViewContext())
                .setTitle(ResourceTool.getString(R.string.photo_view))
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    // Nothing else is needed here, because AlertDialog dismisses itself after a
                    // button click.
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                })
                .show();
    }
}
