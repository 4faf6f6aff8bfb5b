/*
 * Calls exportTranslationAnswersToDoc with no arguments and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ServiceRefreshCoroutine(): Any? = DocumentController.getPaxState().exportTranslationAnswersToDoc()
