package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

/**
 * "title": "签到送积分",
 * "description": "每天来签到给你积分",
 * "id": "0000000000000000000000000000",
 * "jump_tag": "check_in",
 * "pcoin": 50,
 * "times": 2,
 * "complete_times": 1,
 * "is_complete": true
 */
data class DailyTaskInfo(
    val id: String = "check_in",
    val title: String?,
    val description: String?,
    val thumbnail: String?,
    @SerializedName("jump_tag")
    val jumpTag: String?,
    val pcoin: Int?,
    val times: Int,
    @SerializedName("complete_times")
    val completeTimes: Int,
    @SerializedName("is_complete")
    val isComplete: Boolean
)
