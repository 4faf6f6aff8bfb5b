/*
 * Packs the constructor values into one ReadMarkCreateRequest and sends it through createReadMark
 * on BookReadRepository's service, returning the result untyped.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMarkCreateRequest

final class CreateReadMarkTask(
    private val readId: String,
    private val readType: String,
    private val markContent: String,
    private val originContent: String,
    private val listPosition: Int?,
    private val startIndex: Int?,
    private val endIndex: Int?,
    private val isOpen: Boolean,
    private val title: String,
    private val type: String
) {
  suspend operator fun invoke(): Any? {
    // The arguments are positional, so their order must match the request constructor's parameters
    // or values land in the wrong fields.
    return BookReadRepository.getService().createReadMark(ReadMarkCreateRequest(readId, readType, markContent, originContent, listPosition, startIndex, endIndex, isOpen, title, type))
  }
}
