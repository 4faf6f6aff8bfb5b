/*
 * Base screen for the word-recite modes. It reads the word book id, finish flag and record from
 * the launch intent, and tracks the current word and the ordered set of words studied. onResume
 * stamps the time; onPause stops audio and sends the elapsed seconds under a type picked from the
 * concrete subclass. onDestroy sends a recent-history record for the word book. Back navigation
 * asks for confirmation while the pager is before its last page. Subclasses supply the pager,
 * session type and summary.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.study.StudyDialogs
import com.mobile.shannon.pax.study.word.wordrecite.card.WordCardActivity
import com.mobile.shannon.pax.study.word.wordrecite.examplesentence.WordExampleSentenceActivity
import com.mobile.shannon.pax.study.word.wordrecite.multiplechoices.WordMultipleChoicesActivity
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellActivity
import kotlinx.coroutines.launch
import utils.ResourceUtils

abstract class WordReciteBaseActivity : PaxBaseActivity() {

    /**
     * Built on first read by ReciteValueProvider with selector 1, and the result is cast to
     * ArrayList<String>.
     */
    @Suppress("UNCHECKED_CAST") val recentWords: ArrayList<String> by lazy { ReciteValueProvider(this, 1).invoke() as ArrayList<String> }
    /**
     * -1 when the intent has no id; onDestroy reports history only for ids above 0.
     */
    val wordbookId: Int by lazy { intent.getIntExtra("word_table_id", -1) }
    private val wordList: ArrayList<String> by lazy { ArrayList<String>() }
    private val record: String? by lazy { intent.getStringExtra("record") }
    val isFinished: Boolean by lazy { intent.getBooleanExtra("is_finished", false) }
    /**
     * Kept as a Lazy object so that wordListName can delegate to it.
     */
    val wordListLazy: Lazy<String> = lazy { ReciteValueProvider(this, 3).invoke() as String }
    val wordListName: String by wordListLazy

    // Getter forms that the recite screens call.
    @JvmName("recentWordsValue") fun getRecentWords() = recentWords
    @JvmName("wordbookIdValue") fun getWordbookId() = wordbookId
    fun isReciteFinished() = isFinished

    /**
     * Set from the intent in initData, -1 when absent, and sent as current_group in the history
     * report.
     */
    var currentRecitePos = 0
    private var lastResumeTime = 0L

    var currentWord = ""
        private set
    /**
     * Insertion order is kept, so last() in onDestroy gives the most recently added new word, not
     * one that was revisited later.
     */
    private val studiedWords = LinkedHashSet<String>()

    open val pager: ViewPager2?
        get() = null

    open val currentViewPager: ViewPager2?
        get() = pager

    fun resetPagerPosition() {
        // Jumps back without animation, and only when the pager is not already at position 0.
        if (currentViewPager?.currentItem != DEFAULT_POS) {
            currentViewPager?.setCurrentItem(DEFAULT_POS, false)
        }
    }

    /*
    Record the word as the current one and add it to the studied words
    */
    fun recordWord(word: String?) {
        if (word.isNullOrBlank()) {
            return
        }
        this.currentWord = word
        if (!this.studiedWords.contains(word)) {
            this.studiedWords.add(word)
        }
    }

    fun saveWord(word: String?) {
        if (word.isNullOrBlank()) {
            return
        }
        recordWord(word)
        // The word is recorded locally first; the recent record is then sent in a coroutine
        // launched from the activity.
        launch { ServiceController.addRecentRecord(RecentRecord(PaxFileType.WORD.requestType, id = word)) }
    }

    final override fun onBackPressed() {
        try {
            if (currentViewPager != null) {
                val currentItem = currentViewPager!!.currentItem
                val adapter = currentViewPager!!.adapter as? WordReciteBaseAdapter
                // Any page before the last counts as unfinished: the exit dialog is shown, and its
                // confirm action shows the summary instead of leaving. With 21 items, positions 0
                // to 19 prompt and position 20 falls through.
                if (currentItem < adapter!!.data.size - 1) {
                    StudyDialogs.showExitDialog(this@WordReciteBaseActivity) {
                        showSummary()
                    }
                    return
                }
            }
            // Reached with no pager or on the last page, so the saved progress for this book and
            // session type is cleared before closing.
            AppFlags.clearWordReciteProgress(wordbookId, getSessionType())
            super.onBackPressed()
        } catch (e: Throwable) {
            // Any exception, including a non-recite adapter reaching the !! check, falls back to a
            // plain back press without clearing progress.
            super.onBackPressed()
        }
    }

    final override fun onDestroy() {
        AudioPlayer.mediaPlayer.value.stop()
        // Only positive ids send history; 0 and negative ids skip it.
        if (wordbookId > 0) {
            // Report Recent History Data
            val extraInfo = hashMapOf(
                "wordbook_id" to wordbookId.toString(),
                "current_group" to currentRecitePos.toString(),
                "sort" to AppFlags.getWordReciteSort(wordbookId).toString(),
                "group_size" to WordListRegistry.wordGroupSize.toString()
            )
            // The subtitle is the last word added to studiedWords, trimmed, or empty when nothing
            // was studied. The extras carry the group position, sort and group size.
            ServiceController.addRecentRecord(
                RecentRecord(
                    type = PaxFileType.WORDBOOK.requestType,
                    subtitle = if (studiedWords.isEmpty()) "" else studiedWords.last().trim(),
                    id = wordbookId.toString(),
                    extras = extraInfo
                )
            )
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()

        AudioPlayer.mediaPlayer.value.stop()

        // Time since the last onResume, sent in whole seconds: a 2,900 ms visit reports 2.
        val usageTime = System.currentTimeMillis() - lastResumeTime
        if (usageTime > 0L) {
            // Only the four listed subclasses map to a tracking type; any other subclass gets an
            // empty type, and nothing is sent.
            val type = when (this) {
                is WordSpellActivity -> "word_spell"
                is WordCardActivity -> "word_card"
                is WordExampleSentenceActivity -> "word_example_sentence"
                is WordMultipleChoicesActivity -> "word_multiple_choices"
                else -> ""
            }
            if (!type.isNullOrBlank()) {
                launch { DocumentController.trackWord(usageTime / 1000, type) }
            }
        }
    }

    override fun initData() {
        applyStatusBarColor(ResourceUtils.getAttrColor(this, R.attr.contentBackgroundColor))

        currentRecitePos = intent.getIntExtra("current_recite_pos", -1)
    }

    abstract fun getSessionType(): String

    abstract fun showSummary()

    companion object {

        const val DEFAULT_POS = 0
    }
}
