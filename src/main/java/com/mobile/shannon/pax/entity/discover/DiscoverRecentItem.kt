package com.mobile.shannon.pax.entity.discover

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType is RECENT_BIG or RECENT_COMMON and is passed back unchanged through getItemType.
 */
class DiscoverRecentItem(
    private val itemType: Int,
    val data: RecentRecord
) : MultiItemEntity {

    override fun getItemType(): Int {
        return itemType
    }

    companion object {
        const val RECENT_BIG = 1
        const val RECENT_COMMON = 2
    }
}
