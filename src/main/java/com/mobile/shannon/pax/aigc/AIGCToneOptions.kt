package com.mobile.shannon.pax.aigc

import com.mobile.shannon.pax.R
import utils.ResourceUtils

/**
 * Tone choices of the generation forms: each pair is the shown label and the value sent.
 */
object AIGCToneOptions {

    fun noteTitleTones(): List<Pair<String, String>> = listOf(
        ResourceUtils.getString(R.string.professional) to "professional",
        ResourceUtils.getString(R.string.tone_humorous) to "humorous",
        ResourceUtils.getString(R.string.tone_enthusiastic) to "enthusiastic",
        ResourceUtils.getString(R.string.tone_emotional) to "emotional"
    )

    fun polishTones(): List<Pair<String, String>> = listOf(
        ResourceUtils.getString(R.string.professional) to "professional",
        ResourceUtils.getString(R.string.tone_casual) to "casual",
        ResourceUtils.getString(R.string.tone_formal) to "formal",
        ResourceUtils.getString(R.string.tone_humorous) to "humorous",
        ResourceUtils.getString(R.string.tone_academic) to "academic"
    )
}
