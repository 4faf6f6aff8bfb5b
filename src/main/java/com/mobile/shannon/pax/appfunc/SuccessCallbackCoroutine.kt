/*
 * Passes resultPath to onSuccess when one is given; a null callback does nothing.
 */
package com.mobile.shannon.pax.appfunc

suspend fun notifySuccess(resultPath: String, onSuccess: ((path: String) -> Unit)?) {
    onSuccess?.invoke(resultPath)
}
