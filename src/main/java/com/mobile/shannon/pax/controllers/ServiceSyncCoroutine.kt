/*
 * Calls getStudyReminder with no arguments and returns its result untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ServiceSyncCoroutine(): Any? = DocumentController.getPaxState().getStudyReminder()
