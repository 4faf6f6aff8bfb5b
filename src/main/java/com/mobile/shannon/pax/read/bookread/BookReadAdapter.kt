/*
 * Binds each BookPart to a page row. The row's GetWordTextView gets the part's global range, the
 * saved font size, the reading typeface, tap and bookmark handlers, word-dialog support with
 * category highlights, search highlights, read marks and a selection range. Read-mark data is
 * cached on the BookPart itself. When it is missing, it is loaded in a coroutine and applied only
 * if the view still shows the same range. highlightCategories and searchStrings are lateinit, so
 * the owner sets both before the first bind. clearReadMarkClauses and setSearchStrings change
 * shared state and rebind every row.
 */
package com.mobile.shannon.pax.read.bookread

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.entity.read.WordCategoryLabels
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.widget.getwordtextview.BookmarkListener
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Adapter for displaying the parts of a book.
 */
class BookReadAdapter(layoutResId: Int, dataList: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {

    /**
     * Only the part whose pageNo equals this shows the highlightStart..highlightEnd selection;
     * every other part gets -1..-1.
     */
    var currentPageNo: Int = 0
    var highlightStart: Int = 0
    var highlightEnd: Int = 0
    /**
     * Category names whose words are highlighted; "MY_WORD" also adds an entry with a null word
     * set.
     */
    lateinit var highlightCategories: List<String>
    lateinit var searchStrings: ArrayList<String>

    override fun convert(holder: BaseViewHolder, data: Any) {
        // Any item that isn't a BookPart throws ClassCastException here, so the data list must
        // hold only BookParts.
        val item = data as BookPart

        val rootView = holder.getView<ViewGroup>(R.id.mRootView)
        // Row clicks and blank taps in the text both toggle the activity's controls; nothing
        // happens when the context isn't a BookReadBaseActivity.
        rootView.setOnClickListener {
            (mContext as? BookReadBaseActivity)?.toggleControls()
        }

        val thoughtIv = holder.getView<ImageView>(R.id.mThoughtIv)
        val contentTv = holder.getView<GetWordTextView>(R.id.mContentTv)

        thoughtIv.setOnClickListener {
            ReadDialogHelper.showReadMarkList(
                mContext,
                BookReadEventReceiver.currentBook.id(),
                item.partStart,
                item.partEnd,
                BookReadEventReceiver.currentBook.type()
            )
        }

        with(contentTv) {
            // This global start and end also serve as the identity check for the async read-mark
            // load below.
            mGlobalPageStart = item.partStart
            mGlobalPageEnd = item.partEnd
            setTextSize(ReadFontUtils.readFontSize.toFloat())
            // A null key resolves to the saved reading font inside getTypeface.
            typeface = ReadFontUtils.getTypeface(null)

            mOnClickBlankListener = {
                (this@BookReadAdapter.mContext as? BookReadBaseActivity)?.toggleControls()
            }

            mOnAddBookMarkListener = BookmarkListener { tag, start, end ->
                ReadDialogHelper.showAddBookMarkDialog(
                    this@BookReadAdapter.mContext,
                    BookReadEventReceiver.currentBook.id(),
                    start,
                    end,
                    tag
                )
            }
        }

        contentTv.apply {
            // Word lookup is set up only for non-blank content; the bundle passes the current
            // book's id, title, type and audio flag to the word dialog.
            item.content()?.takeIf { it.isNotBlank() }?.let {
                val bundle = Bundle()
                bundle.putString("readId", BookReadEventReceiver.currentBook.bookId)
                bundle.putString("readTitle", BookReadEventReceiver.currentBook.title())
                bundle.putString("readType", BookReadEventReceiver.currentBook.type())
                bundle.putBoolean("show_read_mark_ui", true)
                bundle.putBoolean("show_book_listening", BookReadEventReceiver.currentBook.hasAudio)
                WordDialogManager.showWordDialog(
                    view = this,
                    activity = this@BookReadAdapter.mContext as PaxBaseActivity,
                    bundle = bundle,
                    wordSegmentation = item.wordSegmentation(),
                    sentenceSegmentation = item.sentenceSegmentation(),
                    phraseSegmentation = item.phraseSegmentation()
                ).also {
                    // Each category gets a LinkedHashSet copy of its cached word set, which keeps
                    // the cache order and drops duplicates.
                    contentTv.setHighlightCategoryWords(highlightCategories.map { category ->
                        WordCategoryLabels(
                            category,
                            LinkedHashSet(WordListCache.getWordSetByCategory(category))
                        )
                    }.toMutableList().apply {
                        // Example: categories ["CET4", "MY_WORD"] give a CET4 entry, a cached
                        // MY_WORD entry, and then a second MY_WORD entry whose set is null.
                        if (highlightCategories.contains("MY_WORD")) {
                            add(
                                WordCategoryLabels(
                                    "MY_WORD",
                                    null
                                )
                            )
                        }
                    })
                }
            }
        }

        // Runs on every bind because recycled views would otherwise keep the previous part's
        // search highlights.
        if (searchStrings.isNotEmpty())
            contentTv.setSearchStrings(searchStrings.toTypedArray())
        else contentTv.clearSearchStrings()

        if (item.readMarkClauseInfo == null) {
            // Old marks are cleared at once so a recycled view doesn't show another part's marks
            // while the query runs.
            contentTv.clearReadMarks()
            ResourceUtils.getCoroutineScope(mContext).launch {
                // A null result ends the coroutine and leaves readMarkClauseInfo null, so the next
                // bind queries again.
                val info = BookReadEventReceiver.currentBook.queryReadMarkClauseInfo(item.partStart, item.partEnd) ?: return@launch
                // The result is cached on the item even if the view has moved on, so a later bind
                // uses it without a query.
                item.readMarkClauseInfo = info
                // The view may have been re-bound to another part while loading.
                if (contentTv.mGlobalPageStart != item.partStart || contentTv.mGlobalPageEnd != item.partEnd) return@launch
                ViewUtils.setVisible(thoughtIv, info.thought > 0)
                contentTv.setReadMarkClauses(info.clauses)
            }
        } else {
            item.readMarkClauseInfo?.let { info ->
                ViewUtils.setVisible(thoughtIv, info.thought > 0)
                contentTv.setReadMarkClauses(info.clauses)
            }
        }

        contentTv.setText(item.content())
        if (currentPageNo == item.pageNo) {
            contentTv.setSelectionRange(highlightStart, highlightEnd)
        } else {
            contentTv.setSelectionRange(-1, -1)
        }
    }

    fun clearReadMarkClauses() {
        // Dropping every cached info makes each part query its read marks again on its next bind.
        data.forEach { (it as BookPart).readMarkClauseInfo = null }
        notifyDataSetChanged()
    }

    fun setSearchStrings(strings: List<String>?) {
        // Both branches rebind every row so that visible parts pick up the new search highlights.
        if (strings.isNullOrEmpty()) {
            searchStrings.clear()
            notifyDataSetChanged()
        } else {
            // A list that isn't an ArrayList is copied. An ArrayList is used as given, not copied,
            // so a later clear() also empties the caller's list.
            searchStrings = strings as? ArrayList<String> ?: ArrayList(strings)
            notifyDataSetChanged()
        }
    }

    /**
     * Exposes the adapter's mContext to callers outside the adapter.
     */
    val context: android.content.Context get() = mContext

    companion object {
        /** A tap on a part's blank area shows or hides the reading controls. */
        @JvmStatic
        fun onBlankClickHandler(adapter: BookReadAdapter) {
            (adapter.mContext as? BookReadBaseActivity)?.toggleControls()
        }
    }
}
