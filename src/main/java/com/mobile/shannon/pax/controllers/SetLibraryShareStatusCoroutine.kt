/*
 * Sends the library share status as the string open when isOpen is true, otherwise close.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryShareStatus

suspend fun SetLibraryShareStatusCoroutine(isOpen: Boolean): Any? = UserRepository.getApiService().updateLibraryShareStatus(SelfBuiltLibraryShareStatus(if (isOpen) "open" else "close"))
