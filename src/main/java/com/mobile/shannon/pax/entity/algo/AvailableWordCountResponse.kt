package com.mobile.shannon.pax.entity.algo

import com.google.gson.annotations.SerializedName

/**
 * 会员套餐中 AI 生成可用字数
 */
data class AvailableWordCountResponse(
    @SerializedName("available_count") val availableCount: Long = 0
) {
    companion object {
        const val AIGCWordsHint =
            "AI writing uses the words of your package: each generated word is deducted from the available word count."
    }
}
