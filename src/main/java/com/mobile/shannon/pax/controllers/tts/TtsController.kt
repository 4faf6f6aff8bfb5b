package com.mobile.shannon.pax.controllers.tts

/** The TTS side shared by the app: its one audio player. */
object TtsController {
    /** The player, built on first use. */
    val audioPlayer: TtsPlaybackState get() = ttsAudioPlayerHolder.value
}
