package com.mobile.shannon.pax.appfunc

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.mobile.shannon.pax.util.FileUriUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/** Crops the picked image with uCrop into the cache dir; the result goes back to the picker. */
class ImageCropEngine : CropEngine {
    override fun onStartCrop(fragment: Fragment?, currentLocalMedia: LocalMedia?, dataSource: ArrayList<LocalMedia>?, requestCode: Int) {
        if (fragment?.context == null || currentLocalMedia == null) return
        val fileName = "${System.currentTimeMillis()}${(Math.random() * 1000000).toInt()}.jpg"
        val destination = Uri.fromFile(File(fragment.requireContext().cacheDir, fileName))
        val uCrop = UCrop.of(FileUriUtils.uriOfPath(currentLocalMedia.availablePath), destination)
        uCrop.setImageEngine(UCropGlideEngineOne())
        uCrop.start(fragment.requireContext(), fragment, requestCode)
    }
}
