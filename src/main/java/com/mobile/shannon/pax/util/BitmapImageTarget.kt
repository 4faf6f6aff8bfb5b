package com.mobile.shannon.pax.util

/** The book card's name for the cover target that shows the bitmap and styles its container. */
typealias BitmapImageTarget = ImageBitmapLoader
