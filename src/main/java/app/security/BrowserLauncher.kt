package app.security

import android.content.Context
import android.content.Intent
import java.io.File

object BrowserLauncher {
    private fun fileOf(context: Context, fileName: String, dir: String?): File =
        if (dir == null) File(context.filesDir, fileName) else File(File(context.filesDir, dir), fileName)

    /** Text of [fileName] in the app's files (under [dir] when given), in [charset] or UTF-8; null when absent. */
    @JvmStatic
    fun read(context: Context, fileName: String, dir: String?, charset: String?): String? {
        val file = fileOf(context, fileName, dir)
        return if (file.exists()) file.readText(charset(charset ?: "UTF-8")) else null
    }

    /** Writes [text] to [fileName] in the app's files (under [dir] when given). */
    @JvmStatic
    fun write(context: Context, fileName: String, text: String, dir: String?) {
        val file = fileOf(context, fileName, dir)
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    private fun start(context: Context, activity: String, intent: Intent) {
        intent.setClassName(context, activity)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [url] in the app's web page (WebViewActivity), titled [title]. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?, title: String?) {
        context ?: return
        start(context, "com.mobile.shannon.pax.web.WebViewActivity", Intent().putExtra("WEB_VIEW_URL", url).putExtra("WEB_TITLE", title))
    }

    @JvmStatic
    fun open(context: Context?, url: String?, title: String?) = openUrl(context, url, title)

    @JvmStatic
    fun openWebPage(context: Context?, url: String?, title: String?) = openUrl(context, url, title)

    /** Opens the folder [folderId] in the collection page. */
    @JvmStatic
    fun openFolder(context: Context, folderId: Long) =
        start(context, "com.mobile.shannon.pax.collection.MyCollectionActivity", Intent().putExtra("KEY_FOLDER_ID", folderId))
}
