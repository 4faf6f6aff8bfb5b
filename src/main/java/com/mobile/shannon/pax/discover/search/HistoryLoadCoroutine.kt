/*
 * Fetches search history; callback mode 3 puts the list into historyAdapter.
 */
package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.controllers.AccountController

/**
 * 搜索历史 加载搜索记录
 *  */
suspend fun DiscoverSearchActivity.loadHistory() {
    AccountController.fetchStatus(DiscoverSearchCallback(this, 3)::invoke)
}
