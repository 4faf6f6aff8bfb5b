/*
 * Runs a multiple-choice recitation screen whose words come from reading, started at the position
 * passed in the intent's "current_recite_pos" extra. Questions load through
 * LoadReadWordsContinuation after a loading dialog, and pages sit on the same horizontal
 * ViewPager2 as the other choice screens. onResume records a start time and onPause reports the
 * elapsed seconds to StudyDataController under "word_multiple_choices". Page selection saves the
 * current word and shows the non-VIP hint on the third page.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityWordMultipleChoicesBinding
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
class WordMultipleChoicesActivityForRead : WordReciteBaseActivity() {

    override fun getPageName(): String = "阅读学词_选择题背词页"

    override fun getSessionType() = "word_multiple_choices_with_origin_sentence"

    override fun getViewBinding(): ViewBinding = binding

    companion object {
        const val INITIAL_PAGE = 0
    }

    val binding by lazy {
        ActivityWordMultipleChoicesBinding.inflate(layoutInflater)
    }

    private val viewPager by lazy {
        binding.mMultipleChoiceViewPager
    }

    override val pager: ViewPager2
        get() = viewPager

    var adapter: WordMultipleChoicesPagerAdapter? = null

    @Suppress("UNCHECKED_CAST")
    val pageListProvider: Lazy<ArrayList<WordWithSentenceInfo>> = lazy { ReadLazyProvider(this, 2).invoke() as ArrayList<WordWithSentenceInfo> }

    private val pageChangeCallback by lazy {
        PageChangeCallback(this)
    }

    /**
     * Set in onResume and read in onPause, so each pause reports only the time since the last
     * resume.
     */
    private var startTime = 0L

    override fun showSummary() {
        val adapter = this.adapter
        if (adapter != null) {
            val data = adapter.data
            // Append the summary page only once
            if (data.isNullOrEmpty() || data.none { it.itemType == 1 }) {
                adapter.addData(WordStudySummary())
            }
            binding.mMultipleChoiceViewPager.setCurrentItem(adapter.data.size, false)
        }
    }

    @Subscribe
    fun onChangeAccount(event: UserInfoUpdateEvent) {
        initView()
    }

    override fun onPause() {
        super.onPause()
        // 计算学习时长
        val duration = System.currentTimeMillis() - startTime
        val sourcePage = "word_multiple_choices"

        if (duration > 0 && !sourcePage.isBlank()) {
            runCatching {
                // GlobalScope keeps the upload from being tied to this activity's lifetime.
                // runCatching covers only the launch call, not failures inside the coroutine.
                GlobalScope.launch {
                    StudyDataController.trackDuration(duration / 1000, sourcePage)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun initView() {
        CommonDialogs.showLoading(this)

        launch {
            LoadReadWordsContinuation(this@WordMultipleChoicesActivityForRead).invoke(this)
        }
    }

    override fun initData() {
        // Defaults to 0 when the extra is missing.
        currentRecitePos = intent.getIntExtra("current_recite_pos", 0)
        with(binding.mMultipleChoiceViewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    class PageChangeCallback(private val read: WordMultipleChoicesActivityForRead) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A position past recentWords, such as the summary page, yields null rather than an
            // exception.
            val word = kotlin.runCatching { read.recentWords[position] }.getOrNull()
            read.saveWord(word)
            // For non-VIP users, the third page (position 2) shows the hint unless it is the
            // summary page.
            if (!UserRepository.isVip() && position == 2) {
                val type = read.adapter?.data?.get(position)?.studyType()
                if (type != "WORD_RECITE_SUMMARY_PAGE") {
                    CommonDialogs.showInfoDialog(read, read.getString(R.string.function_non_vip_hint), source = "英语背词")
                }
            }
        }
    }
}
