/*
 * Builds the input suggestion list. The translation entry is shown at once, then content and word
 * predictions are fetched in parallel and appended under section headers before the list is set
 * again.
 */
package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.discover.DiscoverSearchInputSuggestionItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 搜索建议，结合 翻译入口，单词建议 和 内容建议
 *  */
suspend fun DiscoverSearchActivity.searchSuggestion(input: CharSequence) {
    coroutineScope {
        val wordPredictions = arrayListOf<String>()
        val contentPredictions = arrayListOf<String>()
        val data = arrayListOf<DiscoverSearchInputSuggestionItem>()
        data.add(DiscoverSearchInputSuggestionItem(4, input))
        (binding.mInputSuggestionList.adapter as? DiscoverSearchInputSuggestionAdapter)?.setNewData(data)
        
        // 调用接口
        val deferred1 = async { contentPrediction(input, contentPredictions) }
        // Both calls fill the lists passed to them, and the suggestions are read from those lists
        // rather than from await. If either call fails, coroutineScope cancels the other and
        // rethrows.
        val deferred2 = async { wordPrediction(input, wordPredictions) }
        
        deferred1.await()
        deferred2.await()
        
        // 单词建议
        if (wordPredictions.isNotEmpty()) {
            data.add(DiscoverSearchInputSuggestionItem(3, getString(R.string.dictionary)))
            // At most 3 words and 10 contents are added. For example, 5 words and no contents give
            // the translation entry, the dictionary header and 3 words: 5 rows.
            val max = if (wordPredictions.size > 3) 3 else wordPredictions.size
            for (i in 0 until max) {
                data.add(DiscoverSearchInputSuggestionItem(1, wordPredictions[i]))
            }
        }
        
        // 内容建议
        if (contentPredictions.isNotEmpty()) {
            data.add(DiscoverSearchInputSuggestionItem(3, getString(R.string.content)))
            val max = if (contentPredictions.size > 10) 10 else contentPredictions.size
            for (i in 0 until max) {
                data.add(DiscoverSearchInputSuggestionItem(2, contentPredictions[i]))
            }
        }
        
        // 展示搜索建议
        (binding.mInputSuggestionList.adapter as? DiscoverSearchInputSuggestionAdapter)?.setNewData(data)
    }
}
