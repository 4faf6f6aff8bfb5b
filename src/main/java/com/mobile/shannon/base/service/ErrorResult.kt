/*
 * Failure case of ServiceResult. Equality, hash code and text form all come only from the wrapped
 * ResponseThrowable, so two errors are equal exactly when their throwables are.
 */
package com.mobile.shannon.base.service

class ErrorResult(val exception: ResponseThrowable) : ServiceResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult) {
            return false
        }
        return exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Error(exception=$exception)"
    }
}
