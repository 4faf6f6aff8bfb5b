package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.pax.dictionary.translation.SpellPageAction
import kotlin.jvm.internal.Ref

// Handles one typed character: writes it at the cursor and records mistakes
class WordSpellCharInputListener(
    val cursorIndex: Ref.IntRef,
    val wordLength: Int,
    val word: String,
    val hasMistake: Ref.BooleanRef,
    val spellBuffer: Ref.ObjectRef<StringBuffer>,
    val charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
    val adapter: WordSpellPagerAdapter,
    val refreshAction: WordSpellRefreshAction,
    val pageAction: SpellPageAction
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Input past the last letter is ignored, so the buffer never grows beyond the word length.
        if (cursorIndex.element < wordLength) {
            // A single wrong letter marks the whole word as having a mistake; later correct
            // letters do not clear it.
            if (text != word[cursorIndex.element].toString()) {
                hasMistake.element = true
            }
            // Replacing one character at the cursor keeps the buffer the same length as the word.
            spellBuffer.element.replace(cursorIndex.element, cursorIndex.element + 1, text)
            cursorIndex.element++
            charAdapterRef.element.setNewData((spellBuffer.element.toString()).toList())
            adapter.spelledWords[word] = spellBuffer.element.toString()
            refreshAction.invoke()
            pageAction.invoke()
        }
    }
}
