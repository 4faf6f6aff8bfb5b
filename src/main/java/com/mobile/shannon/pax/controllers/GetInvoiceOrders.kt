/*
 * Fetches invoice orders from the user API service with no arguments.
 */
package com.mobile.shannon.pax.controllers

suspend fun getInvoiceOrders() = UserRepository.getApiService().getInvoiceOrders()
