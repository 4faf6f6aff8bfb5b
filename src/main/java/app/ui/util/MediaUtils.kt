/*
 * Gathers stateless helpers: collection emptiness, step alignment, bitmap sample-size and
 * scaled-size math, a DESede-CBC encrypt/decrypt pair whose IV comes from createIv, MaterialDialog
 * input lookup, a type picker, CoroutineContext element helpers and view property reset. The rest
 * are thin wrappers that forward events and errors to a TrackingReporter's eventLog. The logging
 * wrappers return silently on a null reporter. The two synchronized functions share the file's
 * class lock. The MediaUtils companion re-exposes two wrappers as static methods.
 */
package app.ui.util

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.study.translationexercise.TextChangeCallback
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.tracking.EventLog
import app.tracking.TrackingReporter

/**
 * 多媒体相关工具类，包含图片、加解密、日志等方法
 */

fun MediaUtils_isAnyEmpty(type: Collection<*>?, vararg types: Collection<*>?): Boolean {
    // True if the first collection or any vararg collection is null or empty; for example,
    // (listOf(1), emptyList()) gives true, and a non-empty first argument with no varargs gives
    // false.
    if (!type.isNullOrEmpty()) {
        for (collection in types) {
            if (collection.isNullOrEmpty()) {
                return true
            }
        }

        return false
    } else {
        return true
    }
}

// 计算从 value 到 align、步长为 step 的数列中的最后一个元素
fun MediaUtils_alignToStep(value: Int, align: Int, step: Int): Int {
    // For a positive step, returns the largest number no greater than align that is congruent to
    // value modulo step; for a negative step, the smallest number no smaller than align that is
    // congruent modulo |step|. A zero step throws. For example, value 3, align 10, step 4:
    // alignMod 2, valueMod 3, delta -1 becomes 3, result 7.
    var stepTemp: Int = step
    if (stepTemp > 0) {
        if (value < align) {
            val alignRemainder: Int = align % stepTemp
            // Kotlin's % keeps the dividend's sign, so negative remainders are shifted into 0 to
            // step-1; for example, -3 % 4 = -3 becomes 1.
            val alignModStep = if (alignRemainder >= 0) alignRemainder else stepTemp + alignRemainder
            val valueRemainder: Int = value % stepTemp
            val valueModStep = if (valueRemainder >= 0) valueRemainder else stepTemp + valueRemainder
            val delta = (alignModStep - valueModStep) % stepTemp
            return align - if (delta >= 0) delta else stepTemp + delta
        }
    } else {
        when {
            stepTemp < 0 -> {
                stepTemp = -stepTemp
                if (value > align) {
                    val valueRemainder: Int = value % stepTemp
                    val valueModStep = if (valueRemainder >= 0) valueRemainder else stepTemp + valueRemainder
                    val alignRemainder: Int = align % stepTemp
                    val alignModStep = if (alignRemainder >= 0) alignRemainder else stepTemp + alignRemainder
                    val delta = (valueModStep - alignModStep) % stepTemp
                    // For example, value 10, align 3, step -4: valueMod 2, alignMod 3, delta -1
                    // becomes 3, result 6.
                    return (if (delta >= 0) delta else stepTemp + delta) + align
                }
            }
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }

    // Reached when value is not strictly before align in the step's direction, including value ==
    // align.
    return align
}

/**
 * A null context skips the report; with a non-null context, host must be non-null or !! throws.
 * The lock is the file class's monitor, shared with saveLog, so the two never overlap.
 */
@Synchronized
fun MediaUtils_exportFileToHost(context: Context?, fileName: String, fileData: String, host: TrackingReporter?) {
    context?.let {
        CommonUtils.reportEventByHost(context, host!!.eventLog, fileName, fileData)
    }
}

/**
 * Both "mounted" and "mounted_ro" count, so true does not mean the storage is writable.
 */
fun MediaUtils_isExternalStorageAvailable(): Boolean {
    val externalStorageState = Environment.getExternalStorageState()
    return externalStorageState != null && externalStorageState.length > 0
        && (externalStorageState == "mounted" || externalStorageState == "mounted_ro")
        && Environment.getExternalStorageDirectory() != null
}

/**
 * The key string's UTF-8 bytes form the DESede key, used with CBC and PKCS5 padding. The IV comes
 * from createIv with the same iv string, so decryption only succeeds with the key and iv given to
 * MediaUtils_encrypt. An unsupported key length, bad padding or any other exception returns null.
 */
fun MediaUtils_decrypt(key: String, iv: String?, cText: ByteArray): ByteArray? {
    return try {
        val aesKey = SecretKeySpec(key.toByteArray(), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding").apply {
            init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(createIv(this, iv)))
        }
        cipher.doFinal(cText)
    } catch (e: Exception) {
        null
    }
}

/**
 * Mirrors MediaUtils_decrypt; every failure collapses to null, so callers cannot tell the causes
 * apart.
 */
fun MediaUtils_encrypt(key: String, iv: String?, plainText: ByteArray): ByteArray? {
    return try {
        val secretKeySpec = SecretKeySpec(key.toByteArray(), "DESede")
        val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(createIv(cipher, iv)))
        cipher.doFinal(plainText)
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads outWidth and outHeight from options. It doubles the factor while both halved dimensions
 * divided by it still meet the request, giving the largest power of two that keeps the result at
 * least the requested size. For example, 4000×3000 for 1000×1000: halves 2000×1500; factor 1
 * passes and becomes 2; then 750 < 1000 stops, so the result is 2.
 */
fun GlideUtils_calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    var inSampleSize: Int = 1
    if (reqWidth == 0 || reqHeight == 0) {
        return 1
    }
    val outHeight = options.outHeight
    val outWidth = options.outWidth
    if (outHeight > reqHeight || outWidth > reqWidth) {
        val halfHeight = outHeight / 2
        val halfWidth = outWidth / 2
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * Relies on getInputLayout and throws the same errors, plus one when the layout holds no EditText.
 */
fun MaterialDialog.getInputField(): EditText {
    return getInputLayout().editText
        ?: throw IllegalStateException("You have not setup this dialog as an input dialog.")
}

/**
 * The first successful lookup is stored in the dialog's config map under a fixed key, so later
 * calls skip the view search.
 */
fun MaterialDialog.getInputLayout(): TextInputLayout {
    val layout = config["[custom_view_input_layout]"] as? TextInputLayout
    if (layout != null) {
        return layout
    }
    // Otherwise the custom view is searched for the library's md_input_layout id; a missing custom
    // view or layout throws.
    val customView = view.contentLayout.customView
        ?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
    val inputLayout = customView.findViewById<View>(
        com.afollestad.materialdialogs.input.R.id.md_input_layout
    ) as? TextInputLayout
        ?: throw IllegalStateException("You have not setup this dialog as an input dialog.")
    config["[custom_view_input_layout]"] = inputLayout
    return inputLayout
}

/**
 * Null or unknown codes return the literal text "ALL", while the code "ALL" returns the localized
 * all label.
 */
fun getTypeString(context: Context, type: String?): String {
    return when (type) {
        "JMS" -> context.getString(R.string.middle_school)
        "NEMT" -> context.getString(R.string.high_school)
        "CET4" -> "CET4"
        "CET6" -> "CET6"
        "GRE" -> "GRE"
        "TOEFL" -> context.getString(R.string.toefl)
        "GE" -> context.getString(R.string.postgraduate)
        "ALL" -> context.getString(R.string.all)
        else -> "ALL"
    }
}

/**
 * The items are listed in a different order from getTypeString's codes; the click handler uses tag
 * 2.
 */
fun typeSelect(context: Context, type: String?, callback: Function1<String, Unit>) {
    val items = listOf(
        context.getString(R.string.all),
        context.getString(R.string.middle_school),
        context.getString(R.string.high_school),
        "CET4",
        "CET6",
        context.getString(R.string.postgraduate),
        "GRE",
        context.getString(R.string.toefl)
    )
    DiscoverTypeDialogHelper.instance.showSimpleTypeDialog(
        context,
        null,
        items,
        getTypeString(context, type),
        onItemClick = TextChangeCallback(2, callback)
    )
}

/**
 * Fills in or caps one dimension using the ratio srcValue:dstValue, and returns srcValue when both
 * value and targetValue are 0. If only value is 0, the result is srcValue*target/dst: src 400, dst
 * 200, target 100 gives 200. Otherwise value is capped so that value*dst/src stays within target:
 * value 300 gives 150 > 100, so the result is 200.
 */
fun calculateScaledSize(value: Int, targetValue: Int, srcValue: Int, dstValue: Int): Int {
    var value = value
    if (value != 0 || targetValue != 0) {
        if (value == 0) {
            value = (srcValue.toDouble() * (targetValue.toDouble() / dstValue)).toInt()
        } else if (targetValue != 0) {
            val inverseRatio: Double = dstValue.toDouble() / srcValue
            if (value.toDouble() * inverseRatio > targetValue.toDouble()) {
                value = (targetValue.toDouble() / inverseRatio).toInt()
            }
        }

        return value
    } else {
        return srcValue
    }
}

/**
 * Works like Element.get on a single element: it returns itself when the keys match and null
 * otherwise.
 */
fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Works like Element.minusKey: removing the element's own key leaves the empty context.
 */
fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Adding to the empty context returns the element itself without calling plus.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return element
    }
    return element + context
}

/**
 * Restores default visibility, alpha, translation, scale and rotation, and centers the pivot from
 * the measured size, so a view not yet measured gets pivot 0,0. A null list does nothing.
 */
fun resetViewPropertiesList(views: List<View>?) {
    views?.let { viewList ->
        for (view in viewList) {
            view.visibility = View.VISIBLE
            ViewCompat.setAlpha(view, 1.0F)
            ViewCompat.setPivotX(view, view.measuredWidth * 0.5F)
            ViewCompat.setPivotY(view, view.measuredHeight * 0.5F)
            ViewCompat.setTranslationX(view, 0.0F)
            ViewCompat.setTranslationY(view, 0.0F)
            ViewCompat.setScaleX(view, 1.0F)
            ViewCompat.setScaleY(view, 1.0F)
            ViewCompat.setRotationX(view, 0.0F)
            ViewCompat.setRotationY(view, 0.0F)
            ViewCompat.setRotation(view, 0.0F)
        }
    }
}

/**
 * Does nothing unless both arguments are non-null. It serializes action from the eventLog and
 * saves it under the lock shared with MediaUtils_exportFileToHost. Any throwable is printed, not
 * rethrown.
 */
@Synchronized
fun saveLog(logOpenHelper: Context?, action: String, extra: String, exportFileHelper: TrackingReporter?) {
    if (logOpenHelper != null && exportFileHelper != null) {
        try {
            CommentNavigator.save(logOpenHelper, exportFileHelper.eventLog.serialize(action), extra)
        } catch (th2: Throwable) {
            th2.printStackTrace()
        }
    }
}

/**
 * extra is recorded under the fixed category "biz".
 */
fun logBiz(logOpenHelper: TrackingReporter?, extra: String) {
    if (logOpenHelper == null) {
        return
    }
    logOpenHelper.eventLog.addEvent("biz", extra)
}

/**
 * key and extra are joined as "key|extra" into one event string.
 */
fun logEvent(logPrefix: TrackingReporter?, category: String, key: String, extra: String) {
    if (logPrefix == null) {
        return
    }
    logPrefix.eventLog.addEvent(category, "$key|$extra")
}

fun logErrorDetail(logPrefix: TrackingReporter?, category: String, logTag: String, exportFileData: String) {
    if (logPrefix == null) {
        return
    }
    logPrefix.eventLog.addError(category, logTag, exportFileData)
}

/**
 * The throwable is stored as the stack-trace text returned by EventLog.stackTraceOf.
 */
fun logError(logPrefix: TrackingReporter?, category: String, cType: String, th2: Throwable) {
    if (logPrefix == null) {
        return
    }
    logPrefix.eventLog.addError(category, cType, EventLog.stackTraceOf(th2))
}

/**
 * The first field is always "biz", the caller's category becomes the second, and the action
 * prefixes the stack trace.
 */
fun logBizError(logTag: TrackingReporter?, category: String, th: Throwable, action: String) {
    if (logTag == null) {
        return
    }
    logTag.eventLog.addError("biz", category, "$action: ${EventLog.stackTraceOf(th)}")
}

abstract class MediaUtils {
    companion object {
        /** [logErrorDetail] under the name the Java cache uses. */
        @JvmStatic
        fun logErrorMessage(reporter: TrackingReporter?, category: String, logTag: String, data: String) = logErrorDetail(reporter, category, logTag, data)

        /** [logError] under the name the Java cache uses. */
        @JvmStatic
        fun logException(reporter: TrackingReporter?, category: String, cType: String, th: Throwable) = logError(reporter, category, cType, th)
    }
}
