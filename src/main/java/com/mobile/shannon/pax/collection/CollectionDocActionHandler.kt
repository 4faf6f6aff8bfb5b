/*
 * Turns a dialog callback into an action on one doc, with the branch fixed by the mode given at
 * construction. In the name branches, a blank string shows a toast and returns false, and any
 * other string launches a coroutine on the activity and returns true, so the caller can tell
 * whether the input was accepted. The code branch either opens the reset-password screen and
 * closes the sheet, or shows a retry toast. The bottom sheet is shared through dialogRef, which
 * must hold the sheet by the time a branch reads it.
 */
package com.mobile.shannon.pax.collection

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.login.ResetPasswordActivity
import com.mobile.shannon.pax.mywork.DocTextCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import viewutil.startActivity

/**
 * Modes 0 and 1 handle a submitted name; any other mode handles a result code.
 */
class CollectionDocActionHandler(
    private val activity: PaxBaseActivity, private val doc: PaxDoc, private val dialogRef: Ref.ObjectRef<BottomSheetDialog?>, private val mode: Int
) : Function1<Any?, Any> {
    /**
     * The argument is cast to the type the mode expects, so passing an Int in mode 0 or a String
     * in mode 2 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val title = p1 as String
                // isBlank treats whitespace-only input such as "   " the same as an empty name.
                if (title.isBlank()) {
                    PrefUtils.showToast(PaxApplication.appContext.getString(R.string.file_name_must_not_emtpy))
                    return false
                } else {
                    // The ref itself, not its element, goes to RenameDocCoroutine, so the sheet is
                    // read from it only when that code needs it.
                    activity.launch { RenameDocCoroutine(doc, title, dialogRef) }
                    return true
                }
            }
            1 -> {
                val title = p1 as String
                if (title.isBlank()) {
                    PrefUtils.showToast(PaxApplication.appContext.getString(R.string.folder_name_must_not_empty))
                    return false
                } else {
                    // The !! runs when the coroutine body starts, not when the name is submitted.
                    // The analytics event below is sent right away, because launch does not wait
                    // for the coroutine.
                    activity.launch { DocTextCoroutine(doc, title, dialogRef.element!!).execute() }
                    AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.WORK_MENU_CLICK, listOf("rename"))
                    return true
                }
            }
            else -> {
                val requestCode = p1 as Int

                // 4004 sends the user to the reset-password screen for this doc
                if (requestCode == 4004) {
                    activity.startActivity<ResetPasswordActivity>(
                        "FROM_WHERE" to "WRITING",
                        "SHOULD_ENCRYPT_PAX_ID" to doc.paxId
                    )
                    // The sheet is closed only after the new screen has been started. An unset ref
                    // throws here.
                    val dialog = dialogRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    dialog.dismiss()
                } else {
                    // The sheet stays open on this path.
                    PrefUtils.showToast(activity.getString(R.string.action_failed_retry))
                }
                // Unlike the name branches, this branch returns Unit rather than a Boolean.
                return Unit
            }
        }
    }
}
