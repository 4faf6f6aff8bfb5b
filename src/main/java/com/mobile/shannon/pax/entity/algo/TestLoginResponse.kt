/*
 * Pairs a login token with a Data value; unlike the others, neither is nullable.
 */
package com.mobile.shannon.pax.entity.algo

data class TestLoginResponse(
    val data: Data,
    val token: String
)
