/*
 * Abstracts permission checks, rationale queries and requests behind one interface, with two fixed
 * request codes callers pass along.
 */
package com.brilerel.domain.permissions;

public interface PermissionManager {
    int REQUEST_CODE_GROUP_LOCATION = 100;
    int REQUEST_CODE_GROUP_NOTIFICATION = 200;

    boolean hasSelfPermission(String permission);
    boolean shouldShowRequestPermissionRationale(String permission);
    void requestPermission(String permission, int requestCode);
}
