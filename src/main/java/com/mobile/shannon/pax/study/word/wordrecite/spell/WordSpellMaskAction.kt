package com.mobile.shannon.pax.study.word.wordrecite.spell

import kotlin.jvm.internal.Ref

// Resets the spelling of a word to placeholder characters
class WordSpellMaskAction(
    val cursorIndex: Ref.IntRef,
    val spellBuffer: Ref.ObjectRef<StringBuffer>,
    val wordLength: Int,
    val adapter: WordSpellPagerAdapter,
    val word: String,
    val charAdapterRef: Ref.ObjectRef<WordSpellCharAdapter>,
    val refreshAction: WordSpellRefreshAction
) : () -> Unit {
    override fun invoke(): Unit {
        cursorIndex.element = 0
        spellBuffer.element = StringBuffer()
        repeat(wordLength) { spellBuffer.element.append("\$") }
        val spelledWords = adapter.spelledWords
        spelledWords[word] = spellBuffer.element.toString()
        charAdapterRef.element.setNewData((spelledWords[word].toString()).toList())
        refreshAction.invoke()
        return Unit
    }
}
