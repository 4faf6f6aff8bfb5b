/*
 * Supplies one object for WordMultipleChoicesActivityForRead, picked by kind; unlike the sibling
 * providers, kind 0 here is the view pager and kind 1 is the inflated binding.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import com.mobile.shannon.pax.databinding.ActivityWordMultipleChoicesBinding
import com.mobile.shannon.pax.entity.dictionary.WordWithSentenceInfo

class ReadLazyProvider(private val activity: WordMultipleChoicesActivityForRead, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0-> activity.binding.mMultipleChoiceViewPager
            1-> ActivityWordMultipleChoicesBinding.inflate(activity.layoutInflater)
            // Throws a NullPointerException if the intent lacks the word_sentence_list extra.
            2-> activity.intent.getParcelableArrayListExtra<WordWithSentenceInfo>("word_sentence_list")!!
            else-> WordMultipleChoicesActivityForRead.PageChangeCallback(activity)
        }
    }
}
