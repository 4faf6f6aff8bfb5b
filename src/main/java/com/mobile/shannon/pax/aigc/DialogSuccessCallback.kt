package com.mobile.shannon.pax.aigc

import android.content.Context
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.login.BaseCompleteLoginDialog
import kotlin.jvm.internal.Ref

/** Success callback of a login dialog's request; kind 4 (password set): tells so, closes the dialog and runs [onSuccess]. */
class DialogSuccessCallback(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val dialog: Ref.ObjectRef<BaseCompleteLoginDialog?>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            4 -> {
                PrefUtils.showToast(context.getString(R.string.set_success))
                dialog.element?.dismiss()
                onSuccess()
            }
        }
    }
}
