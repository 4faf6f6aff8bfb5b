/*
 * Shows word recitation as cards in a horizontal ViewPager2 backed by a WordCardPagerAdapter, and
 * WordCardPageChangeCallback handles page changes. initView loads the cards in a coroutine, and
 * initData sets the pager orientation and registers the callback after the base setup. EventBus
 * handlers on the main thread refresh cards when a word's mastery changes. They also remove or
 * skip cards when a card button reports "delete" or "mastered".
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.databinding.ActivityWordCardBinding
import com.mobile.shannon.pax.entity.event.MasterWordChangeEvent
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class WordCardActivity : WordReciteBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getSessionType(): String = "word_card"

    override fun getPageName(): String = "卡片背词页"

    /**
     * Points the base class's pager at this layout's card pager.
     */
    override val pager: ViewPager2 by lazy { binding.cardPager }

    override fun showSummary() {
        // Empty
    }

    val binding by lazy { ActivityWordCardBinding.inflate(layoutInflater) }

    private val pageChangeCallback by lazy { WordCardPageChangeCallback(this) }

    var adapter: WordCardPagerAdapter? = null

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        launch { this@WordCardActivity.loadWordCards() }
    }

    override fun initData() {
        super.initData()
        binding.cardPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMasterWordChangeEvent(event: MasterWordChangeEvent) {
        event.words.forEach { word ->
            var position = -1
            // Takes the first item of itemType 0 whose study word matches, and position stays -1
            // when none matches.
            adapter?.data?.forEachIndexed { index, wordStudy ->
                if (wordStudy.itemType == 0) {
                    if (wordStudy.studyWord() == word && position == -1) {
                        position = index
                    }
                }
            }
            // The card now on screen is not rebound, and only a match at another position is
            // notified.
            if (position != pager.currentItem) {
                adapter?.notifyItemChanged(position)
            }
        }
        // Also refreshes the adapter's tag layout, if present, once all the words are handled.
        adapter?.tagLayout?.adapter?.notifyDataChanged()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveOnWordCardButtonClickEvent(event: OnWordCardButtonClickEvent) {
        when (event.type) {
            "delete" -> {
                val data = adapter?.data ?: return
                // Drops every item for the word, not only the card being shown.
                data.removeAll { wordStudy ->
                    wordStudy.studyWord() == event.word
                }
                adapter?.notifyDataSetChanged()
                try {
                    // Steps one page forward and then back without animation, aiming to land on
                    // the same index, for example from 3 to 4 and back to 3; any exception is
                    // swallowed.
                    pager.apply {
                        setCurrentItem(pager.currentItem + 1, false)
                        setCurrentItem(pager.currentItem - 1, false)
                    }
                } catch (e: Throwable) {
                }
            }

            "mastered" -> {
                // Moves on to the next card without animation.
                pager.setCurrentItem(pager.currentItem + 1, false)
            }
        }
    }
}
