/*
 * Exam record read with Gson through its snake_case keys, whose access check compares the required
 * VIP weight with the current user's info.
 */
package com.mobile.shannon.pax.entity.exam

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.LockedResource
import com.mobile.shannon.pax.entity.file.common.Sample

data class ExamInfo(
        @SerializedName("show_name") val showName: String? = null,
        @SerializedName("is_completed") var isCompleted: Boolean = false,
        @SerializedName("play_url") val playUrl: String? = null,
        @SerializedName("unlock_vip_weight") val unlockVipWeight: Int = 0,
        val version: Int = 0,
        val mistake_questions: List<Int>? = null,
        var mistakeCount: Int = -1
) : Sample(), LockedResource
{
    // Returns false when no user info is loaded, because the null-safe chain then yields null,
    // which is not equal to true.
    override fun canAccess(): Boolean = UserRepository.userInfo?.canAccess(unlockVipWeight) == true

    override fun desc(): String = ""
}
