package camera

import android.content.Context
import android.hardware.Camera
import app.ui.click.CameraScanPanel

/** A camera opened for scanning. */
class OpenCamera(@JvmField val camera: Any)

/** Tells the scan panel about torch changes. */
class FlashCallback(@JvmField val panel: CameraScanPanel)

/** Applies camera settings. */
class CameraConfigManager {
    /** Turns the torch on or off; safe asks to leave the parameters alone when the mode is unsupported. */
    fun setTorch(parameters: Camera.Parameters, on: Boolean, safe: Boolean) {
        val mode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        val supported = parameters.supportedFlashModes
        if (!safe || supported == null || mode in supported) {
            parameters.flashMode = mode
        }
    }
}

/** The scanner's camera: the open camera, its focus loop and torch state. */
class CameraController(@JvmField val context: Context) {
    @JvmField var openCamera: OpenCamera? = null
    @JvmField var autoFocusManager: AutoFocusManager? = null
    @JvmField var torchEnabled = false
    @JvmField val configManager = CameraConfigManager()
    @JvmField var flashCallback: FlashCallback? = null
}
