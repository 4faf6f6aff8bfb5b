/*
 * Advances pageIndex, shows its one-based number in the loading dialog, then redraws the page.
 */
package com.mobile.shannon.pax.study.word.wordbook

fun progressUpdateCoroutine(activity: WordListExportActivity) {
    ++activity.pageIndex
    activity.loadingDialog?.onTextSubmitted((activity.pageIndex + 1).toString())
    activity.updatePage()
}
