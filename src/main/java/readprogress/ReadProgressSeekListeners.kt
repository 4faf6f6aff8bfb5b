package readprogress

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Book
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.jvm.internal.Ref

/** Part progress seek bar of the book reader: the seek role of [app.dao.BookDaoHolder]. */
typealias BookProgressSeekListener = app.dao.BookDaoHolder

/**
 * Sentence progress seek bar of the bilingual reader: the hint shows the sentence's end offset over
 * the book length, and releasing the thumb hands the sentence index to the callback and closes the
 * sheet.
 */
class BilingualProgressSeekListener(
    private val book: Book,
    private val bar: IndicatorSeekBar,
    private val context: android.content.Context,
    private val callback: (Any?) -> Unit,
    private val dialogRef: Ref.ObjectRef<*>
) : OnSeekChangeListener {
    override fun onSeeking(params: SeekParams?) {
        if (params != null && params.thumbPosition >= 0 && params.thumbPosition < book.bookSentences().size) {
            // For example, an end of 500 in 2000 characters shows "25.0%".
            val percent = String.format("%.1f", book.bookSentences()[params.thumbPosition].end.toFloat() * 100 / book.length())
            bar.indicator.contentView.findViewById<TextView>(R.id.isb_hint).text = "${context.getString(R.string.read_progress)} ($percent%)"
        }
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        callback(bar.progress)
        (dialogRef.element as BottomSheetDialog).dismiss()
    }
}
