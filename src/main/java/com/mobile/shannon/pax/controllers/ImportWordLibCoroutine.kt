/*
 * Fills the word database from numbered JSON asset files, one file per pass, then records asset
 * version 7 in prefs. importWordToDatabase is the entry point and runs the import only while the
 * stored version is below 7.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.google.gson.Gson
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.dictionary.WordTranslation
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity

private suspend fun WordRepository.importWordLib() {
    val youdaoWordDataList = ArrayList<WordTranslationEntity>()
    val insertList = ArrayList<WordTranslation>()
    var currentIndex = 0
    while (true) {
        try {
            Log.e("pitaya", "jsmith read word lib:$currentIndex")
            // Both lists are cleared on each pass, so every insert holds only the current file's
            // words.
            youdaoWordDataList.clear()
            insertList.clear()
            Gson().fromJson<List<WordTranslationEntity>>(
                readWordLibFile("word_lib_$currentIndex.json"), WordTranslationListToken().type
            ).let {
                youdaoWordDataList.addAll(it)
            }
            youdaoWordDataList.forEach {
                val word = it.youdao?.query
                // Entries with a null or blank query are skipped.
                if (!word.isNullOrBlank()) {
                    insertList.add(WordTranslation(word, it))
                }
            }
            wordDao.insertAllWords(insertList)
            // For example, if files 0 to 2 exist, indexes 0, 1 and 2 are imported and index 3 ends
            // the loop.
            currentIndex++
        } catch (e: Throwable) {
            // Reading stops at the first asset file that is missing or fails to import
            break
        }
    }
    Log.e("pitaya", "jsmith read word lib: finish")
    // The version is written even when no file was imported, so a failed run is not repeated.
    PrefUtils.init("pax_biz")
    PrefUtils.putPref(7, "WORD_LIB_VERSION_OF_ASSET_PREF")
}

/** Imports the bundled word lib unless this asset version (7) is already in the database. */
suspend fun WordRepository.importWordToDatabase() {
    PrefUtils.init("pax_biz")
    if (PrefUtils.getIntPref("WORD_LIB_VERSION_OF_ASSET_PREF", 0) < 7) {
        importWordLib()
    }
}
