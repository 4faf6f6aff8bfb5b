/*
 * Prepares a GetWordTextView for word lookups and closes the sheets it opened when a membership
 * page is called. showWordDialog copies the segmentation lists and the read type onto the view and
 * installs a WordClickHandler. No sheet opens until a word is tapped; at that point the handler
 * shows one and adds it to openDialogs. The MembershipPageCalledEvent handler then dismisses and
 * forgets those sheets on the main thread.
 */
package com.mobile.shannon.pax.dictionary

import android.graphics.Paint
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.event.MembershipPageCalledEvent
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.jvm.internal.Ref
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WordDialogManager {
    /**
     * Registration happens once, on first use of the object, and nothing here unregisters it.
     */
    init { EventBus.getDefault().register(this) }

    /**
     * WordClickHandler adds an entry on each tap, and entries stay until the membership event
     * handler clears the list.
     */
    val openDialogs = mutableListOf<BottomSheetDialog>()

    fun showWordDialog(
        view: GetWordTextView?,
        activity: PaxBaseActivity?,
        position: Int? = null,
        bundle: Bundle? = null,
        wordSegmentation: List<SegmentationInfo>? = null,
        sentenceSegmentation: List<SegmentationInfo>? = null,
        phraseSegmentation: List<SegmentationInfo>? = null,
        onSelectStart: (() -> Unit)? = null,
        onTapCallback: (() -> Unit)? = null,
        onLookupDone: (() -> Unit)? = null
    ) {
        // Without an activity, the view is left untouched.
        activity ?: return
        // Each call gets its own ref, shared with the handler, which overwrites it with the latest
        // sheet on every tap.
        val dialogRef = Ref.ObjectRef<CustomHeightBottomSheetDialog>()

        view?.apply {
            // The assignment replaces every other paint flag rather than adding anti-aliasing to
            // them.
            paint.flags = Paint.ANTI_ALIAS_FLAG
            mWordSegmentation = wordSegmentation
            mSentenceSegmentation = sentenceSegmentation
            mPhraseSegmentation = phraseSegmentation
            // The view keeps its current read type unless the bundle has a non-blank readType.
            bundle?.getString("readType")?.takeIf { it.isNotBlank() }?.let { readType = it }
            onWordClickListener = WordClickHandler(onSelectStart, activity, position, bundle, onLookupDone, this, dialogRef, onTapCallback)
        }
    }

    // The common form: no segmentation and no extra callbacks.
    @JvmStatic
    fun showWordDialogWithDefaults(textView: GetWordTextView?, activity: PaxBaseActivity?, position: Int? = null, bundle: Bundle? = null) =
        showWordDialog(textView, activity, position, bundle)

    /** The `$default` form of [showWordDialog] Java callers use: every argument is passed, so the mask changes nothing. */
    @JvmStatic
    fun showWordDialogWithDefaults(
        textView: GetWordTextView?, activity: PaxBaseActivity?, position: Int?, bundle: Bundle?,
        wordSegmentation: List<SegmentationInfo>?, sentenceSegmentation: List<SegmentationInfo>?, phraseSegmentation: List<SegmentationInfo>?,
        onSelectStart: (() -> Unit)?, onTapCallback: (() -> Unit)?, onLookupDone: (() -> Unit)?, mask: Int
    ) = showWordDialog(textView, activity, position, bundle, wordSegmentation, sentenceSegmentation, phraseSegmentation, onSelectStart, onTapCallback, onLookupDone)

    /**
     * Dismisses every tracked sheet, then empties the list so a later event does not dismiss them
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMembershipPageCalledEvent(event: MembershipPageCalledEvent) { openDialogs.forEach { it.dismiss() }; openDialogs.clear() }
}

/**
 * Calls the short overload with no position and no bundle.
 */
fun GetWordTextView.showWordDialogWithDefaults(activity: PaxBaseActivity?) = WordDialogManager.showWordDialogWithDefaults(this, activity)
