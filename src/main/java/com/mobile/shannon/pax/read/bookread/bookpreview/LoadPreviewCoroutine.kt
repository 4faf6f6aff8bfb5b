/*
 * Coroutine body that fills the preview's first item and starts the content and reading-position
 * requests. For the "book" type, the header comes later from requestBookShelf through
 * PreviewUiCallback case 0. For other types, it is built at once from
 * BookReadEventReceiver.currentBook.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.CoroutineScope

class LoadPreviewCoroutine(
    private val activity: BookPreviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.bookType == "book") {
            val value = activity.bookId
            val previewUiCallback = PreviewUiCallback(activity, 0)
            BookReadRepository.requestBookShelf(value, previewUiCallback)
        } else {
            activity.binding.mTitleTv.text = LanguageUtils.pick(BookReadEventReceiver.currentBook.titleZh, BookReadEventReceiver.currentBook.titleEn)
            activity.items[0].data = mapOf(
                Pair("title_zh", BookReadEventReceiver.currentBook.titleZh ?: ""),
                Pair("title_en", BookReadEventReceiver.currentBook.titleEn ?: ""),
                Pair("author_zh", BookReadEventReceiver.currentBook.authorZh ?: ""),
                Pair("author_en", BookReadEventReceiver.currentBook.authorEn ?: ""),
                Pair("cover_url", BookReadEventReceiver.currentBook.imageUrl ?: BookReadEventReceiver.currentBook.thumbnailUrl ?: "")
            )
        }
        // In the "book" branch, items[0] may not be filled yet when this runs, and case 0 of the
        // callback does not notify on its own.
        activity.previewAdapter.notifyItemChanged(0)
        BookReadRepository.requestBookContent(0, 2, activity.bookId, activity.bookType, PreviewUiCallback(activity, 1))
        // The key is the current book id followed by "_read_percent". Case 2 of the callback
        // parses the value into activity.readPercent.
        UserRepository.fetchSettingByKey(BookReadEventReceiver.currentBook.id() + "_read_percent", PreviewUiCallback(activity, 2))
    }
}
