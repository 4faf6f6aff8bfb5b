/*
 * Response body holding the wordbooks field as a list of integers.
 */
package com.mobile.shannon.pax.entity.exam

data class GetExampleSentenceOpenWordBooksResponse(val wordbooks: List<Int>)
