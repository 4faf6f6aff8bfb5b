/*
 * Builds an ImportHtmlRequest with url first and parentID second, then calls importHtml.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.ImportHtmlRequest

suspend fun ImportHtmlDocument(parentID: Long, url: String) = DocSyncManager.getGson().importHtml(ImportHtmlRequest(url, parentID))
