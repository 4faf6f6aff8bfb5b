/*
 * Opens a wheel picker for the number of words per group, offering 10 to 50 in steps of 5. It
 * preselects the current WordListRegistry.wordGroupSize. The chosen value goes to
 * ReviewCountSelectAction, which also receives the TextView, position, callback and shared
 * selection holder.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordListRegistry
import kotlin.jvm.internal.Ref

class WordGroupSelectClickListener(
    private val context: Context,
    private val textView: TextView,
    private val position: Int,
    private val callback: WordGroupListProvider,
    private val selectedRef: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val title = context.getString(R.string.please_select_single_word_group_num)
        val items = listOf("10", "15", "20", "25", "30", "35", "40", "45", "50")
        val defaultItem = WordListRegistry.wordGroupSize.toString()
        WordReciteDialogs.showWheelPicker(
            context = context,
            title = title,
            values = items,
            selected = defaultItem,
            onDone = ReviewCountSelectAction(textView, position, callback, selectedRef)
        )
    }
}
