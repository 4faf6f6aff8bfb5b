package com.mobile.shannon.pax.study.word.wordrecite

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/** Single-choice picker with a title and a hint; the picked entry goes to the callback. */
object PickerDialogHelper {
    @JvmStatic
    fun showPickerDialog(context: Context, title: String?, hint: String?, items: List<String>, selected: String?, callback: (String) -> Unit) {
        MaterialDialog(context).show {
            title(text = title)
            message(text = hint)
            listItemsSingleChoice(items = items, initialSelection = items.indexOf(selected),
                waitForPositiveButton = false) { _, _, text -> callback(text.toString()) }
        }
    }
}
