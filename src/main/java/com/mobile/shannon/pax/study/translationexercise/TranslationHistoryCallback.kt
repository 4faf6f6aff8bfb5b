/*
 * Handles the results coming back to TranslationExerciseHistoryActivity; caseId picks which result
 * this instance handles. Cases 0 and 1 apply the tag and language filters chosen in pickers. Cases
 * 2 and 4 confirm an action with a toast and reload. Case 3 puts a page of records into the list,
 * and any other id handles an export result. Whenever a filter changes or an action succeeds, the
 * callback calls initView, which ends in case 3.
 */
package com.mobile.shannon.pax.study.translationexercise

import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.doc.ExportDocResponse
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.file.CallbackDispatcher
import com.mobile.shannon.pax.share.ShareHelper

class TranslationHistoryCallback(private val activity: TranslationExerciseHistoryActivity,
                                 private val caseId: Int) : ((Any?) -> Unit) {
    override fun invoke(t: Any?) {
        when (caseId) {
            0 -> {
                val it = t as String
                activity.binding.mTagTv.text = it

                // This mirrors the tag handling in TranslationExerciseCallback, except that
                // filterType is not saved to preferences.
                if (it == activity.getString(R.string.all)) {
                    if (activity.filterType != "ALL") {
                        activity.filterType = "ALL"
                        activity.initView()
                    }
                } else if (it == activity.getString(R.string.middle_high_school)) {
                    if (activity.filterType != "MEDIUM") {
                        activity.filterType = "MEDIUM"
                        activity.initView()
                    }
                } else if (it == activity.getString(R.string.cet46)) {
                    if (activity.filterType != "CET") {
                        activity.filterType = "CET"
                        activity.initView()
                    }
                } else if (it == activity.getString(R.string.postgraduate)) {
                    if (activity.filterType != "NETM") {
                        activity.filterType = "NETM"
                        activity.initView()
                    }
                } else if (it == activity.getString(R.string.long_difficult_sentence)) {
                    if (activity.filterType != "DIFFICULT") {
                        activity.filterType = "DIFFICULT"
                        activity.initView()
                    }
                }
            }
            1 -> {
                val it = t as String
                activity.binding.mLanguageTv.text = it
                // There is no check for a repeated choice, so picking the current language reloads
                // anyway; an unmatched label updates only the text.
                if (it == activity.getString(R.string.zh2en)) {
                    activity.languageCode = "en"
                    activity.initView()
                } else if (it == activity.getString(R.string.en2zh)) {
                    activity.languageCode = "zh"
                    activity.initView()
                }
            }
            2 -> {
                // The response is only cast and never read; a value of another type throws
                // ClassCastException before the toast.
                @Suppress("UNUSED_VARIABLE") val it = t as BasicResponse
                PrefUtils.showToast(activity.getString(R.string.action_success))
                activity.initView()
            }
            3 -> {
                val it = t as List<TranslationExerciseRecord>
                // This stops the pull-to-refresh spinner that a refresh from
                // TranslationHistoryItemListener started.
                activity.binding.mSwipeRefreshLayout.isRefreshing = false
                // The adapter is built once, on the first delivery, together with its empty view,
                // tap listener and long-press handler. Later deliveries reuse it.
                if (activity.adapter == null) {
                    activity.adapter = TranslationExerciseHistoryAdapter(R.layout.item_translation_exercise_history,
                        it).apply {
                        emptyView = activity.emptyView.value
                        onItemClickListener = TranslationHistoryItemListener(activity)
                        onItemLongClickListener = CallbackDispatcher(24, activity, this)
                    }
                    activity.binding.mContentList.adapter = activity.adapter
                } else {
                    // Later pages replace the adapter's data instead of adding to it.
                    activity.adapter!!.setNewData(it)
                }
                activity.adapter!!.run {
                    loadMoreComplete()
                    // An empty page ends load-more, so no further pages are requested.
                    if (it.isEmpty()) {
                        loadMoreEnd(true)
                    }
                    // Whether the empty view shows depends on the adapter's whole data set, not
                    // only on the page that just arrived.
                    if (data.isEmpty()) {
                        activity.emptyView.value.visibility = View.VISIBLE
                    } else {
                        activity.emptyView.value.visibility = View.GONE
                    }
                }
            }
            4 -> {
                @Suppress("UNUSED_VARIABLE") val it = t as BasicResponse
                PrefUtils.showToast(activity.getString(R.string.action_success))
                activity.initView()
            }
            else -> {
                val it = t as ExportDocResponse
                PrefUtils.showToast(activity.getString(R.string.export_success))
                // When paxId is null, only the success toast appears.
                it.paxId?.run {
                    ShareHelper.startWritingWeb(activity, this)
                }
            }
        }
    }
}
