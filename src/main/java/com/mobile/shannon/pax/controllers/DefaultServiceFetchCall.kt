package com.mobile.shannon.pax.controllers

/**
 * Default service fetching (e.g., tags).
 */
suspend fun defaultServiceFetchCall() = DocSyncManager.gson.getTags()
