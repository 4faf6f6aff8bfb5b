/*
 * Binds each `BookPreviewItem` by its view type: title, statistics, introduction, short comments
 * and content. `item.data` is untyped. Types 1 and 2 expect a map of strings, 3 and 5 a text, and
 * 4 a list of `CommentEntity`. Casts with `as?` turn a missing or differently shaped value into
 * null or empty fields. The comments section nests a `BookCommentListAdapter`, opens
 * `ReadDialogHelper` dialogs, and writes their results back with `replaceData`. The companion
 * gives outside callers the adapter's context and the copy action for a long-pressed comment.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import viewutil.setGone
import viewutil.setImageViewByMediaId
import java.util.concurrent.CopyOnWriteArrayList

class BookPreviewAdapter(list: MutableList<BookPreviewItem>): BaseMultiItemQuickAdapter<BookPreviewItem, BaseViewHolder>(list) {
    // View types: 1 title, 2 statistics, 3 introduction, 4 short comments, 5 content.
    override fun convert(helper: BaseViewHolder, item: BookPreviewItem?) {
        when (helper.itemViewType) {
            1 -> {
                // Unchecked cast; when data is absent or not a map, every field below is null and
                // the texts stay empty.
                val map = (item?.data as? Map<String, String?>)
                val titleZh = map?.get("title_zh")
                val titleEn = map?.get("title_en")
                val authorZh = map?.get("author_zh")
                val authorEn = map?.get("author_en")
                val coverUrl = map?.get("cover_url")

                val tv1 = helper.getView<TextView>(R.id.mBookTitleTv1)
                val tv2 = helper.getView<TextView>(R.id.mBookTitleTv2)
                // The second line shows only when both titles exist and differ, e.g. "A" and "A"
                // show just the first line.
                val isShowTv2 = !titleEn.isNullOrBlank() && !titleZh.isNullOrBlank() && titleZh != titleEn
                tv2.visibility = if (isShowTv2) View.VISIBLE else View.GONE
                // The first line prefers the Chinese title and the second the English one; with
                // only an English title, the first line shows it and the second is hidden.
                val text1 = if (titleZh.isNullOrBlank()) titleEn else titleZh
                // Titles pass through `StringUtils.stripHtml` and are trimmed; a null title leaves
                // the text null.
                tv1.text = text1?.let { app.dispatch.StringUtils.stripHtml(it).trim().toString() }
                val text2 = if (titleEn.isNullOrBlank()) titleZh else titleEn
                tv2.text = text2?.let { app.dispatch.StringUtils.stripHtml(it).trim().toString() }

                // A non-blank Chinese author wins; otherwise the English author is used, which may
                // be null.
                val author = if (!authorZh.isNullOrBlank()) {
                    authorZh.trim()
                } else {
                    authorEn?.trim()
                }
                val mAuthorTv = helper.getView<TextView>(R.id.mBookAuthorTv)
                mAuthorTv.text = author

                val mBookCoverIv = helper.getView<ImageView>(R.id.mBookCoverIv)
                // The cover depends on the type of the shared current book, not this item; only a
                // BOOK loads `coverUrl`, with `ic_book_cover` passed as the image's fallback.
                if (BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
                    mBookCoverIv.setImageViewByMediaId(R.mipmap.ic_book_cover, coverUrl)
                } else {
                    mBookCoverIv.setImageResource(R.drawable.ic_sample)
                }
            }
            2 -> {
                val map = (item?.data as? Map<String, String?>)
                // A missing map or key becomes "", so the TextViews get empty strings rather than
                // null.
                val clickCount = if (map == null) "" else map["click_count"] ?: ""
                val wordCount = if (map == null) "" else map["word_num_pretty"] ?: ""
                val type = if (map == null) "" else map["long"] ?: ""
                val levelName = if (map == null) "" else map["difficulty"] ?: ""

                val mExtraInfoLayout = helper.getView<View>(R.id.mExtraInfoLayout)
                // Without a map, the whole statistics row is hidden.
                mExtraInfoLayout.setGone(map == null)
                helper.getView<TextView>(R.id.mClickCountTv).text =
                    "${clickCount}${if (LanguageUtils.isChinese()) " 人" else ""}"
                helper.getView<TextView>(R.id.mWordCountTv).text = wordCount
                helper.getView<TextView>(R.id.mLengthTypeTv).text = type
                val mDifficultyLayout = helper.getView<View>(R.id.mDifficultyLayout)
                // The difficulty row is hidden when no level name is given.
                mDifficultyLayout.setGone(levelName.isBlank())
                helper.getView<TextView>(R.id.mRankTv).text = levelName
            }
            3 -> {
                // `toString` on null data gives "null", which is why that string is checked below
                // as well as blank.
                val intro = item?.data.toString()
                val mIntroContainer = helper.getView<View>(R.id.mIntroContainer)
                mIntroContainer.setGone(intro.isBlank() || intro == "null")
                val mHeaderTv = helper.getView<TextView>(R.id.mHeaderTv)
                // Only a blank intro hides the header; the container check above also covers
                // "null".
                if (intro.isBlank()) {
                    mHeaderTv.setGone(true)
                } else {
                    mHeaderTv.text = intro
                }
            }
            4 -> {
                // When data is not a list, the section falls back to an empty one.
                val commentList = (item?.data as? List<CommentEntity>) ?: emptyList()
                // This copy is the list handed to the full-list dialog, and comments from the edit
                // dialog are written into it.
                val list = CopyOnWriteArrayList(commentList)
                // Captured by the click listener below and set once the RecyclerView is
                // configured.
                var commentsAdapter: BookCommentListAdapter? = null

                helper.getView<RecyclerView>(R.id.mCommentRv).apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // Only the first three comments are shown inline.
                    val shownList = if (list.size >= 3) CopyOnWriteArrayList(list.subList(0, 3)) else CopyOnWriteArrayList(list)
                    val commentListAdapter = BookCommentListAdapter(shownList)
                    commentsAdapter = commentListAdapter
                    // A long press offers to copy the comment text, and returning true consumes
                    // the event.
                    commentListAdapter.setOnItemLongClickListener { _, _, position ->
                        DiscoverTypeDialogHelper.showCopyMenu(mContext, (commentListAdapter.data[position] as CommentEntity).content)
                        true
                    }
                    adapter = commentListAdapter
                }

                helper.getView<TextView>(R.id.mCheckCommentTv).apply {
                    // With no comments the button invites writing one; otherwise it opens the full
                    // list.
                    text = if (list.isEmpty()) {
                        com.mobile.shannon.pax.util.LanguageUtils.pick("写短评", "Comment")
                    } else {
                        com.mobile.shannon.pax.util.LanguageUtils.pick("全部短评", "All comments")
                    }
                    setOnClickListener {
                        // The choice follows the inline adapter's current data, which
                        // `replaceData` may have changed since binding.
                        val data: List<CommentEntity>? = commentsAdapter?.data

                        if (data != null && data.isNotEmpty()) {
                            // Changes made in the full-list dialog come back as `newValue` and
                            // replace the inline adapter's data.
                            ReadDialogHelper.showBookCommentList(mContext, BookReadEventReceiver.currentBook.id(), PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.title(), list) { property, oldValue, newValue ->
                                commentsAdapter?.replaceData(newValue)
                            }
                        } else {
                            // A non-null result replaces the shared list's contents and refreshes
                            // the inline adapter; null leaves both unchanged.
                            ReadDialogHelper.showCommentEditDialog(it.context, "", it.context.getString(R.string.write_book_comment), { comments ->
                                if (comments != null) {
                                    list.clear()
                                    list.addAll(comments)
                                    commentsAdapter?.replaceData(list)
                                }
                            })
                        }
                    }
                }
            }
            5 -> {
                // Null data would read as "null", so that string and blank text both show as
                // empty.
                val content = item?.data.toString()

                helper.getView<TextView>(R.id.mContentTv).text = if (content.isBlank() || content == "null") "" else content
            }
        }
    }

    companion object {
        /**
         * Lets callers outside the class reach the adapter's `mContext`.
         */
        @JvmStatic
        fun contextOf(adapter: BookPreviewAdapter) = adapter.mContext

        /** A long press on an inline comment offers to copy its text. */
        @JvmStatic
        fun onCommentLongClick(adapter: BookPreviewAdapter, commentsAdapter: BookCommentListAdapter, position: Int) =
            DiscoverTypeDialogHelper.showCopyMenu(adapter.mContext, (commentsAdapter.data[position] as CommentEntity).content)
    }
}
