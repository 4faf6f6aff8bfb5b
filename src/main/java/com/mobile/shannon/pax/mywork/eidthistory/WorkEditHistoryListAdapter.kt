/*
 * Binds each PaxDocEditHistory to one list row. The row shows the formatted creation time, the
 * description and an icon chosen from the entry's flags. Entries with enable false get the lighter
 * theme text colour and a lock icon.
 */
package com.mobile.shannon.pax.mywork.eidthistory

import android.widget.ImageView
import android.widget.TextView
import utils.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.doc.PaxDocEditHistory

class WorkEditHistoryListAdapter(layoutResId: Int, data: List<PaxDocEditHistory>?) : BaseQuickAdapter<PaxDocEditHistory, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PaxDocEditHistory) {
        // change history
        with(helper.getView<TextView>(R.id.mTitleTv)) {
            // createTime is treated as seconds, so it is multiplied by 1000 to give the
            // milliseconds that millis2String expects, and the result is formatted as
            // year-month-day hour:minute.
            text = TimeUtils.millis2String(item.createTime * 1000, "yyyy-MM-dd HH:mm")
            setTextColor(
                    if (item.enable) ResourceUtils.resolveThemeAttr(mContext, R.attr.mainTextColor)
                    else ResourceUtils.resolveThemeAttr(mContext, R.attr.mainTextColorLight)
            )
        }
        with(helper.getView<TextView>(R.id.mDescriptionTv)) {
            text = item.desc
            setTextColor(
                    if (item.enable) ResourceUtils.resolveThemeAttr(mContext, R.attr.mainTextColor)
                    else ResourceUtils.resolveThemeAttr(mContext, R.attr.mainTextColorLight)
            )
        }
        with(helper.getView<ImageView>(R.id.mIconIv)) {
            // The first matching case wins, so a disabled auto-save entry still shows the lock.
            // Enabled auto-saves pick an icon by source, with ic_auto for an unknown source.
            // Example: enable true, autoSave true, source "tablet" gives ic_auto. All other
            // enabled entries show ic_manual.
            setImageResource(
                    when {
                        !item.enable -> R.drawable.ic_lock
                        item.autoSave -> {
                            when (item.source) {
                                "mobile" -> R.drawable.ic_phone
                                "desktop" -> R.drawable.ic_pc
                                "web" -> R.drawable.ic_browser
                                else -> R.drawable.ic_auto
                            }
                        }
                        else -> R.drawable.ic_manual
                    }
            )
        }
    }
}
