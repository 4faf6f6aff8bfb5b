package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.controllers.ListAppendingFunction
import com.mobile.shannon.pax.controllers.WordRepository

// 单词建议
suspend fun wordPrediction(keyword: CharSequence, wordPredictions: ArrayList<String>) = WordRepository.fetchWordInfo(keyword.toString(), ListAppendingFunction(wordPredictions, 3)::invoke)
