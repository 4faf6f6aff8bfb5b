/*
 * Handles clicks in an activity-info bottom sheet. The mode fixed by the constructor decides what
 * a click does: it either dismisses the sheet and sends the close request, or opens info.link,
 * sends the ok request and then dismisses the sheet. The dialog is held in a shared Ref, so the
 * listener can be built before the dialog exists. The Ref's element must be set before any click,
 * or the click throws.
 */
package com.mobile.shannon.pax.user

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.entity.notification.ActInfo
import utils.ResourceUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.router.UserNavigator

/**活动弹窗的点击事件*/
class ActInfoClickListener private constructor(
    private val mode: Int,
    private val activity: Activity,
    private val info: ActInfo,
    /**持有弹窗的引用*/
    private val dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {

    /**
     * Putting activity first gives mode 1, which takes the link-and-ok path.
     */
    constructor(activity: Activity, info: ActInfo, dialogRef: Ref.ObjectRef<BottomSheetDialog?>) : this(1, activity, info, dialogRef)

    /**
     * Putting dialogRef first gives mode 0, which takes the close path.
     */
    constructor(dialogRef: Ref.ObjectRef<BottomSheetDialog?>, activity: Activity, info: ActInfo) : this(0, activity, info, dialogRef)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (dialogRef.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")).dismiss()
                ResourceUtils.scopeOf(activity).launch {
                    ActInfoCloseRequest(info)
                }
            }
            else -> {
                val link = info.link
                UserNavigator.jumpTo(activity, link)
                ResourceUtils.scopeOf(activity).launch {
                    ActInfoOkRequest(info)
                }
                (dialogRef.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")).dismiss()
            }
        }
    }
}
