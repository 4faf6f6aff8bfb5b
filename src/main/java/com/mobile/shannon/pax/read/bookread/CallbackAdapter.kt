/*
 * Adapts a raw repository result for a callback, choosing the conversion by kind.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.study.ExamHelper
import com.mobile.shannon.pax.entity.study.ExamResourceHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.net.URLEncoder

class CallbackAdapter(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: null or non-numeric text gives -1; for example, "42" gives 42.
                val array = result as String?
                callback(array?.toIntOrNull() ?: -1)
            }
            1 -> {
                // Kind 1: the callback runs only for a non-empty list, and a null first element
                // gives an empty string.
                val array = result as List<*>?
                if (array != null && array.isNotEmpty()) {
                    callback(array[0] as String? ?: "")
                }
            }
            2 -> {
                val array = result as String
                DialogHelper.dismissLoading()
                // URLEncoder turns spaces into +, so they are rewritten to %20: "a b" becomes
                // "a%20b".
                val encoded = URLEncoder.encode(array, "UTF-8")
                callback(encoded.replace("+", "%20"))
            }
            3 -> {
                // This is a non-null cast: a null or non-list result throws here, as it does in
                // kind 2 and in the else branch.
                val array = result as List<Any>
                ExamHelper.onExamInfoLoaded(callback, array)
            }
            else -> {
                val array = result as List<Any>
                ExamResourceHelper.onExamResourceInfoLoaded(callback, array)
            }
        }
    }
}
