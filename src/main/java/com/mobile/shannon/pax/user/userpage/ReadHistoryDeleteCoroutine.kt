/*
 * Submits the id of realList[i] to AccountController with refresh() as the callback; an
 * out-of-range i throws.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

suspend fun UserReadHistoryFragment.deleteReadHistory(realList: List<DiscoverItem>, i: Int) {
    AccountController.submitList(arrayListOf(realList[i].id)) { refresh() }
}
