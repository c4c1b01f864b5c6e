package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): asks Android for runtime
 * permissions on behalf of an activity or fragment and reports the answer to the caller's
 * OnPermissionCallback. Permissions already held are reported as granted at once; the others go
 * to the system prompt through the activity's result registry.
 */
public final class XXPermissions {

  private static final AtomicInteger nextKey = new AtomicInteger();

  private final Activity activity;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Activity activity) {
    this.activity = activity;
  }

  public static XXPermissions with(Activity activity) {
    return new XXPermissions(activity);
  }

  public static XXPermissions with(Fragment fragment) {
    return new XXPermissions(fragment.requireActivity());
  }

  public XXPermissions permission(String permission) {
    if (!permissions.contains(permission)) {
      permissions.add(permission);
    }
    return this;
  }

  public void request(OnPermissionCallback callback) {
    boolean all = true;
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        all = false;
      }
    }
    if (all) {
      callback.onGranted(new ArrayList<>(permissions), true);
      return;
    }
    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
    launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
        "XXPermissions#" + nextKey.getAndIncrement(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        result -> {
          launcher[0].unregister();
          answer(result, callback);
        });
    launcher[0].launch(permissions.toArray(new String[0]));
  }

  private void answer(Map<String, Boolean> result, OnPermissionCallback callback) {
    if (result.isEmpty()) { // the request was interrupted before Android answered
      callback.onDenied(new ArrayList<>(permissions), false);
      return;
    }
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    boolean never = false;
    for (String permission : permissions) {
      if (Boolean.TRUE.equals(result.get(permission))) {
        granted.add(permission);
      } else {
        denied.add(permission);
        // After a refusal Android gives no rationale only once it will not prompt again.
        never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
      }
    }
    if (!granted.isEmpty()) {
      callback.onGranted(granted, denied.isEmpty());
    }
    if (!denied.isEmpty()) {
      callback.onDenied(denied, never);
    }
  }

  /** Opens the app's page in the system settings, where the permissions can be granted by hand. */
  public static void startPermissionActivity(Activity activity, List<String> permissions) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivity(intent);
  }
}
