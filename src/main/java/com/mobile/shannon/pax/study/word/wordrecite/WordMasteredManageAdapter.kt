/*
 * Binds one checkbox row per word, checked when WordRepository reports the word as mastered.
 * Toggling a row calls onMasteredCheckedChanged, which marks or unmarks that single word on the
 * lifecycle scope of the adapter's context and posts an OnWordCardButtonClickEvent.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.widget.SafeCheckBox
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import utils.ResourceUtils

class WordMasteredManageAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_word_mastered_manage) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val wordName = item
        helper.setText(R.id.mWordTv, wordName)

        val mCheckBox: SafeCheckBox = helper.getView(R.id.mCheckBox)
        // The checked state is set before this bind's listener is attached.
        mCheckBox.setSafeChecked(WordRepository.isMastered(wordName))

        // A new listener is attached on every bind, so a recycled row reports changes for the word
        // it now shows.
        mCheckBox.setOnCheckedChangeListener(WordMasteredCheckListener(this, wordName))
    }

    companion object {
        @JvmStatic
        fun onMasteredCheckedChanged(adapter: WordMasteredManageAdapter, word: String, isChecked: Boolean) {
            if (isChecked) {
                // Each change covers one word, wrapped in a one-element list.
                ResourceUtils.getLifecycleScope(adapter.mContext).launch { WordRepository.markMastered(arrayListOf(word)) }
            } else {
                ResourceUtils.getLifecycleScope(adapter.mContext).launch { WordRepository.unmarkMastered(listOf(word)) }
            }
            // The event is posted right after the coroutine is launched, not after the repository
            // update finishes.
            EventBus.getDefault().post(OnWordCardButtonClickEvent())
        }
    }
}
