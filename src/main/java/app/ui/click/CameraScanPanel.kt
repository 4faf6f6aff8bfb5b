package app.ui.click

import android.view.View
import camera.CameraController

/** The scan screen's camera panel: its flash button and the camera it drives. */
class CameraScanPanel(@JvmField val flashButton: View) {
    @JvmField var cameraController: CameraController? = null
}
