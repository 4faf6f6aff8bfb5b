package app.security

import android.content.Context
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
}
