/*
 * Routes the intent that opened the app. A "pitaya" deep link goes to PaxApplication and the
 * activity finishes. A content or file URI is passed to resolveExternalFile in a coroutine; below
 * Android 13, storage permission is requested first unless it is already granted. Anything else,
 * including an intent with no URI, shows an error toast and runs splashWaitAndExit.
 */
package com.mobile.shannon.pax

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch
import permission.PermissionInterceptor

class TransitActivity : PaxBaseActivity() {

    override fun getPageName() = "应用启动跳转页"

    override fun getViewBinding(): ViewBinding = ActivitySplashBinding.inflate(layoutInflater)

    /* ---------------------------------------------------------------------------------------------
     * Base Override Functions.
     * ---------------------------------------------------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A share (ACTION_SEND) carries its file in EXTRA_STREAM rather than as the data.
        val intentData = intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // The deep link is handled from this activity, and the activity then finishes right away.
        if (intentData?.scheme == "pitaya") {
            PaxApplication.instance.handleDeepLink(this)
            finish()
        } else if (intentData?.scheme == ContentResolver.SCHEME_CONTENT || intentData?.scheme == ContentResolver.SCHEME_FILE) {
            // On Android 13 and later this storage permission request is skipped entirely.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
                    XXPermissions.with(this)
                        .unchecked()
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(
                            PermissionInterceptor().apply { description = getString(R.string.read_storage_import_word_book_request_desc) }
                        )
                        .request { _, _ ->
                            launch { resolveExternalFile(this@TransitActivity, intentData) }
                        }
                } else {
                    launch { resolveExternalFile(this@TransitActivity, intentData) }
                }
            } else {
                launch { resolveExternalFile(this@TransitActivity, intentData) }
            }
        } else {
            PrefUtils.showToast(getString(R.string.external_file_error_hint))
            launch { splashWaitAndExit(this@TransitActivity) }
        }
    }

    /**
     * Both setup hooks are empty because all routing happens in onCreate.
     */
    override fun initView() {

    }

    override fun initData() {

    }

}
