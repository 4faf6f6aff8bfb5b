package camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper

/** Keeps the camera focusing: asks for auto focus again 2 s after each focus ends, until stopped. */
class AutoFocusManager(@JvmField val context: Context, private val camera: Camera) {
    private val handler = Handler(Looper.getMainLooper())
    private var stopped = true
    private val next = Runnable { focus() }

    fun start() {
        stopped = false
        focus()
    }

    fun stop() {
        stopped = true
        handler.removeCallbacks(next)
        try {
            camera.cancelAutoFocus()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    private fun focus() {
        if (stopped) return
        try {
            camera.autoFocus { _, _ -> if (!stopped) handler.postDelayed(next, 2000L) }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
