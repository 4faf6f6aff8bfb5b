package com.mobile.shannon.pax.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream

/**
 * Turns content/file uris into file paths or text, and saves streams to the Downloads folder.
 */
object FileUriUtils {

    // Extension (with dot, lower case) to MIME type.
    @JvmField
    val mimeTypeTable = arrayOf(
        arrayOf(".txt", "text/plain"), arrayOf(".md", "text/markdown"), arrayOf(".html", "text/html"),
        arrayOf(".htm", "text/html"), arrayOf(".pdf", "application/pdf"), arrayOf(".doc", "application/msword"),
        arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        arrayOf(".json", "application/json"), arrayOf(".zip", "application/zip"), arrayOf(".jpg", "image/jpeg"),
        arrayOf(".jpeg", "image/jpeg"), arrayOf(".png", "image/png"), arrayOf(".gif", "image/gif"),
        arrayOf(".webp", "image/webp"), arrayOf(".mp3", "audio/mpeg"), arrayOf(".m4a", "audio/mp4"),
        arrayOf(".wav", "audio/x-wav"), arrayOf(".mp4", "video/mp4")
    )

    // The "_data" column of the uri's row, or null when the provider has none.
    @JvmStatic
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        uri ?: return null
        return try {
            context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    // File path of the uri; a provider that gives no path gets its content copied to the cache.
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    val split = docId.split(":")
                    if ("primary".equals(split[0], true) && split.size > 1) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    docId.toLongOrNull()?.let {
                        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it)
                        getDataColumn(context, contentUri, null, null)?.let { path -> return path }
                    }
                }
                "com.android.providers.media.documents" -> {
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrElse(1) { "" }))?.let { return it }
                }
            }
        }
        if ("file".equals(uri.scheme, true)) return uri.path
        return getDataColumn(context, uri, null, null) ?: copyToCache(context, uri)
    }

    // Uri of a media path: a path with a scheme (content://, file://) as it is, a plain file path as
    // a file uri.
    @JvmStatic
    fun uriOfPath(path: String): Uri = Uri.parse(path).let { if (it.scheme == null) Uri.fromFile(File(path)) else it }

    // Path part of the uri itself, for when the provider cannot be asked.
    @JvmStatic
    fun getPathFromUri(uri: Uri): String? = uri.path

    @JvmStatic
    fun getContentFromUri(context: Context, uri: Uri): String? =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }

    @JvmStatic
    fun getContentFromUriFallback(uri: Uri): String? = uri.path?.let { File(it).readText() }

    // Writes the stream to Downloads/name (through MediaStore from Android 10 on).
    @JvmStatic
    fun saveStreamToDownloads(context: Context, name: String, inputStream: InputStream) {
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, name)
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
            context.contentResolver.openOutputStream(uri)?.use { out -> inputStream.use { it.copyTo(out) } }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            File(dir, name).outputStream().use { out -> inputStream.use { it.copyTo(out) } }
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        val file = File(context.cacheDir, File(name).name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        file.outputStream().use { out -> input.use { it.copyTo(out) } }
        return file.absolutePath
    }

    // Height in px of text laid out in the given view's paint and line spacing at this width.
    @JvmStatic
    fun measureTextHeight(textView: android.widget.TextView, text: String, width: Int): Int =
        android.text.StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build().height
}
