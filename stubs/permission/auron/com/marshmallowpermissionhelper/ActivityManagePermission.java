// Replacement for the permission-helper library's activity (that library is not served here): it
// asks the system for runtime permissions and hands the answer to a PermissionResult.
package permission.auron.com.marshmallowpermissionhelper;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class ActivityManagePermission extends Activity {
    private static final int REQUEST_CODE = 1;
    private PermissionResult permissionResult;

    public boolean isPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void askCompactPermissions(String[] permissions, PermissionResult result) {
        if (isPermissionsGranted(this, permissions)) {
            result.permissionGranted();
            return;
        }
        permissionResult = result;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionResult == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        boolean foreverDenied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                foreverDenied |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            permissionResult.permissionGranted();
        } else if (foreverDenied) {
            permissionResult.permissionForeverDenied();
        } else {
            permissionResult.permissionDenied();
        }
    }

    // The library inherits this from AppCompat; here it is the platform action bar.
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
