package com.mobile.shannon.pax.entity.sys

// 反馈相关给的配置
data class FeedBackSettings(
        // 反馈标题的输入框提示
        val titleHint: String? = null,
        // 反馈内容的输入框提示
        val contentHint: String? = null
)
