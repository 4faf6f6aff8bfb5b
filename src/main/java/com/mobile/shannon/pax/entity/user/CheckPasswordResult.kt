/*
 * Holds per-category character counts from a password check.
 */
package com.mobile.shannon.pax.entity.user

/**
 * Check password result.
 */
data class CheckPasswordResult(
        val upperNum: Int,
        val lowerNum: Int,
        val intNum: Int,
        val otherNum: Int
) {

        /**
         * Either letter count above zero is enough; counts of 0 and 0 give false.
         */
        fun hasLetter(): Boolean {
                return (upperNum > 0) || (lowerNum > 0)
        }
}
