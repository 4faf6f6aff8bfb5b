/*
 * Serves as a result callback in one of two modes, fixed by which constructor built it. In cover
 * mode it takes the first picked image, shows it in the preview, snapshots rootView to a PNG in
 * the app's pictures folder, wraps the outcome in LocalShareImageInfo and hands it to
 * LocalCoverLoadCoroutine. In thought mode it takes entered text and, given a non-blank color and
 * a context that is a CoroutineScope, launches loadThoughts with the stored list, file ref,
 * callback and views.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pitaya.appwriter.ViewBindingSupplier
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.read.loadThoughts
import com.mobile.shannon.pax.util.dialog.DialogHelper
import utils.ResourceUtils
import kotlin.jvm.internal.Ref
import androidx.core.view.drawToBitmap
import app.dispatch.StringUtils
import viewutil.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class CustomCoverSaver : (Any?) -> Unit {

    val context: Context

    private val rootView: View

    /**
     * Set by each constructor; invoke reads it to choose a branch, and the fields that branch
     * dereferences with !! are the ones the same constructor filled.
     */
    private var kind: Int = 0

    /**
     * Holds the color argument of either constructor; cover mode passes it on with !!, so a null
     * color there throws.
     */
    private var info: String? = ""
    private var coverView: ImageView? = null
    private var previewView: ImageView? = null
    private var thoughtRv: RecyclerView? = null

    private var binding: ViewBindingSupplier? = null
    private var coverSaver: CollectionActionHandler? = null

    private var thoughtList: CopyOnWriteArrayList<Any>? = null

    private var contentStr: String? = ""
    private var files: Ref.ObjectRef<MutableList<String>>? = null
    private var func: Function2<Context, Bitmap?, Unit>? = null
    private var tv: TextView? = null

    companion object {
        private const val KIND_CUSTOM_COVER_SAVER = 0
        private const val KIND_THOUGHT_SAVER = 1
    }

    constructor(
        context: Context,
        rootView: View,
        coverView: ImageView,
        previewView: ImageView,
        thoughtRv: RecyclerView,
        binding :ViewBindingSupplier,
        coverSaver: CollectionActionHandler,
        color: String?) {
        kind = KIND_CUSTOM_COVER_SAVER
        this.context = context
        this.rootView = rootView
        this.coverView = coverView
        this.previewView = previewView
        this.thoughtRv = thoughtRv
        this.binding = binding
        this.coverSaver = coverSaver
        this.info = color
    }

    constructor(
        context: Context,
        rootView: View,
        tv: TextView,
        color: String?,
        contentStr: String?,
        thoughtList: CopyOnWriteArrayList<Any>,
        files: Ref.ObjectRef<MutableList<String>>,
        func: Function2<Context, Bitmap?, Unit>) {
        kind = KIND_THOUGHT_SAVER
        this.context = context
        this.rootView = rootView
        this.tv = tv
        this.info = color
        this.contentStr = contentStr
        this.thoughtList = thoughtList
        this.files = files
        this.func = func
    }

    override fun invoke(result: Any?) {
        when(kind){
            KIND_CUSTOM_COVER_SAVER -> {
                // A non-list result throws on the cast; null or an empty list does nothing, not
                // even the loading dialog.
                val list = result as List<*>?
                if (list != null && !list.isEmpty()) {
                    ViewUtils.setVisible(coverView!!, true)
                    // Only the first path is used; later entries are ignored.
                    val picked = list[0] as String
                    previewView!!.setImageURI(Uri.fromFile(File(picked)))
                    // The snapshot is taken after the preview gets its new image URI; drawToBitmap
                    // throws if rootView has not been laid out.
                    val bitmap: Bitmap = rootView.drawToBitmap()

                    // save a snapshot of the cover as a PNG in the app's pictures folder
                    val name = "pitaya_custom_cover_" + System.currentTimeMillis()
                    val savePicturesFolder = com.mobile.shannon.pax.PaxApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // The name carries two millisecond readings, as in
                    // pitaya_custom_cover_<t>-<t'>.png, so a clash with an older file is unlikely
                    // but still handled below.
                    val pictureFile = File(savePicturesFolder, name + "-" + System.currentTimeMillis() + ".png")
                    val appContext = com.mobile.shannon.pax.PaxApplication.instance
                    // An existing file's MediaStore row, matched by its _data path, is removed
                    // first; any failure there is swallowed so saving goes on.
                    if (pictureFile.exists()) {
                        val contentResolver = appContext.contentResolver
                        try {
                            contentResolver.delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "_data=?",
                                arrayOf(pictureFile.absolutePath)
                            )
                        } catch (e: Exception) {
                        }
                    }
                    // Becomes null when writing fails, which steers the branch below to the
                    // failure result.
                    var file: File? = pictureFile
                    try {
                        pictureFile.createNewFile()
                        val stream = FileOutputStream(pictureFile)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        pictureFile.delete()
                        file = null
                    }
                    val absolutePath = file?.absolutePath
                    // Success gives code 0 with the path and a FileProvider content URI under
                    // ServerUrls.fileProviderAuthority; failure gives -1 with a message chosen by
                    // language.
                    val localShareImageInfo = if (absolutePath != null && !StringUtils.isBlank(absolutePath)) {
                        val bitmapPath = pictureFile.absolutePath
                        val bitmapUri = FileProvider.getUriForFile(
                            com.mobile.shannon.pax.PaxApplication.instance,
                            ServerUrls.fileProviderAuthority,
                            pictureFile
                        )
                        LocalShareImageInfo(0, bitmapPath, bitmapUri)
                    } else {
                        LocalShareImageInfo(
                            -1,
                            msg = com.mobile.shannon.pax.util.LanguageUtils.pick("操作失败：请检查内存或磁盘是否充足（或其他原因）", "Failed: unknown reason.")
                        )
                    }
                    // The loading dialog is shown here, before launch, and this class never
                    // dismisses it.
                    DialogHelper.showLoading(context)
                    val scope = ResourceUtils.getScope(context)
                    // binding and coverSaver are wrapped in lambdas, so they are called only when
                    // the coroutine uses them; the binding's result is cast to a list of
                    // LocalShareImageInfo.
                    scope.launch { LocalCoverLoadCoroutine(info!!, localShareImageInfo, context, thoughtRv!!, coverView!!, { binding!!() as List<LocalShareImageInfo> }, { coverSaver!!(it) }) }
                }
            }
            KIND_THOUGHT_SAVER -> {
                // A null or non-string result throws on this cast.
                val text = result as String
                if (!StringUtils.isBlank(text)) {
                    val color = info
                    if (color != null && !StringUtils.isBlank(color)) {
                        // Only a context that is itself a CoroutineScope gets the work; any other
                        // context skips it without notice.
                        val scope = context as? kotlinx.coroutines.CoroutineScope
                        if (scope != null) {
                            // The color goes first, then contentStr, then the entered text,
                            // followed by the stored list, file ref, callback, counter view and
                            // rootView.
                            scope.launch { loadThoughts(color, contentStr, text, thoughtList!!, files!!, func!!, tv!!, rootView) }
                        }
                    }
                }
            }
        }
    }

}

/** The thought-saver kind's call of [com.mobile.shannon.pax.read.loadThoughts], with the fields' own types. */
@Suppress("UNCHECKED_CAST")
private suspend fun loadThoughts(
    readId: String, readType: String?, content: String, comments: CopyOnWriteArrayList<Any>,
    adapter: Ref.ObjectRef<MutableList<String>>, onChanged: Function2<Context, Bitmap?, Unit>,
    countView: TextView, container: View
) = com.mobile.shannon.pax.read.loadThoughts(
    readId, readType.orEmpty(), content,
    comments as CopyOnWriteArrayList<com.mobile.shannon.pax.entity.comment.CommentEntity>,
    adapter as Ref.ObjectRef<Any?>, onChanged as (Any?, Any?) -> Unit, countView, container
)
