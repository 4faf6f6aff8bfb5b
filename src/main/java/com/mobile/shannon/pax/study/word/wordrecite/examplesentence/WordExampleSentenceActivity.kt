/*
 * Runs the example-sentence recite screen: view setup starts loadExamples in a coroutine, and data
 * setup writes a flag to the user preference file and configures the page view so that only code
 * turns pages. Selecting a page schedules delayed audio for that position and passes the matching
 * recent word to saveWord. Answers arrive as SentenceQuestion events from EventBus and are handled
 * on the main thread. There, progress is recounted from every question in the adapter, and the
 * feedback is coloured and filled with rotating praise or the correct answer.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.databinding.ActivityWordExampleSentenceBinding
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.setVisible

class WordExampleSentenceActivity : WordReciteBaseActivity() {

    private var pageIndex = DEFAULT_INDEX

    private var pagerAdapter: WordExampleSentencePagerAdapter? = null
    /**
     * Public view of pagerAdapter; the event handler reads pagerAdapter directly, so both names
     * refer to the same instance.
     */
    var adapter: WordExampleSentencePagerAdapter?
        get() = pagerAdapter
        set(value) { pagerAdapter = value }
    var correctCount = 0

    override fun getSessionType(): String = "word_example_sentence"

    override fun showSummary() {

    }

    override fun initView() {
        launch { loadExamples() }
    }

    override fun initData() {
        super.initData()
        // Make sure the preference store points at the user file before writing the flag
        if (PrefUtils.currentName != "pax_user") {
            PrefUtils.sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.editor = PrefUtils.sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        PrefUtils.putPref(true, "HasShowExampleSentenceNewIcon")

        binding.c.setOnClickListener(WordExampleSentenceClickListener(this, 0))

        binding.e.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is disabled, so page changes, and with them the callback below, come only
            // from code.
            isUserInputEnabled = false
            registerOnPageChangeCallback(mPageChangeCallback)
        }
    }

    override fun getPageName(): String = "例句背词页"

    val binding by lazy { ActivityWordExampleSentenceBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = binding

    override val pager: ViewPager2 by lazy { binding.e }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSentenceQuestionEvent(question: SentenceQuestion?) {
        if (question != null) {
            // The count is taken over all adapter items, not just this question, so revisiting an
            // answered page cannot inflate it; items that are not SentenceQuestion or have no
            // right answer count as zero.
            val correctCount = pagerAdapter?.data?.let {
                it.map { item -> item as? SentenceQuestion }.filter { (it?.isMyAnswerRight() ?: false) }.count()
            } ?: 0
            binding.f.setProgress(correctCount)

            // A blank answer only refreshes progress and leaves the feedback views as they were.
            if (!question.myAnswer.isNullOrBlank()) {
                val myAnswerRight = question.isMyAnswerRight()
                binding.h.setVisible(myAnswerRight)
                binding.i.let {
                    it.setTextColor(ContextCompat.getColor(this, if (myAnswerRight) R.color.green_right else R.color.red))
                    it.text = if (myAnswerRight) {
                        // Rotate through the praise phrases on each correct answer
                        val praises = if (LanguageUtils.isChinese()) praisesZh else praisesEn
                        // The pre-increment value picks the phrase, wrapping by list size: with 14
                        // English phrases, a praiseIndex of 15 gives 15 % 14 = 1, "Good!".
                        praises[praiseIndex++ % praises.size]
                    } else question.answer
                }
                binding.d.run {
                    background = ContextCompat.getDrawable(
                        this@WordExampleSentenceActivity,
                        if (myAnswerRight) R.drawable.shape_round_corner_green_60 else R.drawable.shape_round_corner_red_60
                    )
                    // Code 1 distinguishes this listener from the one set in initData with code 0.
                    setOnClickListener(
                        WordExampleSentenceClickListener(
                            this@WordExampleSentenceActivity,
                            1
                        )
                    )
                }
                ViewAnimationUtils.fadeVisibilityDefault(binding.b, true)
            }
        }
    }

    private var praiseIndex = DEFAULT_INDEX

    private val praisesZh = arrayListOf(
        "你真棒!",
        "干得好！",
        "正确！",
        "太棒了！",
        "干得漂亮！",
        "真不错！",
        "真棒！",
        "好！",
        "非常好！",
        "完全正确！",
        "棒！",
        "好厉害！"
    )

    private val praisesEn = arrayListOf(
        "Well done!",
        "Good!",
        "Wonderful!",
        "Incredible!",
        "Good for you!",
        "Fantastic!",
        "Awesome!",
        "Proud of you!",
        "Very good!",
        "Great!",
        "Good job!",
        "Perfect!",
        "Way to go!",
        "Super!",
    )

    private val mPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Audio is scheduled in its own main-thread coroutine, so the delay does not hold
                // up saving the word.
                launch(Dispatchers.Main) { this@WordExampleSentenceActivity.clickAudioAfterDelay(position) }
                val word = try {
                    recentWords[position]
                } catch (e: Throwable) {
                    null
                }
                saveWord(word)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INITIAL_CODE = 0
    }
}
