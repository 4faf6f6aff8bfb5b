/*
 * Fills each row of the history list by putting the WritingExerciseRecord title into mContentTv.
 * The row layout and the starting list come from the constructor.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.study.WritingExerciseRecord

/**
 * 写作练习历史Adapter
 */
class WritingExerciseHistoryAdapter(
    layoutResId: Int,
    data: List<WritingExerciseRecord>?
) : BaseQuickAdapter<WritingExerciseRecord, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: WritingExerciseRecord) {
        helper.setText(R.id.mContentTv, item.title)
    }
}
