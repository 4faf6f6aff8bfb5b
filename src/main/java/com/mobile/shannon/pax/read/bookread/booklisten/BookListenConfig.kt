/*
 * Holds the playback state for listening to a book split into audio parts and drives the
 * MediaPlayers that play them. A queue of up to five BookPlayer entries caches players per part.
 * Playing a part starts its cached entry at currentTimeOffset; if there is none, preparePart
 * builds one from the part's URL, using a cached mp3 file or downloading it first. playPart with a
 * (part, offset) pair also releases and drops every other cached part, while playCurrentPart keeps
 * them. Playback speed comes from a fixed list chosen by speedIndex.
 */
package com.mobile.shannon.pax.read.bookread.booklisten

import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookListenConfig {
    /*------------------------listen controller--------------------------*/
    var playbackSpeeds: ArrayList<Float> = arrayListOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    /**
     * Holds at most five entries; preparePart polls and releases the oldest entry before adding
     * when the queue is full, so the next offer has room.
     */
    var playQueue: LinkedBlockingQueue<BookPlayer> = LinkedBlockingQueue(5)
    /**
     * currentPart and currentTimeOffset, the latter in milliseconds as given to
     * MediaPlayer.seekTo, select what startPlayer plays.
     */
    @JvmField
    var currentPart = 0
    var currentTimeOffset = 0L
    /**
     * Indexes playbackSpeeds, where 2 selects 1.0x; applyPlaybackSpeed takes it modulo 6, so
     * larger values wrap, e.g. 7 gives 0.75x.
     */
    var speedIndex = 2
    /*-------------------------------------------------------------------*/

    fun getCurrentPlayer(): MediaPlayer? {
        // Returns the player of the first queued entry whose part equals currentPart, or null when
        // that part is not queued.
        playQueue.forEach {
            if (it.part == currentPart) {
                return it.player
            }
        }
        return null
    }

    /**
     * currentPlayer and getPlayer just call getCurrentPlayer, as playPart() and seekTo just call
     * the play methods below.
     */
    fun currentPlayer(): MediaPlayer? = getCurrentPlayer()

    fun getPlayer(): MediaPlayer? = getCurrentPlayer()

    fun playPart() = playCurrentPart()

    fun seekTo(pair: Pair<Int, Long>) = playPart(pair)

    /**
     * A negative part or offset in the pair keeps the stored value, e.g. (-1, 30000) seeks to 30 s
     * within the current part.
     */
    fun playPart(pair: Pair<Int, Long>) {
        val part = pair.first
        val seekOffset = pair.second
        Log.e("zhangsan", "play part:$part, offset:$seekOffset")
        //seek book again
        if (part >= 0) currentPart = part
        if (seekOffset >= 0) currentTimeOffset = seekOffset
        Log.e(
            "zhangsan",
            "play mCurrentPlayingPart:$currentPart, mCurrentPlayingTimeOffset=$currentTimeOffset"
        )
        var hasCache = false
        // Removing from the queue during this loop does not throw, because LinkedBlockingQueue
        // iterators are weakly consistent.
        val iterator = playQueue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.part != currentPart) {
                Log.e("zhangsan", "play part pause:${next.part}")
                // Each other part's player is released before its entry is removed, so only the
                // requested part stays queued.
                next.player?.apply { release() }
                playQueue.remove(next)
            } else {
                Log.e("zhangsan", "play part has cache:${next.part}")
                hasCache = true
                // A cached entry whose download has not finished still has a null player, and
                // startPlayer then does nothing.
                startPlayer(next.player)
            }
        }
        // No entry for the part: build one, which may only queue a pending download.
        if (!hasCache) {
            Log.e("zhangsan", "play part has not loaded:$currentPart")
            preparePart(currentPart)
        }
    }

    /**
     * Unlike playPart(pair), this uses the stored part and offset and keeps every other queued
     * part.
     */
    fun playCurrentPart() {
        Log.e("zhangsan", "playCurrentPart:${currentPart}, $currentTimeOffset")
        var hasCache = false
        Log.e("zhangsan", "mPlayQueue:${playQueue}")
        playQueue.forEach {
            if (it.part == currentPart) {
                hasCache = true
                startPlayer(it.player)
            }
        }
        if (!hasCache) {
            Log.e("zhangsan", "playCurrentPart has not loaded:$currentPart")
            preparePart(currentPart)
        }
    }

    /**
     * Applies the chosen speed and seeks to currentTimeOffset only when it is below the duration,
     * otherwise the player keeps its position. It starts the player only if it is not already
     * playing.
     */
    fun startPlayer(player: MediaPlayer?) {
        player?.let {
            Log.e(
                "zhangsan",
                "playCurrentPart execute:$currentPart, $currentTimeOffset, duration=${player.duration}"
            )

            //应用速度参数
            applyPlaybackSpeed(player, false)

            //start play current offset
            if (currentTimeOffset < player.duration) {
                //偏移到指定位置
                player.seekTo(if (currentTimeOffset > 0) currentTimeOffset.toInt() else 0)
            }

            //final event, play
            if (player.isPlaying.not()) {
                player.start()
            }
        }
    }

    /**
     * A negative index, a missing or failing parts lookup, or a blank URL leaves the queue
     * unchanged; an entry already queued with the same URL is reused as it is.
     */
    fun preparePart(partIndex: Int) {
        if (partIndex >= 0) {
            val url = try {
                BookReadEventReceiver.currentBook.parts?.get(partIndex)?.playUrl
            } catch (e: Throwable) {
                null
            }
            if (url != null) {
                if (url.isBlank().not()) {
                    // Entries are matched by URL here but by part number in the play methods.
                    val player = playQueue.find { it.url == url }
                    if (player !== null) {
                        //has cache
                    } else {
                        // When the queue is full, the head, the oldest offered entry, is removed
                        // and its player released.
                        if (playQueue.size == 5) {
                            playQueue.poll()?.player?.release()
                        }
                        Log.e(
                            "zhangsan",
                            "prepare part:${partIndex}, play queue size is ${playQueue.size}"
                        )

                        val controller = BookPlayer(
                            BookReadEventReceiver.currentBook.title(),
                            partIndex,
                            url,
                        )
                        // Both callbacks carry the part index and this config, tagged 0 for the
                        // prepared field and 1 for the completed field.
                        controller.onMediaPlayerPreparedCallback =
                            PlayerPartCallback(partIndex, this, 0)
                        controller.onMediaPlayerCompletedCallback =
                            PlayerPartCallback(partIndex, this, 1)

                        // The cache name is the title plus the part index, e.g. title Walden, part
                        // 3 gives Walden_3.mp3 in the cache directory.
                        val localFileName =
                            "${BookReadEventReceiver.currentBook.title()}_${partIndex}"

                        // A new BookPlayer has no localPath, so this branch runs. A cached file
                        // becomes a player at once; otherwise the mp3 downloads in the background
                        // and the entry is queued with a null player.
                        if (controller.localPath.isNullOrBlank()) {
                            if (BookPlayer.getCacheFile(localFileName).exists()) {
                                Log.e(
                                    "pitaya",
                                    "zhangsan BookPlayer ${BookReadEventReceiver.currentBook.title()}-${partIndex} mp3 has cache, ok."
                                )
                                controller.localPath =
                                    BookPlayer.getCacheFile(localFileName).absolutePath
                                controller.player =
                                    controller.createMediaPlayer(controller.localPath)
                            } else {
                                Log.e(
                                    "pitaya",
                                    "zhangsan BookPlayer ${BookReadEventReceiver.currentBook.title()}-${partIndex} mp3 need download."
                                )

                                // Called with the downloaded mp3's absolute path once the download
                                // completes; it holds the controller.
                                val callback = ActivityCallback(25, controller)
                                if (!url.isBlank()) {
                                    val outputFile = BookPlayer.getCacheFile(localFileName)
                                    GlobalScope.launch {
                                        Mp3DownloadCoroutine(
                                            url, outputFile, callback
                                        )
                                    }
                                }
                            }
                        } else {
                            Log.e(
                                "pitaya",
                                "zhangsan BookPlayer ${BookReadEventReceiver.currentBook.title()}-${partIndex} mp3 has cache, ok."
                            )
                            controller.player =
                                controller.createMediaPlayer(controller.localPath)
                        }

                        // The entry is queued at once, even before a downloaded player exists, so
                        // a later preparePart for the same URL finds it and starts no second
                        // download.
                        playQueue.offer(controller)
                    }
                }
            }
        }
    }

    /**
     * Acts only on API 23 and above with a non-null player. Any exception is swallowed, and a
     * toast appears only when showErrorToast is true.
     */
    fun applyPlaybackSpeed(player: MediaPlayer?, showErrorToast: Boolean) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && player != null) {
                // Compares floats exactly against the chosen speed; if they match, the parameters
                // are left alone.
                val isSame = player.playbackParams.speed == playbackSpeeds[speedIndex % 6]
                if (isSame) return
                val curr = player.playbackParams
                // PlatformApiCalls.r gets the current params and the target speed before the
                // params are assigned back to the player.
                PlatformApiCalls.r(curr, playbackSpeeds[speedIndex % 6])
                player.playbackParams = curr
            }
        } catch (e: Throwable) {
            if (showErrorToast) PrefUtils.showToast("调节速度失败，请重试")
        }
    }
}
