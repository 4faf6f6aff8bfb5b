/*
 * Requests product recommendations for the given product type from the user API.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchProductPaxTask(productType: String): Any? {
    return UserRepository.getApiService().getProductsRecommendation(productType)
}
