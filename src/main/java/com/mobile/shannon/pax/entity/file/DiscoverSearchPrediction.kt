/*
 * Wraps search suggestion strings; the list and each entry may be null.
 */
package com.mobile.shannon.pax.entity.file

data class DiscoverSearchPrediction(
    val predictions: List<Prediction?>?
) {
    data class Prediction(val prediction: String?)
}
