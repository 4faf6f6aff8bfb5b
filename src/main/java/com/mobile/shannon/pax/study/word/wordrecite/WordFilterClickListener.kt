/*
 * Handles a tap on one option of a word-list filter. It writes the option's value into the shared
 * holder that the filter id selects: mastered, add time, learn time or count. It then highlights
 * the tapped TextView as the only selected child of its parent and runs the apply callback. The
 * holders are Ref objects shared with the caller, so the caller sees the new value when apply
 * runs.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.word.WordFilter
import kotlin.jvm.internal.Ref

class WordFilterClickListener(
    private val filter: WordFilter,
    private val mastered: Ref.ObjectRef<String>,
    private val str: String,
    private val addTime: Ref.ObjectRef<String>,
    private val learnTime: Ref.ObjectRef<String>,
    private val isAllGroupSelected: Ref.BooleanRef,
    private val num: Ref.ObjectRef<String>,
    private val item: TextView,
    private val apply: WordListFilter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (filter.id) {
            "mastered" -> mastered.element = str
            "add_time" -> addTime.element = str
            "learn_time" -> learnTime.element = str
            "num" -> {
                // Choosing "all" for the count is refused with a toast while every group is
                // selected. The early return leaves the holders, the highlight and the apply
                // callback untouched.
                if (isAllGroupSelected.element && str == "all") {
                    PrefUtils.showToast(com.mobile.shannon.pax.util.LanguageUtils.pick("太多啦！请随机挑选一些再开始吧", "Too many words! randomly select some before starting."))
                    return
                }
                num.element = str
            }
        }
        // Every sibling is reset to the disabled look first, so exactly one option in the row
        // stays highlighted.
        val parent = item.parent as ViewGroup
        for (t in parent.children) {
            t.setBackgroundResource(R.drawable.shape_yellow_btn_disabled)
        }
        item.setBackgroundResource(R.drawable.shape_yellow_btn_nor)
        apply.invoke()
    }
}
