/*
 * Searches the current book's full text for the fragment's keyword and builds one snippet result
 * for each match. It then hands the list to the fragment's search result adapter on the main
 * dispatcher. The matching runs on whatever dispatcher the calling scope uses; only the adapter
 * update, dismissing the loading dialog and the count toast switch to Main.
 */
package com.mobile.shannon.pax.read.category

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.read.SearchBookResult
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Search book coroutine.
 */
suspend fun CoroutineScope.SearchBookCoroutine(desFragment: DirectoryFragment) {
    val searchContext = desFragment.keyword
    val fullBookContent: String? = BookReadEventReceiver.currentBook.getContent()
    var pLStList: List<SearchBookResult> = listOf()
    // A blank keyword or a blank book skips the search, so an empty list is still shown and the
    // toast reports 0.
    if (!searchContext.isNullOrBlank() && !fullBookContent.isNullOrBlank()) {
        val pLStMutableList: MutableList<SearchBookResult> = mutableListOf()
        // pLStList points at the mutable list before the loop starts, so matches found before an
        // exception are kept.
        pLStList = pLStMutableList
        try {
            // The keyword is quoted and compiled case-insensitively, so every character is matched
            // literally.
            val pattern: Pattern = Pattern.compile(Pattern.quote(searchContext), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(fullBookContent)
            while (matcher.find()) {
                // Show up to 20 characters of context on each side of the match.
                var start = matcher.start()
                var end = matcher.end()
                // Example: in a 100-character text, a match at 5..9 gives the window 0..29, and a
                // match at 90..95 gives 70..100.
                if (start - 20 < 0) {
                    start = 0
                } else {
                    start -= 20
                }
                if (end + 20 >= fullBookContent.length) {
                    end = fullBookContent.length
                } else {
                    end += 20
                }
                // The ellipses follow the match offsets, not the clipped window, so a match at
                // index 10 gets a leading "..." even though its snippet starts at 0.
                val pContext = (if (matcher.start() > 0) "..." else "") +
                        fullBookContent.substring(start, end) +
                        if (matcher.end() < fullBookContent.length) "..." else ""
                // Each result keeps the raw match offsets in the book text, the snippet, and a
                // one-element list holding the keyword.
                pLStMutableList.add(
                    SearchBookResult(
                        matcher.start(),
                        matcher.end(),
                        pContext,
                        arrayOf(searchContext).toList()
                    )
                )
            }
        } catch (e: Throwable) {
            // An invalid pattern leaves the result list empty.
        }
    }
    launch(Dispatchers.Main) {
        // With no search result adapter, nothing here runs, so the loading dialog stays open and
        // no toast appears.
        desFragment.searchResultAdapter?.run {
            setNewData(pLStList)
            // loadMoreEnd marks the list as complete, since every match is delivered in this one
            // call.
            loadMoreEnd()
            DialogHelper.dismissLoading()
            PrefUtils.showToast(
                desFragment.getString(R.string.find_result_hint_prefix) +
                        " ${pLStList.size} " +
                        desFragment.getString(R.string.find_result_hint_suffix)
            )
        }
    }
}
