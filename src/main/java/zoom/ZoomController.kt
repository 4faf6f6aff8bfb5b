package zoom

import android.graphics.Matrix
import android.widget.ImageView

/** Zoom state of an image view: its matrix, scale limits and current scale. */
class ZoomController(@JvmField val view: ImageView) {
    @JvmField val matrix = Matrix()
    @JvmField var minScale = 1.0f
    @JvmField var maxScale = 3.0f
    private val values = FloatArray(9)

    fun getScale(): Float {
        matrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    fun applyMatrix() {
        view.scaleType = ImageView.ScaleType.MATRIX
        view.imageMatrix = matrix
    }
}
