// Stand-in for EasyPermissions (pub.devrel.easypermissions), which is not served as an AAR:
// checks and requests runtime permissions through the platform calls.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class EasyPermissions {
    private EasyPermissions() {}

    /** True when every one of {@code perms} is granted. */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for {@code perms}; the answer arrives in the activity's onRequestPermissionsResult under
     * {@code requestCode}. The rationale is not shown by this stand-in.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }
}
