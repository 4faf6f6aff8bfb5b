/*
 * Supplies the question pages of a reading-comprehension exam. It also acts as the single access
 * point to every question fragment for answer visibility, indicator status and text style. All
 * fragments are built up front in the constructor and kept in a SparseArray keyed by question
 * position, and createFragment hands back those same instances. setAnswerVisible switches every
 * fragment's list between showing and hiding answers and shows or hides the analysis text. When
 * answers are shown, it reports each question's state to onAnswersCollected. syncIndicatorTypes
 * and refreshTextStyle walk the same fragment set to push state out to the indicator list and to
 * apply the reader font settings.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dispatch.StringUtils
import com.mobile.shannon.pax.entity.exam.MultipleChoiceQuestionEntity
import com.mobile.shannon.pax.entity.exam.QuestionIndicatorInfo
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceQuestionFragment
import viewutil.ViewUtils

class ReadingComprehensionQuestionPagerAdapter(
    fragmentActivity: FragmentActivity,
    list: List<MultipleChoiceQuestionEntity>,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Keys run from 0 to n-1 in the order the questions were given, so a key doubles as the page
     * position and the indicator index.
     */
    val fragments = SparseArray<Fragment>()

    var onAnswersCollected: ReadingComprehensionCallback? = null

    @JvmField
    var answerVisible = false

    /**
     * Each fragment gets its question entity in its arguments bundle under the key "question".
     */
    init {
        list.forEachIndexed { index, entity ->
            val f = MultipleChoiceQuestionFragment()
            val b = Bundle()
            b.putSerializable("question", entity)
            f.arguments = b
            fragments.put(index, f)

        }
    }

    fun setAnswerVisible(visible: Boolean) {
        answerVisible = visible

        repeat(fragments.size()) {
            fragments.keyAt(it)
            val f = fragments.valueAt(it) as MultipleChoiceQuestionFragment
            f.getAdapter().run {
                answerVisibility = if (visible) "SHOW_ANSWER" else "HIDE_ANSWER"
                notifyDataSetChanged()
            }
            val analysis = f.getEntity()?.analysis
            // The analysis view is toggled only for questions whose analysis is non-null and not
            // blank; the others keep whatever visibility they had.
            if (analysis != null && !StringUtils.isBlank(analysis)) {
                val binding = f.binding
                ViewUtils.setGone(binding?.mAnalysisTv, !visible)
            }
        }

        // Only the reveal direction reports results: each question's position is paired with its
        // questionState, e.g. (0, "QUESTION_INDICATOR_RIGHT"), and the whole list is passed to the
        // callback in a single call.
        if (visible) {
            onAnswersCollected?.let { callback ->
                val questionList = arrayListOf<Pair<Int, String>>()
                repeat(fragments.size()) {
                    val key = fragments.keyAt(it)
                    val f = fragments.valueAt(it) as MultipleChoiceQuestionFragment
                    questionList.add(key to f.getAdapter().questionState)
                }
                callback.invoke(questionList)
            }
        }
    }


    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance for that position instead of creating a new one, so later
        // walks over fragments reach the same objects the pager displays.
        return fragments[position]
    }

    /**
     * Writes by key, so the list needs an entry for each question position, or the indexing throws
     * IndexOutOfBoundsException.
     */
    fun syncIndicatorTypes(mIndicatorInfoList: ArrayList<QuestionIndicatorInfo>) {
        repeat(fragments.size()) {
            val key = fragments.keyAt(it)
            val f = fragments.valueAt(it) as MultipleChoiceQuestionFragment
            mIndicatorInfoList[key].type = f.getAdapter().questionState
        }
    }

    fun refreshTextStyle() {
        repeat(fragments.size()) {
            fragments.keyAt(it)
            val f = fragments.valueAt(it) as MultipleChoiceQuestionFragment
            // Skipped for a fragment whose binding is null, but its list adapter is still
            // notified.
            f.binding?.mQuestionTv?.apply {
                textSize = ReadFontUtils.readFontSize.toFloat()
                typeface = ReadFontUtils.getTypeface(null)
            }
            f.getAdapter().notifyDataSetChanged()
        }
    }

}
