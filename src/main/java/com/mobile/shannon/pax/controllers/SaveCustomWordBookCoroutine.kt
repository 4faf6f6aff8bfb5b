/*
 * Packs id, name, desc and words into a CustomWordBook and sends it to updateVocabBook, returning
 * its result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.word.CustomWordBook

suspend fun SaveCustomWordBookCoroutine(id: Int, name: String, desc: String, words: List<String>): Any? = DocumentController.getPaxState().updateVocabBook(CustomWordBook(id, name, desc, words = words))
