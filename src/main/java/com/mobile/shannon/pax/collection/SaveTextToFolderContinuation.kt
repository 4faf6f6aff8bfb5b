/*
 * Saves text into a collection folder while showing a loading dialog, then reports success or
 * failure with a toast.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.widget.Toast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.util.dialog.DialogHelper
import es.dmoral.toasty.Toasty

suspend fun saveTextToFolder(context: Context, text: String, folderId: Long) {
    DialogHelper.showLoading(context)
    // The loading dialog is dismissed in the callback on both outcomes, so it is closed whatever
    // id comes back.
    DocSyncManager.addToCollection(text, folderId) { id ->
        DialogHelper.dismissLoading()
        // A null id means nothing was saved and the error toast is shown.
        if (id != null) {
            Toasty.info(context, R.string.success_alert, Toast.LENGTH_LONG).show()
        } else {
            Toasty.error(context, R.string.tips_save_error, Toast.LENGTH_LONG).show()
        }
    }
}
