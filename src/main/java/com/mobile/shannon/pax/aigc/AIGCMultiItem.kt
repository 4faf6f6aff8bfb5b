package com.mobile.shannon.pax.aigc

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType picks the adapter layout; data is untyped, so the binder must cast it to match.
 */
class AIGCMultiItem(override val itemType: Int, val data: Any) : MultiItemEntity
