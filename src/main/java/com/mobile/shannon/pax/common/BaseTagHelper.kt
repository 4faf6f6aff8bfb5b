package com.mobile.shannon.pax.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.shannon.base.utils.PrefUtils

/** Keeps the user's tag order in the preferences under [storageKey]. */
abstract class BaseTagHelper {
    abstract val tagCount: Int
    abstract val storageKey: String

    private var savedTags: MutableList<String>? = null

    /** The saved order, read once; empty until [saveTags] is called. */
    fun getSavedTags(): MutableList<String> = savedTags ?: run {
        val json = PrefUtils.getStringPref(storageKey, null)
        val list: MutableList<String> = if (json.isNullOrBlank()) mutableListOf()
        else Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        list.also { savedTags = it }
    }

    fun saveTags(tags: List<String>) {
        savedTags = tags.toMutableList()
        PrefUtils.putPref(Gson().toJson(tags), storageKey)
    }
}
