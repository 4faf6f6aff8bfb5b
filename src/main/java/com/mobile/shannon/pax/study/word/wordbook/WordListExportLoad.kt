package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.service.executeWithRetry
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.util.AlbumImageSaver
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads the word book and hands it to the export callback; a failed load only closes the loading
 * dialog.
 */
suspend fun WordListExportActivity.wordListExportLoad() {
    val result = executeWithRetry { WordRepository.apiService.getVocabList() }
    if (result is SuccessResult) {
        WordListExportCallback(this, 1).invoke(result.data)
    } else {
        DialogHelper.dismissLoading()
    }
}

/**
 * Saves the page now shown as one image (numbered from 1), then moves on to the next page.
 */
suspend fun WordListExportActivity.wordListExportPageLoad() {
    // Lets the list lay out the new page before it is captured.
    delay(300L)
    val info = withContext(Dispatchers.Main) { AlbumImageSaver.captureView(binding.captureLayout) }
        .let { AlbumImageSaver.saveBitmap(it, "Pitaya-" + getString(R.string.word_book) + "-" + (pageIndex + 1)) }
    withContext(Dispatchers.Main) {
        if (info.code != 0) PrefUtils.showToast(info.msg)
        progressUpdateCoroutine(this@wordListExportPageLoad)
    }
}
