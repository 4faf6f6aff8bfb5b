/*
 * Handles a tap on one filter button: it writes the chosen value into the matching BooksActivity
 * field, repaints that button group through the updater held in state, then calls refreshBooks.
 * The order matters because the updater reads the field just written. The type code fixes the
 * value: 3 to 6 set difficulty 0 to 3; 7, 8, 9 and 0 set length 0 to 3; 1 sets bookType to "null";
 * and any other code sets it to "audio_book".
 */
package com.mobile.shannon.pax.discover.book

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * state is the box shared by a whole button group; it must be filled before the first click, or
 * the listener throws UninitializedPropertyAccessException naming that group.
 */
class FilterClickListener(
    val activity: BooksActivity, val state: Ref.ObjectRef<(() -> Unit)?>, val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // 难度
            3 -> {
                activity.difficulty = 0
                (state.element ?: throw UninitializedPropertyAccessException("updateDifficultyBtnUI")).invoke()
                activity.refreshBooks()
            }

            4 -> {
                activity.difficulty = 1
                (state.element ?: throw UninitializedPropertyAccessException("updateDifficultyBtnUI")).invoke()
                activity.refreshBooks()
            }

            5 -> {
                activity.difficulty = 2
                (state.element ?: throw UninitializedPropertyAccessException("updateDifficultyBtnUI")).invoke()
                activity.refreshBooks()
            }

            6 -> {
                activity.difficulty = 3
                (state.element ?: throw UninitializedPropertyAccessException("updateDifficultyBtnUI")).invoke()
                activity.refreshBooks()
            }
            // 篇幅
            7 -> {
                activity.length = 0
                (state.element ?: throw UninitializedPropertyAccessException("updateLengthBtnUI")).invoke()
                activity.refreshBooks()
            }

            8 -> {
                activity.length = 1
                (state.element ?: throw UninitializedPropertyAccessException("updateLengthBtnUI")).invoke()
                activity.refreshBooks()
            }

            9 -> {
                activity.length = 2
                (state.element ?: throw UninitializedPropertyAccessException("updateLengthBtnUI")).invoke()
                activity.refreshBooks()
            }
            // Code 1 is the audio group's All button; it writes the literal string "null", which
            // matches that button's tag.
            1 -> {
                // type: all
                activity.bookType = "null"
                (state.element ?: throw UninitializedPropertyAccessException("updateAudioBtnUI")).invoke()
                activity.refreshBooks()
            }

            // Code 0 is the fourth length button, Long; it is placed after code 1 in the when but
            // still writes length 3.
            0 -> {
                activity.length = 3
                (state.element ?: throw UninitializedPropertyAccessException("updateLengthBtnUI")).invoke()
                activity.refreshBooks()
            }
            // 有声书
            else -> {
                // type: audio_book
                activity.bookType = "audio_book"
                (state.element ?: throw UninitializedPropertyAccessException("updateAudioBtnUI")).invoke()
                activity.refreshBooks()
            }
        }
    }
}
