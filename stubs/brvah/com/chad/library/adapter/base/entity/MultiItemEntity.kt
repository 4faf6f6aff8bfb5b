// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves: an item
// that tells the multi-type adapter which layout it takes.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
