/*
 * Returns a suspend lambda that calls gson.getFileInfo with the pax id when it is invoked.
 */
package com.mobile.shannon.pax.controllers

fun DocSyncManager.loadPaxById(paxId: Long) = suspend { gson.getFileInfo(paxId) }
