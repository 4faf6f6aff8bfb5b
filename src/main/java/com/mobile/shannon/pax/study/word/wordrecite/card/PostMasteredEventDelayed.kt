/*
 * Waits 300 ms, then posts a mastered word-card event carrying the word's query, which may be
 * null, to the default EventBus.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun postMasteredEventDelayed(word: WordEntity) {
    delay(300)
    EventBus.getDefault().post(OnWordCardButtonClickEvent(word.query, "mastered"))
}
