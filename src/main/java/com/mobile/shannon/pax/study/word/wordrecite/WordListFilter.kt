/*
 * Filters a word list for study and refreshes the filter panel's views. When invoked, it narrows
 * the words by status, then by learn time, then by add time, and takes a random sample. It writes
 * the result into the shared results list and updates the title, count text and action card.
 * Choices and flags pass through Ref holders that the caller also holds, so a forced switch to
 * random_50 and the overLimit flag are visible outside after each call. It returns the action
 * card.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.share.DialogActionClickListener
import com.mobile.shannon.pax.study.StudyRecordActivity
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlin.jvm.internal.Ref
import utils.ResourceUtils
import java.util.Calendar
import java.util.Date
import java.util.Random

/**
 * Every filter value, the sample mode and the mode buttons are Ref holders, so the caller can
 * change them between calls and read back what this call changed.
 */
class WordListFilter(
    val results: ArrayList<String>,
    val statusFilter: Ref.ObjectRef<String>,
    val words: List<String>,
    val reviewTimeFilter: Ref.ObjectRef<String>,
    val addTimeFilter: Ref.ObjectRef<String>,
    val overLimit: Ref.BooleanRef,
    val sampleMode: Ref.ObjectRef<String>,
    val allModeButton: Ref.ObjectRef<TextView?>,
    val randomModeButton: Ref.ObjectRef<TextView?>,
    val titleText: TextView,
    val countText: TextView,
    val actionCard: CardView,
    val activity: StudyRecordActivity,
    val startCallback: Function1<List<String>, Unit>,
    val startModeRef: Ref.ObjectRef<*>
) : () -> View {

    override fun invoke(): View {
        // The same results list is handed to both click listeners, so it is cleared and refilled
        // in place rather than replaced.
        results.clear()
        
        // Filter by status
        var filteredList = when (statusFilter.element) {
            "to_be_reviewed" -> words.filter { WordRepository.isLearning(it) }
            "mastered" -> words.filter { WordRepository.isMastered(it) }
            else -> words
        }

        // Filter by learn time
        val currentTime = System.currentTimeMillis() / 1000
        // This is local midnight of today. Milliseconds are not reset, but the division by 1000
        // below drops them.
        val calendar = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val todayStart = calendar.timeInMillis / 1000
        // Earlier bounds step back from midnight in fixed 86400-second days. For example, with
        // todayStart = 1000000, sevenDaysAgo = 1000000 - 604800 = 395200.
        val yesterdayStart = todayStart - (24 * 3600)
        val sevenDaysAgo = todayStart - (7 * 24 * 3600)
        val thirtyDaysAgo = todayStart - (30 * 24 * 3600)

        // Each time range is half-open. "yesterday" ends at today's midnight, and the other ranges
        // end at the current second, so later stamps are excluded. Any other filter value keeps
        // the list unchanged.
        filteredList = when (reviewTimeFilter.element) {
            "yesterday" -> filteredList.filter {
                val t = WordRepository.getLearnTime(it)
                t >= yesterdayStart && t < todayStart
            }
            "recent_7_days" -> filteredList.filter {
                val t = WordRepository.getLearnTime(it)
                t >= sevenDaysAgo && t < currentTime
            }
            "recent_30_days" -> filteredList.filter {
                val t = WordRepository.getLearnTime(it)
                t >= thirtyDaysAgo && t < currentTime
            }
            "today" -> filteredList.filter {
                val t = WordRepository.getLearnTime(it)
                t >= todayStart && t < currentTime
            }
            else -> filteredList
        }

        // Filter by add time (addTime)
        filteredList = when (addTimeFilter.element) {
            "yesterday" -> filteredList.filter {
                val t = WordRepository.getAddTime(it)
                t >= yesterdayStart && t < todayStart
            }
            "recent_7_days" -> filteredList.filter {
                val t = WordRepository.getAddTime(it)
                t >= sevenDaysAgo && t < currentTime
            }
            "recent_30_days" -> filteredList.filter {
                val t = WordRepository.getAddTime(it)
                t >= thirtyDaysAgo && t < currentTime
            }
            "today" -> filteredList.filter {
                val t = WordRepository.getAddTime(it)
                t >= todayStart && t < currentTime
            }
            else -> filteredList
        }

        // Handle random limits
        overLimit.element = filteredList.size > 80
        // More than 80 matches forces the "all" mode into random_50 and styles the random button
        // as disabled. For example, 120 matching words in "all" mode give 50 randomly chosen
        // results.
        if (overLimit.element) {
            if (sampleMode.element == "all") {
                allModeButton.element?.setBackgroundResource(R.drawable.shape_yellow_btn_nor)
                sampleMode.element = "random_50"
            }
            randomModeButton.element?.let {
                it.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                it.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.mainTextColorLight))
            }
        } else {
            randomModeButton.element?.let {
                if (sampleMode.element == "all") {
                    it.setBackgroundResource(R.drawable.shape_yellow_btn_nor)
                } else {
                    it.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                }
                it.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.colorAccent))
            }
        }

        // Apply sample mode
        filteredList = when (sampleMode.element) {
            "random_5" -> if (filteredList.size > 5) filteredList.shuffled(Random()).subList(0, 5) else filteredList
            "random_15" -> if (filteredList.size > 15) filteredList.shuffled(Random()).subList(0, 15) else filteredList
            "random_20" -> if (filteredList.size > 20) filteredList.shuffled(Random()).subList(0, 20) else filteredList
            "random_50" -> if (filteredList.size > 50) filteredList.shuffled(Random()).subList(0, 50) else filteredList
            else -> filteredList
        }

        // A random mode only shuffles when the list is longer than its limit. For example, 30
        // words under random_20 give 20 words in shuffled order, while 12 words are kept as they
        // are.
        results.addAll(filteredList)

        // Update UI
        titleText.text = com.mobile.shannon.pax.util.LanguageUtils.pick("筛选单词", "Select words")
        // The "too many" wording depends on the count before sampling, while the number shown is
        // the count after sampling.
        val countStr = if (overLimit.element) {
            com.mobile.shannon.pax.util.LanguageUtils.pick("太多啦！已随机排序 ${results.size} 个生词", "Too many! Random ${results.size} ${if(results.size > 1) "words" else "word"} selected.")
        } else {
            com.mobile.shannon.pax.util.LanguageUtils.pick("已筛选出 ${results.size} 个生词", "${results.size} ${if (results.size > 1) "words" else "word"} selected.")
        }
        countText.text = countStr
        // The number is highlighted by matching its text inside the count string.
        TimeTextUtils.highlightKeywords(countText, arrayOf(results.size.toString()))
        countText.setOnClickListener(ActionClickListener(14, activity, results))
        
        // The card is pink only when there are 1 to 80 results and grey otherwise, including when
        // there are none.
        actionCard.setCardBackgroundColor(
            if (results.size <= 80 && results.isNotEmpty()) Color.parseColor("#eb4b80") else Color.parseColor("#bfbfbf")
        )
        // The listener holds the results list itself, so a tap acts on whatever the latest
        // invocation left in it.
        actionCard.setOnClickListener(DialogActionClickListener(results, startCallback, startModeRef, 5))
        
        return actionCard
    }
}
