package com.mobile.shannon.pax.media.audioplay

import com.mobile.shannon.pax.databinding.ActivityListeningResPlayBinding
import com.mobile.shannon.pax.entity.file.common.Audio
class PlayActivityValueProvider(
    @JvmField val activity: ListeningResourcePlayActivity, @JvmField val valueType: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (valueType) {
            0 -> {
                ActivityListeningResPlayBinding.inflate(activity.layoutInflater)
            }
            else -> {
                // Any valueType but 0 reads "AUDIO_DATA", the key start() puts the audio under; the
                // cast throws if that extra is missing or is not an Audio.
                activity.intent.getSerializableExtra("AUDIO_DATA") as Audio
            }
        }
    }
}
