package permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/** Shows why the permissions are needed ([description]) before asking Android for them. */
class PermissionInterceptor(var description: String? = null) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        val desc = description
        if (desc.isNullOrEmpty()) {
            super.launchPermissionRequest(activity, allPermissions, callback)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(desc)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> super.launchPermissionRequest(activity, allPermissions, callback) }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                deniedPermissionRequest(activity, allPermissions, allPermissions, false, callback)
                finishPermissionRequest(activity, allPermissions, false, callback)
            }
            .show()
    }
}
