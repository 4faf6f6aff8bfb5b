package com.mobile.shannon.base.service

/**
 * Result of one API call: SuccessResult with the data or ErrorResult with the mapped failure.
 */
abstract class ServiceResult : ServiceUtil() {
    fun isSuccess(): Boolean = this is SuccessResult

    /** The success data when it is a [type], else null. */
    fun <T> getResultData(type: Class<T>): T? = (this as? SuccessResult)?.data?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
}
