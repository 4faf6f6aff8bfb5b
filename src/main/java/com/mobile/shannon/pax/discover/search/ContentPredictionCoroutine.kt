package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.controllers.ListAppendingFunction

// 搜索内容建议
suspend fun contentPrediction(keyword: CharSequence, contentPredictions: ArrayList<String>) = AccountController.fetchGroup(keyword.toString(), ListAppendingFunction(contentPredictions, 2))
