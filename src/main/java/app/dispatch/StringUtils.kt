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
}

fun CharSequence?.isBlankOrNull() = isNullOrBlank()
fun isEmpty(cs: CharSequence?) = cs.isNullOrEmpty()
