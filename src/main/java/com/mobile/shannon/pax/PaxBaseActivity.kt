/*
 * Base activity that themes each screen, makes it edge-to-edge and sets system bar colors, locks
 * orientation on small screens, and logs lifecycle steps. Orientation is tracked in
 * lastOrientation and BottomSheetHelper.layoutMode, and orientation and screen-exposure events are
 * sent to AnalyticsReporter. Crop and image-selection results are turned into file paths and
 * handed once to AppFunctions.imageCallback, which is then cleared. EventBus brightness and
 * network events adjust window brightness in reading and exam screens and call an overridable
 * hook. On destroy, the dialogs DialogHelper registered under this activity's toString key are
 * dismissed.
 */
package com.mobile.shannon.pax

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.EdgeToEdge
import androidx.activity.SystemBarStyle
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.mobile.shannon.base.activity.BaseActivity
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.appfunc.NetworkStatus
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.BrightnessChangeEvent
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.study.examination.ExamBaseActivity
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.yalantis.ucrop.UCrop
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.getColorFromAttr

abstract class PaxBaseActivity : BaseActivity() {
    companion object {
        /**
         * One static slot shared by every subclass.
         */
        var currentActivity: Activity? = null
    }

    override fun onDestroy() {
        Log.d("pitaya", "${getPageName()} onDestroy")
        // Dialogs are keyed by the activity's toString, so lookup and removal must use that same
        // key.
        val dialogRegistry = DialogHelper.dialogRegistry
        val dialogs = dialogRegistry[toString()]
        dialogs?.forEach { dialog ->
            if (dialog == DialogHelper.loadingDialog) {
                DialogHelper.loadingDialog?.dismiss()
                DialogHelper.loadingDialog = null
            }
            dialog?.dismiss()
        }
        // Removing the entry keeps the registry from holding this activity's dialogs after it is
        // gone.
        dialogRegistry.remove(toString())
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("pitaya", "${getPageName()} onCreate")
        // Runs before super.onCreate so the theme and bar styles are set before the base class
        // builds the content.
        setupEdgeToEdge()

        // Stored before any configuration change can arrive, so onConfigurationChanged compares
        // against the starting orientation.
        lastOrientation = resources.configuration.orientation

        super.onCreate(savedInstanceState)

        val paxApplication = PaxApplication.instance
        intent
        // Unless a subclass takes over insets, the root is padded by the system bar sizes on the
        // left, top and right but not the bottom, so content extends under the navigation bar; the
        // insets are returned unconsumed for child views.
        if (!useCustomInsets()) {
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
                insets
            }
        }
    }

    override fun initParams() {
        // The three half-translucent themes are left alone; every other screen rotates freely on
        // large screens and is held in portrait otherwise.
        if (getThemeResId() != R.style.HalfTranslucentActivityThemeLight && getThemeResId() != R.style.HalfTranslucentActivityThemeDark) {
            if (getThemeResId() != R.style.HalfTranslucentActivityTheme) {
                requestedOrientation = if (PaxDeviceHelper.isLargeScreen()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // The bottom-sheet layout mode takes the current orientation constant.
                BottomSheetHelper.layoutMode = resources.configuration.orientation
            }
        }
    }

    override fun initData() {
        applySystemBarColors()
    }

    final override fun onNewIntent(intent: Intent) {
        Log.d("pitaya", "${getPageName()} onNewIntent")
        super.onNewIntent(intent)
        val paxApplication = PaxApplication.instance
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results are dispatched by request code; unlisted codes do nothing here.
        when (requestCode) {
            // UCrop 裁剪返回
            69 -> {
                // A null intent or a missing crop output leaves the callback untouched.
                if (intent != null) {
                    val resultUri = UCrop.getOutput(intent)
                    if (resultUri == null) {
                        return
                    }
                    var filePath: String? = null
                    if (DocumentsContract.isDocumentUri(this, resultUri)) {
                        // For an external-storage document ID such as "primary:Pictures/a.jpg",
                        // the part after the colon is appended to the external storage root; other
                        // volume types leave the path null.
                        if ("com.android.externalstorage.documents" == resultUri.authority) {
                            val docId = DocumentsContract.getDocumentId(resultUri)
                            val split = docId!!.split(":").toTypedArray()
                            val type = split[0]
                            if ("primary".equals(type, ignoreCase = true)) {
                                filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            }
                        } else if ("com.android.providers.downloads.documents" == resultUri.authority) {
                            // The document ID is parsed as a Long, so a non-numeric ID throws
                            // NumberFormatException.
                            val docId = DocumentsContract.getDocumentId(resultUri)
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                                    docId
                                )
                            )
                            filePath = FileUriUtils.getDataColumn(this, contentUri, null, null)
                        } else if ("com.android.providers.media.documents" == resultUri.authority) {
                            // For an ID such as "image:42", the images table is queried with _id =
                            // 42; a type other than image, video or audio leaves contentUri null.
                            val docId = DocumentsContract.getDocumentId(resultUri)
                            val split = docId!!.split(":").toTypedArray()
                            val type = split[0]
                            var contentUri: Uri? = null
                            if ("image" == type) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == type) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == type) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])
                            filePath = FileUriUtils.getDataColumn(this, contentUri, selection, selectionArgs)
                        }
                    } else if ("content".equals(resultUri.scheme, ignoreCase = true)) {
                        if ("com.google.android.apps.photos.content" == resultUri.authority) {
                            // For this authority, the last path segment is taken as the path.
                            filePath = resultUri.lastPathSegment
                        } else if ("com.tencent.mtt.fileprovider" == resultUri.authority) {
                            val uri = resultUri.path
                            val filePaths = Environment.getExternalStorageDirectory()
                            // The first ten characters of the URI path are dropped and the rest is
                            // resolved under external storage; the path is used only if that file
                            // exists.
                            val completeFilePath = uri!!.substring(10, uri.length)
                            val file = File(filePaths, completeFilePath)
                            if (file.exists()) {
                                filePath = file.toString()
                            }
                        } else if ("com.tencent.mm.external.fileprovider" != resultUri.authority) {
                            // Every content authority not matched above, except the one handled in
                            // the else branch, is resolved through the _data column lookup.
                            filePath = FileUriUtils.getDataColumn(this, resultUri, null, null)
                        } else {
                            val path = resultUri.path
                            // For that authority, "external/" is stripped from the path and the
                            // result is resolved under external storage, kept only if the file
                            // exists.
                            val realPath = path!!.replace("external/", "")
                            var cursor: Cursor? = null
                            try {
                                cursor = contentResolver.query(resultUri, null, null, null, null)
                                val nameIndex: Int = cursor!!.getColumnIndex("_display_name")
                                cursor.moveToFirst()
                                var imgName = cursor.getString(nameIndex)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                if (cursor != null) {
                                    cursor.close()
                                }
                            }
                            val filePaths = Environment.getExternalStorageDirectory()
                            val file = File(filePaths, realPath)
                            if (file.exists()) {
                                filePath = file.toString()
                            }
                        }
                    } else if ("file".equals(resultUri.scheme, ignoreCase = true)) {
                        // File URIs already carry the path.
                        filePath = resultUri.path
                    }
                    // Only a non-blank path reaches the callback, which is then cleared so it
                    // fires once; otherwise the callback stays set.
                    if (!(filePath == null || filePath.isBlank())) {
                        val files = arrayListOf(filePath)
                        AppFunctions.imageCallback?.invoke(files)
                        AppFunctions.imageCallback = null
                    }
                }
            }

            2138169 -> {
                val files = ArrayList<String>()
                if (intent != null) {
                    val clipData = intent.clipData
                    if (clipData != null) {
                        // With exactly one selected item, it is cropped instead: output is a
                        // "<millis>.jpg" file in the app's pictures directory, saved as JPEG at
                        // quality 70 with free-form cropping. The result returns through request
                        // code 69 above, so this branch returns without calling the callback.
                        if (clipData.itemCount == 1) {
                            val paxApplication = PaxApplication.instance
                            val externalFilesDir = paxApplication.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            val dateStr = System.currentTimeMillis().toString()
                            val uris = File(externalFilesDir, "$dateStr.jpg")
                            UCrop.of(clipData.getItemAt(0).uri, Uri.fromFile(uris)).withOptions(UCrop.Options().apply {
                                setHideBottomControls(true)
                                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                                setCompressionQuality(70)
                                setFreeStyleCropEnabled(true)
                                setShowCropGrid(false)
                            }).start(this)
                            return
                        } else {
                            // With several items, each one's _data column is read; items with no
                            // row or a blank path are skipped. Zero items also lands here and
                            // yields no files.
                            for (i in 0 until clipData.itemCount) {
                                val imageUri = clipData.getItemAt(i).uri
                                val projection = arrayOf("_data")
                                var imagePath: String? = null
                                // An item without a URI throws at the non-null assertion.
                                contentResolver.query(imageUri!!, projection, null, null, null)?.use { cursor ->
                                    if (cursor.moveToFirst()) {
                                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                                        imagePath = cursor.getString(columnIndex)
                                    }
                                }
                                if (imagePath != null && !imagePath!!.isBlank()) {
                                    files.add(imagePath!!)
                                }
                            }
                        }
                    }
                    // The callback runs only when at least one path was found, and is cleared
                    // afterward.
                    if (files.isNotEmpty()) {
                        AppFunctions.imageCallback?.invoke(files)
                        AppFunctions.imageCallback = null
                    }
                }
            }
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("pitaya", "${getPageName()} onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        // Compared before the field is overwritten, so onOrientationChanged fires only on a real
        // change, not on other configuration changes.
        if (lastOrientation != resources.configuration.orientation) {
            onOrientationChanged()
        }
        lastOrientation = resources.configuration.orientation
        val prevMode = BottomSheetHelper.layoutMode
        BottomSheetHelper.layoutMode = resources.configuration.orientation
        val category = AnalysisCategory.DEVICE
        val event = AnalysisEvent.SCREEN_ORIENTATION
        // The report is sent on every configuration change; any orientation other than portrait is
        // reported as "LANDSCAPE".
        val param = if (lastOrientation == Configuration.ORIENTATION_PORTRAIT) "PORTRAIT" else "LANDSCAPE"
        val params = arrayListOf(param)
        AnalyticsReporter.reportEvent(category, event, params)
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onOrientationChanged() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrightnessChangeEvent(event: BrightnessChangeEvent) {
        // Only ReadBaseActivity and ExamBaseActivity screens apply the brightness; other screens
        // ignore the event.
        val isInIllegalWindow = (this is ReadBaseActivity || this is ExamBaseActivity)
        if (!isInIllegalWindow) {
            return
        }
        // Percent becomes a fraction, e.g. 60 gives 0.6; values outside 0..100 are rejected by
        // setScreenBrightness.
        setScreenBrightness(event.brightness.toFloat() / 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkStatus(status: NetworkStatus?) {
        // Fires only on a change to status 0 from a non-zero status; repeated status-0 events do
        // not call the hook again.
        if (status != null && status.currentStatus == 0 && status.prevStatus != 0) {
            onNetworkConnected()
        }
    }

    open fun onNetworkConnected() {
    }

    override fun onPause() {
        Log.d("pitaya", "${getPageName()} onPause")
        super.onPause()
    }

    override fun onResume() {
        Log.d("pitaya", "${getPageName()} onResume")
        super.onResume()
        val paxApplication = PaxApplication.instance
        intent
        // An exposure event is reported on every resume, but only for screens whose page name is
        // not blank.
        if (!getPageName().isBlank()) {
            val category = AnalysisCategory.APPLICATION
            val event = AnalysisEvent.ACTIVITY_EXPOSE
            val param = getPageName()
            val params = arrayListOf(param)
            AnalyticsReporter.reportEvent(category, event, params)
        }
    }

    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) R.style.AppThemeDark else R.style.AppTheme
    }

    open fun setupEdgeToEdge() {
        setTheme(getThemeResId())
        val isDark = PaxDeviceHelper.isDarkTheme()
        // The status bar is fully transparent in both modes; the navigation bar gets a dark
        // semi-transparent scrim in dark mode and a mostly opaque white scrim in light mode.
        val statusBarStyle = if (isDark) SystemBarStyle.dark(Color.TRANSPARENT) else SystemBarStyle.light(
            Color.TRANSPARENT,
            Color.TRANSPARENT
        )
        val navigationBarStyle = if (isDark) SystemBarStyle.dark(android.graphics.Color.argb(128, 27, 27, 27)) else SystemBarStyle.light(
            Color.argb(230, 255, 255, 255), android.graphics.Color.argb(128, 27, 27, 27)
        )
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle)

        // Reading and exam screens start at the stored brightness percentage, converted to a
        // fraction.
        val isInIllegalWindow = (this is ReadBaseActivity || this is ExamBaseActivity)
        if (!isInIllegalWindow) {
            return
        }
        setScreenBrightness(ReadFontUtils.screenBrightness.toFloat() / 100)
    }

    fun setStatusBarColor(color: Int?) = applyStatusBarColor(color)

    fun applyStatusBarColor(color: Int?) {
        // A null color leaves the status bar unchanged.
        if (color == null) {
            return
        }
        window.statusBarColor = color
        // Dark colors get light icons and bright colors get dark icons; white, with luminance 1.0,
        // sets the light-status-bar flag.
        if (ColorUtils.calculateLuminance(color) < 0.5) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun applyStatusBarStyle(style: String) {
        // "black" selects dark icons; any other string selects light icons.
        if (style == "black") {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    fun applySystemBarColors() {
        // In dark mode, book-reading screens use the content background for the status bar, other
        // screens use the dark background, and the navigation bar takes the theme attribute. In
        // light mode, both bars use the reading background color.
        if (PaxDeviceHelper.isDarkTheme()) {
            if (this is BookReadBaseActivity) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.contentBackgroundDarkMode)
            } else {
                window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundDarkMode)
            }
            window.navigationBarColor = this getColorFromAttr R.attr.contentBackgroundColor
        } else {
            window.statusBarColor = ReadFontUtils.readBackgroundColor
            window.navigationBarColor = ReadFontUtils.readBackgroundColor
        }
    }

    open fun useCustomInsets(): Boolean {
        return false
    }

    fun setScreenBrightness(screenBrightness: Float) {
        // Values outside 0..1 are ignored; both 0 and 1 are accepted.
        if (screenBrightness < 0 || screenBrightness > 1) {
            return
        }
        val window = window
        val layoutParams = window.attributes
        layoutParams.screenBrightness = screenBrightness
        // The attributes must be assigned back for the window to apply the new brightness.
        window.attributes = layoutParams
    }

    /**
     * Used as the log label and as the exposure analytics parameter; a blank name skips the
     * exposure report.
     */
    abstract fun getPageName(): String

    /** Screens that name a layout instead of a binding get that layout inflated once as their binding. */
    open fun getLayoutId(): Int = 0
    /**
     * Inflated lazily on the first getViewBinding call, with no parent; the binding's root always
     * returns that same view.
     */
    private val layoutBinding by lazy { layoutInflater.inflate(getLayoutId(), null).let { root -> androidx.viewbinding.ViewBinding { root } } }
    override fun getViewBinding(): androidx.viewbinding.ViewBinding = layoutBinding

    /**
     * Starts as portrait; onCreate replaces it with the real orientation.
     */
    var lastOrientation: Int = Configuration.ORIENTATION_PORTRAIT
}
