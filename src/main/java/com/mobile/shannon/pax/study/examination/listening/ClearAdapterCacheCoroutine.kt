/*
 * Clears the listening adapter's cached answer texts by setting them to null.
 */
package com.mobile.shannon.pax.study.examination.listening

/**
 * 清除适配器缓存的协程
 */
class ClearAdapterCacheCoroutine(
    private val adapter: ListeningQuestionAdapter
) {
    suspend fun run() {
        adapter.answerTexts = null
    }
}
