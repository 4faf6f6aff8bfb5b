/*
 * Fetches one page of comments into the fragment's list, building the adapter on the first
 * successful page and appending to it afterwards. A result other than SuccessResult changes no
 * state.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentListResponse
import android.view.View
import androidx.core.view.isVisible

internal suspend fun loadCommentListJob(fragment: ReadCommentFragment) {
    val it = CommentController.updateComment(fragment.page, fragment.lazySecond.value, fragment.lazyFirst.value)
    if (it is SuccessResult) {
        // The page advances only on success, so a failed request retries the same page next time.
        fragment.page += 1
        val data = (it.data as CommentListResponse).commentList
        fragment.binding!!.swipeRefresh.isRefreshing = false
        var adapter = fragment.adapter
        // On the first page the adapter gets the empty view and a load-more listener bound to
        // recyclerView.
        if (adapter == null) {
            adapter = ReadCommentListAdapter(data).apply {
                setEmptyView((fragment.lazyThird.value as View))
                setOnLoadMoreListener(ReadCommentLoadListener(fragment), fragment.binding!!.recyclerView)
            }
            fragment.adapter = adapter
            fragment.binding!!.recyclerView.adapter = fragment.adapter
        } else {
            adapter.data.addAll(data)
            adapter.notifyDataSetChanged()
        }
        adapter!!.loadMoreComplete()
        // An empty page stops load-more, and true hides its footer.
        if (data.isEmpty()) {
            adapter.loadMoreEnd(true)
        }
        (fragment.lazyThird.value as View).isVisible = adapter!!.data.isEmpty()
        // replyDelta takes the response's commentCount, not the number of rows loaded so far.
        fragment.replyDelta = (it.data as CommentListResponse).commentCount
    }
}
