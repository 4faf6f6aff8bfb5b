/*
 * Runs word-spelling practice as pages in a horizontal ViewPager2. initView starts loading words
 * in a coroutine and runs again when the account changes. EventBus handlers refresh the pages of
 * words whose mastered state changed, and move forward one page when a card reports "mastered".
 * showSummary appends at most one summary item and jumps to it. Page selection is handled by
 * WordSpellPageChangeCallback, which holds this activity.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.databinding.ActivityWordSpellBinding
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Word spelling practice page, showing one word per page of a [ViewPager2].
 */
class WordSpellActivity : WordReciteBaseActivity() {
    companion object

    val binding by lazy { ActivityWordSpellBinding.inflate(layoutInflater) }
    override val pager by lazy { binding.spellViewPager }
    /**
     * Created lazily once, so registration always uses a single instance.
     */
    private val mPageChangeCallback by lazy { WordSpellPageChangeCallback(this) }
    /**
     * Every use goes through a safe call, so the event handlers and showSummary do nothing while
     * it is null.
     */
    var pagerAdapter: WordSpellPagerAdapter? = null
    private val title = "背词拼写题页"
    private val sessionType = "word_spell"
    override fun getSessionType() = sessionType

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        // Returns at once; the words load in the coroutine.
        launch { loadWords() }
    }

    override fun initData() {
        super.initData()
        binding.spellViewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(mPageChangeCallback)
        }
    }

    override fun getPageName() = title

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onChangeAccount(event: UserInfoUpdateEvent) {
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMasterWordChangeEvent(event: MasterWordChangeEvent) {
        event.words.forEach { word ->
            val mark = pagerAdapter?.data?.indexOfFirst {
                it is WordStudy && it.itemType == 0 && it.studyWord() == word
            } ?: -1
            // The page currently on screen is not rebound.
            if (mark != pager.currentItem) {
                pagerAdapter?.notifyItemChanged(mark)
            }
        }

        // The tag layout is refreshed once after all the words are handled.
        pagerAdapter?.tagLayout?.adapter?.notifyDataChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnWordCardButtonClickEvent(event: OnWordCardButtonClickEvent) {
        if (event.type == "mastered") {
            // Passing false jumps to the next page without a smooth scroll.
            pager.run { setCurrentItem(currentItem + 1, false) }
        }
    }

    override fun showSummary() {
        pagerAdapter?.apply {
            // itemType 1 marks the summary item, so calling this again does not add a second one.
            val hasSummary = data.any { (it as WordStudy).itemType == 1 }
            if (!hasSummary) {
                addData(WordStudySummary())
            }
            pager.run {
                // data.size is one past the last index; ViewPager2 clamps it to the last page,
                // which is the summary.
                setCurrentItem(data.size, false)
            }
        }
    }
}
