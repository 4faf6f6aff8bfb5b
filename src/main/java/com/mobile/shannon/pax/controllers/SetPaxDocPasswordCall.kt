package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.SetPaxDocPasswordRequest

/**
 * Set Pax document password.
 */
suspend fun setPaxDocPasswordCall(password: String) = DocSyncManager.gson.setPaxPassword(SetPaxDocPasswordRequest(password))
