/*
 * Binds exam records to list rows: title, content, update time and a mistake count. The count's
 * color shows whether it equals the number of listed mistake questions.
 */
package com.mobile.shannon.pax.study.examination.mistake

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.exam.ExamInfo
import utils.resolveAttrColor

class MistakeExamAdapter(layoutResId: Int, data: MutableList<ExamInfo>?) : BaseQuickAdapter<ExamInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ExamInfo?) {
        if (item == null) return

        helper.setText(R.id.mTitleTv, item.title)
        helper.setText(R.id.mContentTv, item.content)
        // updateTime is taken as seconds and scaled to milliseconds for formatting.
        helper.setText(R.id.mTimeTv, TimeUtils.millis2String(item.updateTime * 1000, "yyyy-MM-dd HH:mm"))

        val mCountTv = helper.getView<TextView>(R.id.mCountTv)
        val color = if (item.mistakeCount < 0) {
            // A negative count means unknown. It is filled from mistake_questions and stored in
            // the item, so later binds take the else branch; a null list keeps -1.
            item.mistakeCount = item.mistake_questions?.size ?: -1
            ContextCompat.getColor(mContext, R.color.pitaya_pink)
        } else {
            // Pink only when the count equals the list size, for example 3 of 3; a count of 2
            // against 3 gets the light color.
            if (item.mistake_questions != null && item.mistakeCount == item.mistake_questions?.size) {
                ContextCompat.getColor(mContext, R.color.pitaya_pink)
            } else {
                resolveAttrColor(mContext, R.attr.mainTextColorLight)
            }
        }
        mCountTv.setTextColor(color)
        mCountTv.text = if (item.mistakeCount < 0) "--" else item.mistakeCount.toString()
    }
}
