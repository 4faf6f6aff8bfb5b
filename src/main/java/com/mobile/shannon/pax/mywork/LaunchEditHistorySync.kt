/*
 * Acts as a no-argument callback that shows a loading indicator and then launches
 * LocalHistoryCoroutine in the scope that ResourceUtils gives for the context. The dialog is read
 * from dialogRef only when the callback is invoked.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.ResourceUtils

class LaunchEditHistorySync(
    private val context: Context, 
    private val tag: String, 
    private val adapter: MyWorkDialogHelper.LocalEditHistoryAdapter, 
    private val index: Int, 
    private val dialogRef: Ref.ObjectRef<out Any?>
) : Function0<Unit> {
    override fun invoke() {
        DialogHelper.showLoading(context)
        ResourceUtils.getScope(context).launch { 
            LocalHistoryCoroutine(tag, adapter, index, dialogRef.element as android.app.Dialog).execute() 
        }
    }
}
