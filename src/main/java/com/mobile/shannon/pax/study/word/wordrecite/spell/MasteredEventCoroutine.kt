/*
 * Waits 800 ms, then posts an OnWordCardButtonClickEvent with the word's query and the "mastered"
 * action to the default EventBus.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun masteredEventCoroutine(word: WordEntity) {
    delay(800)
    EventBus.getDefault().post(OnWordCardButtonClickEvent(word.query, "mastered"))
}
