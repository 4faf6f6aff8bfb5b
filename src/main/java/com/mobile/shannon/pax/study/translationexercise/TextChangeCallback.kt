/*
 * Turns a two-argument listener into a one-argument text callback: the first argument is ignored
 * and the second is passed on as a string.
 */
package com.mobile.shannon.pax.study.translationexercise

class TextChangeCallback(private val caseId: Int,
                         private val callback: ((String) -> Unit)?) : ((Any?, Any?) -> Unit) {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseId) {
            0 -> {
                callback?.invoke(p2 as String)
            }
            1 -> {
                callback?.invoke(p2 as String)
            }
            2 -> {
                callback?.invoke(p2 as String)
            }
            else -> {
                // Other case ids accept any CharSequence by calling toString on it, and they need
                // a non-null callback.
                callback!!.invoke((p2 as CharSequence).toString())
            }
        }
    }
}
