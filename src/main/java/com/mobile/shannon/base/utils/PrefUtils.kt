/*
 * Keeps one open SharedPreferences file and one cached editor in a singleton, writes values of
 * several types to it, reads them back, and shows debounced centered toasts. Reading
 * sharedPreferences opens the file "pax_common" through init if none was opened yet. Every put
 * call goes through the same cached editor and ends with apply or commit. init and the
 * sharedPreferences setter both replace or drop the cached editor, so later writes go to the file
 * now selected. Toast state lives in three fields that the synchronized showToastDebounced reads
 * and updates.
 */
package com.mobile.shannon.base.utils

import android.content.SharedPreferences
import android.view.Gravity
import android.widget.Toast
import app.ui.util.AppContextHolder
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PrefUtils {

    // Name of the preference file the members below read and write; callers switch it with init.
    var currentName: String = ""

    /**
     * Stays null until init or the setter runs; the sharedPreferences getter treats null as "no
     * file opened yet".
     */
    private var prefs: SharedPreferences? = null

    /**
     * Null makes the editor getter build a fresh editor from the current preferences and cache it.
     */
    private var prefsEditor: SharedPreferences.Editor? = null

    var sharedPreferences: SharedPreferences
        get() = prefs ?: run {
            init("pax_common")
            // init always assigns prefs, so the non-null assertion holds after it returns.
            prefs!!
        }
        set(value) {
            prefs = value
            // Drops the old file's editor so the next write edits the newly assigned preferences.
            prefsEditor = null
        }

    var editor: SharedPreferences.Editor
        get() = prefsEditor ?: sharedPreferences.edit().also { prefsEditor = it }
        set(value) {
            prefsEditor = value
        }

    /**
     * Points the store at the named preference file, reopening it only when the name changed.
     */
    @JvmStatic
    fun init(name: String) {
        // A null prefs also forces an open, so init("") still opens a file although the name
        // equals the empty default.
        if (currentName != name || prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = AppContextHolder.sApplication.getSharedPreferences(name, 0)
            prefsEditor = prefs!!.edit()
            currentName = name
        }
    }

    @JvmStatic
    fun putPref(value: Any?, key: String?) {
        // A null key or value writes nothing and issues no apply.
        if (key == null || value == null) {
            return
        }
        when (value) {
            is String -> {
                editor.putString(key, value)
            }

            is Int -> {
                editor.putInt(key, value)
            }

            is Boolean -> {
                editor.putBoolean(key, value)
            }

            is Float -> {
                editor.putFloat(key, value)
            }

            is Long -> {
                editor.putLong(key, value)
            }

            else -> {
                // Any other type is stored as its text, so it must be read back as a string; a
                // Double 1.5 becomes "1.5".
                val t = value.toString()
                editor.putString(key, t)
            }
        }
        // apply queues the write to disk and returns at once.
        editor.apply()
    }

    @JvmStatic
    fun putPrefCommit(value: Any?, key: String?) {
        if (key == null || value == null) {
            return
        }
        when (value) {
            is String -> {
                editor.putString(key, value)
            }

            is Int -> {
                editor.putInt(key, value)
            }

            is Boolean -> {
                editor.putBoolean(key, value)
            }

            is Float -> {
                editor.putFloat(key, value)
            }

            is Long -> {
                editor.putLong(key, value)
            }

            else -> {
                val t = value.toString()
                editor.putString(key, t)
            }
        }
        // commit writes synchronously; its success flag is discarded.
        editor.commit()
    }

    @JvmStatic
    fun getBooleanPref(key: String?): Boolean {
        val pref = sharedPreferences
        // A missing key reads as true, not false.
        return pref.getBoolean(key, true)
    }

    @JvmStatic
    fun getStringPref(key: String?, defValue: String?): String? {
        val pref = sharedPreferences
        return pref.getString(key, defValue)
    }

    @JvmStatic
    fun getIntPref(key: String?, defValue: Int): Int {
        val pref = sharedPreferences
        return pref.getInt(key, defValue)
    }

    @JvmStatic
    fun getBoxedIntPref(defValue: Int, key: String?): Any {
        val pref = sharedPreferences
        // Same lookup as getIntPref with the arguments swapped, returned boxed as Any.
        return pref.getInt(key, defValue)
    }

    @JvmStatic
    fun showToast(info: String?) {
        // Always uses the short duration.
        showToastDebounced(info, false)
    }

    var lastToast: Toast? = null

    var lastShowTime = 0L

    var lastMessage: String? = null

    @Synchronized
    fun showToastDebounced(info: String?, long: Boolean) {
        val currentTime = System.currentTimeMillis()
        // 两秒内相同的提示不重复显示
        if (lastMessage == info && abs(lastShowTime - currentTime) < 2000L) {
            return
        }
        // Time and message are recorded before the main-thread launch, so a burst of identical
        // calls is filtered before the first toast even appears.
        lastShowTime = currentTime
        lastMessage = info
        GlobalScope.launch(Dispatchers.Main) {
            // Cancels the previous toast so only the newest one is on screen.
            lastToast?.cancel()
            lastToast = Toast.makeText(AppContextHolder.sApplication, info, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            lastToast?.setGravity(Gravity.CENTER, 0, 0)
            lastToast?.show()
        }
    }
}
