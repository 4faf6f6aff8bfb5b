package com.mobile.shannon.pax.mywork

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.FetchFeatureLambda
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import utils.scopeOf

/**
 * Apply button of the edit-history preview: a new document is made from history entry
 * [historyId]; once it exists the work list is told and the sheet in [dialogRef] closes.
 */
class ApplyEditHistoryListener(
    private val context: Context,
    private val historyId: Int,
    private val dialogRef: Ref.ObjectRef<BottomSheetDialog>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        scopeOf(context).launch {
            DialogHelper.showLoading(context)
            val result = executeWithRetry { FetchFeatureLambda(historyId) }
            DialogHelper.dismissLoading()
            if (result is SuccessResult) {
                PrefUtils.showToast(context.getString(R.string.success))
                EventBus.getDefault().post(PaxFileChangedEvent("ACTION_FILE_ADD", "BIZ_TYPE_WORK"))
                dialogRef.element?.dismiss()
            }
        }
    }
}
