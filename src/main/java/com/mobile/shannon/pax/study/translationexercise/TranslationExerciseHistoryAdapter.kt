/*
 * Binds each translation exercise record in a history list to a single text row.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord

class TranslationExerciseHistoryAdapter(layoutResId: Int, data: List<TranslationExerciseRecord>?) : BaseQuickAdapter<TranslationExerciseRecord, BaseViewHolder>(layoutResId, data) {

    /**
     * This follows the same language rule as showExercise: "en" shows the English text, and any
     * other value shows the Chinese.
     */
    override fun convert(helper: BaseViewHolder, item: TranslationExerciseRecord) {
        helper.setText(R.id.mContentTv, if (item.language == "en") item.en else item.zh)
    }
}
