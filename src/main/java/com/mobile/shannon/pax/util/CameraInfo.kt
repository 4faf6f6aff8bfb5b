package com.mobile.shannon.pax.util

import android.graphics.Bitmap
import android.hardware.Camera

/**
 * Holds information about a Camera.
 */
class CameraInfo {
    /**
     * Records which constructor was used: 1 for Camera, 0 for Bitmap.Config. toString formats
     * only kind 1.
     */
    val kind: Int
    var cameraId: Int
    /**
     * Holds a Camera or a Bitmap.Config, according to kind.
     */
    val camera: Any?
    var facing: Int
    var rotation: Int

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

    override fun toString(): String {
        return when (kind) {
            1 -> "Camera #" + cameraId + " : " + (if (facing == 1) "BACK" else if (facing == 2) "FRONT" else "null") + ',' + rotation
            else -> super.toString()
        }
    }
}
