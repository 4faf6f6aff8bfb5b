/*
 * Describes one audio part of a book, with its URL, optional local file and MediaPlayer, and
 * builds that player from a local path. The companion maps names to mp3 files in the app's
 * book_listen_cache directory.
 */
package com.mobile.shannon.pax.read.bookread.booklisten

import android.media.MediaPlayer
import com.mobile.shannon.pax.controllers.PreparedListener
import com.mobile.shannon.pax.media.audioplay.AudioCompletionListener
import java.io.File

data class BookPlayer(
    val bookname: String?,
    val part: Int,
    val url: String,
    var player: MediaPlayer? = null,
    var localPath: String? = null,
    var onMediaPlayerPreparedCallback: PlayerPartCallback? = null,
    var onMediaPlayerCompletedCallback: PlayerPartCallback? = null
) {

    fun createMediaPlayer(path: String?): MediaPlayer? {
        if (!path.isNullOrBlank()) {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(path)
            // The data source is prepared synchronously here, before the listeners are attached.
            mediaPlayer.prepare()
            mediaPlayer.setOnPreparedListener(PreparedListener(2, this))
            mediaPlayer.setOnCompletionListener(AudioCompletionListener(1, this))
            return mediaPlayer
        }
        // A null or blank path yields no player.
        return null
    }

    companion object {
        fun getCacheFile(name: String?): File {
            return File(
                "${com.mobile.shannon.pax.PaxApplication.instance.cacheDir?.path}${File.separator}book_listen_cache",
                if (name.isNullOrBlank()) {
                    "${System.currentTimeMillis()}.mp3"
                } else {
                    // A blank name falls back to the current time in milliseconds; a name without
                    // .mp3 gets it appended, e.g. Walden_3 becomes Walden_3.mp3.
                    if (name.endsWith(".mp3")) {
                        name
                    } else {
                        "$name.mp3"
                    }
                }
            )
        }
    }
}
