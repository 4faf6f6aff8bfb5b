package com.mobile.shannon.pax.util

import android.graphics.Bitmap
import android.hardware.Camera
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer

/**
 * Holds information about a Camera.
 */
class CameraInfo {
    /**
     * Records which constructor was used: 1 for Camera, 0 for Bitmap.Config, 2 for the renderer. toString
     * formats only kind 1.
     */
    val kind: Int
    var cameraId: Int
    /**
     * Holds a Camera, a Bitmap.Config or a BarLineScatterCandleBubbleRenderer, according to kind.
     */
    val camera: Any?
    var facing: Int
    var rotation: Int

    /** Kind 0 reads these as the target width and height, the bitmap config and the source width. */
    val width: Int get() = cameraId
    val height: Int get() = facing
    val config: Any? get() = camera
    val sourceWidth: Int get() = rotation

    /**
     * Constructor for Camera information.
     *
     * @param id   Camera identifier.
     * @param camera Camera object.
     * @param facing Camera facing.
     * @param rotation Camera rotation.
     */
    constructor(id: Int, camera: Camera?, facing: Int, rotation: Int) {
        this.kind = 1
        this.cameraId = id
        this.camera = camera
        this.facing = facing
        this.rotation = rotation
    }

    /**
     * Constructor holding a bitmap config and three values.
     *
     * @param bitmapConfig the bitmap config.
     */
    constructor(
        bitmapConfig: Bitmap.Config,
        cameraId: Int,
        facing: Int,
        rotation: Int
    ) {
        this.kind = 0
        this.cameraId = cameraId
        this.camera = bitmapConfig
        this.facing = facing
        this.rotation = rotation
    }

    /**
     * Constructor wrapping a [BarLineScatterCandleBubbleRenderer]; the values are filled in by [updateVisibleRange].
     */
    constructor(camera: BarLineScatterCandleBubbleRenderer) {
        this.kind = 2
        this.cameraId = 0
        this.camera = camera
        this.facing = 0
        this.rotation = 0
    }

    /**
     * @param chart       the chart that needs the
     *                    update.
     * @param dataSet     the data set this update will be performed for.
     */
    fun updateVisibleRange(
        chart: BarLineScatterCandleBubbleDataProvider,
        dataSet: DataSet<Entry>
    ) {
        // Always 1, so rotation equals facing minus cameraId.
        val percent = Math.max(0f, Math.min(1f, 1f))

        val minX = chart.getLowestVisibleX()
        val maxX = chart.getHighestVisibleX()

        val entryMin = dataSet.getEntryForXValue(minX, Float.NaN, DataSet.Rounding.DOWN)
        val entryMax = dataSet.getEntryForXValue(maxX, Float.NaN, DataSet.Rounding.UP)

        // Indices of the entries nearest the visible edges, or 0 when none is found. For example,
        // indices 3 and 10 give rotation 7.
        this.cameraId = if (entryMin == null) 0 else dataSet.getEntryIndex(entryMin)
        this.facing = if (entryMax == null) 0 else dataSet.getEntryIndex(entryMax)
        this.rotation = ((this.facing - this.cameraId) * percent).toInt()
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "Camera #" + cameraId + " : " + (if (facing == 1) "BACK" else if (facing == 2) "FRONT" else "null") + ',' + rotation
            else -> super.toString()
        }
    }
}
