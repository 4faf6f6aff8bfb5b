/*
 * Waits 300 ms, then posts an OnWordCardButtonClickEvent with the word's query and the
 * "cancel_mastered" action to the default EventBus.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun cancelMasteredEventCoroutine(word: WordEntity) {
    delay(300)
    EventBus.getDefault().post(OnWordCardButtonClickEvent(word.query, "cancel_mastered"))
}
