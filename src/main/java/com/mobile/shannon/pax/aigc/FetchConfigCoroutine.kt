/*
 * Shows a word-count hint on the generate-length option. The hint comes from the language's cached
 * tip in AIGenerateController or, when that tip is null, from a remote JSON config fetched with
 * OkHttp. The code suspends until ArticleLengthCallback resumes the continuation, then updates the
 * matching adapter row.
 */
package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.controllers.ArticleLengthCallback
import com.mobile.shannon.pax.util.LanguageUtils
import app.dao.BookDaoHolder
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient

suspend fun AIGenerateActivity.fetchConfig() {
    val cache = (if (LanguageUtils.isChinese()) {
        AIGenerateController.chineseWordCountTip
    } else {
        AIGenerateController.englishWordCountTip
    })
    // Whatever value ArticleLengthCallback resumes the continuation with becomes remoteCache.
    val remoteCache = cache ?: suspendCoroutine { continuation ->
        val language = if (LanguageUtils.isChinese()) {
            "zh"
        } else {
            "en"
        }
        // The seconds-based t parameter makes each request URL differ.
        val link = "https://download.reader-config.example/config/desktop_${language}_v2.json" + "?t=${System.currentTimeMillis() / 1000}"
        val requestBuilder = BookDaoHolder(3)
        requestBuilder.url(link)
        OkHttpClient().newCall(requestBuilder.build())
            .enqueue(ArticleLengthCallback(continuation))
    }

    // Show the fetched value as the hint of the generate-length option
    val index = adapter?.data?.indexOfFirst {
        it != null && it.itemType == 3 && (it.data as? ConditionData)?.title == getString(R.string.generate_length)
    }
    // index is null when adapter or data is null, and -1 when nothing matches; both skip the
    // update.
    if (index != null && index >= 0) {
        (adapter?.data?.get(index)?.data as? ConditionData)?.hint = remoteCache
        adapter?.notifyItemChanged(index)
    }
}
