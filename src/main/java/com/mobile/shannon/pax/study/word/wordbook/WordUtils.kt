package com.mobile.shannon.pax.study.word.wordbook

import android.widget.ImageView
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.dictionary.sentence.SentenceAnimationToggle
import com.mobile.shannon.pax.entity.dictionary.WordEntity

/**
 * Word-book helpers: spelling normalisation of search input and word pronunciation.
 */
object WordUtils {

    /**
     * Writes the Old English letters thorn and eth (þ, ð) as the "th" they stand for.
     */
    fun convertToFlatIfThornOrEth(word: String): String =
        word.replace('þ', 'ð').replace("ð", "th").replace('Þ', 'Ð').replace("Ð", "Th")

    /**
     * Plays the US pronunciation (else the general one) and animates the speaker icon meanwhile.
     */
    fun playAudio(word: WordEntity, iv: ImageView) {
        val url = word.basic?.usSpeech.takeUnless { it.isNullOrBlank() } ?: word.speakURL
        AudioPlayer.playAudio(url, onPrepared = { SentenceAnimationToggle(iv, 0).invoke() }, onCompletion = { SentenceAnimationToggle(iv, 1).invoke() })
    }
}
