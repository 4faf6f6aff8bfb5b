package com.mobile.shannon.pax.collection

/**
 * Index 0 gives the content list, 1 the refresh layout, 2 reloads the files, and any other index
 * the title. Binding must be non-null or it throws.
 */
class MyCollectionInvoker(
    val fragment: MyCollectionFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.binding!!.mContentList
            1 -> fragment.binding!!.mSwipeRefreshLayout
            2 -> {
                fragment.refreshList()
                Unit
            }
            else -> fragment.binding!!.mCollectionTitleTV
        }
    }
}
