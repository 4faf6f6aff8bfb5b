/*
 * Turns views and RecyclerView contents into bitmaps, paints gradient backgrounds into views, and
 * saves bitmaps as PNGs that show up in the device's image collection. saveBitmap has two paths.
 * From Android 11 it writes straight into MediaStore through a pending entry that is published
 * only after the write succeeds. Below that it needs storage permission, writes a file in the
 * app's external Pictures directory, registers that file in MediaStore and returns a FileProvider
 * uri for it. captureRecyclerView builds each kept item off-screen and stacks the captureView
 * bitmaps of the items top to bottom.
 */
package com.mobile.shannon.pax.util

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Log
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.content.ContentUris
import android.content.ContentValues
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionInterceptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * DEPRECATION covers the MediaStore DATA column, the Thumbnails API and the BitmapDrawable(Bitmap)
 * constructor used below.
 */
@Suppress("STATIC_FIELD_LEAK", "DEPRECATION")
object AlbumImageSaver {

    /**
     * Returns a LocalShareImageInfo whose first value is 0 on success and -1 on failure; failures
     * carry a user-facing message.
     */
    fun saveBitmap(bitmap: Bitmap?, name: String): LocalShareImageInfo {
        if (bitmap == null) {
            // A null bitmap fails at once, with no storage or permission work.
            return LocalShareImageInfo(-1, null, null, PaxApplication.instance.context.getString(R.string.image_empty))
        } else {
            // Scoped-storage path: no permission check, and the name parameter is not used here;
            // the display name comes only from the current time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {    // Android 11+
                val dateTaken = System.currentTimeMillis()
                // Uses the default locale, so the digits in the file name follow the device's
                // locale settings.
                val df = SimpleDateFormat("yyyyMMdd-HHmmss")
                val formattedDate = df.format(Date(dateTaken))
                val fileName = String.format("Pitaya_Screenshot_%s.png", formattedDate)

                val values = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "dh")
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    // MediaStore date columns are in seconds, hence the division of the
                    // millisecond clock by 1000.
                    put(MediaStore.MediaColumns.DATE_ADDED, (dateTaken / 1000))
                    put(MediaStore.MediaColumns.DATE_MODIFIED, (dateTaken / 1000))
                    // One day after now; if the entry is never published, the system may remove it
                    // after this time.
                    put(MediaStore.MediaColumns.DATE_EXPIRES, (dateTaken + DateUtils.DAY_IN_MILLIS) / 1000)
                    // While pending, the item is hidden from other apps, so a half-written PNG is
                    // never visible to them.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = PaxApplication.instance.context.contentResolver
                var uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                try {
                    // First, write the actual data for our screenshot
                    resolver.openOutputStream(uri!!)?.use { out ->
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            // Turns a failed encode into the same IOException path as a stream
                            // error, so the pending row is deleted.
                            throw IOException("Failed to compress")
                        }
                    }

                    // Everything went well above, publish it!
                    values.clear()
                    // Publishing clears the pending flag and the expiry in one update, so the item
                    // becomes visible and stays.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                    resolver.update(uri, values, null, null)
                } catch (e: IOException) {
                    // Removes the unfinished row, and the null uri then selects the failure result
                    // below.
                    resolver.delete(uri!!, null, null)
                    uri = null
                }

                // Null here means the write failed and the row was removed.
                val imageUri: Uri = uri ?: return LocalShareImageInfo(-1, null, null, LanguageUtils.pick(
                        "操作失败：请检查内存或磁盘是否充足（或其他原因）",
                        "Failed: unknown reason."
                ))
                // The path stays empty if the DATA query gives no row or throws; success is still
                // reported with the uri.
                var path: String = ""
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor = PaxApplication.instance.context.contentResolver.query(imageUri, projection, null, null, null)
                    if (cursor == null || !cursor.moveToFirst()) {
                        path = ""
                    } else {
                        // DATA holds the file system path of the stored image.
                        val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                        path = cursor.getString(columnIndex) ?: ""
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs whether the query threw or not, so the cursor is closed on every path.
                    cursor?.close()
                }
                // The message "success" is set only on this branch.
                return LocalShareImageInfo(0, path, imageUri, "success")
            } else {
                // storage permission not granted yet
                if (!XXPermissions.isGranted(PaxApplication.instance.context,
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")) {
                    // The request needs a FragmentActivity; if the current activity is not one, no
                    // dialog is shown, yet the call still fails below.
                    val activity = PaxBaseActivity.currentActivity as? FragmentActivity
                    activity?.apply host@{
                        // The request runs asynchronously, so this call returns failure at once
                        // and the caller must save again once permission is granted.
                        XXPermissions.with(this)
                                .unchecked()
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE")
                                .interceptor(PermissionInterceptor().apply {
                                    description = this@host.getString(R.string.storage_save_picture_request_desc)
                                })
                                .request(ReadMarkClickHandler(16, this))
                    }
                    // Returned on every call that lacks permission, whether or not a request was
                    // shown.
                    return LocalShareImageInfo(-1, null, null, LanguageUtils.pick(
                            "Please grant the external storage permission for Pitaya",
                            "请您在【手机设置】中授予【火龙果】应用的外存操作权限"
                    ))
                }
                var fileFolder: File? = null
                fileFolder = PaxApplication.instance.context
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // The millisecond suffix keeps repeated saves under the same name from overwriting
                // each other, e.g. "card-1700000000000.png".
                fileFolder = File(fileFolder, "$name-${System.currentTimeMillis()}.png")

                // Runs on the IO dispatcher; deleteImageSuspend only removes MediaStore rows for
                // this path if the file exists when it runs.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteImageSuspend(fileFolder)
                }

                try {
                    // An IOException during create or write deletes the partial file and nulls the
                    // reference, which selects the failure result below.
                    fileFolder!!.createNewFile()
                    val fos = FileOutputStream(fileFolder)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    fileFolder!!.delete()
                    fileFolder = null
                }

                // Registers the file only if it was actually written.
                if (fileFolder != null && fileFolder!!.exists()) {
                    val width = bitmap.width
                    val height = bitmap.height

                    val context = PaxApplication.instance.context
                    val file = fileFolder!!
                    val values = ContentValues()
                    val resolver = context.contentResolver
                    // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED take the
                    // seconds value from the next line.
                    val dateTaken = file.lastModified()
                    val time = dateTaken / 1000
                    values.put(MediaStore.Images.ImageColumns.TITLE, name)
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
                    values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "")
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                    values.put(MediaStore.Images.ImageColumns.WIDTH, width)
                    values.put(MediaStore.Images.ImageColumns.HEIGHT, height)
                    values.put(MediaStore.Images.ImageColumns.SIZE, file.length())
                    // Links the row to the file's absolute path; deleteImageSuspend matches rows
                    // by this same column.
                    values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
                    values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken)
                    values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time)
                    values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time)

                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                    // The numeric id at the end of the uri is what the Thumbnails API takes.
                    val id = ContentUris.parseId(uri)

                    // Fetches the mini thumbnail for the new id and recycles it at once; the
                    // bitmap itself is never used.
                    val thumb = MediaStore.Images.Thumbnails.getThumbnail(
                            resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)

                    thumb?.recycle()
                }

                // A null file means the write failed.
                return if ((fileFolder?.absolutePath == null) || fileFolder!!.absolutePath.isBlank()) {
                    LocalShareImageInfo(-1, null, null, LanguageUtils.pick(
                            "操作失败：请检查内存或磁盘是否充足（或其他原因）",
                            "Failed: unknown reason."
                    ))
                } else {
                    val path = fileFolder!!.absolutePath
                    // Throws IllegalArgumentException if the provider's configured paths don't
                    // cover the external files Pictures directory.
                    val imageFileUri: Uri = FileProvider.getUriForFile(PaxApplication.instance.context, ServerUrls.fileProviderAuthority, fileFolder!!)
                    LocalShareImageInfo(0, path, imageFileUri)
                }
            }
        }
    }

    /**
     * Paints a vertical gradient from colorFrom at the top to colorTo at the bottom, sized to the
     * view's current size.
     */
    fun drawGradientBackground(colorFrom: Int, ivBg: View, colorTo: Int) {
        val gradientColors = intArrayOf(colorFrom, colorTo)
        // The view must be laid out first; a zero width or height logs an error and leaves the
        // view unchanged.
        if (ivBg.width == 0 || ivBg.height == 0) {
            Log.e("pitaya", "createLinearGradientBitmap error: ivBg.width == 0 || ivBg.height == 0")
            return
        }
        val bgBitmap = Bitmap.createBitmap(ivBg.width, ivBg.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas()
        val paint = Paint()
        canvas.setBitmap(bgBitmap)
        // Clears the new bitmap to fully transparent before the gradient is drawn over it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // CLAMP keeps the end colors beyond the gradient's range, though the rect drawn matches it
        // exactly.
        val linearGradient: LinearGradient = LinearGradient(
                0.0F, 0.0F, 0.0F, bgBitmap.height.toFloat(),
                gradientColors[0], gradientColors[1],
                Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
        canvas.drawRect(RectF(0.0F, 0.0F, bgBitmap.width.toFloat(), bgBitmap.height.toFloat()), paint)
        // An ImageView gets the gradient as its image content, a ViewGroup gets it as its
        // background, and any other view only logs an error.
        if (ivBg is ImageView) {
            ivBg.setImageBitmap(bgBitmap)
        } else if (ivBg is ViewGroup) {
            ivBg.background = BitmapDrawable(bgBitmap)
        } else {
            Log.e("pitaya", "createLinearGradientBitmap: ivBg is not ImageView or ViewGroup!")
        }
    }

    /**
     * Returns null for a null view, a view not yet laid out, or any error while drawing, including
     * running out of memory.
     */
    fun captureView(v: View?): Bitmap? {
        if ((v != null) && (v.width > 0) && (v.height > 0)) {
            try {
                // RGB_565 has no alpha channel, so transparent parts of the view show the fill
                // colour set on the next line.
                val bitmap = Bitmap.createBitmap(
                        v.width, v.height, Bitmap.Config.RGB_565
                )
                // The fill follows the theme: dark grey in dark theme, white otherwise.
                bitmap.eraseColor(if (PaxDeviceHelper.isDarkTheme()) Color.parseColor("#2c2c2c") else Color.WHITE)
                v.draw(Canvas(bitmap))
                // A scale factor of 1 keeps the size, e.g. 720×300 stays 720×300, so this makes a
                // same-size copy and the original is recycled.
                val nBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (v.width * 1f).toInt(), (v.height * 1f).toInt(), true
                )
                bitmap.recycle()
                return nBitmap
            } catch (e: Throwable) {
                Log.e("pitaya", "SnapShotUtil getDrawingCache error.")
            }
        }
        return null
    }

    /**
     * Returns null if the adapter is null or anything throws, for example an item total height of
     * 0, which createBitmap rejects.
     */
    fun captureRecyclerView(recyclerView: RecyclerView): Bitmap? {
        return try {
            @Suppress("UNCHECKED_CAST")
            val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            adapter?.let {
                val bitmap: Bitmap
                val size: Int = adapter.itemCount
                var height = 0
                val paint = Paint()
                var itemView: View
                // LruCache counts each entry as size 1 by default, so this caps the cache at
                // maxMemory/1024 views, e.g. 262144 for a 256 MB heap.
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                val cache: LruCache<String, View> = LruCache(maxMemory)
                run {
                    var i = 0
                    while (i < size) {
                        // Each item gets a fresh holder bound off-screen, so nothing depends on
                        // which rows are currently on screen.
                        val type = adapter.getItemViewType(i)
                        // item view types 12 and 13 are left out of the capture
                        if (type != 12 && type != 13) {
                            val iBMHolder = adapter.createViewHolder(recyclerView, type)
                            adapter.onBindViewHolder(iBMHolder, i)
                            // Width is forced to the list's width and height is left free, so each
                            // item takes its natural wrapped height.
                            iBMHolder.itemView.measure(
                                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            itemView = iBMHolder.itemView
                            itemView.layout(0, 0, itemView.getMeasuredWidth(), iBMHolder.itemView.getMeasuredHeight())
                            // The running total becomes the bitmap height, e.g. items 100, 200 and
                            // 50 tall give 350.
                            height += iBMHolder.itemView.getMeasuredHeight()
                            cache.put(i.toString(), iBMHolder.itemView)
                        }
                        i++
                    }
                }
                // Width comes from measuredWidth, while the items were measured against width.
                bitmap = Bitmap.createBitmap(recyclerView.measuredWidth, height,  Bitmap.Config.RGB_565)

                val canvas = Canvas(bitmap)
                var iHeight = 0
                for (i in 0 until size) {
                    // Positions left out have no cache entry, so captureView gets null and returns
                    // null, and they are skipped without a gap.
                    val bmp = captureView(cache[i.toString()])
                    if (bmp != null) {
                        canvas.drawBitmap(bmp, 0f, iHeight.toFloat(), paint)
                        // Items stack in adapter order; with heights 100, 200 and 50 they are
                        // drawn at y = 0, 100 and 300.
                        iHeight += bmp.height
                        bmp.recycle()
                    }
                }
                bitmap
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "shotRecyclerView error")
            null
        }
    }


    /** Lets the media scanner index a saved file so other apps see it. */
    fun scanSavedFile(context: android.content.Context, file: File?) {
        // A null file does nothing; the null mime types and null callback mean the caller is never
        // told when the scan ends.
        if (file != null) android.media.MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
