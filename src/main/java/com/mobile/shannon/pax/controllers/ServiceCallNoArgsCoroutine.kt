/*
 * Calls deleteAllTranslationAnswerRecords with no arguments and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ServiceCallNoArgsCoroutine(): Any? = DocumentController.getPaxState().deleteAllTranslationAnswerRecords()
