package app.ui.util

/** Reads an Android system property by reflection; null when it is missing or cannot be read. */
object SystemPropertyReader {
    fun read(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
