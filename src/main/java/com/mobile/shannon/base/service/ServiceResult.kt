package com.mobile.shannon.base.service

/**
 * Result of one API call: SuccessResult with the data or ErrorResult with the mapped failure.
 */
abstract class ServiceResult : ServiceUtil() {
    fun isSuccess(): Boolean = this is SuccessResult
}
