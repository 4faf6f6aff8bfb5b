/*
 * Routes one callback value to AddCustomWordbookActivity according to mode. Mode 0 starts the
 * text-file picker, mode 1 refreshes state, mode 2 parses the word box into parsedWords, and any
 * other mode fills the form from a loaded CustomWordBook. Each mode casts the argument to the type
 * it expects, so a value of the wrong type throws ClassCastException.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.text.Editable
import com.mobile.shannon.pax.entity.word.CustomWordBook
import com.mobile.shannon.pax.util.dialog.DialogHelper

class AddWordbookCallback(val activity: AddCustomWordbookActivity, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when(mode) {
            0 -> {
                val it_str = it
                it_str as String
                with(activity) {
                    pickTextFile(activity)
                }
            }

            1 -> {
                val it_small = it as Editable
                with(activity) {
                    refreshState()
                }
            }

            2 -> {
                val it_text = it
                it_text as Editable
                with(activity) {
                    val s = it_text
                    val str = s.toString()
                    // separators \r , and full-width comma all count as line breaks
                    if (str.isBlank()) {
                        s.toString()
                    } else {
                        // Example: "apple,pear\r\nkiwi，fig" becomes "apple\npear\n\nkiwi\nfig",
                        // and after blank pieces are filtered and trimmed it yields apple, pear,
                        // kiwi, fig.
                        str.replace("\r", "\n").replace(",", "\n").replace("，", "\n")
                    }.split("\n").filter { it.isNotBlank() }.map { it.trim() }.run {
                        if (str.isNotBlank()) {
                            // LinkedHashSet drops repeated words and keeps the first-seen order.
                            // Blank input clears parsedWords to null.
                            parsedWords = LinkedHashSet(this)
                        } else {
                            parsedWords = null
                        }
                    }
                    refreshState()
                }
            }

            else -> {
                val it_other = it
                it_other as CustomWordBook
                with(activity) {
                    binding.mNameEt.setText(it_other.name)
                    binding.mDescEt.setText(it_other.desc.orEmpty())
                    // Each word is followed by ", ", so ["a", "b"] shows as "a, b, ", which the
                    // mode-2 comma split parses back into the same words.
                    binding.mWordEt.setText(it_other.words?.joinToString(prefix = "", separator = "", postfix = "") { "$it, " } ?: "")
                    // parsedWords stays null when the book has no words.
                    parsedWords = it_other.words?.toMutableSet()
                    DialogHelper.dismissLoading()
                }
            }
        }

    }

}
