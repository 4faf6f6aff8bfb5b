/*
 * Handles the outcome of a permission request made before choosing a new avatar image. Index 0
 * opens the gallery for a single image and sends the result to handler index 2, which it also
 * stores in the shared AppFunctions.imageCallback. Any other index opens the camera and sends the
 * result to handler index 4. In both paths the selector's crop engine starts a UCrop session with
 * free-style cropping, rotation and scaling, and writes the output to a uniquely named cache file.
 */
package com.mobile.shannon.pax.user.setting

import android.app.Activity
import android.content.Context
import androidx.core.net.toUri
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.mywork.MyWorkDefaults
import com.mobile.shannon.pax.util.FileUriUtils
import com.yalantis.ucrop.UCrop
import app.tts.SeekBarChangeListener

class AvatarPermissionCallback(val activity: AccountSettingActivity, val index: Int) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        when (index) {
            0 -> {
                // Nothing opens unless every requested permission was granted; a partial grant
                // returns without any message.
                if (!allGranted) {
                    return
                }
                val handler = AccountSettingHandler(activity, 2)
                // This global callback stays set after the picker closes, and the next gallery
                // request replaces it.
                AppFunctions.imageCallback = { handler(it) }

                PictureSelector.create(activity as Context)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(1)
                    .setImageEngine(MyWorkDefaults.defaultOption)
                    .setCropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                        if (fragment?.context == null) {
                            return@setCropEngine
                        }
                        if (dataSource == null || dataSource.isEmpty()) {
                            return@setCropEngine
                        }
                        // The name joins the current millisecond count and a random number from 0
                        // to 999999 with no separator. For example, 1234567890123 and 4567 give
                        // 12345678901234567.jpg, which makes it unlikely to collide with an
                        // earlier crop in the cache.
                        val fileName = System.currentTimeMillis().toString() + "${(Math.random() * 1000000).toInt()}.jpg"
                        val destinationUri = getOutputCacheFile(fragment.requireActivity(), fileName).toUri()

                        val options = UCrop.Options().apply {
                            setHideBottomControls(false)
                            setFreeStyleCropEnabled(true)
                            setShowCropGrid(true)
                            setShowCropFrame(true)
                            setScaleEnabled(true)
                            setRotateEnabled(true)
                            setCircleDimmedLayer(false)
                            setToolbarColor(myWorkColor)
                            setStatusBarColor(myWorkColor)
                            setToolbarWidgetColor(myWorkColorWhite)
                            // The custom cancel and confirm toolbar icons are set only when the
                            // fragment's context is an Activity.
                            if (fragment.context is Activity) {
                                setToolbarCancelDrawable(myWorkCropBackDrawable)
                                setToolbarCropDrawable(myWorkCropOkDrawable)
                            }
                        }

                        val uCrop = UCrop.of(FileUriUtils.uriOfPath(currentLocalMedia.availablePath), destinationUri)
                        uCrop.withOptions(options)
                        uCrop.setCircleDimmedLayer(false)
                        uCrop.setImageEngine(MyWorkDefaults.getCropFileEngineImpl())
                        // Starting from the fragment with the selector's request code delivers the
                        // crop result to that fragment under the same code.
                        uCrop.start(fragment.requireContext(), fragment, requestCode)
                    }
                    .forResult(SeekBarChangeListener(4, handler))
            }
            else -> {
                if (!allGranted) {
                    return
                }
                val handler = AccountSettingHandler(activity, 4)
                // Unlike the gallery branch, this branch leaves AppFunctions.imageCallback
                // untouched, so the handler is reached only through the result listener built with
                // index 5.
                PictureSelector.create(activity as Context)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                        if (fragment?.context == null) {
                            return@setCropEngine
                        }
                        if (dataSource == null || dataSource.isEmpty()) {
                            return@setCropEngine
                        }
                        val fileName = System.currentTimeMillis().toString() + "${(Math.random() * 1000000).toInt()}.jpg"
                        val destinationUri = getOutputCacheFile(fragment.requireActivity(), fileName).toUri()

                        val options = UCrop.Options().apply {
                            setHideBottomControls(false)
                            setFreeStyleCropEnabled(true)
                            setShowCropGrid(true)
                            setShowCropFrame(true)
                            setScaleEnabled(true)
                            setRotateEnabled(true)
                            setCircleDimmedLayer(false)
                            setToolbarColor(myWorkColor)
                            setStatusBarColor(myWorkColor)
                            setToolbarWidgetColor(myWorkColorWhite)
                            if (fragment.context is Activity) {
                                setToolbarCancelDrawable(myWorkCropBackDrawable)
                                setToolbarCropDrawable(myWorkCropOkDrawable)
                            }
                        }

                        val uCrop = UCrop.of(FileUriUtils.uriOfPath(currentLocalMedia.availablePath), destinationUri)
                        uCrop.withOptions(options)
                        uCrop.setCircleDimmedLayer(false)
                        uCrop.setImageEngine(MyWorkDefaults.getCropFileEngineImpl())
                        uCrop.start(fragment.requireContext(), fragment, requestCode)
                    }
                    .forResult(SeekBarChangeListener(5, handler))
            }
        }
    }
}
