/*
 * Thin static wrapper over Activity.requestPermissions that takes the request code first and
 * passes the arguments on in the platform's order.
 */
package permission;

import android.app.Activity;

public final class PermissionRequester {
    /**
     * Asks the activity for the permissions; the answer comes to its onRequestPermissionsResult
     * with requestCode.
     */
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
