/*
 * Checks the permissions in order and stops at the first one missing. Missing all-files access
 * opens this app's page in system settings. Any other missing permission starts a runtime request
 * for the whole list with request code 1025. The callback runs only when nothing was missing, so
 * after a request the caller has to handle the result itself.
 */
package count.mzmsl.down.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Calls back at once when the permissions are held; otherwise asks the system for them.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    public static void request(Context context, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // Below Android R, all-files access is not checked here and counts as held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // 所有文件访问权限在系统设置页里授予
                    context.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + context.getPackageName())));
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // The context must be an Activity for this request, or the cast throws.
                ActivityCompat.requestPermissions((Activity) context, permissions, 1025);
                return;
            }
        }
        callback.onGranted();
    }
}
