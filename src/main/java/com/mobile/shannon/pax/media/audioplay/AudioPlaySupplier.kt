/*
 * Builds one of three objects on demand, chosen by sourceId: the inflated view binding for 0, a
 * comment fragment set up with the audio's id, type and title for 1, or the Audio from the
 * launching intent for any other value. Callers must cast the returned Any themselves.
 */
package com.mobile.shannon.pax.media.audioplay

import android.os.Bundle
import com.mobile.shannon.pax.databinding.ActivityAudioPlayWithSubtitleBinding
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.read.comment.ReadCommentFragment

class AudioPlaySupplier(private val activity: AudioPlayWithSubtitleActivity, val sourceId: Int) : () -> Any {

    override fun invoke(): Any {
        return when (sourceId) {
            0 -> ActivityAudioPlayWithSubtitleBinding.inflate(activity.layoutInflater)
            1 -> {
                //评论功能
                ReadCommentFragment().apply {
                    arguments = Bundle().apply {
                        // The qualifier is needed because a bare activity inside the fragment's
                        // apply would resolve to the fragment's own activity property, not this
                        // supplier's activity.
                        putString("read_id", this@AudioPlaySupplier.activity.audioData.id)
                        putString("read_type", PaxFileType.AUDIO.requestType)
                        putString("readTitle", this@AudioPlaySupplier.activity.audioData.title)
                    }
                }
            }
            else -> activity.intent.getSerializableExtra("audio_data") as Audio
        }
    }
}
