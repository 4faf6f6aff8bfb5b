package com.mobile.shannon.pax.entity.resource

import android.graphics.Bitmap

/**
 * All fields optional; url and bitmap stay mutable after construction, path does not.
 */
data class PhotoInfo(var url: String? = null, var bitmap: Bitmap? = null, val path: String? = null) {
    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(url: String?, bitmap: Bitmap?, path: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else url,
        if (mask and 2 != 0) null else bitmap,
        if (mask and 4 != 0) null else path
    )
}
