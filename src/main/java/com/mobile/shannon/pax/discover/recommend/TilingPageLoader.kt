/*
 * Loads one page of a discover tiling category and appends it to a shared list. The caller's page
 * counter and adapter are passed as Ref holders, so updates made in the callback are visible to
 * the caller.
 */
package com.mobile.shannon.pax.discover.recommend

import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem
import kotlin.jvm.internal.Ref
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter

/**
 * The request uses the current page number. Only a completed callback appends items, pushes the
 * whole accumulated list to the adapter (if it exists yet) and moves the counter to the next page.
 */
internal suspend fun loadTilingPage(
    metadata: DiscoverTilingListItem,
    mPageNo: Ref.IntRef,
    list: MutableList<DiscoverItem>,
    mTilingAdapter: Ref.ObjectRef<PaxFileMultipleItemAdapter?>
) =
    AccountController.fetchCategory(
        category = metadata.id,
        initPageNo = mPageNo.element,
        callback = {
            list.addAll(it as List<DiscoverItem>)
            mTilingAdapter.element?.setNewData(list as MutableList<com.mobile.shannon.pax.entity.file.common.PaxDoc>)
            mPageNo.element++
        })
