/*
 * Fetches the listening exam for the given string id and returns it untyped.
 */
package com.mobile.shannon.pax.controllers

suspend fun ServiceCallByIdCoroutine(id: String): Any? = DocumentController.getPaxState().getListeningExam(id)
