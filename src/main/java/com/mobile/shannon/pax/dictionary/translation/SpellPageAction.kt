/*
 * Packs three different deferred actions into one no-argument function object: each public
 * constructor fixes a type code and spreads its arguments over generic fields, and invoke casts
 * those fields back according to that code. Type 0 rewrites the phonetic and accent views and the
 * shared speech url, then installs a SpeakClickListener. Types 1 and 2 forward their stored values
 * to WordSpellPagerAdapter.markCorrect and checkSpellingHint.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPagerAdapter
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellRefreshAction
import kotlin.jvm.internal.Ref

// type 0 switches the shown accent and speech url; types 1 and 2 delegate to WordSpellPagerAdapter
class SpellPageAction private constructor(
    private val type: Int,
    private val view: Any?,
    private val text: String,
    private val subject: Any?,
    private val host: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val state: Any?
) : () -> Any? {

    /**
     * Type 1 slots: view is speakIv, subject is word, host is adapter, primary is refreshAction,
     * secondary is next and state is translation; invoke reads them back from the same slots.
     */
    constructor(
        speakIv: ImageView,
        adapter: WordSpellPagerAdapter,
        text: String,
        refreshAction: WordSpellRefreshAction,
        next: SpellPageAction,
        translation: WordTranslation,
        word: WordEntity
    ) : this(1, speakIv, text, word, adapter, refreshAction, next, translation)

    /**
     * Type 0 slots: text holds the US phonetic, secondary the UK phonetic, host the phonetic view,
     * primary the accent view, state the shared url Ref and view the speak icon.
     */
    constructor(
        phoneticTv: TextView,
        usPhonetic: String,
        accentTv: TextView,
        speakUrl: Ref.ObjectRef<String?>,
        word: WordEntity,
        ukPhonetic: String,
        speakIv: ImageView
    ) : this(0, speakIv, usPhonetic, word, phoneticTv, accentTv, ukPhonetic, speakUrl)

    /**
     * Type 2 slots: view holds the view holder, subject the refresh action, host the adapter,
     * primary and secondary the two flags and state the counter.
     */
    constructor(
        adapter: WordSpellPagerAdapter,
        text: String,
        firstFlag: kotlin.jvm.internal.Ref.BooleanRef,
        secondFlag: kotlin.jvm.internal.Ref.BooleanRef,
        counter: kotlin.jvm.internal.Ref.IntRef,
        refreshAction: WordSpellRefreshAction,
        holder: BaseViewHolder
    ) : this(2, holder, text, refreshAction, adapter, firstFlag, secondFlag, counter)

    /**
     * Each branch casts fields to what its constructor stored, so a mismatched slot throws
     * ClassCastException. Types 0 and 2 return Unit, while type 1 returns whatever markCorrect
     * returns.
     */
    override fun invoke(): Any? {
        return when (this.type) {
            0 -> {
                val word = this.subject as WordEntity
                val phoneticTv = this.host as TextView
                val accentTv = this.primary as TextView
                val currentUrl = this.state as Ref.ObjectRef<String?>
                // The accent flag is read on every invoke, so calling the action again after the
                // setting changes relabels the views and switches the url.
                if (AppFlags.isPronunciationAmerican) {
                    phoneticTv.text = this.text
                    accentTv.text = "美"
                    val usSound = word.basic?.usSpeech
                    // If basic is null or usSpeech is null or blank, the word's general speakURL
                    // is stored instead; the UK branch falls back the same way.
                    currentUrl.element = if (usSound.isNullOrBlank()) word.speakURL else usSound
                } else {
                    phoneticTv.text = (this.secondary as String)
                    accentTv.text = "英"
                    val ukSound = word.basic?.ukSpeech
                    currentUrl.element = if (ukSound.isNullOrBlank()) word.speakURL else ukSound
                }
                val speakIv = this.view as ImageView
                // A new listener is set on each invoke, but it holds the same Ref, so it plays the
                // url written just above.
                speakIv.setOnClickListener(SpeakClickListener(currentUrl, speakIv, 0))
                Unit
            }
            1 -> {
                WordSpellPagerAdapter.markCorrect(
                    view as ImageView,
                    host as WordSpellPagerAdapter,
                    text,
                    primary as WordSpellRefreshAction,
                    secondary as SpellPageAction,
                    state as WordTranslation,
                    subject as WordEntity
                )
            }
            else -> {
                WordSpellPagerAdapter.checkSpellingHint(
                    host as WordSpellPagerAdapter,
                    text,
                    primary as kotlin.jvm.internal.Ref.BooleanRef,
                    secondary as kotlin.jvm.internal.Ref.BooleanRef,
                    state as kotlin.jvm.internal.Ref.IntRef,
                    subject as WordSpellRefreshAction,
                    view as BaseViewHolder
                )
                Unit
            }
        }
    }

}
