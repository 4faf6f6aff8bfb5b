/*
 * Repaints one group of filter buttons so that only the button whose tag equals the activity's
 * current value for that group stands out. An instance is a no-argument function kept in a
 * Ref.ObjectRef box. It is invoked once when the filter sheet is built and again by
 * FilterClickListener after each change. The type code picks the field compared: 3 difficulty, 0
 * length, 1 language, 2 bookType. Each pass first resets every button to the main text color and
 * the disabled background, then highlights the match and calls activity.updateSubtitle.
 */
package com.mobile.shannon.pax.discover.book

import android.graphics.Color
import android.widget.TextView
import com.mobile.shannon.pax.R
import utils.ResourceUtils

/**
 * buttons is expected to hold only TextViews, since invoke casts the whole list to
 * ArrayList<TextView> before iterating.
 */
class FilterButtonsUpdater(
    val buttons: ArrayList<*>,
    val activity: BooksActivity,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            // 难度
            3 -> {
                for (btn in buttons as ArrayList<TextView>) {
                    btn.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.mainTextColor))
                    btn.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                }
                // Example: with difficulty 2 the button tagged 2 is found, because Int tags
                // compare by value through ==; if nothing matches, tv is null and every button
                // stays in the reset style.
                val tv =
                    buttons.find { (it as TextView).tag == activity.difficulty } as TextView?
                tv?.setTextColor(Color.parseColor("#eb3471"))
                tv?.setBackgroundResource(R.drawable.shape_half_pink_round_corner)
                // updateSubtitle runs on every repaint, so each filter change also refreshes the
                // subtitle.
                activity.updateSubtitle()
            }
            // 篇幅
            0 -> {
                for (btn in buttons as ArrayList<TextView>) {
                    btn.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.mainTextColor))
                    btn.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                }
                val tv = buttons.find { (it as TextView).tag == activity.length } as TextView?
                tv?.setTextColor(Color.parseColor("#eb3471"))
                tv?.setBackgroundResource(R.drawable.shape_half_pink_round_corner)
                activity.updateSubtitle()
            }

            1 -> {
                for (btn in buttons as ArrayList<TextView>) {
                    btn.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.mainTextColor))
                    btn.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                }
                // Tags are read as strings and compared with activity.language, so "zh" selects
                // the second language button.
                val tv =
                    buttons.find { (it as TextView).tag as? String? == activity.language } as TextView?
                tv?.setTextColor(Color.parseColor("#eb3471"))
                tv?.setBackgroundResource(R.drawable.shape_half_pink_round_corner)
                activity.updateSubtitle()
            }
            // 有声书
            2 -> {
                for (btn in buttons as ArrayList<TextView>) {
                    btn.setTextColor(ResourceUtils.getAttrColor(activity, R.attr.mainTextColor))
                    btn.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
                }
                // bookType holds the string "null" for the All button, so that button is found by
                // plain string equality like "audio_book".
                val tv =
                    buttons.find { (it as TextView).tag as? String? == activity.bookType } as TextView?
                tv?.setTextColor(Color.parseColor("#eb3471"))
                tv?.setBackgroundResource(R.drawable.shape_half_pink_round_corner)
                activity.updateSubtitle()
            }
        }
    }
}
