package com.mobile.shannon.pax.controllers

/**
 * Returns a suspend lambda; the lookup runs only when invoked.
 */
fun FileManagementController.loadPaxById(paxId: Long) = suspend { gson.getFileInfo(paxId) }
