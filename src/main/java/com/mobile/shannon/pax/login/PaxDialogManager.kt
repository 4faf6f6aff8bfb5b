package com.mobile.shannon.pax.login

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.mobile.shannon.pax.R

/** Message dialogs of the login screens. */
object PaxDialogManager {

    fun showErrorMessageDialog(context: Context, message: String, onDismiss: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
