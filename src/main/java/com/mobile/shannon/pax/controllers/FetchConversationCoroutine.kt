/*
 * Loads a conversation by id from AIGenerateController's repository, returned untyped.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun fetchConversationCoroutine(
    conversationId: String
): Any? {
    return AIGenerateController.getRepository().loadConversation(conversationId)
}
