/*
 * Starts book listening from the sentence shown in the word dialog. It posts a BookListenEvent
 * with the part and sentence indices, closes the dialog and then logs an analytics event.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.BookListenEvent
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import kotlin.jvm.internal.Ref

class BookListenClickListener(
    val activity: PaxBaseActivity,
    val partIndex: Int,
    val sentenceIndex: Int,
    val dialogRef: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val book: BookReadBaseActivity? = (activity as? BookReadBaseActivity)
        // Outside a BookReadBaseActivity, or when hasTrialRemaining() is not true, the tap does
        // nothing at all: no event, no dismissal and no report.
        if (book?.hasTrialRemaining() != true) {
            return
        }
        // The event goes to the default EventBus. dialogRef must hold the dialog by now, or the !!
        // on the next line throws before the report is sent.
        org.greenrobot.eventbus.EventBus.getDefault().post(BookListenEvent(partIndex, sentenceIndex))
        dialogRef.element!!.dismiss()
        AnalyticsReporter.reportEvent(
            AnalysisCategory.READ,
            AnalysisEvent.BOOK_LISTEN_OF_CURRENT_SENTENCE_BUTTON_CLICK
        )
    }
}

/** The word dialog's form: [dismissCallback] holds the dialog that closes after the tap. */
@Suppress("UNCHECKED_CAST")
fun BookListenClickListener(activity: PaxBaseActivity, partIndex: Int, sentenceIndex: Int, dismissCallback: Ref.ObjectRef<*>) =
    BookListenClickListener(activity, partIndex, sentenceIndex, dismissCallback as Ref.ObjectRef<BottomSheetDialog?>)
