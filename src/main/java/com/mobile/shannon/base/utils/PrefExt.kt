package com.mobile.shannon.base.utils

/**
 * Short forms of the PrefUtils toast and preference writes.
 */
fun showToast(info: String?) = PrefUtils.showToast(info)

@JvmName("showToastOf")
fun String?.showToast() = PrefUtils.showToast(this)

fun Any?.savePref(key: String?) = PrefUtils.putPref(this, key)
