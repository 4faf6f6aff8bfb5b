/*
 * One callback class picks its behaviour by a caseId fixed at construction, and each call casts
 * its argument to the type that case expects. Most cases dismiss the BottomSheetDialog in the ref,
 * and some also hide loading or show a toast. Cases 4 and 5 instead return a Boolean read-mark
 * match. Cases 10 and 11 write non-blank text into the ref, so it may hold a dialog, a ReadMark or
 * a String.
 */
package com.mobile.shannon.pax.collection

import app.dispatch.StringUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.doc.CreateDocResponse
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.PaxApplication
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
/**
 * The ref is read at each call, so whatever the caller puts in it before then is what gets
 * dismissed or compared, and text written in cases 10 and 11 is visible to the caller.
 */
class DialogDismissCallback(val dialogRef: Ref.ObjectRef<Any?>, val caseId: Int) : (Any?) -> Any? {

    /**
     * Wraps an existing dialog in a fresh ref for callers that do not share one.
     */
    constructor(dialog: android.app.Dialog, caseId: Int) : this(Ref.ObjectRef<Any?>().apply { element = dialog }, caseId)

    override fun invoke(p1: Any?): Any? {
        // An argument of the wrong type for the case throws ClassCastException at the cast. Any
        // caseId not listed falls through to the delete-success branch.
        return when(caseId) {
            0 -> {
                val response = p1 as CreatePaxDocResponse
                DialogHelper.dismissLoading()
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            1 -> {
                DialogHelper.dismissLoading()
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            2 -> {
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            3 -> {
                val it = p1 as Long
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            4 -> {
                // True when the wrapped item is a read mark with the same id as the one held in the ref
                (p1 as MultiItemWrapper).itemType == 4 && ((p1 as MultiItemWrapper).dataObj as? ReadMark)?.markId == (dialogRef.element as ReadMark?)?.markId
            }
            // Same test as case 4. When both mark ids come out null, as with an empty ref, it is
            // true for any item of type 4.
            5 -> {
                (p1 as MultiItemWrapper).itemType == 4 && ((p1 as MultiItemWrapper).dataObj as? ReadMark)?.markId == (dialogRef.element as ReadMark?)?.markId
            }
            6 -> {
                val response = p1 as BasicResponse
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            7 -> {
                val response = p1 as BasicResponse
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            8 -> {
                val it = p1 as Long
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
            9 -> {
                val response = p1 as CreateDocResponse
                // LanguageUtils chooses between a Chinese and an English version of the message.
                PrefUtils.showToast(LanguageUtils.pick("创建成功，请前往文档进行查看", "Created successfully, please check it in your works"))
                (dialogRef.element as BottomSheetDialog).dismiss()
                DialogHelper.dismissLoading()
            }
            10 -> {
                val text = p1 as String
                if (!StringUtils.isBlank(text)) {
                    // The ref is only overwritten when StringUtils.isBlank rejects the text, so otherwise the
                    // previous value stays.
                    dialogRef.element = text
                }
                Unit
            }
            11 -> {
                val text = p1 as String
                if (!StringUtils.isBlank(text)) {
                    dialogRef.element = text
                }
                Unit
            }
            else -> {
                // Used for every other caseId: it shows a success toast, posts a "remote"
                // comment-list refresh on the default EventBus, then dismisses the sheet.
                val response = p1 as BasicResponse
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))
                EventBus.getDefault().post(UpdateReadCommentListEvent("remote"))
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
        }
    }
}
