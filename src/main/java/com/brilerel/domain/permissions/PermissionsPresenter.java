/*
 * Drives the runtime permission flow between a PermissionManager and a PermissionsView.
 * checkAndRequestPermission either reports an existing grant, asks the view to show a rationale,
 * or issues the request; after a rationale the caller continues with
 * requestPermissionAfterRationale. Grant results coming back go to checkGrantedPermission, which
 * reports acceptance or denial to the view with explicit set to true.
 */
package com.brilerel.domain.permissions;

public class PermissionsPresenter {

    private PermissionsView permissionsView;
    private PermissionManager permissionManager;

    public PermissionsPresenter(PermissionsView view, PermissionManager permissionManager) {
        this.permissionsView = view;
        this.permissionManager = permissionManager;
    }

    public void requestPermissionAfterRationale(String permission, int requestCode) {
        permissionManager.requestPermission(permission, requestCode);
    }

    /**
     * Already-held permissions report explicit=false because no dialog is shown; in the request
     * branch the view is told before the manager issues the request.
     */
    public void checkAndRequestPermission(String permission, int requestCode) {
        if(permissionManager.hasSelfPermission(permission)) {
            permissionsView.permissionAccepted(requestCode, false);
        }else if(permissionManager.shouldShowRequestPermissionRationale(permission)){
            permissionsView.permissionShowRationale(requestCode);
        }else {
            permissionsView.requestPermission(requestCode);
            permissionManager.requestPermission(permission, requestCode);
        }
    }

    public boolean isPermissionAccepted(String permission) {
        return permissionManager.hasSelfPermission(permission);
    }

    public void checkGrantedPermission(int[] grantResults, int requestCode) {
        boolean isAccepted = verifyGrantedPermission(grantResults);
        if(isAccepted) {
            permissionsView.permissionAccepted(requestCode, true);
        }else {
            permissionsView.permissionDenied(requestCode, true);
        }
    }

    private boolean verifyGrantedPermission(int[] grantResults) {
        int permissionGrantedCode = permissionsView.getPermissionGrantedCode();
        // An empty array counts as a denial.
        if (grantResults.length == 0) {
            return false;
        }
        // Every entry must equal the view's granted code, so a mixed result such as {granted,
        // denied} counts as a denial.
        for (int result : grantResults) {
            if (result != permissionGrantedCode) {
                return false;
            }
        }
        return true;
    }
}
