/*
 * Runs one step of the voice line animation: it sets a fixed volume, waits 200 ms, then calls the
 * stored updater only if recording is still active.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.carlos.voiceline.mylibrary.VoiceLineView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun VoiceLineRefreshCoroutine(
    voiceLineView: VoiceLineView,
    isRecording: Ref.BooleanRef,
    updateVoiceLineView: Ref.ObjectRef<() -> Unit>
) {
    voiceLineView.setVolume(8)
    delay(200)
    if (isRecording.element) {
        updateVoiceLineView.element?.invoke()
    }
}
