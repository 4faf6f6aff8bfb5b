package com.mobile.shannon.pax.home.writer

import com.mobile.shannon.pax.controllers.AigcController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse

/**
 * The AI word balance of the user's package.
 */
object PaxConsumptionService {

    /** Asks the server; null when the request fails. */
    suspend fun getAvailableWordCount(): AvailableWordCountResponse? {
        AigcController.fetchAvailableWordCount()
        return UserRepository.availableWordCount
    }
}
