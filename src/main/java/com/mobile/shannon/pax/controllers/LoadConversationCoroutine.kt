/*
 * Loads one conversation by its id through the AigcController API service.
 */
package com.mobile.shannon.pax.controllers

suspend fun LoadConversationCoroutine(conversationId: String): Any? = AigcController.getApiService().loadConversation(conversationId)
