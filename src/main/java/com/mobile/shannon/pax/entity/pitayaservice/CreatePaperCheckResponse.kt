package com.mobile.shannon.pax.entity.pitayaservice

/**
 * 创建论文查重返回.
 */
data class CreatePaperCheckResponse(val result: String?)
