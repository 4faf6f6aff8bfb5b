/*
 * Loads one page of users for the fragment, choosing the repository call by keyword. On success it
 * either builds the list adapter or appends the page to it, then updates the load-more state and
 * the empty view.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.View
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.user.membership.ItemAndPaletteListener

suspend fun FansOrSubscribesFragment.loadFansList() {
    // Pages of 20 entries, offset by the number of pages already loaded
    val call = when (keyword) {
        "subscribes" -> UserRepository.fetchReadingRecord(uid, page * 20, 20)
        "fans" -> UserRepository.fetchSyncHistory(uid, page * 20, 20)
        "new_fans" -> UserRepository.fetchStatsRange(page * 20, 20)
        else -> null
    }
    // Cleared before the result is checked, so the spinner stops even on failure.
    binding?.mSwipeRefreshLayout?.isRefreshing = false
    // Only a success changes the list, and an unknown keyword yields null, so the list stays as it
    // was.
    if (call is SuccessResult) {
        // Only a success advances page, so a failed load retries the same offset; for example,
        // page 2 stays at offset 40.
        page++
        val result = call.data as MutableList<Any>
        binding!!.mSwipeRefreshLayout.isRefreshing = false
        // The first success creates the adapter with its listeners, and later pages are appended
        // instead.
        if (this.adapter == null) {
            adapter = FansAdapter(R.layout.item_fans_list, result).also {
                it.emptyView = viewModel.value
                it.onItemClickListener = ItemAndPaletteListener(4, this, it)
                it.setOnLoadMoreListener(FansOrSubscribesListener(this), binding!!.mContentList)
            }
            binding!!.mContentList.adapter = adapter
        } else {
            adapter?.data?.addAll(result)
            adapter?.notifyDataSetChanged()
        }
        adapter?.loadMoreComplete()
        if (result.isEmpty()) {
            adapter?.loadMoreEnd(true)
        }
        // Checks the whole accumulated list, not just this page.
        if (adapter?.data?.size == 0) {
            viewModel.value.visibility = View.VISIBLE
        } else {
            viewModel.value.visibility = View.GONE
        }
    }
}
