/*
 * Saves parsedWords under the name and description typed into the form. A positive wordbook id
 * saves into that book, and any other id goes through syncWordBook, with both paths reporting to
 * CustomWordbookSaveCallback.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun AddCustomWordbookActivity.saveWordbook() {
    // parsedWords must be non-null here or the `!!` throws. The list keeps the set's order.
    val list = ArrayList(this@saveWordbook.parsedWords!!)
    if (getWordbookId() > 0) {
        StudyDataController.saveCustomWordBookWords(
            getWordbookId(), binding.mNameEt.text.toString(), binding.mDescEt.text.toString(), list,
            CustomWordbookSaveCallback(this, list)
        )
    } else {
        StudyDataController.syncWordBook(
            binding.mNameEt.text.toString(), binding.mDescEt.text.toString(), list,
            CustomWordbookSaveCallback(list, this)
        )
    }
}
