/*
 * Receives results for the my-thoughts page: type 0 stores the search text in the activity's
 * keyword, and any other type appends a page of read marks to the list. The adapter is built on
 * the first non-null page and reused after that, and pageIndex, keyword, adapter and deferredView
 * are shared with MyThoughtActivity and loadThoughts.
 */
package com.mobile.shannon.pax.user.my

import android.text.Editable
import android.view.View
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.user.userpage.UserThoughtsAdapter

/**
 * type 0: keeps the search text; any other type: shows a page of read marks.
 */
class MyThoughtListener(val activity: MyThoughtActivity, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                activity.keyword = (it as Editable).toString()
            }
            else -> {
                val response = it as QueryReadMarksResponse
                // This runs before the null check, so the next loadThoughts asks for the following
                // offset even when marks is null.
                activity.pageIndex++
                val marks = response.marks
                activity.binding.i.isRefreshing = false
                if (marks != null) {
                    // On the first page this creates the adapter with its listeners and empty
                    // view; later pages are appended to its data.
                    if (activity.adapter == null) {
                        activity.adapter = UserThoughtsAdapter(marks).apply {
                            openLoadAnimation()
                            isMine = true
                            showSource = true
                            setEmptyView(activity.deferredView)
                            setOnLoadMoreListener(MyThoughtRefreshListener(activity), activity.binding.d)
                            onItemClickListener = ThoughtItemListener(activity, this)
                            onItemLongClickListener = ThoughtItemListener(this, activity)
                        }
                        activity.binding.d.adapter = activity.adapter
                    } else {
                        activity.adapter?.run {
                            data.addAll(marks)
                            notifyDataSetChanged()
                        }
                    }
                    activity.adapter!!.apply {
                        keyword = activity.keyword
                        notifyDataSetChanged()

                        loadMoreComplete()
                        // A short page ends paging: with 7 marks no further page is requested,
                        // while exactly 10 keeps load-more open.
                        if (marks.isEmpty() || marks.size < 10)
                            loadMoreEnd(true)

                        // This checks the whole list rather than this page, so an empty later page
                        // leaves the earlier rows shown.
                        if (data.size == 0) {
                            activity.deferredView.visibility = View.VISIBLE
                        } else {
                            activity.deferredView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
