/*
 * Suspends to request short inspiration strings for a title, wrapped in a ShortInspirationRequest.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.ShortInspirationRequest

suspend fun shortInspiration(title: String): EduResult<List<String>?> {
        return AIGenerateController.getRepository().getShortInspiration(ShortInspirationRequest(title))
    }
