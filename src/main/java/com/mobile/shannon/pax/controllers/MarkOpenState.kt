/*
 * Suspend function object that sets one mark's open flag through the read mark service and returns
 * its reply.
 */
package com.mobile.shannon.pax.controllers

class MarkOpenState(
    private val markId: Int,
    private val isOpen: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ReadMarkManager.getService().setMarkOpen(markId, isOpen)
    }
}
