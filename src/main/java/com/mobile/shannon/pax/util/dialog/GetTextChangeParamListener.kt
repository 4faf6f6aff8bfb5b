package com.mobile.shannon.pax.util.dialog

/**
 * Receives each new value of a running task, e.g. the progress shown by a progress dialog.
 */
fun interface GetTextChangeParamListener<T> {
    fun onChange(value: T)
}
