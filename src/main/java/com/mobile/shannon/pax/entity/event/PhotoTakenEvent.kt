/*
 * Holds one nullable Bitmap as an immutable value.
 */
package com.mobile.shannon.pax.entity.event

import android.graphics.Bitmap

data class PhotoTakenEvent(val bitmap: Bitmap?)
