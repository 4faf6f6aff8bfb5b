/*
 * Submits text and its source to textToGoodread, tagging the request with the COLLECTION folder
 * type id.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.TextToGoodreadRequest

suspend fun TextToGoodreadCoroutine(content: String, source: String): Any? = DocSyncManager.getGson().textToGoodread(TextToGoodreadRequest(content, source, PaxFolderType.COLLECTION.id))
