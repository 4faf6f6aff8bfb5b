/*
 * Opens a write-thought dialog for a sentence when its view is clicked. The dialog is prefilled
 * with the content of the mark currently held in markRef, or left empty when there is none. Mode 0
 * uses showWriteThoughtDialogByFlags with flag 16 and answers through a mode-1
 * DictionaryResultCallback; any other mode uses showWriteThoughtDialog and a mode-2 callback.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadDialogHelper
import kotlin.jvm.internal.Ref

class ReadMarkClickListener(
    private val activity: PaxBaseActivity,
    private val sentence: String,
    private val markRef: Ref.ObjectRef<*>,
    private val resultRef: Ref.ObjectRef<*>,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The mark is read at click time, so changes made to the cell after this listener
                // was built are picked up.
                val content = (markRef.element as ReadMark?)?.markContent ?: ""
                val callback =
                    DictionaryResultCallback(activity, markRef, resultRef, 1)
                ReadDialogHelper.showWriteThoughtDialogByFlags(
                    16,
                    activity,
                    sentence,
                    content,
                    callback,
                    false
                )
            }
            else -> {
                val content = (markRef.element as ReadMark?)?.markContent ?: ""
                val callback =
                    DictionaryResultCallback(activity, markRef, resultRef, 2)
                ReadDialogHelper.showWriteThoughtDialog(
                    activity,
                    sentence,
                    content,
                    false,
                    true,
                    callback
                )
            }
        }
    }
}
