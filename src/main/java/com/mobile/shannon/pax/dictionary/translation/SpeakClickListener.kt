/*
 * Plays a pronunciation on click, reading the url from the shared Ref at click time, so later
 * writes to that Ref change what plays without re-binding the listener.
 */
package com.mobile.shannon.pax.dictionary.translation

import android.view.View
import android.widget.ImageView
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.dictionary.sentence.SentenceAnimationToggle
import kotlin.jvm.internal.Ref

class SpeakClickListener(private val speakUrl: Ref.ObjectRef<String?>, private val speakIv: ImageView, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = this.speakUrl
        val icon = this.speakIv
        // Type 0 hands AudioPlayer SentenceAnimationToggle modes 2 and 3, and any other type uses
        // modes 6 and 7; the url, the null slot and the trailing 14 are the same in both branches.
        when (type) {
            0 -> {
                AudioPlayer.playAudio(
                    url.element,
                    null,
                    SentenceAnimationToggle(icon, 2),
                    SentenceAnimationToggle(icon, 3),
                    14
                )
            }
            else -> {
                AudioPlayer.playAudio(
                    url.element,
                    null,
                    SentenceAnimationToggle(icon, 6),
                    SentenceAnimationToggle(icon, 7),
                    14
                )
            }
        }

    }
}
