/*
 * Shows whether the camera, image storage, location and phone state permissions are granted, and
 * sends each row to the system settings page for this app. onCreate fills the title and version
 * text and wires the taps. onStart re-reads all four permissions every time the screen becomes
 * visible, so a change made in system settings shows up when the user comes back. Each status line
 * is set from checkPermission, which passes the permission array to EasyPermissions.
 */
package com.lanlenex.client.ui.module.mine.setting.privacy;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityMineSettingSystemPrivacyBinding;
import com.lanlenex.client.tool.SystemTool;
import com.lanlenex.client.ui.base.ActivityBase;

import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class SystemPrivacySetting extends ActivityBase {
    ActivityMineSettingSystemPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineSettingSystemPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTopBar.textViewTitle.setText(R.string.setting_16);
        binding.aboutVersion.setText(SystemTool.getVersionName(this));
        setBindingClicked();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // These checks run in onStart, not onCreate, so returning from the app details page
        // refreshes every status line.
        cameraResult();
        storageResult();
        locationResult();
        phoneResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The views are released with the activity, and nothing reads binding after this point.
        binding = null;
    }

    /**
     * EasyPermissions.hasPermissions is true only when every permission in the array is granted. A
     * single-element array therefore reports just that one permission.
     */
    public boolean checkPermission(String[] list) {
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(this), list)) {
            return true;
        }
        return false;
    }

    private void cameraResult() {
        String[] list = {Manifest.permission.CAMERA};
        binding.cameraPrivacyResult.setText(checkPermission(list) ? R.string.allowed_privacy : R.string.rejected_privacy);
    }


    /**
     * Picks the permission that the running OS version actually grants for reading images. On API
     * 34 the storage row checks READ_MEDIA_IMAGES, and on API 30 it checks READ_EXTERNAL_STORAGE.
     */
    private String[] getRequiredPermissions() {
        String[] requiredPermissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For API 33 and above
            requiredPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // For API 32 and below
            requiredPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return requiredPermissions;
    }


    private void storageResult() {
        String[] list = getRequiredPermissions();
        // The text is chosen between the allowed and rejected string resources, so the row never
        // shows anything but one of those two labels.
        binding.storagePrivacyResult.setText(checkPermission(list) ? R.string.allowed_privacy : R.string.rejected_privacy);
    }


    private void locationResult() {
        String[] list = {Manifest.permission.ACCESS_FINE_LOCATION};
        binding.locationPrivacyResult.setText(checkPermission(list) ? R.string.allowed_privacy : R.string.rejected_privacy);
    }

    private void phoneResult() {
        String[] list = {Manifest.permission.READ_PHONE_STATE};
        binding.phonePrivacyResult.setText(checkPermission(list) ? R.string.allowed_privacy : R.string.rejected_privacy);
    }


    private void setBindingClicked() {
        binding.commonTopBar.imageViewBarBack.setOnClickListener(v -> finish());
        // Permissions are not toggled in this screen. All four rows open the same system page,
        // where the user changes them.
        binding.cameraSystemPrivacy.setOnClickListener(view -> systemSetting());
        binding.storageSystemPrivacy.setOnClickListener(view -> systemSetting());
        binding.locationSystemPrivacy.setOnClickListener(view -> systemSetting());
        binding.phoneSystemPrivacy.setOnClickListener(view -> systemSetting());
    }

    /**
     * Opens the platform's application details settings screen for this package. The data URI is
     * package:<this package name>, which tells the system which app to show.
     */
    private void systemSetting() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
