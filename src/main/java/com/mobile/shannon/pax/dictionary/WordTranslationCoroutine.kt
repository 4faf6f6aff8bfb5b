/*
 * Delegates to WordRepository.fetchWordExample, passing a CallbackDispatcher built from the
 * adapter and word, so results reach the adapter through that callback, not a return value.
 */
package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter

/**
 * 单词翻译协程函数
 * 用于获取单词的例句翻译
 * @param word 待翻译的单词
 * @param adapter 翻译适配器
 */
suspend fun WordTranslationCoroutine(word: String, adapter: TranslationAdapter) {
    WordRepository.fetchWordExample(word, CallbackDispatcher(15, adapter, word))
}
