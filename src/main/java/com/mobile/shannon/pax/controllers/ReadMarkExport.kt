/*
 * Suspend function object that asks the read mark service to export the marks of one reading to a
 * document.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMarkExportRequest

class ReadMarkExport(
    private val id: String,
    private val readType: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The id and read type are packed into one request body.
        return ReadMarkManager.getService().exportReadMarksToDoc(ReadMarkExportRequest(id, readType))
    }
}
