package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions' Permission (com.hjq.permissions, not on Maven Central): names of the
 * Android permissions the app asks for.
 */
public final class Permission {

  public static final String CAMERA = Manifest.permission.CAMERA;
  public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

  private Permission() {}
}
