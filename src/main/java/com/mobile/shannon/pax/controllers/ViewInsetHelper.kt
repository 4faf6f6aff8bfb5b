/*
 * Fetches data from the AI generate controller's API service when invoked.
 */
package com.mobile.shannon.pax.controllers

class ViewInsetHelper {
    suspend operator fun invoke() = AIGenerateController.getApiService().fetchData()
}
