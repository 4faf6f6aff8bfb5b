package com.mobile.shannon.pax.discover.recommend

import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem
import kotlin.jvm.internal.Ref

/**
 * Appends one category page to the list; the page number only moves forward after a page arrives,
 * so a failed fetch retries the same page.
 */
internal suspend fun loadTilingPage(
    metadata: DiscoverTilingListItem,
    mPageNo: Ref.IntRef,
    list: MutableList<DiscoverItem>,
    mTilingAdapter: Ref.ObjectRef<DiscoverTilingAdapter?>
) =
    ServiceController.fetchCategory(
        category = metadata.id,
        initPageNo = mPageNo.element,
        callback = {
            list += it
            mTilingAdapter.element?.setList(list)
            mPageNo.element++
        })
