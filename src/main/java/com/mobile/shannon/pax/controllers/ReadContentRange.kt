/*
 * Suspend function object that asks the read mark service for the mark clauses of one reading and
 * returns them.
 */
package com.mobile.shannon.pax.controllers

class ReadContentRange(
    private val readId: String,
    private val readType: String,
    private val startIndex: Int?,
    private val endIndex: Int?
) : suspend () -> Any? {
    /**
     * A null start or end index is forwarded unchanged, so range handling for null is left to
     * getMarkClauses.
     */
    override suspend fun invoke(): Any? {
        return ReadMarkManager.getService().getMarkClauses(
            readId,
            readType,
            startIndex,
            endIndex
        )
    }
}
