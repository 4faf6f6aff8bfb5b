/*
 * Runs the multiple-choice word recitation screen, with questions on a horizontal ViewPager2 on
 * top of WordReciteBaseActivity. initView shows a loading dialog and starts
 * LoadQuestionsContinuation in a coroutine launched from the activity. initData registers a page
 * callback that saves the word for each selected page and warns non-VIP users on the third page.
 * showSummary adds at most one summary page and jumps to it, and an account change runs initView
 * again.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityWordMultipleChoicesBinding
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
class WordMultipleChoicesActivity : WordReciteBaseActivity() {

    override fun getPageName(): String = "选择题背词页"

    override fun getSessionType() = "word_multiple_choices"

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

    private val pageChangeCallback by lazy {
        PageChangeCallback(this)
    }

    override fun showSummary() {
        val adapter = this.adapter
        if (adapter != null) {
            val data = adapter.data
            // Append the summary page only once
            if (data.isNullOrEmpty() || data.none { it.itemType == 1 }) {
                adapter.addData(WordStudySummary())
            }
            // data.size is one past the last index. ViewPager2 clamps it to the final page, which
            // here is the summary.
            pager.setCurrentItem(adapter.data.size, false)
        }
    }

    @Subscribe
    fun onChangeAccount(event: UserInfoUpdateEvent) {
        initView()
    }

    override fun initView() {
        CommonDialogs.showLoading(this)

        launch {
            LoadQuestionsContinuation(this@WordMultipleChoicesActivity).invoke(this)
        }
    }

    override fun initData() {
        super.initData()
        with(binding.mMultipleChoiceViewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    class PageChangeCallback(private val activity: WordMultipleChoicesActivity) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // runCatching turns a position with no entry in recentWords, such as the summary page,
            // into null, and that null is still passed to saveWord.
            val word = kotlin.runCatching { activity.recentWords[position] }.getOrNull()
            activity.saveWord(word)
            // Position 2 is the third page. Non-VIP users get the hint there unless that page is
            // the summary.
            if (!UserRepository.isVip() && position == 2) {
                val type = activity.adapter?.data?.get(position)?.studyType()
                if (type != "WORD_RECITE_SUMMARY_PAGE") {
                    CommonDialogs.showInfoDialog(activity, activity.getString(R.string.function_non_vip_hint), source = "英语背词")
                }
            }
        }
    }
}
