package com.mobile.shannon.pax.study.writingpolish

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.algo.WritingPolishHistory

/**
 * One row per past polish: its time, the submitted text and its word count.
 */
class WritingPolishHistoryAdapter(layoutResId: Int, data: List<WritingPolishHistory>) :
    BaseQuickAdapter<WritingPolishHistory, BaseViewHolder>(layoutResId, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: WritingPolishHistory?) {
        item ?: return
        helper.setText(R.id.mTimeTv, TimeUtils.millis2String(item.timestamp * 1000, "yyyy-MM-dd HH:mm"))
        helper.setText(R.id.mContentTv, item.text ?: item.content.sentence)
        helper.setText(R.id.mWordCountTv, item.word_count.toString())
    }
}
