/*
 * Runs the English-to-English multiple-choice recitation screen, built like the other choice
 * screens but loading through LoadEnToEnQuestionsContinuation. initData also writes the preference
 * flag "HasShowEnToEn" as true. Before that write it points the shared PrefUtils at the "pax_user"
 * file if another file is active. Page selection saves the current word and shows the non-VIP hint
 * on the third page, and showSummary appends one summary page and jumps to it.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import android.content.Context
import android.content.SharedPreferences
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityWordMultipleChoicesBinding
import com.mobile.shannon.pax.entity.dictionary.WordStudySummary
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs
import app.ui.util.AppContextHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
class WordMultipleChoicesActivityForEnToEn : WordReciteBaseActivity() {

    override fun getPageName(): String = "英英单选背词页"

    override fun getSessionType() = "word_multiple_choices_en_to_en"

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
            // An index equal to data.size is clamped by ViewPager2 to the last page, the summary
            // just ensured above.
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
            LoadEnToEnQuestionsContinuation(this@WordMultipleChoicesActivityForEnToEn).invoke(this)
        }
    }

    override fun initData() {
        super.initData()
        // Switch the preference store to the user file before writing
        if (PrefUtils.currentName != "pax_user") {
            val sharedPreferences: SharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_user"
        }
        // This comes after the switch, so the flag lands in "pax_user". It is written again on
        // every initData.
        PrefUtils.putPref(true, "HasShowEnToEn")
        with(binding.mMultipleChoiceViewPager) {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    class PageChangeCallback(private val en: WordMultipleChoicesActivityForEnToEn) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A position past recentWords, such as the summary page, becomes null instead of
            // throwing.
            val word = kotlin.runCatching { en.recentWords[position] }.getOrNull()
            en.saveWord(word)
            // On the third page (position 2), non-VIP users see the hint unless that page's
            // studyType is "WORD_RECITE_SUMMARY_PAGE".
            if (!UserRepository.isVip() && position == 2) {
                val type = en.adapter?.data?.get(position)?.studyType()
                if (type != "WORD_RECITE_SUMMARY_PAGE") {
                    CommonDialogs.showInfoDialog(en, en.getString(R.string.function_non_vip_hint), source = "英语背词")
                }
            }
        }
    }
}
