package app.dispatch

/** Text checks of the Kotlin standard library, callable from Java as statics. */
object StringUtils {
    @JvmStatic fun isBlank(cs: CharSequence?) = cs.isNullOrBlank()
    @JvmStatic fun isNullOrBlank(cs: CharSequence?) = cs.isNullOrBlank()
    @JvmStatic fun hasText(cs: CharSequence?) = !cs.isNullOrBlank()
    @JvmStatic fun isEmpty(cs: CharSequence?) = cs.isNullOrEmpty()
    @JvmStatic fun isNullOrEmpty(cs: CharSequence?) = cs.isNullOrEmpty()
    @JvmStatic fun trim(cs: CharSequence): CharSequence = cs.trim()
    @JvmStatic fun last(cs: CharSequence): Char = cs.last()
    @JvmStatic fun startsWith(cs: CharSequence, prefix: CharSequence, ignoreCase: Boolean) = cs.startsWith(prefix, ignoreCase)
    @JvmStatic fun endsWith(cs: CharSequence, suffix: CharSequence) = cs.endsWith(suffix)
    @JvmStatic fun contains(cs: CharSequence, other: CharSequence, ignoreCase: Boolean) = cs.contains(other, ignoreCase)
    /** [html] as plain text: tags dropped, entities decoded. */
    @JvmStatic fun stripHtml(html: String): String = androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    /** Lower-case hex MD5 of [text] (UTF-8). */
    @JvmStatic fun md5(text: String): String = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

fun CharSequence?.isBlankOrNull() = isNullOrBlank()
fun isEmpty(cs: CharSequence?) = cs.isNullOrEmpty()
