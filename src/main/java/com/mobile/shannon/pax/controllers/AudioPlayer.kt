/*
 * Plays audio through one lazily created MediaPlayer shared by every caller, so each new play
 * stops and resets whatever was playing. playAudio sends non-http paths straight to
 * prepareAndPlay. For http URLs it hashes the URL into a file name under audio_res_cache in the
 * cache directory and plays that file if it exists; otherwise it streams the URL through
 * prepareAndPlay on an IO coroutine. Every play shows a low-volume hint at most once per volume
 * level.
 */
package com.mobile.shannon.pax.controllers

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap
import java.util.UUID

object AudioPlayer {
    val audioCacheMap = HashMap<Any?, Any?>()

    /** The same map under the name the players use for their saved positions. */
    @JvmField
    val cache = audioCacheMap

    /**
     * Created on the first play and reused after that; every play method stops and resets this one
     * instance.
     */
    val mediaPlayer = lazy { MediaPlayer() }

    /**
     * Only builds the path and creates nothing. A blank key becomes the current millis, and a key
     * without a dot gets ".mp3", so "abc" maps to audio_res_cache/abc.mp3 while "x.wav" stays
     * unchanged.
     */
    fun getAudioCacheFile(key: String?): File {
        var safeKey = if (key.isNullOrBlank()) System.currentTimeMillis().toString() else key
        if (safeKey.isNullOrBlank().not() && !safeKey.contains(".")) { // 确保 Key 包含后缀名
            safeKey += ".mp3"
        }

        val cacheDir = com.mobile.shannon.pax.PaxApplication.instance.cacheDir
        return File("${cacheDir?.path}${File.separator}audio_res_cache", safeKey)
    }

    // Helper to generate consistent cache key from URL
    fun buildCacheKey(url: String?): String {
        val ext = try {
            if (url != null && url.contains(".")) url.substring(url.lastIndexOf(".")) else ""
        } catch (e: Throwable) {
            ""
        }
        // A name-based UUID is deterministic, so the same URL always maps to the same cache file
        // name.
        val key = UUID.nameUUIDFromBytes(url?.toByteArray(Charsets.UTF_8)).toString() + ext
        return key
    }

    /**
     * Starts at -999 so the first low reading differs from it and triggers the hint; the same
     * level is not warned about again until the level changes.
     */
    var lastWarnedVolume = -999

    fun playAudio(
        path: String?,
        speed: Float? = 1.0f,
        tag: String? = null,
        onPrepared: (() -> Unit)? = null,
        onCompletion: (() -> Unit)? = null
    ) {
        if (path.isNullOrBlank()) {
            return
        }

        // Local paths are played directly
        if (!path.startsWith("http")) {
            // Https URLs also start with "http", so only paths without that prefix skip the cache
            // lookup.
            prepareAndPlay(path, speed, tag, true, onPrepared, onCompletion)
            return
        }

        // Try Cache for HTTP
        try {
            val cacheKey = buildCacheKey(path)
            val cacheFile = getAudioCacheFile(cacheKey)
            val cacheFilePath = cacheFile.absolutePath
            if (cacheFile.exists()) { // [Cache Hit]
                prepareAndPlay(cacheFilePath, speed, tag, true, onPrepared, onCompletion)
                return
            }

            // [Cache Miss]
            GlobalScope.launch(Dispatchers.IO) {
                // Runs on an IO thread while playAudio returns at once; the callbacks fire later
                // from the shared player's listeners.
                prepareAndPlay(path, speed, tag, true, onPrepared, onCompletion)
            }

            // Both branches above return, so the streaming code below runs only if building or
            // checking the cache path throws.
            return
        } catch (e: Throwable) {
            // Ignore cache errors
        }

        // Fall back to streaming the original URL
        if (path.isBlank()) return
        try {
            val info = AppFunctions.getVolumeInfo()
            // Integer division: with a maximum of 15 the threshold is 1, so levels 0 and 1 warn.
            if (info.musicVolumeCurrent <= info.musicVolumeMax / 10 && lastWarnedVolume != info.musicVolumeCurrent) {
                showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.low_volume_hint))
                lastWarnedVolume = info.musicVolumeCurrent
            }
            val player = mediaPlayer.value
            player.stop()
            player.seekTo(0)
            // Stopping, rewinding and resetting return the shared player to idle, so setDataSource
            // is accepted and any earlier sound ends.
            player.reset()
            player.setDataSource(com.mobile.shannon.pax.PaxApplication.instance, Uri.parse(path))
            try {
                // Setting the speed needs API 23, and any failure while setting it is swallowed so
                // playback still goes ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val playbackParams = player.playbackParams
                    playbackParams.speed = speed ?: 1.0f
                    player.playbackParams = playbackParams
                }
            } catch (e: Throwable) {
            }
            // For remote file
            player.prepareAsync()
            player.setOnPreparedListener {
                player.start()
                onPrepared?.invoke()
            }
            player.setOnCompletionListener {
                onCompletion?.invoke()
            }
            if (tag == "有声书划句朗读") {
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.READ_ALOUD)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the same steps as the streaming fallback, but passes the path string to setDataSource,
     * which accepts a local file path or a URL. isAsync picks prepareAsync or a blocking prepare,
     * and every call shown here passes true.
     */
    @JvmStatic
    fun prepareAndPlay(
        path: String?,
        speed: Float?,
        tag: String?,
        isAsync: Boolean,
        onPrepared: (() -> Unit)?,
        onCompletion: (() -> Unit)?
    ) {
        if (path.isNullOrBlank()) return
        try {
            val info = AppFunctions.getVolumeInfo()
            if (info.musicVolumeCurrent <= info.musicVolumeMax / 10 && lastWarnedVolume != info.musicVolumeCurrent) {
                showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.low_volume_hint))
                lastWarnedVolume = info.musicVolumeCurrent
            }
            val player = mediaPlayer.value
            player.stop()
            player.seekTo(0)
            player.reset()
            player.setDataSource(path)

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val playbackParams = player.playbackParams
                    playbackParams.speed = speed ?: 1.0f
                    player.playbackParams = playbackParams
                }
            } catch (e: Throwable) {
            }

            if (isAsync) player.prepareAsync() else player.prepare()
            player.setOnPreparedListener {
                player.start()
                onPrepared?.invoke()
            }
            player.setOnCompletionListener { onCompletion?.invoke() }
            if (tag == "有声书划句朗读") {
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.READ_ALOUD)
            }
        } catch (e: Exception) {
            // Errors are only printed and neither callback runs, so callers get no failure signal.
            e.printStackTrace()
        }
    }

    /** [playAudio] without a tag, for start and end callbacks whose results are ignored. */
    @JvmStatic
    fun playAudio(path: String?, speed: Float?, onPrepared: Function0<*>?, onCompletion: Function0<*>?, unused: Int = 0) =
        playAudio(path, speed, null, onPrepared?.let { f -> { f(); Unit } }, onCompletion?.let { f -> { f(); Unit } })
}
