/*
 * Records a sentence's character span; contains treats start as inclusive and end as exclusive.
 */
package com.mobile.shannon.pax.entity.read

data class BookSentence(var partId: Int = 0, var innerIndex: Int = 0, var globalIndex: Int = 0, var start: Int = 0, var end: Int = 0)
{
    fun contains(idx: Int) = start <= idx && idx < end
}
