/*
 * Suspend function object that renames one conversation through the AIGC API and returns the
 * reply.
 */
package com.mobile.shannon.pax.controllers

class RenameConversation(
    private val conversationId: String,
    private val newName: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return AigcController.getApiService().renameConversation(
            conversationId,
            newName
        )
    }
}
