/*
 * Checks and requests Android runtime permissions for one Activity through the AndroidX compat
 * helpers, behind the PermissionManager interface.
 */
package com.brilerel.domain.implementations;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brilerel.domain.permissions.PermissionManager;

public class PermissionManagerImp implements PermissionManager {

    private Activity activity;

    public PermissionManagerImp(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasSelfPermission(String permission) {
        // True only when the check returns PERMISSION_GRANTED; a denied result gives false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        // Wraps the single permission in a one-element array; the answer arrives later in the
        // Activity's onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
