/*
 * Success case of ServiceResult, holding a non-null payload. Equality, hash code and toString
 * depend only on data, so results with equal payloads are equal.
 */
package com.mobile.shannon.base.service

class SuccessResult(val data: Any) : ServiceResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult) {
            return false
        }
        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
