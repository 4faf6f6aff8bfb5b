/*
 * Binds the pages of the shared current book into a multi-type pager, where view type 0 is the
 * title page and view type 1 is a text page. For the title page, convert inflates a title view
 * once per container and hands book info to the activity; the info is fetched in a coroutine for
 * books and built from the cached titles otherwise. For a text page, it fills a word-tappable view
 * with the page's text range, segmentations, category highlights, selection and search terms. It
 * then shows read marks and the bookmark icon, querying the clause info in the background on the
 * first bind. Deleting a bookmark and clearReadMarkClauses both drop the cached clause info so
 * that it is queried again; searchStrings and highlightWords must be assigned before the first
 * bind.
 */
package com.mobile.shannon.pax.read.bookread

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.entity.event.GetChapterTextEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import utils.contextScope
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import viewutil.visibleOrInvisible

class BookReadPagerAdapter(data: MutableList<BookPage>?) :
    BaseMultiItemQuickAdapter<BookPage, BaseViewHolder>(data) {

    companion object {
        @JvmStatic
        fun getHostContext(adapter: BookReadPagerAdapter): android.content.Context? = adapter.mContext

        @JvmStatic
        fun bindPage(adapter: BookReadPagerAdapter, page: BookPage, holder: BaseViewHolder) = adapter.bindPage(holder, page)

        /** The bookmark icon of a page asks whether to delete the bookmark. */
        fun onPageClick(adapter: BookReadPagerAdapter, page: BookPage, holder: BaseViewHolder) = adapter.showDeleteBookmarkDialog(page, holder)

        /** A tap on a page's blank area shows or hides the reading controls. */
        @JvmStatic
        fun onPagerCallback(adapter: BookReadPagerAdapter) {
            (adapter.mContext as? BookReadBaseActivity)?.toggleControls()
        }
    }

    /**
     * This may share the list passed to setSearchStrings, since an ArrayList is stored without
     * copying.
     */
    lateinit var searchStrings: ArrayList<String>

    /**
     * Category names that WordListCache expands into highlight labels each time a text page is
     * bound.
     */
    lateinit var highlightWords: MutableList<String>
    /**
     * The selection is held in global book offsets, and a page keeps it when either end falls
     * inside the page; for example, a page starting at 100 and ending at 200 keeps (150, 250) but
     * clears (50, 90).
     */
    var selectionStart = 0
    var selectionEnd = 0

    override fun convert(holder: BaseViewHolder, item: BookPage?) {
        // A null item leaves the view unbound.
        val page = item ?: return
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ViewGroup>(R.id.mContainer).apply {
                    // The title view is added only to an empty container, so rebinding a recycled
                    // holder does not stack copies.
                    if (childCount == 0) {
                        addView((mContext as? BookReadBaseActivity)?.inflateTitlePage())
                    }
                    // Books of the BOOK request type query full info in the activity's coroutine
                    // scope and skip the callback when the query returns null. Other types get a
                    // BookInfo built right away from the cached type and titles.
                    if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
                        (mContext as? BookReadBaseActivity)?.let { activity ->
                            activity.launch {
                                // loads the full book info for the title page
                                val bookInfo = BookReadEventReceiver.currentBook.queryBookInfo() ?: return@launch
                                activity.onBookInfoLoaded(bookInfo)
                            }
                        }
                    } else {
                        (mContext as? BookReadBaseActivity)?.onBookInfoLoaded(
                            BookInfo(
                                type = BookReadEventReceiver.currentBook.type(),
                                title_en = BookReadEventReceiver.currentBook.titleEn,
                                title_zh = BookReadEventReceiver.currentBook.titleZh
                            )
                        )
                    }
                }
            }

            1 -> {
                // Blank pages bind nothing at all.
                if (item.isBlank) {
                    return
                }
                holder.getView<TextView>(R.id.mPageTitleTv).run {
                    // Posts an event carrying the page end and a callback that writes the chapter
                    // text into the title view; the text changes only if a subscriber invokes that
                    // callback.
                    EventBus.getDefault().post(GetChapterTextEvent(item.end) { text = it; it })
                }
                holder.getView<ViewGroup>(R.id.mPageLayout).setOnClickListener { (mContext as? BookReadBaseActivity)?.toggleControls() }
                holder.getView<GetWordTextView>(R.id.mContentTv).apply {
                    mShowBookMarkIcon = false

                    // These offsets record which page the view holds; the clause callback below
                    // compares them against the page to detect recycling.
                    mGlobalPageStart = item.start
                    mGlobalPageEnd = item.end

                    textSize = ReadFontUtils.readFontSize.toFloat()
                    typeface = ReadFontUtils.getTypeface(null)
                    mOnClickBlankListener = {
                        (mContext as? BookReadBaseActivity)?.toggleControls()
                    }

                    if (!item.isBlank) {
                        // The text and all three segmentations are taken from the same start..end
                        // range of the book.
                        text = BookReadEventReceiver.currentBook.subContent(item.start, item.end)
                        WordDialogManager.showWordDialog(
                            this,
                            mContext as PaxBaseActivity,
                            wordSegmentation = BookReadEventReceiver.currentBook.getWordSegmentationByRange(
                                item.start,
                                item.end
                            ),
                            sentenceSegmentation = BookReadEventReceiver.currentBook.getSentenceSegmentationByRange(
                                item.start,
                                item.end
                            ),
                            phraseSegmentation = BookReadEventReceiver.currentBook.getPhraseSegmentationByRange(
                                item.start,
                                item.end
                            ),
                            bundle = Bundle().apply {
                                putString("readId", BookReadEventReceiver.currentBook.bookId)
                                putString("readTitle", BookReadEventReceiver.currentBook.title())
                                putString("readType", BookReadEventReceiver.currentBook.type())
                                putBoolean("show_read_mark_ui", true)
                                putBoolean("show_book_listening", BookReadEventReceiver.currentBook.hasAudio)
                            }
                        )
                        setHighlightCategoryWords(WordListCache.buildCategoryLabels(highlightWords))
                        // The check uses containsStartInclusive for each end. Otherwise the range (-1, -1)
                        // clears a selection left by a recycled view.
                        if (item.containsStartInclusive(selectionStart) || item.containsStartInclusive(selectionEnd)) {
                            setSelectionRange(selectionStart, selectionEnd)
                        } else {
                            setSelectionRange(-1, -1)
                        }
                    }
                    if (searchStrings.isNotEmpty()) {
                        setSearchStrings(searchStrings.toTypedArray())
                    } else {
                        clearSearchStrings()
                    }
                }
                // Null clause info means it has not been fetched yet, so old marks are cleared now
                // and the query runs in the context's scope, with the result applied on the main
                // thread.
                if (item.readMarkClauseInfo == null) {
                    holder.getView<GetWordTextView>(R.id.mContentTv).clearReadMarks()
                    contextScope(mContext).launch {
                        val clauseInfo = BookReadEventReceiver.currentBook.queryReadMarkClauseInfo(
                            page.start,
                            page.end
                        )
                        ContextCompat.getMainExecutor(mContext).execute {
                            // The result is stored on the page even if the view has moved on, so
                            // the next bind uses it without querying again.
                            item.readMarkClauseInfo = clauseInfo
                            val contentTv = holder.getView<GetWordTextView>(R.id.mContentTv)
                            // The marks and icon are redrawn only when the view still shows this
                            // page; a recycled view showing other offsets is left alone.
                            if (contentTv.mGlobalPageStart == page.start && contentTv.mGlobalPageEnd == page.end) {
                                bindBookMarkIcon(holder, page)
                            }
                        }
                    }
                } else {
                    bindBookMarkIcon(holder, page)
                }
            }
        }
    }

    /**
     * Pushes clauses to the text view, or clears its marks when there are none, sets the bookmark
     * icon from whether any clause holds a bookmark, and lets a click on the icon offer deletion.
     */
    // Binds the page again once its read-mark clauses have arrived.
    fun bindPage(holder: BaseViewHolder, page: BookPage) = convert(holder, page)

    fun bindBookMarkIcon(holder: BaseViewHolder, page: BookPage) {
        var clauses = page.readMarkClauseInfo?.clauses

        if (!clauses.isNullOrEmpty()) {
            holder.getView<GetWordTextView>(R.id.mContentTv)
                ?.setReadMarkClauses(page.readMarkClauseInfo?.clauses)
        } else {
            holder.getView<GetWordTextView>(R.id.mContentTv).clearReadMarks()
        }
        // Only the first clause that contains a bookmark is looked up, and whether one exists
        // decides the argument passed to visibleOrInvisible.
        var bookMarkInRange = page.readMarkClauseInfo?.clauses?.find { it.containsBookMark() }
        holder.getView<ImageView>(R.id.mBookMarkIv).apply {
            visibleOrInvisible(bookMarkInRange == null)
        }.setOnClickListener {
            showDeleteBookmarkDialog(page, holder)
        }
    }

    /**
     * Asks for confirmation, then deletes the page's first bookmarked clause through
     * ReadInfoManager. On success it queries the page's clauses again and redraws the marks and
     * the icon.
     */
    private fun showDeleteBookmarkDialog(page: BookPage, holder: BaseViewHolder) {
        DialogHelper.showConfirmDialog(
            context = mContext,
            title = mContext.getString(R.string.delete_bookmark),
            message = mContext.getString(R.string.comfirm_delete_page_bookmark),
            confirmText = mContext.getString(R.string.confirm)
        ) {
            contextScope(mContext).launch {
                // Nothing is deleted when the page has no bookmarked clause or the book has no id.
                val markInRange = page.readMarkClauseInfo?.clauses?.find { it.containsBookMark() } ?: return@launch
                val bookId = BookReadEventReceiver.currentBook.bookId ?: return@launch
                // The deletion is sent as a single BOOK-typed triple of the clause's start and end
                // indices.
                ReadInfoManager.deleteReadMarkClauses(
                    bookId,
                    BookReadEventReceiver.currentBook.type(),
                    listOf(Triple(PaxFileType.BOOK, markInRange.startIndex, markInRange.endIndex))
                ) {
                    // Only an explicit true counts as success; false or null leaves the marks
                    // unchanged.
                    if (it == true) {
                        // 重新检索 mClauses
                        page.readMarkClauseInfo = null
                        // Old marks disappear at once, and the clauses queried next redraw them.
                        holder.getView<GetWordTextView>(R.id.mContentTv).clearReadMarks()
                        contextScope(mContext).launch {
                            val clauseInfo = BookReadEventReceiver.currentBook.queryReadMarkClauseInfo(
                                page.start,
                                page.end
                            )
                            // The result touches views, so it is applied on the main thread.
                            ContextCompat.getMainExecutor(mContext).execute {
                                page.readMarkClauseInfo = clauseInfo
                                bindBookMarkIcon(holder, page)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An ArrayList is stored by reference, so an empty or null argument clears the current list in
     * place, which also empties a list a caller passed earlier.
     */
    fun setSearchStrings(strings: List<String>?) {
        if (strings.isNullOrEmpty()) {
            searchStrings.clear()
            notifyDataSetChanged()
            return
        } else {
            searchStrings = strings as? ArrayList<String> ?: ArrayList(strings)
            notifyDataSetChanged()
        }
    }

    /**
     * Drops the cached clause info on every page so that each text page queries it again at its
     * next bind, then redraws all pages.
     */
    fun clearReadMarkClauses() {
        data.forEach {
            it.readMarkClauseInfo = null
        }
        notifyDataSetChanged()
    }
}
