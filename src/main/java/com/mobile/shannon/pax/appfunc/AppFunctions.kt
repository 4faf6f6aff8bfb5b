/*
 * Gathers app-wide helpers that screens call for other apps, the clipboard, files, downloads,
 * exports, volume levels, URLs, the float ball, pickers and dialogs. The two network helpers build
 * a new OkHttp client for each call and enqueue the request with a TaskHolder that holds the
 * coroutine's continuation. They then suspend until that continuation is resumed or the coroutine
 * is cancelled, and a CallCancelHandler wrapping the call is registered for cancellation.
 * downloadFile and the export path run in GlobalScope and switch to Dispatchers.Main before
 * calling back. pickImages and pickImageWithCrop also store their result callback in the shared
 * imageCallback field, so each later pick replaces it.
 */
package com.mobile.shannon.pax.appfunc

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.util.Log
import app.task.TaskHolder
import com.blankj.utilcode.util.FileIOUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.pitaya.appwriter.AppWriterSupplier
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.sys.SystemVolumeInfo
import com.mobile.shannon.pax.floatball.FloatWindowManager
import com.mobile.shannon.pax.mywork.MyWorkDefaults
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.base.utils.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import java.io.ByteArrayInputStream
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

object AppFunctions {
  /**
   * Set to the latest callback by pickImages and pickImageWithCrop and never cleared in this
   * object; pickLocalPhotos leaves it unchanged.
   */
  var imageCallback: ((Any?) -> Unit)? = null
  
  fun attachContext(context: Context) {
    // SwitchListener calls this again after the SHOW_CHUCK switch changes, passing the application
    // as the context.
    com.mobile.shannon.pax.PaxApplication.instance.initAnalytics(context)
  }
  
  fun launchApp(packageName: String?) {
    // With no current activity the safe calls skip the launch, and anything thrown by the lookup
    // or the start is swallowed, so callers get no sign of failure.
    if (!packageName.isNullOrBlank()) {
      try {
        val currentActivity = PaxBaseActivity.currentActivity
        val launchIntent = currentActivity?.packageManager?.getLaunchIntentForPackage(packageName)
        currentActivity?.startActivity(launchIntent)
      } catch (_: Throwable) {
      }
    }
  }
  
  fun isAppInstalled(packageName: String?): Boolean {
    return if (packageName.isNullOrBlank()) {
      false
    } else {
      try {
        // getPackageInfo throws NameNotFoundException for a package that isn't installed, and the
        // catch turns that into false.
        com.mobile.shannon.pax.PaxApplication.instance.packageManager.getPackageInfo(packageName, 0)
        true
      } catch (_: Throwable) {
        false
      }
    }
  }
  
  @JvmStatic
  fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Label", text)
    // If the service can't be cast, nothing is copied, but the toast below still shows.
    clipboard?.setPrimaryClip(clip)
    PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.clipboard_saved))
  }
  
  /**
   * Returns true for null. A directory's children are deleted depth-first, and `all` stops at the
   * first child that fails, so that child, later siblings and the directory stay and false is
   * returned. A directory whose listing is null counts as empty, so only its own delete is tried.
   */
  fun deleteRecursively(file: File?): Boolean {
    return file?.let {
      if (it.isDirectory) {
        val children = it.list() ?: emptyArray<String>()
        children.all { child ->
          val childFile = File(file, child)
          deleteRecursively(childFile)
        }
      } else {
        true
      }
    }?.let { deleted ->
      if (deleted) {
        // Runs only after every child is gone, because a directory must be empty to delete. For a
        // folder holding a.txt, a.txt goes first, then the folder.
        file?.delete()
      } else {
        false
      }
    } ?: true
  }
  
  /**
   * Unlike requestSuspend, the result the continuation is resumed with is dropped, and the target
   * is fileName under the app-specific Downloads directory.
   */
  suspend fun downloadSuspend(application: PaxApplication, url: String, fileName: String, onProgress: ((Long, Long, Boolean) -> Unit)?) {
    suspendCancellableCoroutine<Any?> { continuation ->
      val client = OkHttpClient.Builder().run {
        // Flag 1 goes to the interceptor here and 0 in requestSuspend. The 300-second read timeout
        // gives slow, large bodies time to finish.
        addInterceptor(ProgressInterceptor(onProgress, 1))
        readTimeout(300L, TimeUnit.SECONDS)
        build()
      }
      val requestBuilder = okhttp3.Request.Builder()
      requestBuilder.url(url!!)
      val request = requestBuilder.build()
      val call = client.newCall(request)
      // TaskHolder gets mode 1, the continuation and the absolute target path. enqueue returns at
      // once, and the request runs on OkHttp's dispatcher.
      call.enqueue(TaskHolder(1, continuation, File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).absolutePath))
      // Registered right after enqueue, so cancelling the coroutine hands this call to the
      // handler.
      continuation.invokeOnCancellation(CallCancelHandler(call, 1))
    }
  }
  
  /**
   * Returns whatever value the continuation is resumed with. downloadFile reads a String result as
   * the saved path.
   */
  suspend fun requestSuspend(url: String?, filePath: String?, onProgress: ((Long, Long, Boolean) -> Unit)?): Any? {
    return suspendCancellableCoroutine { continuation ->
      val client = OkHttpClient.Builder().run {
        addInterceptor(ProgressInterceptor(onProgress, 0))
        readTimeout(300L, TimeUnit.SECONDS)
        build()
      }
      val requestBuilder = okhttp3.Request.Builder()
      // A null url throws NullPointerException here, before any request is made. The exception
      // reaches the caller, and downloadFile catches it.
      requestBuilder.url(url!!)
      val request = requestBuilder.build()
      val call = client.newCall(request)
      call.enqueue(TaskHolder(2, continuation, filePath))
      continuation.invokeOnCancellation(CallCancelHandler(call, 0))
    }
  }
  
  fun downloadFile(downloadUrl: String?, fileName: String, onSuccess: (String?) -> Unit, onError: () -> Unit) {
    // A GlobalScope launch with no context runs on Dispatchers.Default and isn't tied to any
    // screen, so the callbacks can run after the caller is gone.
    GlobalScope.launch {
      // download into the app's external cache directory
      val filePath = "${com.mobile.shannon.pax.PaxApplication.instance.externalCacheDir?.absolutePath}${File.separator}$fileName"
      try {
        val result = requestSuspend(downloadUrl, filePath, null)
        withContext(Dispatchers.Main) {
          // A result that isn't a String reaches onSuccess as null.
          onSuccess(result as? String)
        }
      } catch (_: Exception) {
        // Any Exception from the request, a null url included, ends here.
        withContext(Dispatchers.Main) {
          onError()
        }
      }
    }
  }
  
  fun saveContentToFile(fileType: String?, content: String?, fileNameTemplate: String?, callback: (String?) -> Unit) {
    // This public form always writes to the app's external cache, never to the public Downloads
    // folder.
    saveContentToFile(fileType, content, fileNameTemplate, false, callback)
  }
  
  /**
   * "txt" writes content as UTF-8 text, "word" Base64-decodes content into .docx bytes, and any
   * other type saves nothing. onSuccess runs on Main only when a non-blank path results, so
   * failures and empty input give no callback; some show a toast.
   */
  private fun saveContentToFile(exportType: String?, content: String?, fileName: String?, saveToExternalDownload: Boolean, onSuccess: (String?) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
      // reported as the location when the file goes to the public Download directory
      var filePath: String? = "手机存储Download目录"
      if (exportType == "txt") {
        if (!content.isNullOrBlank() && !fileName.isNullOrBlank()) {
          // Every ".txt" in the name is removed, not only the suffix, and then a millisecond
          // timestamp is added. "notes.txt" becomes "notes_<millis>.txt", which keeps repeated
          // exports from sharing a name.
          var outputName: String = fileName
          if (outputName.endsWith(".txt")) {
            outputName = outputName.replace(".txt", "")
          }
          outputName = "${outputName}_${System.currentTimeMillis()}.txt"
          try {
            if (!saveToExternalDownload) {
              val externalCacheDir = com.mobile.shannon.pax.PaxApplication.instance.externalCacheDir
              val file = File(externalCacheDir!!.absolutePath, outputName)
              // A file already at that path is deleted first, so the write starts from an empty
              // file.
              if (file.exists()) {
                file.delete()
              }
              val inputStream = ByteArrayInputStream(content.toByteArray(Charsets.UTF_8))
              FileIOUtils.writeFileFromIS(file, inputStream)
              filePath = "${com.mobile.shannon.pax.PaxApplication.instance.externalCacheDir!!.absolutePath}${File.separator}$outputName"
            } else {
              FileUriUtils.saveStreamToDownloads(com.mobile.shannon.pax.PaxApplication.instance, outputName, ByteArrayInputStream(content.toByteArray(Charsets.UTF_8)))
              // Below API 29 the reported location is the app-specific Downloads directory. From
              // 29 on, the placeholder text above is reported instead.
              if (Build.VERSION.SDK_INT < 29) {
                filePath = com.mobile.shannon.pax.PaxApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
              }
            }
          } catch (_: Throwable) {
            Log.e("pitaya", "saveContentAsTxt error.")
            // Any throwable leaves the path null, so onSuccess isn't called.
            filePath = null
          }
        } else {
          PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.export_title_content_must_not_empty_hint))
          // Blank content or a blank name shows a toast and reports nothing.
          filePath = null
        }
      } else if (exportType == "word") {
        if (!content.isNullOrBlank()) {
          // content must hold the .docx bytes encoded as Base64. DEFAULT flags accept the data
          // with line breaks in it.
          val decoded = Base64.decode(content, Base64.DEFAULT)
          if (decoded.isNotEmpty() && !fileName.isNullOrBlank()) {
            // The timestamp makes each name unique, so "report" becomes "report_<millis>.docx".
            var outputName = "${fileName}_${System.currentTimeMillis()}.docx"
            try {
              if (!saveToExternalDownload) {
                val externalCacheDir = com.mobile.shannon.pax.PaxApplication.instance.externalCacheDir
                val file = File(externalCacheDir!!.absolutePath, outputName)
                if (file.exists()) {
                  file.delete()
                }
                FileIOUtils.writeFileFromIS(file, ByteArrayInputStream(decoded))
                filePath = "${com.mobile.shannon.pax.PaxApplication.instance.externalCacheDir!!.absolutePath}${File.separator}$outputName"
              } else {
                FileUriUtils.saveStreamToDownloads(com.mobile.shannon.pax.PaxApplication.instance, outputName, ByteArrayInputStream(decoded))
                if (Build.VERSION.SDK_INT < 29) {
                  filePath = com.mobile.shannon.pax.PaxApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                }
              }
            } catch (_: Throwable) {
              Log.e("pitaya", "saveContentAsTxt error.")
              filePath = null
            }
          } else {
            PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.export_title_content_must_not_empty_hint))
            filePath = null
          }
        } else {
          // Blank content in the word branch ends quietly, with no toast.
          filePath = null
        }
      } else {
        filePath = null
      }
      // Only a non-blank path reaches the callback, on the main thread.
      if (!filePath.isNullOrBlank()) {
        withContext(Dispatchers.Main) {
          onSuccess(filePath)
        }
      }
    }
  }
  
  fun getClipboardText(context: Context): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    // Returns the first clip item's text. It returns "" when there is no clip, when the item has
    // no text, or when anything throws.
    if (clipboard?.hasPrimaryClip() == true) {
      try {
        val clipData = clipboard.primaryClip
        val firstItem = clipData?.getItemAt(0)
        val text = firstItem?.text
        if (text != null) {
          return text.toString()
        }
      } catch (_: Throwable) {
      }
    }
    return ""
  }
  
  /**
   * Sums file lengths recursively. A null directory or a null listing throws NullPointerException,
   * which is caught, and the sum so far is returned (0 for null). A subdirectory that fails adds
   * only what it had counted.
   */
  fun getDirectorySize(directory: File?): Long {
    var size: Long = 0
    try {
      directory!!.listFiles().forEach {
        if (it.isDirectory) {
          size += getDirectorySize(it)
        } else {
          size += it.length()
        }
      }
    } catch (error: Exception) {
      error.printStackTrace()
    }
    return size
  }
  
  /**
   * Divides by 1024 for each unit and stops at the first unit below 1024 of the next. Less than
   * 1024 bytes gives "0 KB". 1536 bytes gives 1.5 KB, shown as "1.50 KB". 5242880 bytes gives 5
   * MB, shown as "5.00 MB".
   */
  fun formatFileSize(sizeInBytes: Double): String {
    val sizeInKB = sizeInBytes / 1024
    return when {
      sizeInKB < 1.0 -> "0 KB"
      else -> {
        val sizeInMB = sizeInKB / 1024
        if (sizeInMB < 1.0) {
          "${BigDecimal(sizeInKB.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} KB"
        } else {
          val sizeInGB = sizeInMB / 1024
          if (sizeInGB < 1.0) {
            "${BigDecimal(sizeInMB.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} MB"
          } else {
            val sizeInTB = sizeInGB / 1024
            if (sizeInTB < 1.0) {
              "${BigDecimal(sizeInGB.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} GB"
            } else {
              "${BigDecimal(sizeInTB).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()} TB"
            }
          }
        }
      }
    }
  }
  
  /**
   * Reads the maximum and current level of the voice-call, system, ring, music and alarm streams.
   * They are passed in that order, max before current for each stream.
   */
  fun getVolumeInfo(): SystemVolumeInfo {
    val audioManager = com.mobile.shannon.pax.PaxApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val voiceCallMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
    val voiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    val systemMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
    val systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
    val ringMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
    val ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
    val musicMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val alarmMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
    val alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
    return SystemVolumeInfo(voiceCallMax, voiceCallVolume, systemMax, systemVolume, ringMax, ringVolume, musicMax, musicVolume, alarmMax, alarmVolume)
  }
  
  /** Hands an apk link to the system, which downloads it. */
  fun downloadApk(url: String) = openUrl(url)

  fun openUrl(url: String) {
    val intent = Intent().apply {
      action = "android.intent.action.VIEW"
      data = Uri.parse(url)
      // NEW_TASK is needed because the start comes from the application context, not from an
      // activity.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    com.mobile.shannon.pax.PaxApplication.instance.startActivity(intent)
  }
  
  fun enableFloatBall(activity: MainActivityWriter, callback: () -> Unit) {
    val previousState = FloatWindowManager.floatBallEnabled
    // sessionStarted is set before the permission check, so it is true even when only the dialog
    // appears.
    FloatWindowManager.sessionStarted = true
    // Below API 23, overlay permission is granted at install, so the ball is shown without a
    // check.
    if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity)) {
      if (!FloatWindowManager.floatBallEnabled) {
        FloatWindowManager.showFloatBall(true)
      } else {
        // showFloatBall gets true when the ball wasn't enabled and false when it already was.
        FloatWindowManager.showFloatBall(false)
      }
    } else {
      // When overlay permission is missing, a confirm dialog opens; the callback passed here goes
      // in the earlier callback slot, and the last lambda calls AppWriterSupplier(12).
      DialogHelper.showConfirmDialog(activity, com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.permission_required), com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.float_permission_required_hint), com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.confirm), null, callback, { AppWriterSupplier(12)() })
    }
    // The event is reported on every call, whether or not permission exists.
    AnalyticsReporter.reportEvent(AnalysisCategory.WRITE, AnalysisEvent.FLOATING_WINDOW_WRITING)
  }
  
  /**
   * A null activity does nothing. The result comes back to that activity's onActivityResult with
   * requestCode.
   */
  fun openFilePicker(activity: Activity?, mimeTypes: Array<String>?, requestCode: Int) {
    if (activity != null) {
      val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
      }
      intent.addCategory(Intent.CATEGORY_OPENABLE)
      if (!mimeTypes.isNullOrEmpty()) {
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
      }
      activity.startActivityForResult(intent, requestCode)
    }
  }
  
  fun pickImages(context: Context, showCamera: Boolean, onResult: (Any?) -> Unit, defaultMask: Int) {
    // Bit 4 of defaultMask turns the camera entry off whatever showCamera says. A mask of 4 or 6
    // hides it, and 0 leaves showCamera in charge.
    val openCamera = if ((defaultMask and 4) != 0) false else showCamera
    imageCallback = onResult
    // At most 9 images can be chosen, and the result callback gets mode 0 with onResult.
    PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9).isDisplayCamera(openCamera).setImageEngine(MyWorkDefaults.defaultOption).forResult(PictureSelectorResultCallback(0, onResult))
  }
  
  /** Picks up to maxNum local photos; callback gets their paths. */
  @Suppress("UNCHECKED_CAST")
  fun pickLocalPhotos(activity: Activity, maxNum: Int, callback: (List<String>) -> Unit) {
    // Generic erasure makes this cast unchecked, so a value of the wrong type fails only when
    // callback reads its elements.
    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(maxNum).isDisplayCamera(false).setImageEngine(MyWorkDefaults.defaultOption).forResult(PictureSelectorResultCallback(0) { paths: Any? -> callback(paths as List<String>) })
  }

  /**
   * Wraps onResult so that its return value is dropped.
   */
  fun selectImage(context: Context, isCapture: Boolean, onResult: (Any?) -> Any?, selectionType: Int) = pickImages(context, isCapture, { onResult(it) }, selectionType)

  fun pickImageWithCrop(context: Context, onSuccess: (Any?) -> Unit) {
    imageCallback = onSuccess
    // Exactly one image, no camera, and ImageCropEngine set as the crop engine. The result
    // callback gets mode 1.
    PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setMaxSelectNum(1).setImageEngine(MyWorkDefaults.defaultOption).setCropEngine(ImageCropEngine()).forResult(PictureSelectorResultCallback(1, onSuccess))
  }

  /** Size in bytes of a file or of everything under a directory; 0 for null. */
  fun getDirSize(dir: File?): Long = if (dir == null) 0L else com.blankj.utilcode.util.FileUtils.getLength(dir)

  /** A byte count in the fitting unit (B, KB, MB or GB). */
  fun formatSize(size: Long): String = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size)

  /** Before the process ends: [reason] is logged and every open screen is closed. */
  fun prepareExit(application: PaxApplication, reason: String) {
    android.util.Log.e("pitaya", "exit (" + application.packageName + "): " + reason)
    // This only closes activities; the process isn't ended here.
    com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
  }

  /** [copyToClipboard] under the name the Java copy buttons use. */
  @JvmStatic
  fun copyText(context: Context, text: String) = copyToClipboard(context, text)

  /** Picks one image and crops it, for a custom cover; [onPicked] gets the cropped path in a list. */
  @JvmStatic
  fun runWithContext(context: Context, onPicked: (Any?) -> Unit) = pickImageWithCrop(context, onPicked)

  /** Picks images from the gallery, without the camera entry; [onResult] gets the paths. */
  fun pickImages(context: Context, onResult: (Any?) -> Unit) = pickImages(context, false, onResult, 0)

  /** Picks one image; [callback] gets the list of picked paths. */
  fun runWithCallback(context: Context, callback: (Any?) -> Unit) = pickImages(context, callback)

  /** Asks for a folder name, starting from [currentName]; the hint depends on [bizType]. */
  fun showEditNameDialog(context: Context, bizType: String?, currentName: String, onInput: (String) -> Unit) {
    // "BIZ_TYPE_WORK" picks the work-collection hint, and any other value, null included, picks
    // the folder hint.
    val hint = context.getString(if (bizType == "BIZ_TYPE_WORK") R.string.please_input_work_colleciton_name else R.string.please_input_folder_name)
    DialogHelper.showInputDialog(context, context.getString(R.string.rename), currentName, hint, onInput)
  }

  /** A confirm dialog whose message is [zh] or [en] by the app language; [onConfirm] runs on confirm. */
  fun showConfirmDialog(context: Context, zh: String, en: String, onConfirm: () -> Any?) =
    DialogHelper.showConfirmDialog(context, null, com.mobile.shannon.pax.util.LanguageUtils.pick(zh, en), null, null, null) { onConfirm(); Unit }
}
