/*
 * Refetches search history; callback mode 4 likewise replaces historyAdapter's data.
 */
package com.mobile.shannon.pax.discover.search

import com.mobile.shannon.pax.controllers.AccountController

// 刷新搜索历史 刷新搜索记录
suspend fun DiscoverSearchActivity.refreshHistory() {
    AccountController.fetchStatus(DiscoverSearchCallback(this, 4)::invoke)
}
