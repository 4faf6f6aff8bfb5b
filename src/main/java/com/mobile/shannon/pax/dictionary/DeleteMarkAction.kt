/*
 * Deletes a thought or question mark from the word dialog and resets the row that showed it. Modes
 * 0 and 1 first delete through ReadMarkManager and act only on success; mode 2 and any other value
 * run the same local steps with no server call. The local steps reset the row to its hint, post a
 * ReadMarkListUpdateEvent, drop matching items from the sentence adapter and close the dialog.
 * Mode 0 and the fallback post "question" and filter with 5; modes 1 and 2 post "thought" and
 * filter with 4.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

class DeleteMarkAction(
    val iconView: ImageView,
    val textView: TextView,
    val markRef: Ref.ObjectRef<Any?>,
    val adapterRef: Ref.ObjectRef<Any?>,
    val dialogRef: Ref.ObjectRef<Any?>,
    val activity: PaxBaseActivity,
    val mode: Int
) : () -> Unit {

    /**
     * The secondary constructor takes the same values with activity and markRef first, and
     * forwards them to the primary one.
     */
    constructor(
        activity: PaxBaseActivity,
        markRef: Ref.ObjectRef<Any?>,
        iconView: ImageView,
        textView: TextView,
        adapterRef: Ref.ObjectRef<Any?>,
        dialogRef: Ref.ObjectRef<Any?>,
        mode: Int
    ) : this(iconView, textView, markRef, adapterRef, dialogRef, activity, mode)

    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                activity.launch {
                    // markRef.element must hold a ReadMark here; a null value makes the cast throw
                    // inside the coroutine before any request is made.
                    val response = ReadMarkManager.deleteReadMark((markRef.element as ReadMark).readMarkId())
                    // All UI steps wait for the server result, so on failure the row, adapter and
                    // dialog stay as they were.
                    if (response.isSuccess()) {
                        PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))
                        ViewUtils.setGone(iconView, true)
                        // The row returns to its placeholder look, with the lighter color and the
                        // write-a-thought hint text, in every mode.
                        textView.setTextColor(
                            ResourceUtils.resolveThemeAttr(
                                activity,
                                R.attr.mainTextColorLight
                            )
                        )
                        textView.text = activity.getString(R.string.write_down_your_current_thought)
                        // markRef is never cleared, so the event still carries the deleted mark's
                        // id.
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            ReadMarkListUpdateEvent(
                                "delete",
                                "question",
                                (markRef.element as ReadMark?)?.readMarkId()
                            )
                        )
                        // The adapter is optional: with none stored, the list step is skipped and
                        // the rest still runs. dialogRef, by contrast, must hold a
                        // BottomSheetDialog, or the final cast throws.
                        val adapter = adapterRef.element as SentenceMultiFunctionAdapter?
                        if (adapter != null) {
                            // Items for which DialogDismissCallback(markRef, 5) returns true are
                            // removed from the adapter's data in place.
                            adapter.data.removeAll { DialogDismissCallback(markRef, 5)(it) == true }
                            // Full refresh, since the whole data list was filtered in place rather
                            // than a single position.
                            adapter.notifyDataSetChanged()
                        }
                        (dialogRef.element as BottomSheetDialog).dismiss()
                    } else {
                        // A failed result is cast to ErrorResult, and its exception message is
                        // shown as a debounced toast; the dialog stays open.
                        PrefUtils.showToastDebounced((response as ErrorResult).exception.message, true)
                    }
                }
            }

            // Mode 1 is mode 0 with the event kind "thought" and the filter key 4.
            1 -> {
                activity.launch {
                    val response = ReadMarkManager.deleteReadMark((markRef.element as ReadMark).readMarkId())
                    if (response.isSuccess()) {
                        PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))
                        ViewUtils.setGone(iconView, true)
                        textView.setTextColor(
                            ResourceUtils.resolveThemeAttr(
                                activity,
                                R.attr.mainTextColorLight
                            )
                        )
                        textView.text = activity.getString(R.string.write_down_your_current_thought)
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            ReadMarkListUpdateEvent(
                                "delete",
                                "thought",
                                (markRef.element as ReadMark?)?.readMarkId()
                            )
                        )
                        val adapter = adapterRef.element as SentenceMultiFunctionAdapter?
                        if (adapter != null) {
                            adapter.data.removeAll { DialogDismissCallback(markRef, 4)(it) == true }
                            adapter.notifyDataSetChanged()
                        }
                        (dialogRef.element as BottomSheetDialog).dismiss()
                    } else {
                        PrefUtils.showToastDebounced((response as ErrorResult).exception.message, true)
                    }
                }
            }

            // Mode 2 applies mode 1's local steps at once, with no deleteReadMark call and no
            // failure path.
            2 -> {
                val success = PaxApplication.instance
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))
                ViewUtils.setGone(iconView, true)
                textView.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColorLight
                    )
                )
                textView.text = activity.getString(R.string.write_down_your_current_thought)
                // Here the nullable cast lets an empty markRef post a null id instead of throwing.
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "delete",
                        "thought",
                        (markRef.element as ReadMark?)?.readMarkId()
                    )
                )
                val adapter = adapterRef.element as SentenceMultiFunctionAdapter?
                if (adapter != null) {
                    adapter.data.removeAll { DialogDismissCallback(markRef, 4)(it) == true }
                    adapter.notifyDataSetChanged()
                }
                (dialogRef.element as BottomSheetDialog).dismiss()
            }

            else -> {
                // The fallback applies mode 0's local steps, its "question" event and filter key
                // 5, without a server call.
                val success = PaxApplication.instance
                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))
                ViewUtils.setGone(iconView, true)
                textView.setTextColor(
                    ResourceUtils.resolveThemeAttr(
                        activity,
                        R.attr.mainTextColorLight
                    )
                )
                textView.text = activity.getString(R.string.write_down_your_current_thought)
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "delete",
                        "question",
                        (markRef.element as ReadMark?)?.readMarkId()
                    )
                )
                val adapter = adapterRef.element as SentenceMultiFunctionAdapter?
                if (adapter != null) {
                    adapter.data.removeAll { DialogDismissCallback(markRef, 5)(it) == true }
                    adapter.notifyDataSetChanged()
                }
                (dialogRef.element as BottomSheetDialog).dismiss()
            }
        }
        return kotlin.Unit
    }

}
