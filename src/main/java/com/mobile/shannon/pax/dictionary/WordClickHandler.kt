/*
 * Handles a tap on a word in a GetWordTextView: it logs the tap, opens a sentence translation
 * sheet for the tapped range and records that sheet so WordDialogManager can close it later.
 */
package com.mobile.shannon.pax.dictionary

import android.os.Bundle
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.widget.CustomHeightBottomSheetDialog
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.widget.getwordtextview.OnWordClickListener
import kotlin.jvm.internal.Ref

class WordClickHandler(
    val onSelectStart: (() -> Unit)?,
    val activity: PaxBaseActivity,
    val position: Int?,
    val bundle: Bundle?,
    val onLookupDone: (() -> Unit)?,
    private val wordView: GetWordTextView,
    val dialogRef: Ref.ObjectRef<CustomHeightBottomSheetDialog>,
    private val onTapCallback: (() -> Unit)?
) : OnWordClickListener() {
    override fun onWordClick(sentence: String, startIndex: Int, endIndex: Int) {
        AnalyticsReporter.report(AnalysisCategory.TRANSLATE, AnalysisEvent.TRANSLATE_TAP_SELECT)

        // The tap callback runs before the sheet is built.
        onTapCallback?.invoke()
        // Each tap replaces the dialog in dialogRef with a new one; when a lookup finishes,
        // onLookupDone runs and the text view is asked to redraw.
        dialogRef.element = DictionaryDialogFactory.showSentenceTranslateDialog(activity, sentence, startIndex, endIndex, position, bundle) { onLookupDone?.invoke(); wordView.postInvalidate() }
        // Sheets are added rather than replaced, so every sheet opened by a tap stays in
        // openDialogs.
        WordDialogManager.openDialogs.add(dialogRef.element)
    }
}
