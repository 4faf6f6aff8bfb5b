/*
 * Pairs an integer id with a nullable list of custom word books.
 */
package com.mobile.shannon.pax.entity.word

data class CustomWordBookResponse(
        val id: Int,
        val list: List<CustomWordBook>?
)
