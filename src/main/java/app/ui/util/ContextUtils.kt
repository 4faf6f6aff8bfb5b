/*
 * Collects helpers for reading or clearing a system property, deriving a cipher IV from a string,
 * mapping direction and difficulty codes to localized labels, opening pick-lists for those codes,
 * and checking the theme's text color for dark mode. Each select function marks its current choice
 * with the label from the matching getter, so the getter's codes and the list's strings must stay
 * in step. Each one also wraps its callback in a TextChangeCallback with its own first argument.
 * The encrypt and decrypt helpers in MediaUtils also use createIv.
 */
package app.ui.util

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import app.layout.ViewStyleUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.study.translationexercise.TextChangeCallback
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher

/**
 * Context 工具类，提供系统属性、UI 等常用方法
 */

// 获取系统属性
fun Context_getSystemProp(key: String): String {
    // Reflection reaches the hidden SystemProperties.get(key, default) with an empty default, and
    // any failure, such as a missing class or method, also yields the empty string, so an unset
    // key and a failed lookup look the same.
    var ret = ""
    try {
        val c = Class.forName("android.os.SystemProperties")
        val get = c.getMethod("get", String::class.java, String::class.java)
        // get is static, so the receiver passed to invoke is ignored.
        ret = get.invoke(c, key, "") as String
    } catch (e: Exception) {
        ret = ""
    }

    return ret
}

// 由输入字符串派生 IV：前半段取字符低 7 位，后半段与首字节按位与后作为 IV
fun createIv(cipher: Cipher, defaultInput: String?): ByteArray {
    val random = SecureRandom()
    val blockSize = cipher.blockSize
    var input = defaultInput
    // With a null or empty input the IV comes from a random double's text, so encryption and
    // decryption only agree when both pass the same non-empty iv string.
    if (TextUtils.isEmpty(input)) {
        input = random.nextDouble().toString()
    }
    // chars holds two blocks, and the input is cycled with i % length, so a short string repeats:
    // with "AB" and block size 8, the bytes run A, B, A, B and so on.
    val chars: ByteArray = ByteArray(blockSize * 2)
    val outIv: ByteArray = ByteArray(blockSize)
    random.nextBytes(outIv)

    for (i in 0 until blockSize * 2) {
        // Masking with 0x7F folds every code point into 0 to 127; for "AB" the first-half bytes
        // are 65, 66, 65, 66 and so on.
        chars[i] = (input!!.codePointAt(i % input.length) and '\u007F'.code)
            .toByte()
        if (i >= blockSize) {
            // Second-half bytes are ANDed with chars[0], so only bits present in the first
            // character survive; for "AB", byte 8 is 65 and 65 = 65, and byte 9 is 66 and 65 = 64.
            chars[i] = (chars[0].toInt() and chars[i].toInt()).toByte()
        }
    }
    // Only the second half becomes the IV; the first half contributes only through chars[0].
    System.arraycopy(chars, blockSize, outIv, 0, blockSize)
    return outIv
}


/**
 * Clears the JVM property named key, then looks for the file of that name under .SystemConfig on
 * external storage. Returns "" once an existing file has had delete called, whatever delete
 * reports. Returns null when storage is unavailable, the file is absent or an exception is thrown.
 */
fun Context_deleteSystemPropFile(key: String): String? {
    try {
        System.clearProperty(key)
    } catch (e: Throwable) {
        // Ignore
    }
    var ret: String? = ""
    if (TextUtils.isEmpty("")) {
        val relativePath = ".SystemConfig" + File.separator + key
        try {
            if (MediaUtils_isExternalStorageAvailable()) {
                val file = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
                if (file.exists()) {
                    file.delete()
                    return ret
                }
            }
        } catch (e: Exception) {
            // Ignore
        }
        ret = null
    }
    return ret
}

/**
 * Only the code "en" selects the zh2en label; null and every other code fall back to en2zh.
 */
fun Context_getDirectionString(context: Context, direction: String?): String {
    return when (direction) {
        "en" -> context.getString(R.string.zh2en)
        else -> context.getString(R.string.en2zh)
    }
}

/**
 * Null or unknown codes give an empty string, which matches none of the labels offered by
 * Context_difficultySelect.
 */
fun Context_getDifficultyString(context: Context, difficulty: String?): String {
    return when (difficulty) {
        "ALL" -> context.getString(R.string.all)
        "CET" -> context.getString(R.string.cet46)
        "NETM" -> context.getString(R.string.postgraduate)
        "MEDIUM" -> context.getString(R.string.middle_high_school)
        "DIFFICULT" -> context.getString(R.string.long_difficult_sentence)
        else -> ""
    }
}

/**
 * The dialog offers en2zh before zh2en, and the click handler is a TextChangeCallback built with
 * tag 1 and the caller's callback.
 */
fun Context_directionSelect(context: Context, direction: String?, callback: Function1<String, Unit>) {
    val directions = listOf(
        context.getString(R.string.en2zh),
        context.getString(R.string.zh2en)
    )
    DiscoverTypeDialogHelper.instance.showSimpleTypeDialog(context, null,
        directions, Context_getDirectionString(context, direction),
        onItemClick = TextChangeCallback(1, callback))
}

/**
 * The list order differs from the getter's code order; the click handler uses tag 0.
 */
fun Context_difficultySelect(context: Context, difficulty: String?, callback: Function1<String, Unit>) {
    val difficulties = listOf(
        context.getString(R.string.all),
        context.getString(R.string.middle_high_school),
        context.getString(R.string.cet46),
        context.getString(R.string.postgraduate),
        context.getString(R.string.long_difficult_sentence)
    )
    DiscoverTypeDialogHelper.instance.showSimpleTypeDialog(context, null,
        difficulties, Context_getDifficultyString(context, difficulty),
        onItemClick = TextChangeCallback(0, callback))
}

/**
 * Turns textColorPrimary into a darkness score using the 0.299/0.587/0.114 channel weights; light
 * text means a dark theme. For example, white text gives darkness 0 and returns true, while black
 * gives 1 and returns false. A resolved value of 0 skips the check and returns false.
 */
fun Context_isDarkMode(context: Context): Boolean {
    val textColor = ViewStyleUtils.resolveColor(context, null, android.R.attr.textColorPrimary, null)
    if (textColor != 0) {
        val darkness = 1 -
            (0.299 * Color.red(textColor) + 0.587 * Color.green(textColor) + 0.114 * Color.blue(textColor)) / 255
        return darkness < 0.5
    }
    return false
}

/**
 * True only for a content URI whose authority is exactly "media"; a null Uri gives false.
 */
val Uri?.isMediaStoreUri: Boolean
    get() = this?.let { it.scheme == "content" && it.authority == "media" } ?: false

abstract class ContextUtils {

    /**
     * Subclasses decide how key selects from items; nothing here constrains the element types.
     */
    abstract fun filter(key: String, items: List<*>): List<*>
}
