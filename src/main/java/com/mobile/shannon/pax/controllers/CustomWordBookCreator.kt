/*
 * Builds a CustomWordBook from name, desc and words, with the first and fourth fields null, and
 * passes it to createVocabBook.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.word.CustomWordBook

/** 创建自定义词本 */
suspend fun customWordBookCreator(name: String, desc: String, words: List<String>): Any? {
    return DocumentController.getPaxState().createVocabBook(CustomWordBook(null, name, desc, null, words))
}
