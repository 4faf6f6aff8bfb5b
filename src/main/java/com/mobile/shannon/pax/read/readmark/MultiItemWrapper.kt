package com.mobile.shannon.pax.read.readmark

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType picks the adapter row type. data is untyped, so readers must cast it.
 */
class MultiItemWrapper(override val itemType: Int, val data: Any) : MultiItemEntity
