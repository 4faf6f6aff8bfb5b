/*
 * Turns text into speech with an NLS speech synthesizer, keeping only one request live at a time.
 * speakText first checks that an access token is cached. If one is, it silences current playback,
 * builds a fresh synthesizer, then configures and starts it. synthesizerHolder keeps the active
 * synthesizer and is also the callback handed to the client, so each new call can cancel the one
 * before. When no token is cached, the call only starts a background fetch and returns, so speech
 * can begin only on a later call.
 */
package com.mobile.shannon.pax.controllers.tts

import android.content.Context
import android.util.Log
import app.ui.util.AppContextHolder
import com.alibaba.idst.util.NlsClient
import com.alibaba.idst.util.SpeechSynthesizer
import app.network.AliyunTokenApi
import app.network.ServiceLocator
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.BaseApiController
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.tts.SeekBarChangeListener

object TtsAudioPlayer : BaseApiController() {

    /**
     * The token API service is resolved only on first use, which is when speakText finds no token.
     */
    private val serviceLazy = lazy { ServiceLocator.getService(AliyunTokenApi::class.java) }
    val service: AliyunTokenApi get() = serviceLazy.value

    // Switch the shared preferences helper to "pax_common" before reading the cached token
    var accessToken: String? = run {
        if (PrefUtils.currentName != "pax_common") {
            val sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        PrefUtils.sharedPreferences.getString("ALIYUN_NLS_ACCESS_TOKEN", "")
    }

    /**
     * Created on the first synthesis and reused for every later request.
     */
    private val nlsClientLazy = lazy {
        NlsClient.newInstance(PaxApplication.instance, null, null, null)
    }

    /**
     * Holds the synthesizer started last in target and is also passed as the callback to
     * createSynthesizerRequest.
     */
    private val synthesizerHolder = SeekBarChangeListener(6, false)

    private val audioPlayerLazy = ttsAudioPlayerHolder

    fun speakText(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        if (accessToken.isNullOrBlank()) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.tts_intial_hint))
            // The fetch runs on the IO dispatcher in GlobalScope while this call returns without
            // speaking; the text is dropped, not queued.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = service.getAliyunToken()
                    // The token is kept only when present; a failed or throwing request leaves it
                    // blank, so the next call retries the fetch.
                    if (!response.token.isNullOrBlank()) {
                        accessToken = response.token
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        val systemVolumeInfo = AppFunctions.getVolumeInfo()
        // Integer division: with a maximum of 15, 15 / 10 = 1, so a current volume of 0 or 1 shows
        // the hint; speech still goes ahead.
        if (systemVolumeInfo.musicVolumeCurrent <= systemVolumeInfo.musicVolumeMax / 10) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.low_volume_hint))
        }
        // 1. Stop any existing synthesizer
        val oldSynthesizer = synthesizerHolder.target as SpeechSynthesizer?
        if (oldSynthesizer != null) {
            oldSynthesizer.cancel()
            oldSynthesizer.stop()
        }

        // 2. Clear the queue, then pause and flush the AudioTrack
        val audioPlayerState = audioPlayerLazy.value
        // Dropping queued samples and flushing the track makes the new text start from silence
        // rather than after the tail of the previous one.
        audioPlayerState.audioQueue.clear()
        val audioTrack = audioPlayerState.audioTrack
        audioTrack.pause()
        audioTrack.flush()
        Log.d("TTSAudioPlayer", "paused.")

        // 3. Create a new synthesizer instance
        val nlsClient = nlsClientLazy.value
        // The holder passed here as the callback receives this new synthesizer in the next step,
        // so a later call can cancel it.
        val newSynthesizer = nlsClient.createSynthesizerRequest(synthesizerHolder)

        // 4. Store the new synthesizer
        synthesizerHolder.target = newSynthesizer

        // 5. Configure and start the new synthesizer
        newSynthesizer.setToken(accessToken)
        newSynthesizer.setAppkey("YOUR_ALIYUN_NLS_APP_KEY")
        // The British pronunciation flag picks the voice.
        newSynthesizer.setVoice(if (AppFlags.isPronunciationBritish) "Luca" else "Andy")
        newSynthesizer.setText(text)
        newSynthesizer.setSampleRate("16000")
        newSynthesizer.setFormat("pcm")
        newSynthesizer.setVolume(100)
        // Maps the read-aloud speed setting to a speech rate in steps of 200: setting 2 gives
        // -600, and any value outside 0 to 4, such as 5, gives 0.
        val speechRate = when (ReadFontUtils.readAloudSpeed) {
            0 -> -1000
            1 -> -800
            2 -> -600
            3 -> -400
            4 -> -200
            else -> 0
        }
        newSynthesizer.setSpeechRate(speechRate)
        val result = newSynthesizer.start()
        // A negative start result means the request did not launch; the synthesizer is stopped,
        // but the analytics event below is still sent.
        if (result < 0) {
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.launch_synthesizer_failed))
            newSynthesizer.stop()
        }
        arrayListOf(*arrayOf("\u7b2c\u4e09\u65b9\u8bed\u97f3\u5408\u6210\u5212\u53e5\u6717\u8bfb"))
        AnalyticsReporter.reportEvent(
            AnalysisCategory.TRANSLATE, AnalysisEvent.READ_ALOUD
        )
    }
}
