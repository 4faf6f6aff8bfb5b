package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

/** Deletes the item at [index] of [realList] through the controller. */
suspend fun DiscoverCustomContentActivity.deleteDiscoverItem(realList: List<DiscoverItem>, index: Int) {
    // The index must still be valid for the list when this runs.
    val id = realList[index].id

    // The id is sent as a one-item list, and the provider's result is handled with code 6.
    AccountController.submitList(arrayListOf(id), CustomContentProvider(this, 6)::invoke)
}
