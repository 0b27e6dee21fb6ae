/*
 * Callback carrying a runtime permission request's codes, permissions and grant results.
 */
package com.gt.android.listener;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
