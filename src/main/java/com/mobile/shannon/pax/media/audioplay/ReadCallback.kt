/*
 * Handles replies from the audio screen's requests, choosing the branch by the type given at
 * construction and writing the results into the fragment. Read info (1) and subtitles (2) may
 * arrive in either order. Each stores its own part, and whichever finds the other already stored
 * calls applyReadResponse. The subtitles branch also builds the MediaPlayer, whose prepared and
 * completion listeners take over from there.
 */
package com.mobile.shannon.pax.media.audioplay

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.entity.read.SubtitleResponse
import java.io.IOException

// type picks the response handled: 0 word labels, 1 read info, 2 subtitles, otherwise collect result
class ReadCallback(private val fragment: AudioPlayWithSubtitleFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Only the List part of the cast is checked at runtime; the elements are assumed
                // to be strings.
                val words = it as List<String>
                fragment.subtitleAdapter?.apply {
                    highlightWords = words
                    // Full refresh, since any row may contain a highlighted word.
                    notifyDataSetChanged()
                }
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_WORD_CATEGORY_LABEL_CHOOSE,
                    mutableListOf(words.toString())
                )
            }

            1 -> {
                val readResponse = it as ReadResponse
                fragment.readResponse = readResponse

                // Shows the filled icon when parent is null or any value but 0. A parent of 0
                // leaves the icon as it was.
                if (readResponse.parent == null || readResponse.parent != 0) {
                    fragment.binding!!.mPlayCtrLayout.iv2.setImageResource(R.drawable.ic_collect_fill)
                }
                fragment.binding!!.mPlayCtrLayout.tv2.text = readResponse.collectCount.toString()
                fragment.binding!!.mPlayCtrLayout.tv1.text = readResponse.shareCount.toString()

                // Applied here only if the subtitles came first; otherwise branch 2 applies it.
                if (!fragment.subtitleList.isNullOrEmpty()) {
                    fragment.applyReadResponse(readResponse)
                }
            }

            2 -> {
                val response = it as SubtitleResponse
                fragment.subtitleList = response.subtitleList
                fragment.setupLrcList(fragment.subtitleList)
                fragment.loadRecommendations()
                try {
                    // Stored in the fragment before setup, so it is set even if setDataSource
                    // fails.
                    val player = MediaPlayer()
                    fragment.mediaPlayer = player
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.setDataSource(
                        fragment.activity as PaxBaseActivity,
                        Uri.parse(fragment.getAudio().playUrl)
                    )
                    // Returns at once; AudioPreparedListener with type 0 runs when the player is
                    // ready.
                    player.prepareAsync()
                    player.setOnPreparedListener(AudioPreparedListener(player, fragment, 0))
                    player.setOnCompletionListener(AudioCompletionListener(0, fragment))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val readResponse = fragment.readResponse
                if (readResponse != null && !fragment.subtitleList.isNullOrEmpty()) {
                    fragment.applyReadResponse(readResponse)
                }
            }

            else -> {
                val createPaxDocResponse = it as CreatePaxDocResponse
                fragment.binding!!.mPlayCtrLayout.iv2.setImageResource(R.drawable.ic_collect_fill)
                // Without loaded read info, only the icon and the toast change.
                fragment.readResponse?.let { contentUserInfo ->
                    contentUserInfo.collectCount += 1
                    fragment.binding!!.mPlayCtrLayout.tv2.text = contentUserInfo.collectCount.toString()
                }
                PrefUtils.showToast(PaxApplication.appContext.getString(R.string.collect_success))
            }
        }
    }
}
