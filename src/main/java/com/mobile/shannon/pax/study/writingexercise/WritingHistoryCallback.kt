/*
 * Handles asynchronous results for the writing history screen, choosing its behaviour by the
 * callbackType fixed at construction. Type 0 receives a filter label from the tag picker, shows
 * it, maps it to a filter code and reloads only when the code changes. Type 2 receives the record
 * list: it builds the adapter on the first load and reuses it afterwards, then settles the
 * load-more and empty-view state. Every other type expects a BasicResponse, shows a success toast
 * and calls initView to reload.
 */
package com.mobile.shannon.pax.study.writingexercise

import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord
import com.mobile.shannon.pax.file.CallbackDispatcher

// 0: exam filter picked, 1 and others: action succeeded, 2: history records loaded.
class WritingHistoryCallback(
    val activity: WritingExerciseHistoryActivity,
    val callbackType: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts p1 without a check, so a result whose type does not match callbackType
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                val filter = p1 as String

                activity.binding.mTagTv.text = filter
                // Most labels are matched against localized strings, but CET4, CET6 and GRE are
                // literal; an unmatched label still updates mTagTv but leaves filterType alone.
                // Example: picking the high school label while filterType is JMS sets NEMT and
                // reloads.
                when (filter) {
                    activity.getString(R.string.all) -> {
                        // Skipping initView when the code is unchanged means picking the same
                        // filter again does not trigger a reload.
                        if (activity.filterType != "ALL") {
                            activity.filterType = "ALL"
                            activity.initView()
                        }
                    }
                    activity.getString(R.string.middle_school) -> {
                        if (activity.filterType != "JMS") {
                            activity.filterType = "JMS"
                            activity.initView()
                        }
                    }
                    activity.getString(R.string.high_school) -> {
                        if (activity.filterType != "NEMT") {
                            activity.filterType = "NEMT"
                            activity.initView()
                        }
                    }
                    "CET4" -> {
                        if (activity.filterType != "CET4") {
                            activity.filterType = "CET4"
                            activity.initView()
                        }
                    }
                    "CET6" -> {
                        if (activity.filterType != "CET6") {
                            activity.filterType = "CET6"
                            activity.initView()
                        }
                    }
                    activity.getString(R.string.postgraduate) -> {
                        if (activity.filterType != "GE") {
                            activity.filterType = "GE"
                            activity.initView()
                        }
                    }
                    "GRE" -> {
                        if (activity.filterType != "GRE") {
                            activity.filterType = "GRE"
                            activity.initView()
                        }
                    }
                    activity.getString(R.string.toefl) -> {
                        if (activity.filterType != "TOEFL") {
                            activity.filterType = "TOEFL"
                            activity.initView()
                        }
                    }
                }
            }

            1 -> {
                val response = p1 as BasicResponse

                PrefUtils.showToast(activity.getString(R.string.action_success))
                activity.initView()
            }
            2 -> {
                val records = p1 as List<WritingExerciseRecord>

                // The refresh indicator is cleared on every load, including one that returns no
                // records.
                activity.binding.mSwipeRefreshLayout.isRefreshing = false

                val adapter = activity.adapter
                val emptyView = activity.emptyView

                // The adapter is built once, with the item click listener and a CallbackDispatcher
                // long-click handler; later loads only replace its data.
                if (adapter == null) {
                    activity.adapter = WritingExerciseHistoryAdapter(R.layout.item_translation_exercise_history, records).apply {
                        setEmptyView(emptyView.value)
                        setOnItemClickListener(WritingHistoryEventListener(activity))
                        setOnItemLongClickListener(CallbackDispatcher(27, activity, this))
                    }
                    activity.binding.mContentList.adapter = activity.adapter
                } else
                    adapter.setNewData(records)

                // The !! holds because the branch above assigned activity.adapter if it was
                // missing.
                activity.adapter!!.loadMoreComplete()
                // An empty page marks load-more as finished, so no further pages are requested.
                if (records.isEmpty())
                    activity.adapter?.loadMoreEnd(true)

                // Visibility is decided from the adapter's data after the update, so an empty
                // first load shows the empty view.
                if (activity.adapter?.data.isNullOrEmpty())
                    emptyView.value.visibility = View.VISIBLE
                else
                    emptyView.value.visibility = View.GONE

            }
            else -> {
                val response = p1 as BasicResponse

                PrefUtils.showToast(activity.getString(R.string.action_success))
                activity.initView()
            }
        }
    }
}
