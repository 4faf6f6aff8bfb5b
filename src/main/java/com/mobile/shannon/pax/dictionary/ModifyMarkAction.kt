/*
 * Runs after a mark edit succeeds: it shows a success toast, posts a modify event for the read
 * mark list and closes the dialog.
 */
package com.mobile.shannon.pax.dictionary

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.PaxApplication
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Mode picks the mark type named in the event; markRef may hold null, which posts a null markId,
 * but dialogRef must hold a dialog or the dismiss call throws.
 */
class ModifyMarkAction(private val markRef: Ref.ObjectRef<ReadMark?>, private val sentence: String, private val dialogRef: Ref.ObjectRef<out android.app.Dialog?>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode) {
            // Only mode 1 reports a thought; every other mode, such as the 0 passed for questions,
            // reports a question.
            1 -> { PrefUtils.showToast(PaxApplication.instance.getString(R.string.modify_success)); EventBus.getDefault().post(ReadMarkListUpdateEvent("modify", "thought", markRef.element?.markId, sentence)); dialogRef.element!!.dismiss() }
            else -> { PrefUtils.showToast(PaxApplication.instance.getString(R.string.modify_success)); EventBus.getDefault().post(ReadMarkListUpdateEvent("modify", "question", markRef.element?.markId, sentence)); dialogRef.element!!.dismiss() }
        }
    }
}
