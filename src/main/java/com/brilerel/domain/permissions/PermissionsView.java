/*
 * Callbacks through which the presenter reports permission outcomes; explicit is false only when
 * permission was already held.
 */
package com.brilerel.domain.permissions;

public interface PermissionsView {
    void requestPermission(int requestCode);
    void permissionShowRationale(int requestCode);

    void permissionAccepted(int requestCode, boolean explicit);
    void permissionDenied(int requestCode, boolean explicit);

    int getPermissionGrantedCode();
}
