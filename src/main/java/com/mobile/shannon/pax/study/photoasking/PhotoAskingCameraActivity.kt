/*
 * Shows a live back-camera preview on a SurfaceView and wires the page's buttons to
 * PhotoAskingCameraClickListener, which tells them apart by the codes 0 to 4. The camera is opened
 * in onResume and released in onPause or when the surface is destroyed. startPreview runs from
 * onResume, surfaceCreated and surfaceChanged, and does nothing while camera is null. After a
 * camera-permission result, local photos are picked up to maxPicNum. The picked list is then
 * posted as a sticky LocalPhotoSelectEvent, PhotoAskingInputActivity may be started, and the page
 * finishes.
 */
package com.mobile.shannon.pax.study.photoasking

import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceHolder
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.entity.event.LocalPhotoSelectEvent
import org.greenrobot.eventbus.EventBus
import utils.getAttrColor
import utils.localized
import pub.devrel.easypermissions.EasyPermissions
import viewutil.setViewSize

/**
 * Photo asking camera page
 *
 */
class PhotoAskingCameraActivity : PaxBaseActivity(), SurfaceHolder.Callback {
    private val mBackBtn by lazy { findViewById<View>(R.id.mBackBtn) }
    private val mChooseLocalImageBtn by lazy { findViewById<View>(R.id.mChooseLocalImageBtn) }
    private val mChooseLocalImageTv by lazy { findViewById<TextView>(R.id.mChooseLocalImageTv) }
    private val mHistoryBtn by lazy { findViewById<View>(R.id.mHistoryBtn) }
    private val mPreview by lazy { findViewById<SurfaceView>(R.id.mPreview) }
    private val mPreviewHintTv by lazy { findViewById<TextView>(R.id.mPreviewHintTv) }
    private val mPreviewLayout by lazy { findViewById<View>(R.id.mPreviewLayout) }
    private val mShootBtn by lazy { findViewById<View>(R.id.mShootBtn) }
    private val mTitleTv by lazy { findViewById<TextView>(R.id.mTitleTv) }


    private val title = "拍照答疑页"

    var camera: Camera? = null

    /**
     * Read once, on first use; it is 5 when the intent has no local_select_pic_num extra.
     */
    val maxPicNum by lazy { intent.getIntExtra("local_select_pic_num", 5) }
    /**
     * Null when the extra is absent, and then no page is started after picking.
     */
    val autoJumpActivity by lazy { intent.getStringExtra("auto_jump_activity") }

    /**
     * Invoking this runs PermissionRequestAction, which opens the local photo picker capped at
     * maxPicNum.
     */
    val selectPicture = SelectPictureCallback(PermissionRequestAction(this))
    override fun getLayoutId(): Int {
        return R.layout.activity_photo_asking_camera
    }

    override fun initView() {
        setStatusBarColor(getAttrColor(R.attr.contentBackgroundColor))
        mBackBtn.setOnClickListener(PhotoAskingCameraClickListener(this, 0))
        //Init value
        mTitleTv.text = localized("拍照答疑", "Snap & Ask")
        mPreviewHintTv.text = localized("拍下书中或者试卷上的疑惑点，获得答疑讲解", "Take a photo and ask your doubt.")
        mChooseLocalImageTv.text = localized("从相册中选择", "Select from album")

        //Listeners
        mHistoryBtn.setOnClickListener(PhotoAskingCameraClickListener(this, 1))
        mShootBtn.setOnClickListener(PhotoAskingCameraClickListener(this, 2))
        mPreview.setOnClickListener(PhotoAskingCameraClickListener(this, 3))
        // Registers this activity for surface callbacks, which restart the preview and release the
        // camera.
        mPreview.holder.addCallback(this)
        mChooseLocalImageBtn.setOnClickListener(PhotoAskingCameraClickListener(this, 4))
    }

    override fun initData() {
    }

    override fun getPageName() = title

    /**
     * Passes the picked result to a PickResultHandler built around this activity.
     */
    class PermissionRequestAction(private val activity: PhotoAskingCameraActivity) : () -> Unit {
        override fun invoke() {
            AppFunctions.pickLocalPhotos(
                activity, activity.maxPicNum,
                callback = PickResultHandler(activity)
            )
        }
    }

    class SelectPictureCallback(private val selectPicture: () -> Unit) : () -> Unit {
        override fun invoke() {
            selectPicture()
        }
    }

    /**
     * Sizes the preview to the camera's aspect ratio, attaches it to the holder, turns it for
     * portrait and starts it. Any exception is only printed, so a failure leaves no preview.
     */
    fun startPreview(camera: Camera?, surfaceHolder: SurfaceHolder) {
        if (camera != null) {
            try {
                val previewSize = camera.parameters.previewSize
                // This is width over height; a 1920x1080 preview gives about 1.78.
                val ratio = previewSize.width / previewSize.height.toFloat()
                // The ratio is compared with the layout's height over width, because of the
                // 90-degree turn below. With 1.78 and a 1000x1600 layout (1.6), the first branch
                // sizes from the screen width times 1.78; otherwise the size comes from the screen
                // height divided by 1.78.
                if (ratio > mPreviewLayout.height / mPreviewLayout.width.toFloat()) {
                    setViewSize(ScreenUtils.getScreenWidth(), mPreview, (ScreenUtils.getScreenWidth() * ratio).toInt())
                } else {
                    setViewSize((ScreenUtils.getScreenHeight() / ratio).toInt(), mPreview, ScreenUtils.getScreenHeight())
                }
                camera.setPreviewDisplay(surfaceHolder)
                camera.setDisplayOrientation(90)
                camera.startPreview()
                // Focuses the field, not the parameter, and with a null callback the focus result
                // is ignored.
                this.camera?.autoFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Nulling camera after release keeps startPreview and the surface callbacks from touching
        // a released object.
        camera?.release()
        camera = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled, and the picker opens only if the camera permission is
        // now held.
        if (requestCode == 3433456) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                AppFunctions.pickLocalPhotos(
                    this,
                    maxPicNum,
                    callback = { list ->
                        EventBus.getDefault().postSticky(LocalPhotoSelectEvent(list))
                        if (autoJumpActivity == "PhotoAskingInputActivity") {
                            // The sticky event is posted before this start, so the new page can
                            // still receive the list once it registers.
                            startActivity(Intent(this, PhotoAskingInputActivity::class.java))
                        }
                        finish()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If opening throws, for example while another app holds the camera, camera stays null and
        // startPreview does nothing.
        camera = try {
            Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If the surface is not ready yet, surfaceCreated and surfaceChanged call startPreview
        // again.
        startPreview(camera, mPreview.holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, p1: Int, p2: Int, p3: Int) {
        // The preview is stopped before restarting on the changed surface; the size arguments are
        // not used.
        camera?.stopPreview()
        startPreview(camera, mPreview.holder)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview(camera, mPreview.holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The preview callback is cleared before release, and the field is set to null so onPause
        // does not release the camera a second time.
        camera?.let {
            it.stopPreview()
            it.setPreviewCallback(null)
            it.release()
        }
        camera = null
    }
}
