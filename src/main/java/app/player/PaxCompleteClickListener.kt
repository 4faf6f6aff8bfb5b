/*
 * Handles taps on the playback-complete view. Type 1 exits full screen. Type 0 and every other
 * type replay through the view's control wrapper, which must be non-null.
 */
package app.player

import android.view.View
import com.mobile.shannon.pax.media.videoplay.component.PaxCompleteView

class PaxCompleteClickListener(private val view: PaxCompleteView, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                view.controlWrapper!!.replay(true)
            }
            1 -> {
                PaxCompleteView.exitFullScreen(view)
            }
            else -> {
                view.controlWrapper!!.replay(true)
            }
        }
    }

}
