/*
 * Keeps a capped, ordered list of strings for each account, oldest first, and mirrors it into the
 * pax_biz preferences file as one '|'-terminated string under the key from getStorageKey.
 * Subclasses supply the key prefix and the cap. The list is loaded lazily on first access to
 * historyList, and each add, remove or clear rewrites the whole stored string. Construction
 * registers the instance with EventBus, and onChangeAccount reloads the list for the account that
 * is now current.
 */
package com.mobile.shannon.pax.common

import android.content.Context
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import org.greenrobot.eventbus.EventBus as MessageBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import java.util.concurrent.CopyOnWriteArrayList

abstract class HistoryStore {

    /**
     * Built on first access of historyList; the result must be a CopyOnWriteArrayList or the cast
     * throws.
     */
    private val historyLazy = lazy { PreferenceSupplier(1, this)() as CopyOnWriteArrayList<String> }

    internal val lazyAltHistory = lazy { PreferenceSupplier(0, this)() as String }

    init {
        // Registering in init means every subclass instance receives UserInfoUpdateEvent from
        // construction on.
        MessageBus.getDefault().register(this)
    }

    /**
     * Logged-in users get their id prefixed, e.g. id 42 with prefix "search" gives "42search";
     * otherwise all users share the bare prefix.
     */
    fun getStorageKey(): String {
        if (UserRepository.isLoggedIn()) {
            val userInfo = UserRepository.currentUser
            if (userInfo != null) {
                return "${userInfo.id}${getHistoryPrefix()}"
            }
        }
        return getHistoryPrefix()
    }

    abstract fun getHistoryPrefix(): String

    val historyList: CopyOnWriteArrayList<String>
        get() = historyLazy.value

    /**
     * Returns a copy, so callers cannot change the stored list through it.
     */
    open fun getHistory(): List<String> {
        return historyList.toList()
    }

    /**
     * Moves an existing word to the end, or else appends it, first dropping the oldest entry at
     * index 0 when the list is full. With a cap of 3, [a,b,c] plus d becomes [b,c,d] and is stored
     * as "b|c|d|"; adding b instead gives [a,c,b]. Null or blank words are ignored.
     */
    fun addHistory(word: String?) {
        if (word.isNullOrBlank()) {
            return
        }
        val targetHistory = if (historyList.contains(word)) {
            historyList.apply { remove(word) }
        } else {
            if (historyList.size >= getMaxHistorySize()) {
                historyList.removeAt(0)
            }
            historyList
        }
        targetHistory.add(word)
        val buffer = StringBuffer()
        for (item in historyList) {
            buffer.append("$item|")
        }
        // PrefUtils holds one shared file and editor, so it is switched to pax_biz before writing,
        // and it stays switched afterwards.
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val key = getStorageKey()
        PrefUtils.putPref(buffer.toString(), key)
    }

    /**
     * Stores an empty string rather than removing the key.
     */
    fun clearHistory() {
        historyList.clear()
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.putPref("", getStorageKey())
    }

    abstract fun getMaxHistorySize(): Int

    /**
     * Applies the same move-or-append rule to each word in order, so a word repeated in the list
     * ends at its last position, then writes once.
     */
    fun addHistories(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val targetHistory = historyList

        list.forEach { word ->
            val currentList = if (targetHistory.contains(word)) {
                targetHistory.apply { remove(word) }
            } else {
                if (targetHistory.size >= getMaxHistorySize()) {
                    targetHistory.removeAt(0)
                }
                targetHistory
            }
            currentList.add(word)
        }
        val buffer = StringBuffer()
        for (item in historyList) {
            buffer.append("$item|")
        }
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val key = getStorageKey()
        PrefUtils.putPref(buffer.toString(), key)
    }

    /**
     * The store is rewritten even when the word was not present.
     */
    fun removeHistory(word: String) {
        if (word.isBlank()) {
            return
        }
        historyList.remove(word)
        val buffer = StringBuffer()
        for (item in historyList) {
            buffer.append("$item|")
        }
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val key = getStorageKey()
        PrefUtils.putPref(buffer.toString(), key)
    }

    @OnEvent
    fun onChangeAccount(event: UserInfoUpdateEvent) {
        // The event's contents are unused; the list is reloaded from pax_biz under the key for
        // whichever user UserRepository now reports.
        historyList.clear()
        if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
            com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
            com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_biz"
        }
        val key = getStorageKey()
        val localHistory = com.mobile.shannon.base.utils.PrefUtils.sharedPreferences.getString(key, "").toString()
        if (!localHistory.isBlank()) {
            historyList.addAll(localHistory.split("|"))
            // drop the empty entries left by the trailing separator
            for (item in historyList) {
                if (item.isBlank()) {
                    historyList.remove(item)
                }
            }
        }
    }
}
