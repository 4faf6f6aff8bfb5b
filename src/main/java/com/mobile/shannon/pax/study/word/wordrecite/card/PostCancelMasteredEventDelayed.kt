/*
 * Waits 300 ms, then posts a cancel_mastered word-card event carrying the word's query to the
 * default EventBus.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun postCancelMasteredEventDelayed(word: WordEntity) {
    delay(300L)
    EventBus.getDefault().post(OnWordCardButtonClickEvent(word.query, "cancel_mastered"))
}
