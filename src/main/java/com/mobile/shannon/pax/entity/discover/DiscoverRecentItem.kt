/*
 * Wraps a recent record with a caller-chosen view type, expected to be RECENT_BIG or
 * RECENT_COMMON, for a multi-type list.
 */
package com.mobile.shannon.pax.entity.discover

import com.chad.library.adapter.base.entity.MultiItemEntity

class DiscoverRecentItem(
    private val type: Int,
    val data: RecentRecord
) : MultiItemEntity {

    override val itemType: Int get() {
        return type
    }

    companion object {
        const val RECENT_BIG = 1
        const val RECENT_COMMON = 2
    }
}
