/*
 * Produces one object for WordMultipleChoicesActivityForEnToEn, picked by kind; the result is
 * typed Any, so callers must cast it.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import com.mobile.shannon.pax.databinding.ActivityWordMultipleChoicesBinding

class EnToEnLazyProvider(private val activity: WordMultipleChoicesActivityForEnToEn, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0-> ActivityWordMultipleChoicesBinding.inflate(activity.layoutInflater)
            // Kind 1 reads activity.binding, which must already be set when this runs.
            1-> activity.binding.mMultipleChoiceViewPager
            else-> WordMultipleChoicesActivityForEnToEn.PageChangeCallback(activity)
        }
    }
}
