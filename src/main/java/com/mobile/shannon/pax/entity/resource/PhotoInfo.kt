package com.mobile.shannon.pax.entity.resource

import android.graphics.Bitmap

/**
 * All fields optional; url and bitmap stay mutable after construction, path does not.
 */
data class PhotoInfo(var url: String? = null, var bitmap: Bitmap? = null, val path: String? = null)
