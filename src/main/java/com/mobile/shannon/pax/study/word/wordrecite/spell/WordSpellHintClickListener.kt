/*
 * Click handler for the spelling hint: it writes the word's next letter into the shared input
 * buffer, moves the shared index forward, saves the partial spelling in adapter.spelledWords,
 * updates the hint icon, then calls the refresh and page callbacks in that order. All input state
 * lives in Ref holders shared with the page, so these changes are seen by its other closures.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import android.view.View
import android.widget.ImageView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.dictionary.translation.SpellPageAction
import kotlin.jvm.internal.Ref

class WordSpellHintClickListener(
    private val inputIndex: Ref.IntRef,
    private val wordLength: Int,
    private val adapter: WordSpellPagerAdapter,
    private val word: String,
    private val isWrong: Ref.BooleanRef,
    private val inputBuffer: Ref.ObjectRef<StringBuffer>,
    private val charAdapter: Ref.ObjectRef<WordSpellCharAdapter>,
    private val hintView: ImageView,
    private val onUpdate: WordSpellRefreshAction,
    private val onComplete: SpellPageAction
        ) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        // Nothing is left to reveal once the index reaches the word length.
        if (inputIndex.element >= wordLength)
        {
            return
        }

        if (adapter.spelledWords[word] != word)
        {
            // A hint used before the word is fully spelled marks the attempt as wrong.
            isWrong.element = true
        }
        // Replaces exactly one char: for "cat" at index 1 it writes 'a' at position 1, and the
        // index becomes 2.
        inputBuffer.element.replace(inputIndex.element, inputIndex.element + 1, word.toCharArray()[inputIndex.element].toString())
        inputIndex.element++
        adapter.spelledWords[word] = inputBuffer.element.toString()

        // The hint icon is grayed out once the char adapter's text no longer contains "$".
        if (!charAdapter.element.getWordText().contains("$", false))
        {
            hintView.setImageResource(R.drawable.ic_hint_half_gray)
        }
        else
        {
            // While "$" remains, the active hint icon follows the theme.
            hintView.setImageResource(if (PaxDeviceHelper.isDarkTheme()) R.drawable.ic_hint_white else R.drawable.ic_hint)
        }
        onUpdate()
        onComplete()
    }
}
