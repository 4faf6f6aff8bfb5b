/*
 * Holds a user's profile as Gson parses it, with SerializedName mapping the snake_case JSON keys,
 * and derives display, login and access decisions from those fields. showName and account each
 * return the first non-blank value in a fixed priority. checkIsTheOnlyLogin reads the phone and
 * email fields and the four union-id flags to tell whether one login method stands alone. The four
 * privacy checks compare id with UserRepository.getUserId(), so their answers depend on who is
 * currently logged in.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.controllers.UserRepository

data class UserInfo(
    /**
     * user基本信息
     */
    val id: Long,
    var figureUrl: String,
    var username: String?,
    var nickName: String?,
    var phone: String?,
    var email: String?,
    var qqName: String?,
    var wechatName: String?,
    var huaweiName: String?,
    var passwordExist: Boolean,
    val accountSize: Long,
    val leftSize: Long,
    val registerTime: Long = 0,

    /**
     * vip信息
     */
    @SerializedName("vip_info")
    val vipInfo: VipInfo? = null,

    val vip_infos: VipInfoList? = null,

    val vip_received: Boolean,

    @SerializedName("hide_study_data") var hideStudyData: String? = null,
    @SerializedName("hide_read_data") var hideReadData: String? = null,
    @SerializedName("hide_thoughts") var hideThoughts: String? = null,

    @SerializedName("hide_follow") var hideFollow: String? = null,
    @SerializedName("follow_status") var followStatus: Int = 0,
    @SerializedName("fans_count") var fansCount: Int = 0,
    @SerializedName("follow_count") var followCount: Int = 0,

    var qqUnionIdExist: Boolean,
    var wechatUnionIdExist: Boolean,
    var googleSubjectExist: Boolean,
    var huaweiOpenidExist: Boolean
) {
    /**
     * Blank names are skipped as well as null ones, so username " " with nickName "Amy" yields
     * "Amy"; huaweiName is not consulted.
     */
    val showName: String
        get() {
            return when {
                !username.isNullOrBlank() -> username!!
                !nickName.isNullOrBlank() -> nickName!!
                !wechatName.isNullOrBlank() -> wechatName!!
                !qqName.isNullOrBlank() -> qqName!!
                else -> "PitayaUser"
            }
        }

    /**
     * Phone wins over email; with both blank, id 42 gives "42".
     */
    fun account(): String {
        return when {
            !phone.isNullOrBlank() -> phone.toString()
            !email.isNullOrBlank() -> email.toString()
            else -> id.toString()
        }
    }

    /**
     * Blank strings count as absent here, matching account().
     */
    fun noPhoneAndEmail(): Boolean {
        return phone.isNullOrBlank() && email.isNullOrBlank()
    }

    /**
     * 判断指定的登录方式是否为该账号唯一绑定的登录方式
     */
    fun checkIsTheOnlyLogin(serviceCode: String?): Boolean {
        // Each branch checks only the other methods: for "qq", phone and email must be blank and
        // the wechat, google and huawei flags false, while qqUnionIdExist itself is never read.
        // Null or unknown codes give false.
        return when (serviceCode) {
            "phone" -> email.isNullOrBlank() && qqUnionIdExist.not() && wechatUnionIdExist.not() && googleSubjectExist.not() && huaweiOpenidExist.not()
            "email" -> phone.isNullOrBlank() && qqUnionIdExist.not() && wechatUnionIdExist.not() && googleSubjectExist.not() && huaweiOpenidExist.not()
            "qq" -> phone.isNullOrBlank() && email.isNullOrBlank() && wechatUnionIdExist.not() && googleSubjectExist.not() && huaweiOpenidExist.not()
            "wechat" -> phone.isNullOrBlank() && email.isNullOrBlank() && qqUnionIdExist.not() && googleSubjectExist.not() && huaweiOpenidExist.not()
            "huawei" -> phone.isNullOrBlank() && email.isNullOrBlank() && qqUnionIdExist.not() && wechatUnionIdExist.not() && googleSubjectExist.not()
            "google" -> phone.isNullOrBlank() && email.isNullOrBlank() && qqUnionIdExist.not() && wechatUnionIdExist.not() && huaweiOpenidExist.not()
            else -> false
        }
    }

    /**
     * A null vipInfo always denies access; otherwise the comparison is inclusive, so a weight of 2
     * passes a requirement of 2.
     */
    fun canAccess(requiredVipWeight: Int): Boolean {
        return when {
            vipInfo == null -> false
            vipInfo.vipWeight() >= requiredVipWeight -> true
            else -> false
        }
    }

    /**
     * 非本人时，除非对所有人公开，或仅对关注者公开且 followStatus 为 2，否则视为私密
     */
    fun isFollowsPrivateToMe(): Boolean {
        val isPrivate: Boolean
        isPrivate = when {
            // Your own profile is never private. Only "all", or "follow" together with
            // followStatus 2, opens it; null or any other value keeps it private.
            id == UserRepository.getUserId() -> false
            hideFollow == "all" -> false
            hideFollow == "follow" && followStatus == 2 -> false
            else -> true
        }
        return isPrivate
    }

    fun isStudyDataPrivateToMe(): Boolean {
        val isPrivate: Boolean
        // Same rule as the follow list, applied to hideStudyData.
        isPrivate = when {
            id == UserRepository.getUserId() -> false
            hideStudyData == "all" -> false
            hideStudyData == "follow" && followStatus == 2 -> false
            else -> true
        }
        return isPrivate
    }

    fun isReadDataPrivateToMe(): Boolean {
        val isPrivate: Boolean
        // Same rule, applied to hideReadData.
        isPrivate = when {
            id == UserRepository.getUserId() -> false
            hideReadData == "all" -> false
            hideReadData == "follow" && followStatus == 2 -> false
            else -> true
        }
        return isPrivate
    }

    fun isThoughtsPrivateToMe(): Boolean {
        val isPrivate: Boolean
        // Same rule, applied to hideThoughts.
        isPrivate = when {
            id == UserRepository.getUserId() -> false
            hideThoughts == "all" -> false
            hideThoughts == "follow" && followStatus == 2 -> false
            else -> true
        }
        return isPrivate
    }
}
