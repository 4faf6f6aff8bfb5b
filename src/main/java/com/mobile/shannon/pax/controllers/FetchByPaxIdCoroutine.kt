/*
 * Calls closeShare with paxId and hands back its result as Any?.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchByPaxIdCoroutine(paxId: Long): Any? = DocSyncManager.getGson().closeShare(paxId)
