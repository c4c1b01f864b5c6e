package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not on Maven Central): the
 * answer to a permission request. onGranted gets the granted permissions and whether all were
 * granted; onDenied gets the refused ones and whether Android will no longer ask for them.
 */
public interface OnPermissionCallback {

  void onGranted(List<String> permissions, boolean all);

  void onDenied(List<String> permissions, boolean never);
}
