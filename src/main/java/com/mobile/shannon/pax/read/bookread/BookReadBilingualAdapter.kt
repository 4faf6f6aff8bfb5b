/*
 * Binds each sentence of the shared current book into a row that holds the original text and its
 * translation, both in word-tappable text views. convert looks up the sentence's part and wires
 * taps to toggle the reader controls. It then attaches word dialogs built from the part's
 * segmentation, highlights category words and search terms, and selects the whole text of the row
 * whose global index equals highlightIndex. searchStrings and categories are lateinit and must be
 * assigned before the first bind. setSearchStrings replaces the search terms and redraws every
 * row.
 */
package com.mobile.shannon.pax.read.bookread

import android.os.Bundle
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.read.BookSentence
import com.mobile.shannon.pax.entity.read.WordCategoryLabels
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.widget.getwordtextview.BookmarkListener
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView

class BookReadBilingualAdapter(layoutResId: Int, list: MutableList<BookSentence>?) :
    BaseQuickAdapter<BookSentence, BaseViewHolder>(layoutResId, list) {

    /**
     * This may be the very list handed to setSearchStrings, so changes made to that list elsewhere
     * show up at the next bind.
     */
    lateinit var searchStrings: ArrayList<String>
    /**
     * Global sentence index of the row that is fully selected; a row with globalIndex 0 is
     * selected until this is changed.
     */
    var highlightIndex = 0

    /**
     * Word-list categories whose words are highlighted; the entry MY_WORD also adds an extra label
     * with no word set.
     */
    lateinit var categories: MutableList<String>

    override fun convert(holder: BaseViewHolder, item: BookSentence) {
        val book = BookReadEventReceiver.currentBook
        // A null parts list or a null part returns early, and so does any exception thrown by the
        // lookup, leaving the row as it was.
        val part = try {
            book.parts?.get(item.partId) ?: return
        } catch (t: Throwable) {
            return
        }
        holder.getView<ViewGroup>(R.id.mRootView).setOnClickListener { (mContext as? BookReadBaseActivity)?.toggleControls() }
        val sentenceContent = book.getSentenceContent(item)
        holder.getView<GetWordTextView>(R.id.mContentTv).apply {
            mGlobalPageStart = item.start
            mGlobalPageEnd = item.end
            textSize = ReadFontUtils.readFontSize.toFloat()
            typeface = ReadFontUtils.getTypeface(null)
            mOnClickBlankListener = {
                (mContext as? BookReadBaseActivity)?.toggleControls()
            }
            mOnAddBookMarkListener = BookmarkListener { _, _, _ ->
                (mContext as? BookReadBaseActivity)?.toggleControls()
            }

            // Blank sentences get no word dialog and no category highlighting, but the search
            // terms below still apply.
            if (!sentenceContent.isBlank()) {
                WordDialogManager.showWordDialog(
                    this,
                    mContext as PaxBaseActivity,
                    wordSegmentation = part.wordSegmentation(),
                    phraseSegmentation = part.phraseSegmentation(),
                    bundle = Bundle().apply {
                        putString("readId", book.bookId)
                        putString("readTitle", book.title())
                        putString("readType", book.type())
                        putBoolean("show_read_mark_ui", true)
                        putBoolean("show_book_listening", book.hasAudio)
                    }
                )
                // Each category becomes a label holding a LinkedHashSet copy of its cached words,
                // which keeps their order; for example, categories [A, MY_WORD] give labels A and
                // MY_WORD with words, then MY_WORD again with null.
                val labels = mutableListOf<WordCategoryLabels>()
                categories.forEach { c ->
                    labels.add(WordCategoryLabels(c, LinkedHashSet(WordListCache.getWordSetByCategory(c))))
                }
                if (categories.contains("MY_WORD")) {
                    labels.add(WordCategoryLabels("MY_WORD", null))
                }
                setHighlightCategoryWords(labels)
            }
            if (searchStrings.isNotEmpty()) {
                setSearchStrings(searchStrings.toTypedArray())
            } else {
                clearSearchStrings()
            }
        }
        holder.getView<GetWordTextView>(R.id.mTranslationTv).apply {
            // The translation is drawn 3 sp smaller than the reading font, e.g. 15 for a font size
            // of 18.
            textSize = ReadFontUtils.readFontSize - 3.0f
            typeface = ReadFontUtils.getTypeface(null)
            WordDialogManager.showWordDialogWithDefaults(
                this,
                mContext as PaxBaseActivity
            )
            text = book.getSentenceTranslation(item)
            mOnClickBlankListener = {
                (mContext as? BookReadBaseActivity)?.toggleControls()
            }
        }
        // Sets the read-mark clauses before the text, then either selects the whole sentence or
        // drops any selection the recycled view still carries.
        holder.getView<GetWordTextView>(R.id.mContentTv).apply {
            val mutableList = part.readMarkClauseInfo?.clauses
            setReadMarkClauses(mutableList)
            text = sentenceContent.trim()
            if (item.globalIndex == highlightIndex) {
                val start = 0
                // The range covers the whole trimmed sentence, e.g. 0 to 42 for a 42-character
                // text.
                val end = this.length()
                selectedRange = Pair(start, end)
                // Iterates a copy of selectionSpans and clears the original afterwards, so the old
                // spans are off the text before applySegmentSpans draws the new range.
                val spansToRemove = mutableListOf<Any>().apply { addAll(selectionSpans) }
                spansToRemove.forEach { span ->
                    spannableText!!.removeSpan(span)
                }
                selectionSpans.clear()
                applySegmentSpans()
            } else {
                // An empty range removes a selection kept from the row this view showed before.
                setSelectionRange(-1, -1)
            }
        }
    }

    fun setSearchStrings(strings: List<String>?) {
        if (strings.isNullOrEmpty()) {
            // This empties the list passed in last time if it was an ArrayList, because such a
            // list is kept by reference, not copied.
            searchStrings.clear()
            notifyDataSetChanged()
            return
        } else {
            // Other list types are copied into a new ArrayList; in both branches every row
            // rebinds.
            searchStrings = strings as? ArrayList<String> ?: ArrayList(strings)
            notifyDataSetChanged()
        }
    }

    /**
     * Exposes the adapter's context to callers outside the class.
     */
    val context: android.content.Context get() = mContext

    companion object {
        /** A tap on a part shows or hides the reading controls. */
        @JvmStatic
        fun handleClick(adapter: BookReadBilingualAdapter) {
            (adapter.mContext as? BookReadBaseActivity)?.toggleControls()
        }
    }
}
