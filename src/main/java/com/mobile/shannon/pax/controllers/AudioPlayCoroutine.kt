/*
 * Starts playback of a remote audio file: the playback options go into a PlaybackAction, and the
 * URL's cache key selects a cache file.
 */
package com.mobile.shannon.pax.controllers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private suspend inline fun AudioPlayer.playAudioCoroutine(
    url: String?,
    localPath: String?,
    playSpeed: Float?,
    source: String?,
    prepareAsync: Boolean,
    noinline onPlayStart: (() -> Unit)?,
    noinline onPlayEnd: (() -> Unit)?
) {
    val playAction = PlaybackAction(localPath, playSpeed, source, prepareAsync, onPlayStart, onPlayEnd)
    if (url.isNullOrBlank()) {
        return
    }
    val cacheFile = getAudioCacheFile(buildCacheKey(url))
    // Download and playback run in a GlobalScope coroutine, so this returns before they finish; a
    // null or blank URL starts nothing.
    GlobalScope.launch {
        downloadAndPlay(url, cacheFile, playAction)
    }
}
