/*
 * Shared base for the recite-mode pagers, whose items are WordStudy entries; its main work is
 * binding the summary page. convertSummary first shows a victory layout with confetti, then the
 * summary layout that lists each distinct studied word as a tag. Tapping a tag flips that word's
 * mastered state locally and syncs it in the background. isFinished decides whether the close
 * button shows and whether switching layouts closes the screen. wordbookId and groupIndex choose
 * the summary heading.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.study.word.wordrecite.WordTagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import utils.ResourceUtils
import viewutil.ViewUtils

abstract class WordReciteBaseAdapter(translations: MutableList<WordStudy>) :
    BaseMultiItemQuickAdapter<WordStudy, BaseViewHolder>(translations) {

    val context: android.content.Context
        get() = mContext

    /**
     * When true, the victory close button is shown and switchLayout finishes the activity instead
     * of swapping layouts.
     */
    var isFinished = false

    /**
     * The sign of this id picks the summary heading: 0, below 0 or a positive book id.
     */
    var wordbookId = -1
    /**
     * Shown 1-based in the heading, and only when it is 0 or more.
     */
    var groupIndex = -1

    @JvmField var statusHelper: Function0<*>? = null
    /**
     * Holds the summary tag layout that convertSummary bound most recently.
     */
    var tagLayout: TagFlowLayout? = null

    fun convertSummary(holder: BaseViewHolder) {
        val itemSummary = holder.getView<View>(R.id.mSummaryLayout)
        val itemVictory = holder.getView<View>(R.id.mVictoryLayout)
        val closeButton = holder.getView<View>(R.id.mCloseBtn1)
        val tvVictory = holder.getView<TextView>(R.id.mVictoryTv)
        val okButton = holder.getView<TextView>(R.id.mOKBtn)
        val okButtonVictory = holder.getView<TextView>(R.id.mOKBtn1)
        val tryAgainButton = holder.getView<View>(R.id.mAgainBtn1)
        val konfettiView = holder.getView<KonfettiView>(R.id.mKonfettiView)

        tvVictory.text = com.mobile.shannon.pax.util.LanguageUtils.pick("超级棒！完成啦！", "Excellent, good job！")
        ViewUtils.show(itemVictory, true)
        ViewUtils.hide(itemSummary, true)
        if (isFinished) {
            ViewUtils.show(closeButton, true)
        } else {
            ViewUtils.makeInvisible(closeButton, true)
        }

        // The stream starts only when none is running, so rebinding the summary row does not add a
        // second confetti emitter to the same view.
        if (konfettiView.getActiveSystems().isEmpty()) {
            val particleSystem = konfettiView.build()
            particleSystem.addColors(
                Color.parseColor("#65E6C0"),
                Color.parseColor("#4DA3F5"),
                Color.parseColor("#FFE177"),
                Color.parseColor("#EC3BDD"),
                Color.parseColor("#FD9923")
            )
            // Angles from 0 to 359 degrees spread the pieces in every direction; each piece lives
            // 1.2 s and fades out.
            particleSystem.setDirection(0.0, 359.0)
            particleSystem.setSpeed(1f, 5f)
            particleSystem.setFadeOutEnabled(true)
            particleSystem.setTimeToLive(1200L)
            particleSystem.addShapes(Shape.Square, Shape.Circle)
            particleSystem.addSizes(Size(12))
            particleSystem.setPosition(-50f, konfettiView.width + 50f, -50f, -50f)
            // 120 particles a second, with no end time.
            particleSystem.streamFor(120, 0L)
        }

        closeButton.setOnClickListener {
            (mContext as? PaxBaseActivity)?.finish()
        }
        tryAgainButton.setOnClickListener {
            // Passes the victory layout as shown and the summary as hidden; when finished, the
            // screen closes instead.
            switchLayout(itemVictory, itemSummary)
        }

        // Filter unique and exclude summary page
        val wordList = data.filter {
            // The summary page entry itself is left out. toSet drops repeats while keeping
            // first-seen order, so a word met in three items appears once, and the heading counts
            // distinct words.
            it.studyType() != "WORD_RECITE_SUMMARY_PAGE"
        }.map {
            it.studyWord()
        }.toSet().toList()

        val itemTitle = holder.getView<TextView>(R.id.mTitleTv)
        itemTitle.text = com.mobile.shannon.pax.util.LanguageUtils.pick("总结", "Summary")

        val itemDesc0 = holder.getView<TextView>(R.id.mDescTv1)
        itemDesc0.text = com.mobile.shannon.pax.util.LanguageUtils.pick("没有点亮的单词将出现在复习任务中", "Words not lighted will appear in the review task.")

        val itemDesc1 = holder.getView<TextView>(R.id.mDescTv0)
        // Id 0 uses the review wording, below 0 a generic total, and a positive id the book's
        // display name. With groupIndex 2 and 20 distinct words, the English text reads "Group 3,
        // 20 words reviewed".
        itemDesc1.text = when {
            wordbookId == 0 -> {
                // For review recite
                com.mobile.shannon.pax.util.LanguageUtils.pick("回顾生词 共${wordList.size}词", "WordBook ${wordList.size} words reviewed")
            }

            wordbookId < 0 -> {
                com.mobile.shannon.pax.util.LanguageUtils.pick("本次学习 共${wordList.size}词", "Total ${wordList.size} words reviewed")
            }

            // Valid id
            else -> {
                val cache = WordListCache.findWordListById(wordbookId)
                val bookName = cache?.showName
                if (groupIndex >= 0) {
                    com.mobile.shannon.pax.util.LanguageUtils.pick(
                        "$bookName 第${groupIndex + 1}组 共${wordList.size}词",
                        "$bookName Group ${groupIndex + 1}, ${wordList.size} words reviewed"
                    )
                } else {
                    com.mobile.shannon.pax.util.LanguageUtils.pick(
                        "$bookName 共${wordList.size}词",
                        "$bookName, ${wordList.size} words reviewed"
                    )
                }
            }
        }

        // Kept in tagLayout so the adapter holds the tag view it bound last.
        val itemTagFlowLayout =
            holder.getView<TagFlowLayout>(R.id.mWordListTagFlowLayout).also { tagLayout = it }
        itemTagFlowLayout.adapter = WordTagAdapter(wordList, mContext, itemTagFlowLayout)
        // Returning true marks the tap as handled by the tag layout.
        itemTagFlowLayout.setOnTagClickListener { _, position, _ ->
            toggleMastered(itemTagFlowLayout, this, position)
            true
        }

        okButtonVictory.text = com.mobile.shannon.pax.util.LanguageUtils.pick("好！", "OK!")
        okButtonVictory.setOnClickListener {
            // Shows the summary and hides the victory layout, or closes the screen when finished.
            switchLayout(itemSummary, itemVictory)
        }

        okButton.text = com.mobile.shannon.pax.util.LanguageUtils.pick("完成", "Finish")
        okButton.setOnClickListener {
            (mContext as? PaxBaseActivity)?.finish()
        }

        listOf("finish")
        // The end event is reported whenever convertSummary binds the page, not when a button is
        // pressed.
        AnalyticsReporter.report(
            AnalysisCategory.STUDY,
            AnalysisEvent.WORD_RECITE_END_BUTTON_CLICK
        )

        val itemFinish = holder.getView<View>(R.id.mCloseBtn)
        itemFinish.setOnClickListener {
            (mContext as? PaxBaseActivity)?.finish()
        }
    }

    // Finishes the screen once the recite is done, otherwise shows one layout and hides the other
    fun switchLayout(shown: View, hidden: View) {
        if (isFinished) {
            (mContext as? PaxBaseActivity)?.finish()
            return
        }
        ViewUtils.makeVisible(shown)
        ViewUtils.hide(hidden, true)
    }

    companion object {
        // The summary buttons in the form the click listeners call: close, quit and exit leave
        // the screen; handleCloseClick swaps the two layouts.
        @JvmStatic
        fun onCloseClick(adapter: WordReciteBaseAdapter) = (adapter.mContext as? PaxBaseActivity)?.finish()

        @JvmStatic
        fun onQuitClick(adapter: WordReciteBaseAdapter) = (adapter.mContext as? PaxBaseActivity)?.finish()

        @JvmStatic
        fun onExitClick(adapter: WordReciteBaseAdapter) = (adapter.mContext as? PaxBaseActivity)?.finish()

        @JvmStatic
        fun handleCloseClick(adapter: WordReciteBaseAdapter, shown: View, hidden: View) = adapter.switchLayout(shown, hidden)

        /**
         * Reads the tapped word from the tag adapter by position and flips its mastered state in
         * WordRepository first, so the redraw reflects it at once. The upload then runs in a
         * coroutine scope taken from the adapter's context. Unmarking uploads the word as a review
         * record; marking uploads it as a study record.
         */
        fun toggleMastered(view: TagFlowLayout, adapter: WordReciteBaseAdapter, position: Int) {
            val word = view.adapter.getItem(position).toString()

            if (WordRepository.isMastered(word)) {
                WordRepository.unmarkMastered(listOf(word))
                // Try sync to server
                ResourceUtils.scopeOf(adapter.mContext).launch { StudyDataController.uploadReviewRecords(listOf(word)) }
            } else {
                WordRepository.markMastered(arrayListOf(word))
                // Try sync to server
                ResourceUtils.scopeOf(adapter.mContext).launch { StudyDataController.uploadStudyRecords(listOf(word)) }
            }
            // Redraws the tags from their adapter so the tapped word shows its new state.
            view.adapter.notifyDataChanged()
        }
    }
}
