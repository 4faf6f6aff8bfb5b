/*
 * Captures every view and shared Ref of one spelling page so that input and mask actions can
 * re-render it with one call; invoke forwards them all to updateSpellState. Refs are passed as
 * holders, so the update sees the buffer, cursor and mistake flag as they are at call time. This
 * includes a buffer replaced by WordSpellMaskAction.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import kotlin.jvm.internal.Ref

// Re-renders a spelling page through WordSpellPagerAdapter.updateSpellState
class WordSpellRefreshAction(
    val adapter: WordSpellPagerAdapter,
    val word: String,
    val spellBuffer: Ref.ObjectRef<StringBuffer>,
    val wordLength: Int,
    val cursorIndex: Ref.IntRef,
    val charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
    val card: CardView,
    val position: Int,
    val translateList: RecyclerView,
    val eyeButton: ImageView,
    val audioButton: ImageView,
    val wordText: TextView,
    val tipText: TextView,
    val keyboardLayout: LinearLayout,
    val hasMistake: Ref.BooleanRef,
    val charList: RecyclerView,
    val maskView: View,
    val wordEntity: WordEntity,
    val translation: WordTranslation
) : () -> Any? {
    override fun invoke(): Any? {
        adapter.updateSpellState(
            word, spellBuffer, wordLength, cursorIndex, charAdapterRef, card, position, translateList,
            eyeButton, audioButton, wordText, tipText, keyboardLayout,
            hasMistake, charList, maskView, wordEntity, translation
        )
        // Returns charList only to satisfy the () -> Any? type; WordSpellCharInputListener and
        // WordSpellMaskAction ignore it.
        return charList
    }
}

/** The spelling page's refresh state, under the name the backspace task uses. */
typealias SpellInputState = WordSpellRefreshAction
