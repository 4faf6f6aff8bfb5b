package com.mobile.shannon.pax.user.setting

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import java.io.File

// Colours and icons of the avatar crop page, and where the cropped image is written.

internal val myWorkColor: Int get() = ContextCompat.getColor(PaxApplication.instance, R.color.pitaya_dark_pink)

internal val myWorkColorWhite: Int get() = Color.WHITE

internal val myWorkCropBackDrawable: Int get() = R.drawable.ic_arrow_left

internal val myWorkCropOkDrawable: Int get() = R.drawable.ic_yes

internal fun getOutputCacheFile(context: Context, fileName: String): File =
    File(context.externalCacheDir ?: context.cacheDir, fileName)
