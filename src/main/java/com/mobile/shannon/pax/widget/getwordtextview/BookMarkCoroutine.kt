/*
 * Reports a bookmark through mOnAddBookMarkListener, if one is set, after shifting both ends of
 * indexPair by mGlobalPageStart.
 */
package com.mobile.shannon.pax.widget.getwordtextview

internal suspend fun GetWordTextView.addBookMark(sentence: String, indexPair: Pair<Int, Int>) {
    mOnAddBookMarkListener?.onAddBookMark(sentence, mGlobalPageStart + indexPair.first, mGlobalPageStart + indexPair.second)
}
